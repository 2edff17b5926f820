/*
 * Shows the details of one content item and lets the user act on it. initView reads the item's id
 * and type from the host activity's intent, builds the header, list and bottom-bar views, and then
 * calls getDetails, which fetches the item through Api.getContents and stores the first result in
 * bean. setHeaderData, setListData and setButtomData then fill the author block, optional video
 * player, image grid, supplement list and like/score/comment counters from that bean. Every click
 * handler reads the same bean, and a like, a comment, a dialog result or a true value on the
 * "up_details" LiveDataBus channel calls getDetails again to redraw from the server. Video
 * rotation and fullscreen depend on the isPlay and isPause flags that the lifecycle callbacks keep
 * up to date.
 */
package com.dalsalin.sound.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.ImageUp;
import com.dalsalin.basic.bean.Pages;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.ShareViewDialog;
import com.dalsalin.basic.listener.OnItemPictureClickListener;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.view.NineGridTestLayout;
import com.dalsalin.sound.R;
import com.dalsalin.sound.adapter.DetailsItemAdapter;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.databinding.FragmentDetailsNewBinding;
import com.dalsalin.sound.utils.SoundHelper;
import com.dalsalin.sound.view.CommentDialog;
import com.dalsalin.sound.view.KeepQuestionsDialog;
import com.dalsalin.sound.view.ScoreDialog;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * Registered under this ARouter path; the hosting activity must carry the "id" and "type" extras
 * that initView reads.
 */
@Route(path = "/sounddetails/fragment")
public class NewSoundDetailsFragment extends BaseNoModelFragment<FragmentDetailsNewBinding>  {

    /**
     * Holds the list shown under the header; setListData fills it from bean.getSupplys() after
     * each load.
     */
    private DetailsItemAdapter adapter;

    private CircleImageView header;
    private TextView tv_name;
    private TextView tv_time;
    private LinearLayout ll_header;
    /**
     * Content id from the intent extra "id"; it is sent to getContents, the share dialog, the
     * score dialog and both comment dialogs.
     */
    private String id_2;
    /**
     * Content type from the intent extra "type"; passed to getContents and to the share dialog.
     */
    private String type;
    /**
     * Login snapshot taken once in initView; getDetails derives userid from it, while the click
     * handlers re-read SharePreUtil.getLogin on every tap.
     */
    private UserInfo userInfo;
    private TextView tv_comment;
    private RelativeLayout rl_score;
    private ImageView iv_score;
    private RelativeLayout rl_like;
    private ImageView iv_like;
    private RelativeLayout rv_commentlist;
    private TextView tv_department;
    private TextView tv_title;
    private TextView tv_content;
    private NineGridTestLayout nineTestlayout;
    private LinearLayout ll_renzhen;
    private TextView au_name;
    private TextView au_sex;
    private TextView au_phone;
    private TextView au_card;
    /**
     * Kept as a field because onActivityResult hands picked images to the dialog most recently
     * opened by the author's comment button.
     */
    private KeepQuestionsDialog keepQuestionsDialog;
    private LoadingPopupView loadingPopupView;
    private TextView tv_like_count;
    private TextView tv_ping_count;
    private TextView tv_sc_count;
    /**
     * The item currently shown; null until the first successful getDetails with a non-empty list,
     * and replaced on each later reload.
     */
    private SoundInfoBean bean;
    /**
     * Starts true; setButtomData sets it false once the item has a non-empty score other than "0",
     * after which the score button only shows a toast.
     */
    private boolean isScore = true;
    //是否播放
    private boolean isPlay;
    //是否暂停
    private boolean isPause;
    //语音
    private SpeechSynthesizer mTts;
    /**
     * True from a successful startSpeaking until stopSpeaking or onCompleted, so the read button
     * toggles between starting and stopping.
     */
    private boolean isStartSpeaking = false;
    /**
     * Bound in getHeaderContentView and set up in setHeaderData only when the item has a video.
     */
    private StandardGSYVideoPlayer standard_player;
    /**
     * Created in setHeaderData for each load that has a video; stays null otherwise, which the
     * rotation and lifecycle code checks.
     */
    private OrientationUtils orientationUtils;

    @Override
    protected int onCreate() {
        return R.layout.fragment_details_new;
    }


    @Override
    protected void initView() {
        setTitle("详情");
        // The extras are read here, before getDetails, because the request needs id_2 and type.
        id_2 = activity.getIntent().getStringExtra("id");
        type = activity.getIntent().getStringExtra("type");
        userInfo = SharePreUtil.getLogin();
        // Order matters: the header and bottom views must exist before getDetails runs, because
        // its callback writes into them.
        initHeaderView();
        initListView();
        initButtomView();
        // Bound to the fragment's lifecycle; a true value reloads the details and false is
        // ignored.
        LiveDataBus.get().getChannel("up_details", Boolean.class).observe(NewSoundDetailsFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    getDetails();
                }
            }
        });

        // The player engine is set globally before setHeaderData builds any video options.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        getDetails();
    }

    /**
     * Wires the host activity's toolbar buttons for share and read-aloud, and obtains the speech
     * synthesizer used by startSpeak. These views are looked up on the activity, not inside the
     * fragment's layout.
     */
    public void initHeaderView() {
        ImageView toolbar_right = activity.findViewById(R.id.app_right);
        toolbar_right.setVisibility(View.VISIBLE);
        // The share mipmap is given as placeholder so the toolbar's right icon shows it.
        Glide.with(context)
                .load("")
                .placeholder(R.mipmap.share)
                .into(toolbar_right);
        toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard against double taps opening two share popups.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }

                ShareViewDialog shareViewDialog = new ShareViewDialog(context);
                shareViewDialog.setContentId(type,id_2);
                // Passes bean as it is at tap time, which is still null if no details have loaded
                // yet.
                shareViewDialog.setBean(bean);
                new XPopup.Builder(getActivity())
                        .asCustom(shareViewDialog)
                        .show();
            }
        });
        // The synthesizer may be null; startSpeak returns early in that case.
        mTts = SoundHelper.getInstance().initPlayer(getActivity());
       ImageView app_read = activity.findViewById(R.id.app_read);
        app_read.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Nothing can be read aloud before the first load sets bean.
                if (bean == null) {
                    return;
                }
                String title = bean.getTitle();
                String content = bean.getContent();
              // Title and content are joined with no separator into a single utterance.
              startSpeak(title+content);
            }
        });
    }

    /**
     * Toggles speech. Example: the first tap starts speech and sets the flag to true; a second tap
     * stops it and sets the flag to false. If startSpeaking returns anything other than
     * ErrorCode.SUCCESS, the flag is reset at once so the next tap tries to start again.
     */
    private void startSpeak(String content) {
        if (null == mTts) {
            return;
        }
        if (isStartSpeaking){
            isStartSpeaking = false;
            mTts.stopSpeaking();
        }else {
            isStartSpeaking = true;
            int code = mTts.startSpeaking(content, mTtsListener);
            if (code != ErrorCode.SUCCESS) {
                isStartSpeaking = false;
            }
        }

    }

    /**
     * Only onCompleted does anything: it clears the speaking flag whether the speech ended
     * normally or with a non-null error, so the next tap starts reading again.
     */
    private SynthesizerListener  mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {

        }

        @Override
        public void onSpeakPaused() {

        }

        @Override
        public void onSpeakResumed() {

        }

        @Override
        public void onBufferProgress(int i, int i1, int i2, String s) {

        }

        @Override
        public void onSpeakProgress(int i, int i1, int i2) {

        }

        @Override
        public void onCompleted(SpeechError speechError) {
            isStartSpeaking = false;
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };

    /**
     * Inflates the list header. The activity's content view is passed as parent only to get layout
     * params, and attach is false because the view is handed to the recycler. The method also
     * binds every header field that setHeaderData fills later.
     */
    public View getHeaderContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_details_header, (ViewGroup) activity.findViewById(android.R.id.content), false);
        standard_player = view.findViewById(R.id.standard_player);
        ll_header = view.findViewById(R.id.ll_header);
        header = view.findViewById(R.id.header);
        tv_name = view.findViewById(R.id.tv_name);
        tv_time = view.findViewById(R.id.tv_time);
        ll_renzhen = view.findViewById(R.id.ll_renzhen);
        au_name = view.findViewById(R.id.au_name);
        au_sex = view.findViewById(R.id.au_sex);
        au_phone = view.findViewById(R.id.au_phone);
        au_card = view.findViewById(R.id.au_card);

        tv_department = view.findViewById(R.id.tv_department);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        nineTestlayout = view.findViewById(R.id.nineTestlayout);

        ll_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Uses the author of the loaded bean, so this handler relies on details having
                // been loaded.
                bundle.putString("userid", bean.getAuthor().getUserid());
                bundle.putString("url", "/userge/fragment");
                // Opens the generic "/native/activity" route, which is given the inner fragment
                // path in "url" and the target user in "userid".
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            }
        });
        return view;
    }

    /**
     * Sets up the recycler with pull-to-refresh and load-more turned off, since getDetails asks
     * for a single page and shows one item.
     */
    public void initListView() {
        ((FragmentDetailsNewBinding) dataBinding).xrecyclerview.setPullRefreshEnabled(false);
        ((FragmentDetailsNewBinding) dataBinding).xrecyclerview.setLoadingMoreEnabled(false);
        adapter = new DetailsItemAdapter();
        adapter.setActivity(getActivity());
        ((FragmentDetailsNewBinding) dataBinding).xrecyclerview.setAdapter(adapter);
        ((FragmentDetailsNewBinding) dataBinding).xrecyclerview.addHeaderView(getHeaderContentView());
        // Both handlers act on bean's author; the clicked data item and its position are not read.
        adapter.setOnItemListener(new OnItemClickListener<SoundInfoBean>() {
            @Override
            public void onItemClick(SoundInfoBean data, int position) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("userid", bean.getAuthor().getUserid());
                bundle.putString("url", "/userge/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            }

            @Override
            public boolean onItemLongClick(SoundInfoBean data, int postion) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    /**
     * Binds the bottom bar views from the host activity's layout and wires the comment, score,
     * like and comment-list buttons. Each button first checks for double taps and for a login;
     * without a login it routes to the login page.
     */
    public void initButtomView() {
        tv_comment = activity.findViewById(R.id.tv_comment);
        rl_score = activity.findViewById(R.id.rl_score);
        iv_score = activity.findViewById(R.id.iv_score);
        tv_sc_count = activity.findViewById(R.id.tv_sc_count);
        rl_like = activity.findViewById(R.id.rl_like);
        iv_like = activity.findViewById(R.id.iv_like);
        tv_like_count = activity.findViewById(R.id.tv_like_count);
        rv_commentlist = activity.findViewById(R.id.rv_commentlist);
        tv_ping_count = activity.findViewById(R.id.tv_ping_count);
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                UserInfo login = SharePreUtil.getLogin();
                if (login == null) {
                    ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
                    return;
                }

                if (bean == null) {
                    return;
                }
                // The author of the item gets KeepQuestionsDialog; anyone else gets a plain
                // CommentDialog.
                if (bean.getAuthor().getUserid().equals(login.getUserid())) {
                    keepQuestionsDialog = new KeepQuestionsDialog(getActivity());
                    keepQuestionsDialog.setContentid(id_2);
                    //判断选中的部门是否和自己是同一个部门，如果相同隐藏部门
                    String departname1 = bean.getAuthor().getDepartname();
                    String departname2 = login.getDepartname();
                    // The department section is hidden only when the author's department is
                    // non-empty and equals the login's department. Example: "A" and "A" hide it,
                    // "A" and "B" show it, and an empty author department shows it.
                    if (TextUtils.isEmpty(departname1)) {
                        keepQuestionsDialog.setViewShow(true);
                    } else {
                        if(departname1.equals(departname2)){
                            MyLogger.d("xx="+departname2+"=="+departname1);
                            keepQuestionsDialog.setViewShow(false);
                        }else {
                            MyLogger.d("yy");
                            keepQuestionsDialog.setViewShow(true);
                        }
                    }
                    keepQuestionsDialog.setFragment(NewSoundDetailsFragment.this);
                    keepQuestionsDialog.setActivity(getActivity());
                    // Reloads whatever isMaxResult is.
                    keepQuestionsDialog.setOnResult(new KeepQuestionsDialog.onResult() {
                        @Override
                        public void BackResutl(boolean isMaxResult) {
                            getDetails();
                        }
                    });
                    // moveUpToKeyboard(false) keeps the popup from shifting when the keyboard
                    // opens.
                    new XPopup.Builder(getActivity()).moveUpToKeyboard(false).asCustom(keepQuestionsDialog).show();
                } else {
                    CommentDialog commentDialog = new CommentDialog(getActivity(), id_2, "", "");
                    commentDialog.setOnBackResult(new CommentDialog.OnBackResult() {
                        @Override
                        public void BackResult(boolean b) {
                            // Reloads only when the dialog reports true.
                            if (b) {
                                getDetails();
                            }
                        }
                    });
                    new XPopup.Builder(getActivity()).moveUpToKeyboard(false).asCustom(commentDialog).show();
                }
            }
        });
        rl_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                UserInfo login = SharePreUtil.getLogin();
                if (login == null) {
                    ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
                    return;
                }

                // isScore is set only by setButtomData, so it reflects the score as of the last
                // load.
                if (isScore) {
                    ScoreDialog dialog = new ScoreDialog(getActivity());
                    dialog.setContentid(id_2);
                    dialog.setOnResult(new ScoreDialog.OnResult() {
                        @Override
                        public void Sucess(String score) {
                            // The new score is written straight into the counter without a reload,
                            // so isScore keeps its old value until the next getDetails.
                            tv_sc_count.setText(score);
                        }
                    });
                    new XPopup.Builder(getActivity())
                            .asCustom(dialog)
                            .show();
                } else {
                    ToastUtil.showShortToast("已经打过分了");
                }
            }
        });
        rl_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // A fresh loading popup is built on every tap, before the login and bean checks,
                // but it is shown only once both checks pass.
                loadingPopupView = new XPopup.Builder(context).asLoading();
                String url = Api.BASE_URL + "/sounds/user/userUp";
                UserInfo user = SharePreUtil.getLogin(context);
                if (user == null) {
                    ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
                    return;
                }
                if (bean == null) {
                    return;
                }
                loadingPopupView.show();
                String upflag;
                // Toggles the like state: "N" sends "U", and any other value sends "N". Example:
                // an upflag of "Y" sends "N".
                if (bean.getUpflag().equals("N")) {
                    upflag = "U";
                } else {
                    upflag = "N";
                }
                OkHttpUtils.post().url(url)
                        .addParams("upid", bean.getContentid())
                        .addParams("uptype", bean.getContenttype())
                        .addParams("upflag", upflag)
                        .addParams("userid", user.getUserid())
                        .addParams("token", user.getToken())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Both callbacks close the loading popup after 1000 ms.
                                loadingPopupView.delayDismiss(1000);
                                ToastUtil.showShortToast(e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                loadingPopupView.delayDismiss(1000);
                                MyLogger.d("xx" + response);
                                BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                                // On success the item is reloaded, so the count and icon come from
                                // the server rather than a local change.
                                if (bodyBean.isOk()) {
                                    getDetails();
                                } else {
                                    ToastUtil.showShortToast("操作失败");
                                }
                            }
                        });
            }
        });
        // Opens a comment dialog with no result callback, so nothing is reloaded when it closes.
        rv_commentlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }

                if (SharePreUtil.getLogin() == null) {
                    ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
                    return;
                }

                CommentDialog commentDialog = new CommentDialog(getActivity(), id_2, "", "");
                new XPopup.Builder(getActivity())
                        .moveUpToKeyboard(false)
                        .asCustom(commentDialog)
                        .show();
            }
        });
    }

    /**
     * Empty when no login was present at initView; getDetails sends it, and setButtomData compares
     * it with the author's id.
     */
    String userid = "";

    /**
     * Fetches page "1" with size "10" for id_2 and type on the io scheduler and delivers the
     * result on the main thread. Only the first item of the list is used. An empty list leaves the
     * old bean and views unchanged. A response that is not OK shows its return message. A thrown
     * error closes any dialog and shows a toast.
     */
    public void getDetails() {
        MyLogger.d("" + userInfo);
        if (userInfo != null) {
            userid = userInfo.getUserid();
        }
        MyLogger.d(userid + "id=" + id_2 + "type=" + type);
        Api.getInstance().getContents("1", "10", id_2, "", type, userid, "", "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BodyBean<Pages<SoundInfoBean>>>() {
                    @Override
                    public void accept(BodyBean<Pages<SoundInfoBean>> response) {
                        if (response.isOk()) {
                            Pages<SoundInfoBean> returnData = response.getReturnData();
                            List<SoundInfoBean> list = returnData.getList();
                            if (!list.isEmpty()) {
                                // bean must be assigned before the three set methods, because each
                                // of them reads it.
                                bean = list.get(0);
                                setHeaderData();
                                setListData();
                                setButtomData();
                            }
                        } else {
                            ToastUtil.showShortToast(response.getReturnMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissDialog();
                        ToastUtil.showShortToast("发生错误" + throwable.getMessage());
                    }
                });
    }

    /**
     * Fills the header from bean. The video branch runs only when the videos list is non-empty and
     * uses only its first entry. It builds a thumbnail, a new OrientationUtils that stays disabled
     * until playback is prepared, and the player options. The rest sets the author, time, title,
     * content, department, the verification block and the image grid.
     */
    public void setHeaderData() {
        List<PicBean> videos = bean.getVideos();
        if (!videos.isEmpty()) {
            PicBean picBean = videos.get(0);
            String weburl = picBean.getWeburl();
            MyLogger.d(weburl);
            standard_player.setVisibility(View.VISIBLE);
            //不显示返回键
            standard_player.getBackButton().setVisibility(View.GONE);
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The same thumbnail view is given to the player here and again through the option
            // builder below.
            Glide.with(context).load(picBean.getImage(picBean)).into(imageView);
            standard_player.setThumbImageView(imageView);
            orientationUtils = new OrientationUtils(activity, standard_player);
            //初始化不打开外部的旋转
            orientationUtils.setEnable(false);
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            gsyVideoOption.setThumbImageView(imageView)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(weburl)
                    .setCacheWithPlay(false)
                    .setVideoTitle("")
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            //开始播放了才能旋转和全屏
                            orientationUtils.setEnable(true);
                            isPlay = true;
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            // backToProtVideo returns the screen to its portrait orientation when
                            // fullscreen ends.
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }).setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    if (orientationUtils != null) {
                        //配合下方的onConfigurationChanged
                        orientationUtils.setEnable(!lock);
                    }
                }
            }).build(standard_player);
            // Rotates first through resolveByClick, then opens the player in window fullscreen
            // with both bar flags true.
            standard_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orientationUtils.resolveByClick();
                    standard_player.startWindowFullscreen(activity, true, true);
                }
            });
        }


        // The author avatar is drawn round at size 100, with the touxiang mipmap as its
        // placeholder.
        GlideUtils.showCirireImage(context,bean.getAuthor().getHsurl(), header,100, R.mipmap.touxiang);
        tv_name.setText(bean.getAuthor().getNickname());
        // Shows the formatted creation time, a fixed spaced label and then the source, in one
        // line.
        tv_time.setText(TimeUtil.formateToStr(bean.getGmtcreat()) + "   来自  " + bean.getSourcefrom());
        tv_title.setText(bean.getTitle());
        tv_content.setText(bean.getContent());
        // There is no else branch, so a department shown by an earlier load stays visible even if
        // the new item has none.
        if (!TextUtils.isEmpty(bean.getRelacomname())) {
            tv_department.setVisibility(View.VISIBLE);
            tv_department.setText("部门：" + bean.getRelacomname());
        }
        // Only an rnflag of exactly "p" shows the block with real name, sex, phone and ID number;
        // any other value hides it.
        if (bean.getRnflag().equals("p")) {
            ll_renzhen.setVisibility(View.VISIBLE);
            au_name.setText(bean.getAuthor().getRealname());
            String sex = bean.getAuthor().getSex();
            // An empty sex or "M" shows "男"; any other value shows "女".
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
        } else {
            ll_renzhen.setVisibility(View.GONE);
        }
        List<PicBean> pics = bean.getPics();
        ArrayList<String> picUrl = new ArrayList<>();
        // Collects each picture's weburl in order for the grid; an empty list hides the grid. The
        // tap listener is set either way.
        if (!pics.isEmpty()) {
            nineTestlayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < pics.size(); i++) {
                String weburl = pics.get(i).getWeburl();
                picUrl.add(weburl);
            }
            nineTestlayout.setUrlList(picUrl);
        } else {
            nineTestlayout.setVisibility(View.GONE);
        }
        nineTestlayout.setListener(new OnItemPictureClickListener() {
            @Override
            public void onItemPictureClick(final int cureentPosition, final int list_size, final String itemdrawable, final List<String> list, ImageView im) {
                // Opens the full-screen preview at the tapped index over the grid's whole URL
                // list.
                ImagePreview.getInstance()
                        .setContext(context)
                        // 设置从第几张开始看
                        .setIndex(cureentPosition)
                        .setImageList(list)
                        // 监听展示大图时的长按事件
                        .setBigImageLongClickListener(new OnBigImageLongClickListener() {
                            @Override
                            public boolean onLongClick(final Activity activity, View view, int position) {
                                // A long press on a large image shows a two-option list whose
                                // selection handler is empty; returning false leaves the event
                                // unconsumed.
                                new XPopup.Builder(activity)
                                        .asCenterList("提示", new String[]{"分享", "收藏"},
                                                new OnSelectListener() {
                                                    @Override
                                                    public void onSelect(int position, String text) {

                                                    }
                                                })
                                        .show();
                                return false;
                            }
                        })
                        .start();
            }
        });

    }

    /**
     * A null supplement list leaves the adapter's current data in place.
     */
    public void setListData() {
        List<SoundInfoBean> supplys = bean.getSupplys();
        if (supplys != null) {
            adapter.setNewData(supplys);
        }
    }

    /**
     * Sets the bottom bar. The score section is visible only when the author's id equals userid.
     * In that case an empty score shows "0" with an unselected star, and any other score shows its
     * text with a selected star, setting isScore to false unless it is "0". Example: "0" gives a
     * selected star and isScore stays true. An upflag of "N" gets one icon, "U" or "Y" another,
     * and any other value leaves the icon as it was.
     */
    public void setButtomData() {
        String upflag = bean.getUpflag();
        int noisecount = bean.getNoisecount();
        int upcount = bean.getUpcount();


        if (bean.getAuthor().getUserid().equals(userid)) {
            rl_score.setVisibility(View.VISIBLE);
            String score = bean.getScore();
            if (TextUtils.isEmpty(score)) {
                tv_sc_count.setText("0");
                iv_score.setImageResource(R.drawable.star_unselected);
            } else {
                if (!"0".equals(score)) {
                    isScore = false;
                }
                tv_sc_count.setText(score);
                iv_score.setImageResource(R.drawable.star_selected);
            }


        } else {
            rl_score.setVisibility(View.GONE);
        }
        tv_like_count.setText(upcount + "");
        tv_ping_count.setText(noisecount + "");
        if ("N".equals(upflag)) {
            iv_like.setImageResource(R.mipmap.xubauxubyn_new);
        } else if ("U".equals(upflag)) {
            iv_like.setImageResource(R.mipmap.icon_xihuan);
        } else if ("Y".equals(upflag)) {
            iv_like.setImageResource(R.mipmap.icon_xihuan);
        }

    }

    /**
     * Pauses video before the superclass call and sets isPause so a rotation while paused does not
     * go fullscreen.
     */
    @Override
    public void onPause() {
        if (standard_player != null) {
            standard_player.onVideoPause();
        }
        super.onPause();
        isPause = true;
    }

    /**
     * Resumes video and clears isPause.
     */
    @Override
    public void onResume() {
        if (standard_player != null) {
            standard_player.onVideoResume();
        }
        super.onResume();
        isPause = false;
    }

    /**
     * Releases the player only if playback was prepared at least once, then releases the
     * orientation listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isPlay) {
            if (standard_player != null) {
                standard_player.release();
            }
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * While a video plays and is not paused, hides the system bars and lets the player handle the
     * new orientation. Otherwise it calls initSionBar.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            if (orientationUtils == null || standard_player == null) {
                return;
            }
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
            standard_player.onConfigurationChanged(activity, newConfig, orientationUtils, true, true);
        } else {
            initSionBar();
        }
    }

    /**
     * Only an OK result with request code 2 is handled: each picked file path becomes an ImageUp
     * with "1" and the list goes to keepQuestionsDialog. Other codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    ArrayList<ImageUp> strings = new ArrayList<>();
                    for (int i=0;i<selectList.size();i++){
                        LocalMedia localMedia = selectList.get(i);
                        String realPath = localMedia.getPath();
                        strings.add(new ImageUp(realPath,"1"));
                    }
                    keepQuestionsDialog.setList(strings);
                    break;
            }
        }
    }

    /**
     * Left empty because initView already starts loading.
     */
    @Override
    protected void initData() {}
}
