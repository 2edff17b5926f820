/*
 * Shows one posted content item, looked up by the "id" intent extra, and lets the user listen to
 * it, share it, comment on it, rate it and like it. initView reads the extras, binds the header,
 * the list and the bottom bar, registers LiveDataBus reload observers and then calls getDetails.
 * getDetails loads the item off the main thread and fills the views through setHeaderData,
 * setListData and setButtomData, in that order. The fields bean, userInfo, userid, isScore and
 * isStartSpeaking are shared by the click handlers, and most handlers return early while bean is
 * still null. The lifecycle overrides pause, resume and release the video player, stop speech and
 * delete the video's unfinished proxy cache file.
 */
package com.dalsalin.sound.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.appeal.video.cache.ProxyVideoCacheManager;
import com.dalsalin.appeal.video.component.VideoControlView;
import com.dalsalin.appeal.video.controller.PortraitWhenFullScreenController;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.ImageUp;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.ShareImageActivity;
import com.dalsalin.basic.dialog.ShareVideoDialog;
import com.dalsalin.basic.dialog.ShareViewDialog;
import com.dalsalin.basic.task.TaskUtils;
import com.dalsalin.basic.util.cache.DiskLruCacheHelper;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.SplaySounds;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.basic.view.NineGridTestLayout;
import com.dalsalin.sound.R;
import com.dalsalin.sound.adapter.DetailsItemAdapter;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.databinding.FragmentDetailsNewBinding;
import com.dalsalin.sound.dialog.CommentVidewDialog;
import com.dalsalin.sound.listener.SoundSynthesizerListener;
import com.dalsalin.sound.utils.SoundHelper;
import com.dalsalin.sound.view.KeepQuestionsDialog;
import com.dalsalin.sound.view.ScoreDialog;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 描述 详情页新
 */

public class DetialsActivity extends BaseNoModelActivity<FragmentDetailsNewBinding> {

    /**
     * Shows the item's follow-up entries (bean.getSupplys()) below the header view; setListData
     * gives it data only when that list is non-empty.
     */
    private DetailsItemAdapter adapter;
    /**
     * Starts as the "type" intent extra and is replaced by bean.getContenttype() on each
     * successful load; setHeaderData checks for "2" to decide whether to show the real-name or
     * anonymous badge.
     */
    private String type;
    /**
     * The header fields from here to nineTestlayout are bound in getHeaderContentView from the
     * inflated header layout, not from the activity layout.
     */
    private VideoView standard_player;
    private LinearLayout ll_header;
    private CircleImageView header;
    private TextView tv_name;
    private TextView tv_time;
    private LinearLayout ll_renzhen;
    private TextView au_name;
    private TextView au_sex;
    private TextView au_phone;
    private TextView au_card;
    private TextView tv_department;
    private TextView tv_message;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_content_sm;
    private NineGridTestLayout nineTestlayout;
    /**
     * The bottom-bar fields from here to tv_ping_count are looked up on the activity layout in
     * initButtomView.
     */
    private TextView tv_comment;
    private LinearLayout rl_score;
    private ImageView iv_score;
    private TextView tv_sc_count;
    private LinearLayout rl_like;
    private ImageView iv_like;
    private TextView tv_like_count;
    private TextView tv_ping_count;
    private LinearLayout rv_commentlist;
    /**
     * First item of the latest successful getDetails response; null until then, which is why the
     * handlers check it before reading it.
     */
    private SoundInfoBean bean;
    /**
     * Content id taken from the "id" extra; it is sent to the content query and to the comment,
     * question and score dialogs.
     */
    private String id_2;
    private Activity activity;
    /**
     * True while the user may still rate. It is cleared after a ScoreDialog result, or by
     * setButtomData when the loaded score is anything other than "0".
     */
    private boolean isScore = true;
    /**
     * Logged-in user from SharePreUtil, or null. It is read again in onResume and in the rating
     * and like handlers, so the user can log in without reopening the screen.
     */
    private UserInfo userInfo;
    /**
     * Held in a field so that onActivityResult can pass picked images to the dialog that is
     * currently open.
     */
    private KeepQuestionsDialog keepQuestionsDialog;
    /**
     * Tells startSpeak whether a tap should stop or start reading; onStop also checks it.
     */
    private boolean isStartSpeaking = false;
    /**
     * Null when SoundHelper's initialisation threw; startSpeak then uses SplaySounds for speech.
     */
    private SpeechSynthesizer mTts;

    @Override
    protected int onCreate() {
        return R.layout.fragment_details_new;
    }

    @Override
    protected void initView() {
        // Alias used by lambdas and anonymous classes that need the activity as a Context.
        activity = this;
        id_2 = getIntent().getStringExtra("id");
        type = activity.getIntent().getStringExtra("type");
        // Sets the screen title from the extra: "1" gives 发声, "2" gives 反映, and any other value
        // gives 详情.
        if (type.equals("1")) {
            setTitle("发声");
        } else if (type.equals("2")) {
            setTitle("反映");
        } else {
            setTitle("详情");
        }
        userInfo = SharePreUtil.getLogin();
        // All views must be bound and the adapter and header attached before the first getDetails
        // call, because its callback writes into them directly.
        initHeaderView();
        initListView();
        initButtomView();

        // Both channels reload only when the posted value is true; a false post is ignored.
        LiveDataBus.get().getChannel("up_details", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean){
                getDetails();
            }
        });
        LiveDataBus.get().getChannel("refash_remark", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean){
                getDetails();
            }
        });
        // First load. Later loads come from the bus observers, the dialog results and initData's
        // observer.
        getDetails();
    }


    /**
     * 初始化头布局
     */
    public void initHeaderView() {
        // Share button in the title bar. It does nothing until the item has loaded, because
        // ShareViewDialog needs the bean.
        ImageView view = activity.findViewById(R.id.app_right);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            if (bean == null) {
                return;
            }
            ShareViewDialog shareVideoDialog = new ShareViewDialog(this);
            shareVideoDialog.setContentId(type, id_2);
            shareVideoDialog.setBean(bean);
            new XPopup.Builder(this).asCustom(shareVideoDialog).show();

        });
        // If SoundHelper fails to initialise, mTts is set to null and SplaySounds is prepared
        // instead, so reading aloud still works through the fallback engine.
        try {
            mTts = SoundHelper.getInstance().initPlayer(activity);
        } catch (Exception e) {
            e.printStackTrace();
            mTts = null;
            SplaySounds.getInstance().initPlay(this);
        }
        ImageView iv_read = (ImageView) activity.findViewById(R.id.app_read);
        iv_read.setOnClickListener(v -> {
            if (bean == null) {
                return;
            }
            // Reads the body text aloud, or the title when the body is empty.
            String title = bean.getTitle();
            String content = bean.getContent();
            if (TextUtils.isEmpty(content)) {
                startSpeak(title);
            } else {
                startSpeak(content);
            }

        });

    }

    /**
     * Toggles speech on and off. The branch depends on which engine is available (mTts or
     * SplaySounds), and the read icon tracks isStartSpeaking.
     */
    private void startSpeak(String speaktext) {
        if (mTts == null) {
            if (isStartSpeaking) {//停止播放
                SplaySounds.getInstance().stopTTS();
                isStartSpeaking = false;
                dataBinding.appRead.setImageResource(R.mipmap.tts_normal);
            } else {//开始播放
                SplaySounds.getInstance().play(speaktext);
                isStartSpeaking = true;
                dataBinding.appRead.setImageResource(R.mipmap.tts_selected);
            }

        } else {
            if (isStartSpeaking) {//停止播放
                mTts.stopSpeaking();
                isStartSpeaking = false;
                dataBinding.appRead.setImageResource(R.mipmap.tts_normal);
            } else {//开始播放
                // Volume is never below 40. For example, a system value of 25 sends "40", and a
                // value of 60 sends "60".
                String currentVolume = "40";
                int systemAudio = SoundHelper.getSystemAudio(this);
                if (systemAudio > 40) {
                    currentVolume = systemAudio + "";
                }
                mTts.setParameter("volume", currentVolume);//设置音量
                // With this engine the state and icon change in the listener: onSpeakBegin sets
                // them and onCompleted clears them.
                int code = mTts.startSpeaking(speaktext, new SoundSynthesizerListener() {

                    @Override
                    public void onSpeakBegin() {
                        super.onSpeakBegin();
                        isStartSpeaking = true;
                        dataBinding.appRead.setImageResource(R.mipmap.tts_selected);
                    }

                    /**
                     * 播放完成
                     */
                    @Override
                    public void onCompleted(SpeechError speechError) {
                        super.onCompleted(speechError);
                        isStartSpeaking = false;
                        dataBinding.appRead.setImageResource(R.mipmap.tts_normal);
                    }
                });
                // A non-zero return code means speaking never started, so the state is reset here
                // because no callback will arrive to do it.
                if (code != 0) {
                    isStartSpeaking = false;
                    dataBinding.appRead.setImageResource(R.mipmap.tts_normal);
                }

            }
        }

    }

    public View getHeaderContentView() {
        // Inflated with the content view as parent so that layout params resolve, but not
        // attached; initListView adds it as the list header.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_details_header, (ViewGroup) activity.findViewById(android.R.id.content), false);
        standard_player = (VideoView) view.findViewById(R.id.standard_player);
        ll_header = (LinearLayout) view.findViewById(R.id.ll_header);
        header = (CircleImageView) view.findViewById(R.id.header);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        ll_renzhen = (LinearLayout) view.findViewById(R.id.ll_renzhen);
        au_name = (TextView) view.findViewById(R.id.au_name);
        au_sex = (TextView) view.findViewById(R.id.au_sex);
        au_phone = (TextView) view.findViewById(R.id.au_phone);
        au_card = (TextView) view.findViewById(R.id.au_card);
        tv_department = (TextView) view.findViewById(R.id.tv_department);
        tv_message = (TextView) view.findViewById(R.id.tv_message);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content_sm = (TextView) view.findViewById(R.id.tv_content_sm);
        nineTestlayout = (NineGridTestLayout) view.findViewById(R.id.nineTestlayout);
        // Opens the author's profile page through the router, with a fast-double-click guard.
        ll_header.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (bean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("userid", bean.getAuthor().getUserid());
            bundle.putString("url", "/userge/fragment");
            ARouter.getInstance()
                    .build("/native/activity")
                    .with(bundle)
                    .navigation();
        });
        return view;
    }

    /**
     * 初始化列表
     */
    public void initListView() {
        // Refresh and load-more are both off; the list shows one response's supplys and nothing
        // more.
        dataBinding.xrecyclerview.setPullRefreshEnabled(false);
        dataBinding.xrecyclerview.setLoadingMoreEnabled(false);
        adapter = new DetailsItemAdapter();
        adapter.setActivity(activity);
        dataBinding.xrecyclerview.setAdapter(adapter);
        // The header is added after the adapter is set, so the item header sits above the
        // follow-up entries.
        dataBinding.xrecyclerview.addHeaderView(getHeaderContentView());
        adapter.setOnItemListener(new OnItemClickListener<SoundInfoBean>() {
            @Override
            public void onItemClick(SoundInfoBean soundInfoBean, int position) {
                // Any item tap opens the profile of the main bean's author, not of the tapped
                // soundInfoBean.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("userid", bean.getAuthor().getUserid());
                bundle.putString("url", "/userge/fragment");
                ARouter.getInstance()
                        .build("/native/activity")
                        .with(bundle)
                        .navigation();
            }

            @Override
            public boolean onItemLongClick(SoundInfoBean soundInfoBean, int position) {
                return false;
            }
        });
    }

    /**
     * Current user id, or "" when no one is logged in. getDetails sends it with the query, and
     * setButtomData and the rating handler compare it with author ids.
     */
    String userid = "";

    /**
     * 初始化底部
     */
    public void initButtomView() {
        tv_comment = (TextView) activity.findViewById(R.id.tv_comment);
        rl_score = (LinearLayout) activity.findViewById(R.id.rl_score);
        iv_score = (ImageView) activity.findViewById(R.id.iv_score);
        tv_sc_count = (TextView) activity.findViewById(R.id.tv_sc_count);
        rl_like = (LinearLayout) activity.findViewById(R.id.rl_like);
        iv_like = (ImageView) activity.findViewById(R.id.iv_like);
        tv_like_count = (TextView) activity.findViewById(R.id.tv_like_count);
        rv_commentlist = (LinearLayout) activity.findViewById(R.id.rv_commentlist);
        tv_ping_count = (TextView) activity.findViewById(R.id.tv_ping_count);

        //评论
        tv_comment.setOnClickListener(view -> {
            // Comment button. Users who are not logged in always get CommentVidewDialog. The
            // publisher, either the oauthor or, when there is no oauthor id, the author, gets
            // KeepQuestionsDialog. Everyone else gets CommentVidewDialog.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (bean == null) {
                return;
            }
            UserInfo userInfo = SharePreUtil.getLogin();
            if (userInfo == null) {
                CommentVidewDialog commentVidewDialog2 = new CommentVidewDialog.Builder()
                        .setContentid(id_2)
                        .setShareTitle(bean.getTitle())
                        .build();
                commentVidewDialog2.show(getSupportFragmentManager(), "xxx");
                return;
            }
            // buttom_uid is the oauthor's user id, or "" when there is no oauthor; uid is the main
            // author's id.
            String buttom_uid = bean.getOauthor() == null ? "" : bean.getOauthor().getUserid();//底部id
            String uid = bean.getAuthor().getUserid();//头部id
            if (buttom_uid.equals(userInfo.getUserid())) {//以自己人身份发布  可以提问
                keepQuestionsDialog = new KeepQuestionsDialog(activity);
                keepQuestionsDialog.setContentid(id_2);
                // Extra views are shown (setViewShow true) when the author's department is empty
                // or differs from the user's department, and hidden when the two are equal.
                String departname = bean.getAuthor().getDepartname();
                String departname1 = userInfo.getDepartname();
                if (TextUtils.isEmpty(departname)){
                    keepQuestionsDialog.setViewShow(true);
                }else {
                    if (departname1.equals(departname)){
                        MyLogger.d("xx="+departname1+"=="+departname);
                        keepQuestionsDialog.setViewShow(false);
                    }else {
                        MyLogger.d("yy");
                        keepQuestionsDialog.setViewShow(true);
                    }
                }
                keepQuestionsDialog.setActivity(activity);
                // Reloads the details after the question dialog reports a result.
                keepQuestionsDialog.setOnResult(s -> {
                    getDetails();
                });
                new XPopup.Builder(activity).moveUpToKeyboard(false).asCustom(keepQuestionsDialog).show();

            } else {
                // With no oauthor id, only the author may add a follow-up question; anyone else
                // gets the comment dialog.
                if (TextUtils.isEmpty(buttom_uid)) {//匿名发布
                    if (uid.equals(userInfo.getUserid())) {//以自己人身份发布  可以提问
                        keepQuestionsDialog = new KeepQuestionsDialog(activity);
                        keepQuestionsDialog.setContentid(id_2);
                        String departname = bean.getAuthor().getDepartname();
                        String departname1 = userInfo.getDepartname();
                        if (TextUtils.isEmpty(departname)){
                            keepQuestionsDialog.setViewShow(true);
                        }else {
                            if (departname1.equals(departname)){
                                MyLogger.d("xx="+departname1+"=="+departname);
                                keepQuestionsDialog.setViewShow(false);
                            }else {
                                MyLogger.d("yy");
                                keepQuestionsDialog.setViewShow(true);
                            }
                        }
                        keepQuestionsDialog.setActivity(activity);
                        keepQuestionsDialog.setOnResult(s -> {
                            getDetails();
                        });
                        new XPopup.Builder(activity)
                                .moveUpToKeyboard(false)
                                .asCustom(keepQuestionsDialog)
                                .show();

                    } else {//别人评论
                        CommentVidewDialog commentVidewDialog2 = new CommentVidewDialog.Builder()
                                .setContentid(id_2)
                                .setShareTitle(bean.getTitle())
                                .build();
                        commentVidewDialog2.show(getSupportFragmentManager(), "xxx");
                    }

                } else {//别人评论
                    CommentVidewDialog commentVidewDialog2 = new CommentVidewDialog.Builder()
                            .setContentid(id_2)
                            .setShareTitle(bean.getTitle())
                            .build();
                    commentVidewDialog2.show(getSupportFragmentManager(), "xxx");
                }
            }


        });

        //评分
        rl_score.setOnClickListener(view -> {
            // Rating button. Logging in and having a phone number come first; without them the
            // handler opens the login flow or the profile-completion page and returns.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            userInfo = SharePreUtil.getLogin();
            if (userInfo == null) {
                OnekeyUtils.loginAuth();
                return;
            } else {
                if (TextUtils.isEmpty(userInfo.getPhone())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "/perfect/fragment");
                    ARouter.getInstance()
                            .build("/native/activity")
                            .with(bundle)
                            .navigation();
                    return;
                }
            }
            if (bean == null) {
                return;
            }
            // Compares may_id with the userid field, which getDetails and onResume set, rather
            // than with the userInfo just read.
            String may_id = bean.getOauthor() == null ? "" : bean.getOauthor().getUserid();//底部id
            String uid = bean.getAuthor().getUserid();//头部id
            if (may_id.equals(userid)) {
                if (isScore) {
                    ScoreDialog scoreDialog = new ScoreDialog(activity);
                    scoreDialog.setContentid(id_2);
                    // On a result the user cannot rate again, and the new score is formatted into
                    // the count.
                    scoreDialog.setOnResult(s -> {
                        isScore = false;
                        tv_sc_count.setText(Utils.getCollectionNum(s));
                    });
                    new XPopup.Builder(activity).asCustom(scoreDialog).show();
                } else {
                    ToastUtil.showShortToast("您已经评价了");
                }

            } else {
                if (TextUtils.isEmpty(may_id)) {//匿名用户
                    if (userInfo.getUserid().equals(uid)) {//匿名用户自己的详情页面 不是别人的
                        if (isScore) {
                            ScoreDialog scoreDialog = new ScoreDialog(activity);
                            scoreDialog.setContentid(id_2);
                            scoreDialog.setOnResult(s -> {
                                isScore = false;
                                tv_sc_count.setText(Utils.getCollectionNum(s));
                            });
                            new XPopup.Builder(activity).asCustom(scoreDialog).show();
                        } else {
                            ToastUtil.showShortToast("您已经评价了");
                        }
                    } else {//别人的
                        // On someone else's item the tap goes to TaskUtils.saveSound(bean) instead
                        // of opening a rating dialog.
                        TaskUtils.saveSound(bean);
                    }

                } else {//别人的
                    TaskUtils.saveSound(bean);
                }
            }


        });


        //点赞
        rl_like.setOnClickListener(view -> {
            // Like button. It applies the same login and phone checks as rating, then posts the
            // toggled flag to the server.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (bean == null) {
                return;
            }
            userInfo = SharePreUtil.getLogin();
            if (userInfo == null) {
                OnekeyUtils.loginAuth();
                return;
            } else {
                if (TextUtils.isEmpty(userInfo.getPhone())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "/perfect/fragment");
                    ARouter.getInstance()
                            .build("/native/activity")
                            .with(bundle)
                            .navigation();
                    return;
                }
            }

            String url = Api.BASE_URL + "/sounds/user/userUp";
            //点赞 取消点赞
            String upflag = bean.getUpflag();
            final String finalUp;
            // Flips the flag: "N" becomes "U", and any other value ("U" or "Y") becomes "N", which
            // is an unlike.
            if (upflag.equals("N")) {
                finalUp = "U";
            } else {
                finalUp = "N";
            }
            OkHttpUtils.post().url(url).addParams("upid", bean.getContentid())
                    .addParams("uptype", bean.getContenttype())
                    .addParams("upflag", finalUp)
                    .addParams("userid", userInfo.getUserid())
                    .addParams("token", userInfo.getToken())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtil.showShortToast(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    MyLogger.d("xx" + response);
                    // The local count changes only after a successful response. For example, 5
                    // likes with "N" changed to "U" becomes 6; with "U" changed to "N" it becomes
                    // 4.
                    BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                    if (bodyBean.isOk()) {
                        if (finalUp.equals("N")) {
                            bean.setUpcount(bean.getUpcount() - 1);
                        } else {
                            bean.setUpcount(bean.getUpcount() + 1);
                        }
                        bean.setUpflag(finalUp);
                        String upflag = bean.getUpflag();
                        // "N" shows the empty icon; "U" and "Y" both show the liked icon.
                        if ("N".equals(upflag)) {
                            iv_like.setImageResource(R.mipmap.xubauxubyn_new);
                        } else if ("U".equals(upflag)) {
                            iv_like.setImageResource(R.mipmap.icon_xihuan);
                        } else if ("Y".equals(upflag)) {
                            iv_like.setImageResource(R.mipmap.icon_xihuan);
                        }
                        // Shown here as a plain number, without Utils' count formatting.
                        tv_like_count.setText(bean.getUpcount() + "");

                    } else {
                        ToastUtil.showShortToast("操作失败");
                    }
                }
            });


        });

        //评论列表
        rv_commentlist.setOnClickListener(view -> {
            // Tapping the comment list opens the same comment dialog with this id and title.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (bean == null) {
                return;
            }
            CommentVidewDialog commentVidewDialog2 = new CommentVidewDialog.Builder()
                    .setContentid(id_2)
                    .setShareTitle(bean.getTitle())
                    .build();
            commentVidewDialog2.show(getSupportFragmentManager(), "xxx");

        });

    }


    @Override
    protected void initData() {
        // Unlike the two channels in initView, this one reloads for any posted value, true or
        // false.
        LiveDataBus.get().getChannel("up_details_rp", Boolean.class).observe(this, aBoolean -> {
            getDetails();
        });
    }

    /**
     * 获取数据
     */
    public void getDetails() {
        // Refreshes userid before the query, so a login that happened since the last load is
        // included.
        if (userInfo != null) {
            userid = userInfo.getUserid();
        }
        // The id and the current user id go into fixed positions of getContents. The query runs on
        // the io scheduler and the result is handled on the main thread, so the callbacks can
        // touch views.
        Api.getInstance().getContents("1",
                "10",
                id_2,
                "",
                "",
                userid,
                "",
                "A")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bodyBean -> {
                    if (bodyBean.isOk()) {
                        List<SoundInfoBean> list = bodyBean.getReturnData().getList();
                        // An empty result keeps the previous bean and views unchanged.
                        if (!list.isEmpty()) {
                            bean = list.get(0);
                            // The header must run first: setButtomData and initController read
                            // bean and type, which are set here.
                            type = bean.getContenttype();
                            setHeaderData();
                            setListData();
                            setButtomData();
                        }
                    } else {
                        ToastUtil.showShortToast(bodyBean.getReturnMsg());
                    }

                }, throwable -> {
                    // On failure any progress dialog is dismissed and the throwable's message is
                    // shown.
                    dismissDialog();
                    ToastUtil.showShortToast(throwable.getMessage());
                });
    }

    /**
     * 设置头布局数据
     */
    public void setHeaderData() {
        // Only the first video is played. Its URL is passed through the cache proxy, and onDestroy
        // deletes the proxy's temp file.
        List<PicBean> videos = bean.getVideos();
        if (!videos.isEmpty()) {
            PicBean picBean = videos.get(0);
            String weburl = picBean.getWeburl();
            standard_player.setVisibility(View.VISIBLE);
            //代理预加载
            String proxyUrl = ProxyVideoCacheManager.getProxy(this).getProxyUrl(weburl);
            standard_player.setUrl(proxyUrl);
            initController(picBean);
        }

        // With no author the URL stays "", so Glide shows the placeholder avatar.
        String url = "";
        SoundInfoBean.AuthorBean authorBean = bean.getAuthor();
        if (authorBean != null) {
            url = authorBean.getHsurl();
        }

        Glide.with(this).load(url)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_touxiang)
                .into(header);
        // Tapping the avatar opens a one-image preview; a long press on it opens
        // ShareImageActivity with the author's nickname and avatar URL.
        header.setOnClickListener(view -> {
            if (bean == null) {
                return;
            }
            List<String> photoViewUrls = new ArrayList<>();
            photoViewUrls.add(bean.getAuthor().getHsurl());
            ImagePreview.getInstance()
                    .setContext(DetialsActivity.this)
                    .setIndex(0)//从第几张开始
                    .setImageList(photoViewUrls)
                    .setShowDownButton(false)
                    .setBigImageLongClickListener((aty, v, pos) -> {
                        Intent intent = new Intent(this, ShareImageActivity.class);
                        intent.putExtra("imageName", bean.getAuthor().getNickname());
                        intent.putExtra("imageUrl", bean.getAuthor().getHsurl());
                        startActivity(intent);
                        return false;
                    })
                    .start();
        });


        tv_name.setText(bean.getAuthor().getNickname());
        SoundInfoBean.OauthorBean oauthor = bean.getOauthor();
        // The " 来自 source" suffix is added only when there is no oauthor or the oauthor has an
        // empty nickname.
        if (oauthor == null) {
            tv_time.setText(bean.getGmtcreat() + "   来自  " + bean.getSourcefrom());
        } else {
            if (TextUtils.isEmpty(oauthor.getNickname())) {
                tv_time.setText(bean.getGmtcreat() + "   来自  " + bean.getSourcefrom());
            } else {
                tv_time.setText(bean.getGmtcreat());
            }
        }


        String title = bean.getTitle();
        // Reposted items link the title to the oauthor's profile and prefix it with 转自 and a
        // coloured name. For flags "P" and "Y" the name is the real name and isShiming is passed;
        // otherwise it is the nickname. For example, title "abc" with nickname "N" becomes 转自 N
        // (coloured) : abc. A title that already contains ":" is given to Utils.isFromOther(title)
        // instead.
        if (Utils.isFromOther(bean)) {
            //为空 转自某人   不为空   -转自
            String ornflag = bean.getOrnflag();
            tv_title.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("userid", bean.getOauthor().getUserid());
                if (ornflag.equals("P") || ornflag.equals("Y")) {
                    bundle.putBoolean("isShiming", true);
                }
                bundle.putString("url", "/userge/fragment");
                ARouter.getInstance()
                        .build("/native/activity")
                        .with(bundle)
                        .navigation();
            });
            if (ornflag.equals("P") || ornflag.equals("Y")) {
                if (title.indexOf(":") < 0) {
                    String replace_first = "<font color=\"#6AABFF\">" + bean.getOauthor().getRealname() + "</font>";
                    title = "转自" + replace_first + ":" + title;
                    tv_title.setText(Html.fromHtml(title));
                } else {
                    tv_title.setText(Html.fromHtml(Utils.isFromOther(title)));
                }
            } else {
                if (title.indexOf(":") < 0) {
                    String replace_first = "<font color=\"#6AABFF\">" + bean.getOauthor().getNickname() + "</font>";
                    title = "转自" + replace_first + ":" + title;
                    tv_title.setText(Html.fromHtml(title));
                } else {
                    tv_title.setText(Html.fromHtml(Utils.isFromOther(title)));
                }
            }
        } else {
            tv_title.setText(title);
        }
        // An empty body hides the content text view.
        if (TextUtils.isEmpty(bean.getContent())) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setText(bean.getContent());
        }
        String relacomname = bean.getRelacomname();
        if (!TextUtils.isEmpty(relacomname)) {
            tv_department.setVisibility(View.VISIBLE);
            // Drops a repeated first segment of the department path. For example, "A-A-B" becomes
            // "A-B", while "A-B" and "A" are left as they are.
            String[] split = relacomname.split("-");
            StringBuffer sf = new StringBuffer();
            if (split.length > 1) {
                if (split[0].equals(split[1])) {
                    for (int i = 1; i < split.length; i++) {
                        if (i != 1) {
                            sf.append("-");
                        }
                        sf.append(split[i]);
                    }
                    relacomname = sf.toString();
                }
            }
            tv_department.setText("相关部门：" + relacomname);
        } else {
            // With no related department, the placeholder text is shown only when type is
            // non-empty.
            if (!TextUtils.isEmpty(type)) {
                tv_department.setVisibility(View.VISIBLE);
                tv_department.setText("未选择相关部门");
            }
        }


        // Flags "P" and "Y" show the real-name block. Sex "M" or an empty value shows 男, and any
        // other value shows 女.
        String rnflag = bean.getRnflag();
        if (rnflag.equals("P") || rnflag.equals("Y")) {
            ll_renzhen.setVisibility(View.VISIBLE);
            au_name.setText(bean.getAuthor().getRealname());
            String sex = bean.getAuthor().getSex();
            if (TextUtils.isEmpty(sex)) {
                au_sex.setText("男");
            } else {
                if ("M".equals(sex)) {
                    au_sex.setText("男");
                } else {
                    au_sex.setText("女");
                }
            }
            au_phone.setText(bean.getAuthor().getPhone());
            au_card.setText(bean.getAuthor().getIdno());
            // For type "2" the badge reads 已实名 here and 匿名 in the else branch, each with its own
            // background and text colour.
            if (!TextUtils.isEmpty(type)) {
                if ("2".equals(type)) {
                    tv_content_sm.setVisibility(View.VISIBLE);
                    tv_content_sm.setBackgroundResource(R.drawable.share_bg_sm);
                    tv_content_sm.setTextColor(ContextCompat.getColor(this,R.color.white));
                    tv_content_sm.setText("已实名");
                }
            }

        } else {
            ll_renzhen.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(type)) {
                if ("2".equals(type)) {
                    tv_content_sm.setVisibility(View.VISIBLE);
                    tv_content_sm.setBackgroundResource(R.drawable.shape_bg_sm_wei);
                    tv_content_sm.setTextColor(ContextCompat.getColor(this,R.color.blue1));
                    tv_content_sm.setText("匿名");
                }
            }

        }


        // Collects each picture's web URL for the nine-grid; with no pictures the grid is hidden.
        List<PicBean> pics = bean.getPics();
        List<String> imagesList = new ArrayList<>();
        if (!pics.isEmpty()) {
            nineTestlayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < pics.size(); i++) {
                imagesList.add(pics.get(i).getWeburl());
            }
            nineTestlayout.setUrlList(imagesList);
        } else {
            nineTestlayout.setVisibility(View.GONE);
        }

        // Tapping a grid image opens the preview at that index; a long press shares the image at
        // the current preview position, named after the item's title.
        nineTestlayout.setListener((itemPosition, index, imgUrl, photoViewUrls, imageView) -> {
            ImagePreview.getInstance()
                    .setContext(DetialsActivity.this)
                    .setIndex(itemPosition)//从第几张开始
                    .setImageList(photoViewUrls)
                    .setShowDownButton(false)
                    .setBigImageLongClickListener((activity, v, position) -> {
                        Intent intent = new Intent(this, ShareImageActivity.class);
                        intent.putExtra("imageName", bean.getTitle());
                        intent.putExtra("imageUrl", (String) photoViewUrls.get(position));
                        startActivity(intent);
                        return false;
                    })
                    .start();
        });

    }


    /**
     * 初始化视频空间
     */
    public void initController(PicBean picBean) {
        //竖屏全屏用此控制器
        PortraitWhenFullScreenController controller = new PortraitWhenFullScreenController(this);

        //播放完毕
        CompleteView completeView = new CompleteView(this);


        //错误提醒
        ErrorView errorView = new ErrorView(this);

        //准备开始播放界面
        PrepareView prepareView = new PrepareView(this);
        // The thumbnail comes from the disk cache keyed by the video URL. On a cache miss the
        // image URL from getImage is downloaded and then written under that same video key.
        prepareView.setClickStart();//点击开始

        ImageView thumb = prepareView.findViewById(R.id.thumb);
        String image = picBean.getImage(picBean);

        Bitmap bitmap = DiskLruCacheHelper.getInstance(getApplicationContext()).readFromCache(picBean.getWeburl());
        if (bitmap == null) {
            OkHttpUtils.get()
                    .url(image)
                    .build()
                    .execute(new BitmapCallback() {
                        // On a failed download the thumbnail is left empty.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(Bitmap response, int id) {
                            int width = response.getWidth();
                            int height = response.getHeight();
                            // A height/width ratio of 1.4 or more counts as portrait. For example,
                            // 720x1280 gives about 1.78, so the thumb takes width 720 px and full
                            // height; 1280x720 gives 0.56 and fills both ways.
                            double abs = (double) height / width;
                            //竖屏视频
                            if (abs >= 1.4) {
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) thumb.getLayoutParams();
                                params.width = width;
                                params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                                thumb.setLayoutParams(params);
                            } else {
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                thumb.setLayoutParams(params);
                            }
                            thumb.setImageBitmap(response);
                            //写到缓存
                            DiskLruCacheHelper.getInstance(getApplicationContext()).writeToCache(picBean.getWeburl(), response);
                        }
                    });
        } else {
            thumb.setImageBitmap(bitmap);
        }


        //控制器顶部标题和返回按钮
        TitleView titleView = new TitleView(this);
        // Reads bean, so this method must run only after getDetails has set it, which
        // setHeaderData ensures.
        titleView.setTitle(bean.getTitle());

        //底部播放控制栏
        VideoControlView videoControlView = new VideoControlView(this);


        ImageView iv_share = videoControlView.findViewById(R.id.iv_share);
        // The share icon is hidden, so its listener does not fire while it stays hidden.
        iv_share.setVisibility(View.GONE);
        iv_share.setOnClickListener(v -> {
            if (bean == null) {
                return;
            }
            String weburl = picBean.getWeburl();
            ShareVideoDialog shareVideoDialog = new ShareVideoDialog(this);
            shareVideoDialog.setBean(picBean.getAttid(), weburl, bean.getTitle(), bean.getContent());
            new XPopup.Builder(this)
                    .asCustom(shareVideoDialog)
                    .show();
        });


        //手势
        GestureView gestureView = new GestureView(this);

        //添加控制组件
        controller.addControlComponent(completeView, errorView, prepareView, titleView);
        // Each component is added to the same controller, which then drives it from the player's
        // state.
        controller.addControlComponent(videoControlView);
        controller.addControlComponent(gestureView);
        // Allows seeking and gestures, in normal mode as well as full screen.
        controller.setCanChangePosition(true);
        controller.setEnableInNormal(true);
        controller.setGestureEnabled(true);
        standard_player.setVideoController(controller);
    }

    /**
     * 设置列表数据
     */
    public void setListData() {

        // tv_message is shown only for a non-empty supplys list; null and empty both hide it, and
        // in those cases the adapter is not given new data.
        List<SoundInfoBean> supplys = bean.getSupplys();
        if (supplys != null) {
            if (!supplys.isEmpty()) {
                tv_message.setVisibility(View.VISIBLE);
                adapter.setNewData(supplys);
            } else {
                tv_message.setVisibility(View.GONE);
            }

        } else {
            tv_message.setVisibility(View.GONE);
        }
    }

    /**
     * 设置评论
     */
    public void setButtomData() {
        String upflag = bean.getUpflag();
        int noisecount = bean.getNoisecount();
        int upcount = bean.getUpcount();
        String may_id = bean.getOauthor() == null ? "" : bean.getOauthor().getUserid();//底部id
        String uid = bean.getAuthor().getUserid();//头部id

        // With no logged-in user the bar shows the generic prompt and the score count.
        if (TextUtils.isEmpty(userid)) {
            tv_comment.setText("说点什么？");
            tv_sc_count.setVisibility(View.VISIBLE);
            String score = bean.getScore();
            if (TextUtils.isEmpty(score)) {
                tv_sc_count.setText("0");
                iv_score.setImageResource(R.drawable.star_unselected);
            } else {
                // Any stored score other than "0" marks the item as already rated, so rl_score
                // shows the "already rated" toast. A score of "0" still shows the selected star
                // but allows rating.
                if (!"0".equals(score)) {
                    isScore = false;
                }
                tv_sc_count.setText(Utils.getCollectionNum(score));
                iv_score.setImageResource(R.drawable.star_selected);
            }
        } else {
            // When the current user is the oauthor, the bar offers 继续提问 and shows the score.
            if (may_id.equals(userid)) {//以自己身份发布别人转发  显示继续提问
                tv_comment.setText("继续提问");
                tv_sc_count.setVisibility(View.VISIBLE);
                //评分
                String score = bean.getScore();
                if (TextUtils.isEmpty(score)) {
                    tv_sc_count.setText("0");
                    iv_score.setImageResource(R.drawable.star_unselected);
                } else {
                    if (!"0".equals(score)) {
                        isScore = false;
                    }
                    tv_sc_count.setText(Utils.getCollectionNum(score));
                    iv_score.setImageResource(R.drawable.star_selected);
                }

            } else {//匿名被人转发  uid  可能为""  可能是自己的
                // With no oauthor id, only the author sees 继续提问 and the score.
                if (TextUtils.isEmpty(may_id)) {
                    if (userid.equals(uid)) {//自己是当前用户
                        tv_comment.setText("继续提问");
                        tv_sc_count.setVisibility(View.VISIBLE);
                        //评分
                        String score = bean.getScore();
                        if (TextUtils.isEmpty(score)) {
                            tv_sc_count.setText("0");
                            iv_score.setImageResource(R.drawable.star_unselected);
                        } else {
                            if (!"0".equals(score)) {
                                isScore = false;
                            }
                            tv_sc_count.setText(Utils.getCollectionNum(score));
                            iv_score.setImageResource(R.drawable.star_selected);
                        }

                    }else{//别人的
                    // Other users do not see the score count.
                    tv_sc_count.setVisibility(View.GONE);
                }
            }else{//别人的
                tv_sc_count.setVisibility(View.GONE);
            }
        }
    }

                 tv_like_count.setText(Utils.getLikeNum(upcount));
         tv_ping_count.setText(Utils.getCommentNum(noisecount));
    //点赞
         if ("N".equals(upflag)) {
        iv_like.setImageResource(R.mipmap.xubauxubyn_new);
    } else if ("U".equals(upflag)) {
        iv_like.setImageResource(R.mipmap.icon_xihuan);
    } else if ("Y".equals(upflag)) {
        iv_like.setImageResource(R.mipmap.icon_xihuan);
    }


}

    @Override
    public void onPause(){
        super.onPause();
        if (standard_player != null) {
            // Pauses playback while the screen is not in the foreground; onResume resumes it.
            standard_player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the login after returning from another screen (for example the login flow),
        // but does not reload the details.
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            userid = userInfo.getUserid();
        }
        if (standard_player != null) {
            standard_player.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (standard_player != null) {
            // Releases the player. If the item has a video, its partially downloaded proxy cache
            // file is then deleted so it cannot be reused.
            standard_player.release();
        }
        if (bean != null) {
            List<PicBean> videos = bean.getVideos();
            if (!videos.isEmpty()) {
                PicBean picBean = videos.get(0);
                String weburl = picBean.getWeburl();
                //删除未下载完的临时缓存文件
                File tempCacheFile = ProxyVideoCacheManager.getProxy(this).getTempCacheFile(weburl);
                if (tempCacheFile.exists()) {
                    tempCacheFile.delete();
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Request code 1 carries media picked for the open question dialog. Each item
                    // becomes an ImageUp with its real path and "1", and the whole list is handed
                    // to keepQuestionsDialog.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    ArrayList<ImageUp> imageps = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        String realPath = selectList.get(i).getRealPath();
                        ImageUp imageUp = new ImageUp(realPath, "1");
                        imageps.add(imageUp);
                    }
                    keepQuestionsDialog.setList(imageps);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The player handles Back first (for example to leave full screen); the activity closes
        // only when the player does not consume it.
        if (standard_player == null || !standard_player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Speech stops when the screen stops, using whichever engine started it; the read icon is
        // not reset here.
        if (isStartSpeaking) {
            isStartSpeaking = false;
            if (mTts != null) {
                mTts.stopSpeaking();
            } else {
                SplaySounds.getInstance().stopTTS();
            }
        }
    }
}
