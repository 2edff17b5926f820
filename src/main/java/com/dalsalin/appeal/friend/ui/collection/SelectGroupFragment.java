/*
 * Forwards one collected item (text, image, video, voice, location or sound card) to one or more
 * of the user's groups. initView reads the title and a Serializable content from the intent.
 * initData loads the user's groups, wraps each one as a MyFriends marked as a group and hands the
 * list to the adapter, where taps build the selection in adapter.addList. The send button calls
 * daoYouSend, which branches on the runtime class of content. Media is first downloaded on a
 * worker thread into the public DCIM folder and then sent once per selected group. Most branches
 * report through the main-looper handler, which toasts, finishes the activity and posts true on
 * the "FINISH" channel.
 */
package com.dalsalin.appeal.friend.ui.collection;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.adapter.SelectMassAdapter;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.databinding.FragmentSelectMassBinding;
import com.dalsalin.appeal.friend.task.ImTask;
import com.dalsalin.appeal.friend.task.RongImTask;
import com.dalsalin.basic.adapter.OnItemClickListener;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CollectionImageBean;
import com.dalsalin.basic.bean.CollectionLocationBean;
import com.dalsalin.basic.bean.CollectionSounBean;
import com.dalsalin.basic.bean.CollectionTxtBean;
import com.dalsalin.basic.bean.CollectionVideoBean;
import com.dalsalin.basic.bean.CollectionVoiceBean;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.download.library.DownloadImpl;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 转发给群
 */
public class SelectGroupFragment extends BaseNoModelFragment<FragmentSelectMassBinding> {

    /**
     * Holds both the displayed group list and the selection list addList that the send button
     * reads.
     */
    private SelectMassAdapter adapter;
    /**
     * Assigned in initData. If no login is stored it stays null and the group list is never
     * requested.
     */
    private UserInfo userInfo;
    /**
     * Replaced by a new list on every successful group response, not appended to.
     */
    private ArrayList<MyFriends> alluserList = new ArrayList<>();//所有群列表
    /**
     * Its concrete class picks the branch in daoYouSend. When the intent carries no content, a
     * send with a non-empty selection does nothing.
     */
    private Serializable content;

    @Override
    protected int onCreate() {
        return R.layout.fragment_select_mass;
    }

    @Override
    protected void initView() {
        // Extras can be null when the activity was started without any. The title then stays unset
        // and content stays null.
        Bundle bundle = getActivity().getIntent().getExtras();

        if (bundle != null) {

            String shortTitle = bundle.getString("title");
            content = bundle.getSerializable("content");

            setTitle(shortTitle);
        }

        dataBinding.appLeft.setOnClickListener(v -> {
            getActivity().finish();
        });

        // The send-all button, search bar, bottom line and group label are hidden because this
        // screen lists only groups.
        dataBinding.btnSendall.setVisibility(View.GONE);
        dataBinding.llSearch.setVisibility(View.GONE);
        dataBinding.viewLineBottom.setVisibility(View.GONE);

        adapter = new SelectMassAdapter();
        dataBinding.tvGroup.setVisibility(View.GONE);
        adapter.isQunfa = true;
        dataBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemListener(new OnItemClickListener<MyFriends>() {
            @Override
            public void onItemClick(MyFriends userInfo, int position) {
                // selectBox updates the adapter's selection state, which is later read back as
                // adapter.addList.
                adapter.selectBox(userInfo);
            }

            @Override
            public boolean onItemLongClick(MyFriends userInfo, int position) {
                return false;
            }
        });

        dataBinding.btnSend.setOnClickListener(v -> {
            // Stops here with a toast when nothing is selected, so daoYouSend always sees at least
            // one target.
            if (adapter.addList.isEmpty()) {
                ToastUtil.showShortToast("请选择一个群，再发送");
                return;
            }

            if (content != null) {
                daoYouSend();
            }

        });
    }

    @Override
    protected void initData() {
        // Login is read in initData rather than initView, and findUserAndGroup depends on this
        // field being non-null.
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            //获取群聊
            findUserAndGroup();
        } else {
            ToastUtil.showShortToast("请先登录");
        }
    }

    /**
     * 获取云服务群聊
     */
    public void findUserAndGroup() {
        // Fetches the user's friends and groups in one call; only the groups part is used here.
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        OkHttpUtils.get()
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
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            MyFriendsOrGroup list = GsonUtilss.fromJson(bodyBean.getReturnData().toString(), MyFriendsOrGroup.class);
                            List<CreateGroupBean> groups = list.getGroups();
                            // Every group entry is copied into a new list before it reaches the
                            // adapter.
                            alluserList = new ArrayList<>();
                            for (CreateGroupBean item : groups) {
                                // Builds id = groupid plus avatar and name, with the group flag
                                // set to true. As a result, bean.isGroup() is true for every later
                                // send target.
                                MyFriends myFriends = new MyFriends(item.getGroupid(), item.getHsurl(), item.getGroupname(), true);
                                alluserList.add(myFriends);
                            }

                            // Switches the empty-state view: shown for zero groups, hidden
                            // otherwise.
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
     * Bound to the main looper so that worker threads in daoYouSend can hand results back to the
     * UI thread. what 100 means success and 200 means failure. Both close the dialog, finish the
     * activity if it is still attached and post true on "FINISH".
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 100:
                    dismissDialog();
                    ToastUtil.showSuccess("发送成功");
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    // Posted even when getActivity() returned null, so observers of "FINISH" are
                    // still notified.
                    LiveDataBus.get().getChannel("FINISH").setValue(true);
                    break;

                case 200:
                    dismissDialog();
                    ToastUtil.showError("发送失败");
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    LiveDataBus.get().getChannel("FINISH").setValue(true);
                    break;
            }
        }
    };

    /**
     * Sends the item to every selected group. showDialog is called first, and each branch must
     * close it, either through the handler or inline.
     */
    public void daoYouSend() {
        showDialog("");
        // Captures the adapter's selection list so the worker threads below iterate over the same
        // list the user built.
        ArrayList<MyFriends> addList = adapter.addList;
        if (content instanceof CollectionImageBean){
            String url = ((CollectionImageBean) content).getImage();
            // DownloadImpl's get() returns the File directly, so the download runs on its own
            // thread instead of the UI thread.
            new Thread(() -> {
                // The file name is a timestamp from TimeUtil plus ".png", written under the public
                // DCIM directory. setForceDownload(true) is set on this download.
                String fileName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".png";
                File external = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
                File file = DownloadImpl.getInstance().with(getActivity())
                        .target(external, fileName)
                        .setUniquePath(false)
                        .setForceDownload(true)
                        .setEnableIndicator(false)
                        .url(url)
                        .get();

                if (file != null) {
                    String mImageName = ((CollectionImageBean) content).getName();
                    String mImagePath = file.getAbsolutePath();
                    //发送图片
                    for (MyFriends bean : addList) {
                        RongImTask.getInstance().sendImageToFriend(mImageName,
                                mImagePath, bean.getId(), bean.isGroup());
                    }
                    // A delay of 0 queues the success message on the main looper right away.
                    handler.sendEmptyMessageDelayed(100, 0);
                } else {
                    // A null file from the download is reported as failure and nothing is sent.
                    handler.sendEmptyMessageDelayed(200, 0);
                }
            }).start();
        } else if (content instanceof CollectionLocationBean){
            String image = ((CollectionLocationBean) content).getThumbnailImage();
            // An empty thumbnail sends the location straight away with the empty image value; no
            // download happens.
            if (TextUtils.isEmpty(image)) {
                //直接发送
                //发送自定义位置消息
                double lat = ((CollectionLocationBean) content).getLat();
                double longss = ((CollectionLocationBean) content).getLongs();
                String address = ((CollectionLocationBean) content).getLocationAddress();
                String title = ((CollectionLocationBean) content).getLocationName();
                for (MyFriends bean : addList) {
                    RongImTask.getInstance().sendLocalFriend(
                            lat, longss, title, address,
                            image, bean.getId(), bean.isGroup());
                }
                handler.sendEmptyMessageDelayed(100, 0);
            } else {
                if (Utils.isHttpUrl(image)) {
                    // For an http URL containing this host string, the remote URL is sent as-is.
                    // true is passed instead of bean.isGroup(), which gives the same value because
                    // every entry was built with the group flag set to true.
                    if (image.contains("media-host.example")) {
                        //发送自定义位置消息
                        double lat = ((CollectionLocationBean) content).getLat();
                        double longss = ((CollectionLocationBean) content).getLongs();
                        String address = ((CollectionLocationBean) content).getLocationAddress();
                        String title = ((CollectionLocationBean) content).getLocationName();
                        for (MyFriends bean : addList) {
                            RongImTask.getInstance().sendLocalFriend(
                                    lat, longss, title, address,
                                    image, bean.getId(), true);
                        }
                        handler.sendEmptyMessageDelayed(100, 0);
                    } else {
                        // Any other http thumbnail is downloaded first, and the local file path is
                        // sent in place of the URL.
                        new Thread(() -> {
                            String fileName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".png";
                            File external = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
                            File path = null;
                            try {
                                path = DownloadImpl.getInstance().with(getActivity())
                                        .target(external, fileName)
                                        .setUniquePath(false)
                                        .setForceDownload(true)
                                        .setEnableIndicator(false)
                                        .url(image)
                                        .get();

                                if (path != null) {
                                    //发送自定义位置消息
                                    double lat = ((CollectionLocationBean) content).getLat();
                                    double longss = ((CollectionLocationBean) content).getLongs();
                                    String address = ((CollectionLocationBean) content).getLocationAddress();
                                    String title = ((CollectionLocationBean) content).getLocationName();
                                    String imagePath = path.getAbsolutePath();
                                    for (MyFriends bean : addList) {
                                        RongImTask.getInstance().sendLocalFriend(
                                                lat, longss, title, address,
                                                imagePath, bean.getId(), bean.isGroup());
                                    }
                                    handler.sendEmptyMessageDelayed(100, 0);

                                } else {
                                    handler.sendEmptyMessageDelayed(200, 0);
                                }
                            } catch (Exception e) {
                                handler.sendEmptyMessageDelayed(200, 0);
                            }
                        }).start();
                    }
                } else {
                    //发送自定义位置消息
                    double lat = ((CollectionLocationBean) content).getLat();
                    double longss = ((CollectionLocationBean) content).getLongs();
                    String address = ((CollectionLocationBean) content).getLocationAddress();
                    String title = ((CollectionLocationBean) content).getLocationName();
                    for (MyFriends bean : addList) {
                        RongImTask.getInstance().sendLocalFriend(
                                lat, longss, title, address,
                                image, bean.getId(), bean.isGroup());
                    }

                    ToastUtil.showSuccess("发送成功");
                    dismissDialog();
                    getActivity().finish();
                }
            }
        } else if (content instanceof CollectionTxtBean){
            // Text goes through ImTask.sendMessageToGroup with only the id. It finishes inline
            // without the handler, so "FINISH" is not posted.
            String context = ((CollectionTxtBean) content).getContext();
            //发送文字
            for (MyFriends bean : addList) {
                ImTask.getInstance().sendMessageToGroup(bean.getId(),context);
            }
            ToastUtil.showSuccess("发送成功");
            dismissDialog();
            getActivity().finish();
        } else if (content instanceof CollectionSounBean){
            String url = ((CollectionSounBean) content).getImage();
            String title = ((CollectionSounBean) content).getTitle();
            String districtname = ((CollectionSounBean) content).getDigset();
            String link = ((CollectionSounBean) content).getUrl();
            for (MyFriends bean : addList) {
                // The sound card is sent as an image-text message built from its image URL, digest
                // and link. The whole MyFriends target is passed rather than its id.
                ImTask.getInstance().sendImageTextGroup(null, url, districtname, "道来", bean,link);
            }
            // Nothing is downloaded on this branch, so success is posted as soon as the loop ends.
            handler.sendEmptyMessageDelayed(100, 0);
        } else if (content instanceof CollectionVideoBean){
            String url = ((CollectionVideoBean) content).getUrl();
            new Thread(() -> {
                // The video is saved as a timestamped ".mp4" under DCIM before any send.
                String fileName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".mp4";
                File external = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
                File file = DownloadImpl.getInstance().with(getActivity())
                        .target(external, fileName)
                        .setUniquePath(false)
                        .setForceDownload(true)
                        .setEnableIndicator(false)
                        .url(url)
                        .get();

                if (file != null) {
                    // The placeholder image is passed as stored; only the video itself is
                    // downloaded.
                    String picturePath = ((CollectionVideoBean) content).getPlaceholder();
                    // The duration is read from the remote URL, not from the downloaded file, and
                    // converted from long to Integer by Utils.long2Int.
                    Integer duration = Utils.long2Int(com.dalsalin.appeal.video.utils.Utils.getVideoDuration(url));
                    String videoPath = file.getAbsolutePath();
                    //发送视频
                    for (MyFriends bean : addList) {
                        RongImTask.getInstance().sendMediaMessage(videoPath, duration, picturePath, bean.getId(), bean.isGroup());
                    }
                    handler.sendEmptyMessageDelayed(100, 0);
                } else {
                    handler.sendEmptyMessageDelayed(200, 0);
                }
            }).start();
        }else if (content instanceof CollectionVoiceBean){
            String url = ((CollectionVoiceBean) content).getArm();
            new Thread(() -> {
                // The voice clip is saved as a timestamped ".mp3" under DCIM.
                String fileName = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".mp3";
                File external = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
                File file = DownloadImpl.getInstance().with(getActivity())
                        .target(external, fileName)
                        .setUniquePath(false)
                        .setForceDownload(true)
                        .setEnableIndicator(false)
                        .url(url)
                        .get();

                if (file != null) {
                    String voiceUrl = file.getAbsolutePath();
                    // getDuration must hold a decimal integer string. Otherwise Long.parseLong
                    // throws NumberFormatException on this worker thread before any handler
                    // message is posted.
                    String duration = ((CollectionVoiceBean) content).getDuration();
                    //发送语音
                    for (MyFriends bean : addList) {
                        // Both the remote URL and the local file path are passed to
                        // sendMediaFriends, together with the parsed duration.
                        RongImTask.getInstance().sendMediaFriends(url, voiceUrl, Long.parseLong(duration), bean.getId(), bean.isGroup());
                    }
                    handler.sendEmptyMessageDelayed(100, 0);
                } else {
                    handler.sendEmptyMessageDelayed(200, 0);
                }
            }).start();
        }
    }
}
