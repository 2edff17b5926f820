/*
 * Lets the user forward one item to friends chosen from a list, or to every friend at once.
 * initData loads the friend list from the server into alluserList and the adapter. initView reads
 * the item from the launch extras and wires the search box, the two send buttons and the
 * group-picker entry. Tapping a row adds or removes a small avatar in a header strip. Sending
 * takes one of two paths: a collected item in content is sent per type by daoYouSend or
 * daoYouSendAll, otherwise each friend gets zhuanfaConstant through NewsRongImTask. EventBus,
 * registered in onResume, lets a PassFriends event close the screen.
 */
package com.dalsalin.appeal.friend.ui.zhuanfa;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.SelectMassAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.databinding.FragmentSelectMassBinding;
import com.dalsalin.appeal.friend.dialog.ZhuanFaDialog;
import com.dalsalin.appeal.friend.task.ImTask;
import com.dalsalin.appeal.friend.task.NewsRongImTask;
import com.dalsalin.appeal.friend.task.RongImTask;
import com.dalsalin.appeal.video.utils.Utils;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CollectionImageBean;
import com.dalsalin.basic.bean.CollectionLocationBean;
import com.dalsalin.basic.bean.CollectionSounBean;
import com.dalsalin.basic.bean.CollectionTxtBean;
import com.dalsalin.basic.bean.CollectionVideoBean;
import com.dalsalin.basic.bean.CollectionVoiceBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.PassFriends;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.util.cache.NetBitmapCacheUtils;
import com.dalsalin.basic.utils.DensityUtil;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.PhotoUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.widget.toast.toast.T;
import com.download.library.DownloadImpl;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectMassFriendActivity extends BaseNoModelActivity<FragmentSelectMassBinding> {
    /**
     * Header strip that holds one avatar view per selected friend; deleteImageActive finds an
     * avatar here by its tag.
     */
    private LinearLayout menuLinerLayout;
    /**
     * Most recently created avatar; each new selection replaces this reference, so onStop only
     * reaches the last avatar added.
     */
    private CircleImageView imageView;
    /**
     * Its addList is the current selection, read by the send button, isShowList and
     * deleteImageActive.
     */
    private SelectMassAdapter adapter;
    /**
     * Full friend list from the last successful fetch; the search filter reads from it and
     * send-all sends to it, so both stay empty until findUserAndGroup succeeds.
     */
    private ArrayList<MyFriends> alluserList = new ArrayList<>();
    private UserInfo userInfo;
    /**
     * Id of the shared item, passed on to the group picker and given to shareTime after a
     * non-collection forward.
     */
    private String contentId;
    /**
     * Payload for the NewsRongImTask forward path, used only when content is null.
     */
    private Serializable zhuanfaConstant;
    /**
     * Collected item to forward; its runtime class picks the branch in daoYouSend and
     * daoYouSendAll, and non-null takes priority over zhuanfaConstant.
     */
    private Serializable content;


    @Override
    protected int onCreate() {
        return R.layout.fragment_select_mass;
    }

    @Override
    protected void initView() {
        // Extras may be missing, in which case the title stays unset and contentId,
        // zhuanfaConstant and content all stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            contentId = bundle.getString("contentId");
            zhuanfaConstant = bundle.getSerializable("zhuanfaConstant");
            content = bundle.getSerializable("content");
            setTitle(title);
        }
        dataBinding.appLeft.setOnClickListener(v -> finish());
        menuLinerLayout = dataBinding.linearLayoutMenu;
        adapter = new SelectMassAdapter();
        // Opens the group picker through the router, passing the same contentId, zhuanfaConstant
        // and content, so the item can be sent to a group instead.
        dataBinding.tvGroup.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", "/selectGroupSound/fragment");
            bundle1.putString("title", "选择一个群");
            bundle1.putString("contentId", contentId);
            bundle1.putSerializable("zhuanfaConstant", zhuanfaConstant);
            bundle1.putSerializable("content", content);
            ARouter.getInstance()
                    .build("/native/activity")
                    .with(bundle1)
                    .navigation();
        });
        // Set before the adapter is attached to the list, so the first binding already uses
        // mass-select mode.
        adapter.isQunfa=true;
        dataBinding.recyclerView.setAdapter(adapter);
        // The row listener ignores the position and hands the friend to isShowList, which syncs
        // the avatar strip with the selection.
        adapter.setSetOnItemLister((bean, postion) -> isShowList(bean));

        dataBinding.btnSend.setOnClickListener(v -> {

            // Guards the send path: with nothing selected, a toast is shown and nothing is sent.
            if (adapter.addList.isEmpty()) {
                ToastUtil.showShortToast("请选择一个好友，再发送");
                return;
            }
            // Collection items go through daoYouSend, which finishes the screen when it is done;
            // the else path forwards synchronously and finishes right away.
            if (content != null) {
                daoYouSend();
            } else {
                // Friends are skipped silently when zhuanfaConstant is null, yet the success toast
                // below still appears.
                for (MyFriends myFriends : adapter.addList) {
                    if (zhuanfaConstant != null) {
                        NewsRongImTask.getInstance().zhuanFaActivty(myFriends, zhuanfaConstant);
                    }
                }
                runOnUiThread(() -> T.showShort(this, "转发成功"));
                // Only this single-send path reports the share to the server; the send-all path
                // below does not call shareTime.
                shareTime(contentId);
                finish();
            }
        });
        dataBinding.btnSendall.setOnClickListener(v -> {
            // alluserList is empty until the fetch succeeds or when the user has no friends, so
            // send-all is refused then.
            if (alluserList.isEmpty()) {
                ToastUtil.showShortToast("暂无数据");
                return;
            }
            if (content != null) {
                daoYouSendAll();
            } else {
                for (MyFriends myFriends : alluserList) {
                    if (zhuanfaConstant != null) {
                        NewsRongImTask.getInstance().zhuanFaActivty(myFriends, zhuanfaConstant);
                    }
                }
                runOnUiThread(() -> T.showShort(this, "转发成功"));

                finish();
            }
        });
        //查找
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke rebuilds the list by a case-sensitive substring match on the
                // name; typing "an" keeps "Dan" but drops "AN". Clearing the box restores the full
                // list.
                if (!TextUtils.isEmpty(s)) {
                    String str = s.toString();
                    List<MyFriends> list = new ArrayList<>();
                    for (MyFriends myFriends : alluserList) {
                        if (myFriends.getName().contains(str)) {
                            list.add(myFriends);
                        }
                    }
                    // The adapter receives a new list object each time, so alluserList itself is
                    // never changed by filtering.
                    adapter.setNewData(list);
                } else {
                    adapter.setNewData(alluserList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initData() {
        // Without a stored login the fetch cannot be signed with userid and token, so the screen
        // closes after a toast.
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            //获取好友和群列表
            findUserAndGroup();
        } else {
            ToastUtil.showShortToast("请先登录");
            finish();
        }

    }

    /**
     * 获取好友和群
     */
    public void findUserAndGroup() {
        // GET request signed with the user id and token; both callbacks dismiss the progress
        // dialog first.
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        OkHttpUtils
                .get()
                .url(url)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        // The common envelope is parsed first; only when it reports success is
                        // returnData parsed again as a MyFriendsOrGroup.
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            // Only the friends part of the response is read here.
                            MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);
                            List<UserInfo> MyFriends = myFriendsOrGroup.getFriends();
                            // A fresh list is assigned rather than cleared, so a filtered list
                            // already handed to the adapter is not changed by the reload.
                            alluserList = new ArrayList<>();
                            for (UserInfo userInfo : MyFriends) {
                                // Each UserInfo becomes a MyFriends built from friend id, avatar
                                // URL and nickname, with false as the fourth argument.
                                MyFriends myFrin = new MyFriends(userInfo.getFriendid(), userInfo.getHsurl(), userInfo.getNickname(), false);                                alluserList.add(myFrin);
                            }

                            // The empty-state view is shown only when the friend list is empty.
                            if (!alluserList.isEmpty()) {
                                dataBinding.defaults.setVisibility(View.GONE);
                            } else {
                                dataBinding.defaults.setVisibility(View.VISIBLE);
                            }
                            adapter.setNewData(alluserList);
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }


    /**
     * Decides by the adapter's current addList: a friend absent from it gets its avatar removed, a
     * friend present gets an avatar added.
     */
    private void isShowList(MyFriends myFriends) {
        if (!adapter.addList.contains(myFriends)) {
            //已取消选择，移除头像
            deleteImageActive(myFriends);
        } else {
            //已选中，显示头像
            showCheckImageActive(myFriends);
        }
    }

    /**
     * 选择了几个朋友
     */
    private void showCheckImageActive(MyFriends myFriends) {
        // Builds a 40dp circular avatar with a 5dp right margin, converted to pixels by
        // DensityUtil, so avatars line up in a row.
        imageView = new CircleImageView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 40),
                DensityUtil.dip2px(context, 40));
        layoutParams.setMargins(0, 0, DensityUtil.dip2px(context, 5), 0);

        imageView.setLayoutParams(layoutParams);
        //以好友对象作为头像的标志
        imageView.setTag(myFriends);
        // The default avatar is set first so the view shows something before Glide loads the
        // friend's image.
        imageView.setImageResource(R.mipmap.icon_touxiang);
        // The tag was set just above, so this branch runs; the tag is cleared while Glide loads
        // and then put back so findViewWithTag can match this friend later.
        if (myFriends.equals(imageView.getTag())) {
            //清空 这张图片的信息，重新设置一遍
            imageView.setTag(null);
            GlideUtils.showCirireImage(getApplicationContext(), myFriends.getUrl(), imageView, 100, R.mipmap.icon_touxiang);
            //标志重新附上
            imageView.setTag(myFriends);
        }
        //添加进父容器中
        menuLinerLayout.addView(imageView);

        // The selection header is visible only while at least one friend is selected.
        if (adapter.addList.size() > 0) {
            dataBinding.llSearch.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llSearch.setVisibility(View.GONE);
        }
    }

    /**
     * 删除选中的好友
     */
    private void deleteImageActive(MyFriends myFriends) {
        // findViewWithTag compares tags with equals, so the avatar tagged with this friend object
        // is the one removed.
        View viewWithTag = menuLinerLayout.findViewWithTag(myFriends);
        if (viewWithTag != null) {
            //有就将该View删除
            menuLinerLayout.removeView(viewWithTag);
        }
        adapter.addList.remove(myFriends.getId());

        //没有选中的好友时隐藏
        if (adapter.addList.size() < 1) {
            // Hides the header once the selection is empty, mirroring the check in
            // showCheckImageActive.
            dataBinding.llSearch.setVisibility(View.GONE);
        }

    }


    @Override
    public void onStop() {
        super.onStop();
        // Clears the tag on the last added avatar only; earlier avatars keep theirs.
        if (null != imageView)
            imageView.setTag(null);
    }

    /**
     * Runs on the main thread; a PassFriends event with pass set closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void passMessage(PassFriends passFriends) {
        if (passFriends.isPass()) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber registers twice, and onResume runs on every
        // return to the screen, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onResume.
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
    }
    //确定之后，关闭弹窗
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 100 reports success and 200 failure, each with a toast; 300 closes silently. Every
            // code dismisses the progress dialog and finishes the screen.
            switch (msg.what) {
                case 100:
                    dismissDialog();
                    ToastUtil.showSuccess("发送成功");
                    finish();
                    break;
                case 200:
                    dismissDialog();
                    ToastUtil.showError("发送失败");
                    finish();
                    break;
                case 300:
                    dismissDialog();
                    finish();
                    break;
            }
        }
    };


    /**
     * 单发
     */
    public void daoYouSend() {
        // Sends to the friends in adapter.addList. Image and video open a ZhuanFaDialog first, and
        // sending starts only when the user confirms it. Location, text, card and voice send at
        // once on a new thread.
        showDialog("");
        // Holds the adapter's own list, not a copy, so the loops read the selection as it is when
        // they run.
        ArrayList<MyFriends> list = adapter.addList;
        if (content instanceof CollectionImageBean) {
            String movieId = ((CollectionImageBean) content).getImage();
            // The dialog gets the image URL as a preview and the handler for its result codes.
            ZhuanFaDialog zhuanFaDialog = new ZhuanFaDialog(this);
            zhuanFaDialog.setData(movieId, handler);
            // The lambda parameter content is the text typed in the dialog and hides the field of
            // the same name; 380 uses SelectMassFriendActivity.this.content to reach the field.
            zhuanFaDialog.setSetContentListenter(content -> {
                zhuanFaDialog.dismiss();
                showDialog("");
                // The image is fetched as a bitmap and saved as a thumbnail file, whose path is
                // what RongImTask sends.
                NetBitmapCacheUtils.getInstance().getBitmapFromNet(movieId, new NetBitmapCacheUtils.CompressListener() {
                    @Override
                    public void onProgress(float progress) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        String imgPath = ImageUtils.saveBitmapToFileThumbnail(bitmap).getAbsolutePath();
                        String name = ((CollectionImageBean) SelectMassFriendActivity.this.content).getName();
                        for (int i = 0; i < list.size(); i++) {
                            MyFriends myFriends = list.get(i);
                            // Each recipient gets the image first, then the dialog text as a
                            // separate message only if the user typed one.
                            RongImTask.getInstance().sendImageToFriend(name, imgPath, myFriends.getId(), myFriends.isGroup());
                            if (!TextUtils.isEmpty(content)) {
                                ImTask.getInstance().sendMessageToFriend(content, myFriends.getId());
                            }
                            // Pauses 500 ms after every even index, spacing the sends; with 5
                            // recipients it sleeps after indexes 0, 2 and 4, 1.5 s in all.
                            if (i % 2 == 0) {
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                        // The sends may run off the UI thread, so dismissing the dialog, the toast
                        // and finishing are posted back to it.
                        runOnUiThread(() -> {
                            dismissDialog();
                            ToastUtil.showSuccess("发送成功");
                            finish();
                        });
                    }

                    // A failed bitmap download sends nothing, closes the dialog and finishes the
                    // screen.
                    @Override
                    public void onFail() {
                        dismissDialog();
                        ToastUtil.showSuccess("发送失败");
                        finish();
                    }
                });
            });
            // Back dismisses the dialog but a touch outside does not, so only a deliberate action
            // closes it.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(zhuanFaDialog)
                    .show();
        } else if (content instanceof CollectionLocationBean) {
            // The location branch copies the coordinates and names out of the bean before starting
            // the worker thread.
            double lat = ((CollectionLocationBean) content).getLat();
            double longs = ((CollectionLocationBean) content).getLongs();
            String locationAddress = ((CollectionLocationBean) content).getLocationAddress();
            String locationName = ((CollectionLocationBean) content).getLocationName();
            // Builds a static map image request centred on the coordinates at zoom 13, with a
            // large marker at the same point; RongImTask sends this URL with the location.
            String url = "https://apis.map.qq.com/ws/staticmap/v2/?center=" + lat + "," + longs
                    + "&zoom=13&scale=2&size=640*480&maptype=roadmap&" +
                    "markers=size:large|color:0xFFCCFF|label:k|" + lat + "," + longs + "&key=YOUR_TENCENT_MAP_KEY";
            // The loop runs on a new thread so the 500 ms sleeps do not block the UI thread.
            new Thread(() -> {
            for (int i = 0; i < list.size(); i++) {
                MyFriends myFriends = list.get(i);
                // The isGroup flag goes along with the id so RongImTask can address a friend or a
                // group.
                RongImTask.getInstance().sendLocalFriend(lat, longs, locationName, locationAddress, url, myFriends.getId(), myFriends.isGroup());
                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
            runOnUiThread(() -> {
                dismissDialog();
                ToastUtil.showSuccess("发送成功");
                finish();
            });
            }).start();
        } else if (content instanceof CollectionTxtBean) {
            // Plain text goes through ImTask, which is given only the friend id, unlike the
            // RongImTask sends that also take isGroup.
            String text = ((CollectionTxtBean) content).getContext();
            new Thread(() -> {
            for (int i = 0; i < list.size(); i++) {
                MyFriends myFriends = list.get(i);
                ImTask.getInstance().sendMessageToFriend(text, myFriends.getId());
                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
            runOnUiThread(() -> {
                dismissDialog();
                ToastUtil.showSuccess("发送成功");
                finish();
            });
            }).start();

        } else if (content instanceof CollectionSounBean) {
            // A sound item is sent as a card built from its image, title, digest and URL; ImTask
            // gets the whole MyFriends object.
            String icon = ((CollectionSounBean) content).getImage();
            String name = ((CollectionSounBean) content).getTitle();
            String  des = ((CollectionSounBean) content).getDigset();
            String id = ((CollectionSounBean) content).getUrl();
            new Thread(() -> {
            for (int i = 0; i < list.size(); i++) {
                MyFriends myFriends = list.get(i);
                ImTask.getInstance().sendImageText(icon, name,des, myFriends,id);
                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
            runOnUiThread(() -> {
                dismissDialog();
                ToastUtil.showSuccess("发送成功");
                finish();
            });
            }).start();
        } else if (content instanceof CollectionVideoBean) {
            // The video URL is what gets sent; the placeholder image only serves as the
            // confirmation dialog's preview.
            String url = ((CollectionVideoBean) content).getUrl();
            String img = ((CollectionVideoBean) content).getPlaceholder();
            ZhuanFaDialog zhuanFaDialog = new ZhuanFaDialog(this);
            zhuanFaDialog.setData(img, handler);
            zhuanFaDialog.setSetContentListenter(content -> {
                zhuanFaDialog.dismiss();
                showDialog("发送中...");
                // The duration from Utils is cast to long and then narrowed to Integer by
                // long2Int, the type sendMediaMessage takes.
                long durationTime = (long) Utils.getVideoDuration(url);
                Integer duration = com.dalsalin.basic.utils.Utils.long2Int(durationTime);
                // A frame grabbed from the remote video is saved as a thumbnail, and its path goes
                // with each media message.
                PhotoUtils.getNetVideoBitmap(url, (bitmap, intent) -> {
                    String imgPath = ImageUtils.saveBitmapToFileThumbnail(bitmap).getAbsolutePath();
                    for (int i = 0; i < list.size(); i++) {
                        MyFriends myFriends = list.get(i);
                        RongImTask.getInstance().sendMediaMessage(url, imgPath, duration, myFriends.getId(), myFriends.isGroup());
                        // Here content is again the dialog's typed text; an empty string sends no
                        // extra message.
                        if (!TextUtils.isEmpty(content)) {
                            ImTask.getInstance().sendMessageToFriend(content, myFriends.getId());
                        }
                        if (i % 2 == 0) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    runOnUiThread(() -> {
                        dismissDialog();
                        ToastUtil.showSuccess("发送成功");
                        finish();
                    });

                });
            });


            // Shows the video confirmation dialog; as with images, nothing is sent until the user
            // confirms.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(zhuanFaDialog)
                    .show();

        } else if (content instanceof CollectionVoiceBean) {
            // The voice clip is downloaded to a local file first, and that path is sent along with
            // the remote URL.
            String urls = ((CollectionVoiceBean) content).getArm();
            // The download call returns the file and, together with the send loop, runs on this
            // worker thread.
            new Thread(() -> {
                //文件保存在SD卡
                    //这里设置文件名称
                String fileName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".mp3";
                //这里设置文件保存目录
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
                //这里设置是否强制执行下载（禁止使用缓存），文件保存路径
                File f = DownloadImpl.getInstance()
                        .with(getApplicationContext())
                        .target(file, fileName)
                        .setUniquePath(false)
                        .setForceDownload(true)
                        .setEnableIndicator(false)
                        .url(urls)
                        .get();
                // A null result means the download failed; message 200 then shows the failure
                // toast and closes the screen.
                if (f != null) {
                    String fileStr = f.getAbsolutePath();
                    // Long.parseLong throws NumberFormatException if the stored duration is not a
                    // plain integer string, for example "12.5".
                    String timeString = ((CollectionVoiceBean) content).getDuration();
                    long durationLong = Long.parseLong(timeString);
                    for (int i = 0; i < list.size(); i++) {
                        MyFriends myFriends = list.get(i);
                        RongImTask.getInstance().sendMediaFriends(urls, fileStr, durationLong, myFriends.getId(), myFriends.isGroup());
                        if (i % 2 == 0) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    runOnUiThread(() -> {
                        dismissDialog();
                        ToastUtil.showSuccess("发送成功");
                        finish();
                    });
                } else {
                    handler.sendEmptyMessage(200);
                }
            }).start();

        }

    }

    /**
     * 群发
     */
    public void daoYouSendAll() {
        // Same content types as daoYouSend but over every fetched friend, with no confirmation
        // dialog and no extra typed text.
        showDialog("发送中...");
        // Sends to the full fetched list, not to a filtered search result.
        ArrayList<MyFriends> list = alluserList;
        if (content instanceof CollectionImageBean) {
            String movieId = ((CollectionImageBean) content).getImage();
            // The image branch downloads the bitmap, writes a thumbnail and sends its path to each
            // friend with the item's name.
            NetBitmapCacheUtils.getInstance().getBitmapFromNet(movieId, new NetBitmapCacheUtils.CompressListener() {
                @Override
                public void onProgress(float progress) {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    String imgPath = ImageUtils.saveBitmapToFileThumbnail(bitmap).getAbsolutePath();
                    String name = ((CollectionImageBean) content).getName();
                    // Same 500 ms pause after each even index as in daoYouSend.
                    for (int i = 0; i < list.size(); i++) {
                        MyFriends myFriends = list.get(i);
                        RongImTask.getInstance().sendImageToFriend(name, imgPath, myFriends.getId(), myFriends.isGroup());
                        if (i % 2 == 0) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    runOnUiThread(() -> {
                        dismissDialog();
                        ToastUtil.showSuccess("发送成功");
                        finish();
                    });
                }

                // Here failure handling is posted to the UI thread, unlike the onFail in
                // daoYouSend.
                @Override
                public void onFail() {
                    // The dialog is closed and the screen finished even though nothing was sent.
                    runOnUiThread(() -> {
                        dismissDialog();
                        ToastUtil.showSuccess("发送失败");
                        finish();
                    });

                }
            });
        } else if (content instanceof CollectionLocationBean) {
            // Location is sent with the same static map URL as the single-send path.
            double lat = ((CollectionLocationBean) content).getLat();
            double longs = ((CollectionLocationBean) content).getLongs();
            String locationAddress = ((CollectionLocationBean) content).getLocationAddress();
            String locationName = ((CollectionLocationBean) content).getLocationName();
            String url = "https://apis.map.qq.com/ws/staticmap/v2/?center=" + lat + "," + longs
                    + "&zoom=13&scale=2&size=640*480&maptype=roadmap&" +
                    "markers=size:large|color:0xFFCCFF|label:k|" + lat + "," + longs + "&key=YOUR_TENCENT_MAP_KEY";
            // A worker thread keeps the sleeps off the UI thread; results come back through
            // runOnUiThread.
            new Thread(() -> {
            for (int i = 0; i < list.size(); i++) {
                MyFriends myFriends = list.get(i);
                RongImTask.getInstance().sendLocalFriend(lat, longs, locationName, locationAddress, url, myFriends.getId(), myFriends.isGroup());
                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            runOnUiThread(() -> {
                dismissDialog();
                ToastUtil.showSuccess("发送成功");
                finish();
            });
            }).start();
        } else if (content instanceof CollectionTxtBean) {
            // Text goes to each friend by id through ImTask.
            String text = ((CollectionTxtBean) content).getContext();
            new Thread(() -> {
            for (int i = 0; i < list.size(); i++) {
                MyFriends myFriends = list.get(i);
                ImTask.getInstance().sendMessageToFriend(text, myFriends.getId());
                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
            runOnUiThread(() -> {
                dismissDialog();
                ToastUtil.showSuccess("发送成功");
                finish();
            });
            }).start();


        } else if (content instanceof CollectionSounBean) {

            // Card fields are read before the thread starts, so the lambda captures effectively
            // final locals.
            String icon = ((CollectionSounBean) content).getImage();
            String name = ((CollectionSounBean) content).getTitle();
            String des = ((CollectionSounBean) content).getDigset();
            String url = ((CollectionSounBean) content).getUrl();
            new Thread(() -> {
            for (int i = 0; i < list.size(); i++) {
                MyFriends myFriends = list.get(i);
                ImTask.getInstance().sendImageText(icon, name,des, myFriends,url);
                if (i % 2 == 0) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
            runOnUiThread(() -> {
                dismissDialog();
                ToastUtil.showSuccess("发送成功");
                finish();
            });
            }).start();
        } else if (content instanceof CollectionVideoBean) {
            // With no dialog in this path, the video is sent straight away after the frame grab.
            String url = ((CollectionVideoBean) content).getUrl();
            showDialog("发送中...");
            // Duration is obtained and narrowed to Integer the same way as in daoYouSend.
            long durationTime = (long) Utils.getVideoDuration(url);
            Integer duration = com.dalsalin.basic.utils.Utils.long2Int(durationTime);
            // Each friend gets the media message with the thumbnail path and duration.
            PhotoUtils.getNetVideoBitmap(url, (bitmap, intent) -> {
                String imgPath = ImageUtils.saveBitmapToFileThumbnail(bitmap).getAbsolutePath();
                for (int i = 0; i < list.size(); i++) {
                    MyFriends myFriends = list.get(i);
                    RongImTask.getInstance().sendMediaMessage(url, imgPath, duration, myFriends.getId(), myFriends.isGroup());
                    if (i % 2 == 0) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                runOnUiThread(() -> {
                    dismissDialog();
                    ToastUtil.showSuccess("发送成功");
                    finish();
                });

            });


        } else if (content instanceof CollectionVoiceBean) {
            // The voice clip is downloaded and sent on a worker thread, as in daoYouSend.
            String urls = ((CollectionVoiceBean) content).getArm();
            new Thread(() -> {
                //文件保存在SD卡
                    //这里设置文件名称
                String fileName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".mp3";
                //这里设置文件保存目录
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
                //这里设置是否强制执行下载（禁止使用缓存），文件保存路径
                File f = DownloadImpl.getInstance()
                        .with(getApplicationContext())
                        .target(file, fileName)
                        .setUniquePath(false)
                        .setForceDownload(true)
                        .setEnableIndicator(false)
                        .url(urls)
                        .get();
                // A null file means the download failed, and message 200 ends the flow.
                if (f != null) {
                    String fileStr = f.getAbsolutePath();
                    String timeString = ((CollectionVoiceBean) content).getDuration();
                    long durationLong = Long.parseLong(timeString);
                    for (int i = 0; i < list.size(); i++) {
                        MyFriends myFriends = list.get(i);
                        RongImTask.getInstance().sendMediaFriends(urls, fileStr, durationLong, myFriends.getId(), myFriends.isGroup());
                        if (i % 2 == 0) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    runOnUiThread(() -> {
                        dismissDialog();
                        ToastUtil.showSuccess("发送成功");
                        finish();
                    });
                } else {
                    // Uses the main-looper handler because this code runs on a worker thread.
                    handler.sendEmptyMessage(200);
                }
            }).start();

        }

    }

    /**
     * Tells the server the item was shared, using the stored login; the result is only logged.
     */
    public void shareTime(String soundId) {
        UserInfo userInfo = SharePreUtil.getLogin();
        // Returns quietly without a login or a sound id, so a null contentId means no request.
        if (userInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(soundId)) {
            return;
        }
        // The request runs on the IO scheduler and its result is delivered on the main thread;
        // errors are logged, not shown.
        com.dalsalin.basic.api.Api.getInstance().shareTimes(soundId, userInfo.getUserid(), userInfo.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bodyBean -> {
                    MyLogger.d(bodyBean);
                }, throwable -> {
                    MyLogger.d(throwable.getMessage());
                });
    }


}
