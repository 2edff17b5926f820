/*
 * Lets the user pick one or more groups to forward an item to, then sends that item to each picked
 * group. initView reads the title, zhuanfaConstant and content extras from the host activity's
 * intent, and initData loads the logged-in user and fetches that user's groups from the server for
 * the adapter. Pressing send walks the adapter's selection (addList): when a content extra is
 * present daoYouSend handles it, otherwise each target is forwarded through NewsRongImTask.
 * daoYouSend picks a send path by the runtime type of content, and download work runs on worker
 * threads that report back through a main-looper Handler with code 100 for success or 200 for
 * failure.
 */
package com.dalsalin.appeal.friend.ui.zhuanfa;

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
import com.dalsalin.appeal.friend.task.NewsRongImTask;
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
import com.dalsalin.basic.bean.action.PassFriends;
import com.dalsalin.basic.utils.GsonUtilss;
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
 * 转发-》选择群
 */
public class SelectMassGroupFragment extends BaseNoModelFragment<FragmentSelectMassBinding> {
    /**
     * Payload given to NewsRongImTask.zhuanFaActivty on the path without content; it stays null
     * when the intent carries no extras.
     */
    private Serializable zhuanfaConstant;
    /**
     * Logged-in user loaded in initData; its userid and token are the query parameters of the
     * group fetch, so findUserAndGroup must only run after this is set.
     */
    private UserInfo userInfo;
    /**
     * Holds the group rows; its addList is the current selection that both send paths iterate.
     */
    private SelectMassAdapter adapter;
    /**
     * Item to forward; being non-null sends the click to daoYouSend, and its runtime type then
     * picks the branch there.
     */
    private Serializable content;

    @Override
    protected int onCreate() {
        return R.layout.fragment_select_mass;
    }

    @Override
    protected void initView() {
        // With no extras, title, zhuanfaConstant and content all stay unset, so a send takes the
        // NewsRongImTask path with a null payload.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            zhuanfaConstant = extras.getSerializable("zhuanfaConstant");
            content = extras.getSerializable("content");
            setTitle(title);
        }

        dataBinding.appLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // These views are hidden so that only the list and the single send button remain visible.
        dataBinding.btnSendall.setVisibility(View.GONE);
        dataBinding.llSearch.setVisibility(View.GONE);
        dataBinding.viewLineBottom.setVisibility(View.GONE);
        adapter = new SelectMassAdapter();
        dataBinding.tvGroup.setVisibility(View.GONE);
        // The flag is set before the adapter is attached to the RecyclerView, so the first binding
        // already sees it.
        adapter.isQunfa = true;
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemClickListener<MyFriends>() {
            @Override
            public void onItemClick(MyFriends userInfo, int position) {
                // A tap hands the row to selectBox, which keeps addList up to date; long clicks
                // return false and are not consumed.
                adapter.selectBox(userInfo);
            }

            @Override
            public boolean onItemLongClick(MyFriends userInfo, int position) {
                return false;
            }
        });

        dataBinding.btnSend.setOnClickListener(v -> {
            // An empty selection only shows a toast; nothing is sent and the screen stays open.
            if (adapter.addList.isEmpty()) {
                ToastUtil.showShortToast("请选择一个群，再发送");
            } else {
                if (content != null) {
                    // daoYouSend closes the screen itself, either directly or through the handler,
                    // so no finish call follows it here.
                    daoYouSend();
                } else {
                    for (MyFriends friends : adapter.addList) {
                        NewsRongImTask.getInstance().zhuanFaActivty(friends, zhuanfaConstant);
                    }
                    // Runs on the main thread after every selected target has been passed to
                    // zhuanFaActivty in selection order; the activity is finished and a
                    // PassFriends(true) event is posted.
                    getActivity().finish();
                    new PassFriends(true).post();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Without a saved login the group request is never made, so the list stays empty and only
        // a toast is shown.
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            findUserAndGroup();
        } else {
            ToastUtil.showShortToast("请先登录");
        }

    }

    /**
     * Replaced by a new list on each successful fetch, so repeated calls rebuild it rather than
     * append to it.
     */
    private ArrayList<MyFriends> alluserList = new ArrayList<>();

    public void findUserAndGroup() {

        String moments_mqtt = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        OkHttpUtils.get().url(moments_mqtt).addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // The dialog is dismissed on both outcomes; on error the exception message
                        // is shown as a toast and the list is left as it was.
                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        dismissDialog();
                        MyLogger.d("xx" + s);
                        // The common envelope is checked first; only when isOk is true is
                        // returnData re-parsed as MyFriendsOrGroup, and only its groups are used
                        // here.
                        BodyBean bean = GsonUtilss.fromCommJson(s);
                        if (bean.isOk()) {
                            MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bean.getReturnData().toString(), MyFriendsOrGroup.class);
                            List<CreateGroupBean> groups = myFriendsOrGroup.getGroups();
                            alluserList = new ArrayList<>();
                            for (CreateGroupBean bean1 : groups) {
                                // Each group becomes a MyFriends built from its groupid, hsurl and
                                // groupname, with true as the last argument.
                                MyFriends myFriends = new MyFriends(bean1.getGroupid(),
                                        bean1.getHsurl(), bean1.getGroupname(), true);
                                alluserList.add(myFriends);
                            }
                            // The empty-state view shows only when the server returned zero
                            // groups.
                            if (!alluserList.isEmpty()) {
                                dataBinding.defaults.setVisibility(View.GONE);
                            } else {
                                dataBinding.defaults.setVisibility(View.VISIBLE);
                            }
                            adapter.setNewData(alluserList);
                        } else {
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }
                });

    }

    /**
     * Bound to the main looper so worker threads started by daoYouSend can finish the flow on the
     * UI thread. Codes 100 and 200 both dismiss the dialog and finish the activity; they differ
     * only in the success or error toast, and any other code is ignored.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:

                    dismissDialog();
                    ToastUtil.showSuccess("发送成功");
                    getActivity().finish();
                    break;
                case 200:
                    dismissDialog();
                    ToastUtil.showError("发送失败");
                    getActivity().finish();
                    break;
            }

        }
    };

    /**
     * Shows a dialog and then branches on the type of content. Image, video, voice and
     * non-matching remote location thumbnails are downloaded into the public DCIM directory on a
     * new thread, and the local path is what gets sent. Text, sound items and the other location
     * cases are sent at once on the calling thread. If content matches none of these types, the
     * dialog stays up and the screen stays open.
     */
    public void daoYouSend() {
        showDialog("");
        // A reference to the adapter's live selection list, not a copy; the worker threads iterate
        // it later.
        ArrayList<MyFriends> addList = adapter.addList;
        if (content instanceof CollectionImageBean) {
            String image = ((CollectionImageBean) content).getImage();
            new Thread(() -> {
                // The file name is the current timestamp plus an extension, so forwards made at
                // different moments write to different files.
                String name = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".png";
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
                File fil = DownloadImpl.getInstance().with(getActivity())
                        .target(file, name)
                        .setUniquePath(false)
                        .setForceDownload(true)
                        .setEnableIndicator(false)
                        .url(image)
                        .get();
                // A null result from the download's get() counts as failure (code 200); otherwise
                // the image is sent with the item's name as text, once for each selected target.
                if (fil != null) {
                    String txt = ((CollectionImageBean) content).getName();
                    String path = fil.getAbsolutePath();
                    for (MyFriends friends : addList) {
                        RongImTask.getInstance().sendImageToFriend(txt, path, friends.getId(), friends.isGroup());
                    }
                    // A delay of 0 simply queues the message on the main thread, since this code
                    // runs on the worker thread.
                    handler.sendEmptyMessageDelayed(100, 0);
                } else {
                    handler.sendEmptyMessageDelayed(200, 0);
                }

            }).start();
        } else if (content instanceof CollectionLocationBean) {
            String thumbnailImage = ((CollectionLocationBean) content).getThumbnailImage();
            // With no thumbnail, the location is sent with the thumbnail value as it is and
            // success is posted at once, with no download.
            if (TextUtils.isEmpty(thumbnailImage)) {

                double lat = ((CollectionLocationBean) content).getLat();
                double longs = ((CollectionLocationBean) content).getLongs();
                String subName = ((CollectionLocationBean) content).getLocationAddress();
                String locationName = ((CollectionLocationBean) content).getLocationName();
                for (MyFriends friends : addList) {
                    RongImTask.getInstance().sendLocalFriend(lat, longs, locationName, subName, thumbnailImage, friends.getId(), friends.isGroup());
                }
                handler.sendEmptyMessageDelayed(100, 0);
            } else {
                // An HTTP thumbnail is either passed on as a URL, when it contains the host string
                // checked below, or downloaded first so a local path is sent. A non-URL thumbnail
                // is sent as it is.
                boolean httpUrl = Utils.isHttpUrl(thumbnailImage);
                if (httpUrl) {

                    // URLs containing this host are sent without being downloaded.
                    if (thumbnailImage.contains("media-host.example")) {
                        double lat = ((CollectionLocationBean) content).getLat();
                        double longs = ((CollectionLocationBean) content).getLongs();
                        String subName = ((CollectionLocationBean) content).getLocationAddress();
                        String locationName = ((CollectionLocationBean) content).getLocationName();
                        for (MyFriends friends : addList) {
                            RongImTask.getInstance().sendLocalFriend(lat, longs, locationName, subName, thumbnailImage, friends.getId(), true);

                        }


                        handler.sendEmptyMessageDelayed(100, 0);
                    } else {

                        new Thread(() -> {
                            String name = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".png";
                            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
                            // Unlike the image, video and voice branches, this download is wrapped
                            // in try/catch, so an exception also ends in code 200 instead of
                            // escaping the thread.
                            try {
                                File fil = DownloadImpl.getInstance().with(getActivity())
                                        .target(file, name)
                                        .setUniquePath(false)
                                        .setForceDownload(true)
                                        .setEnableIndicator(false)
                                        .url(thumbnailImage)
                                        .get();
                                if (fil != null) {



                                    double lat = ((CollectionLocationBean) content).getLat();
                                    double longs = ((CollectionLocationBean) content).getLongs();
                                    String subName = ((CollectionLocationBean) content).getLocationAddress();
                                    String locationName = ((CollectionLocationBean) content).getLocationName();
                                    // The downloaded file's path replaces the remote thumbnail URL
                                    // in the location message.
                                    String path = fil.getAbsolutePath();
                                    for (MyFriends friends : addList) {
                                        RongImTask.getInstance().sendLocalFriend(lat, longs, locationName, subName, path, friends.getId(), friends.isGroup());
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
                    double lat = ((CollectionLocationBean) content).getLat();
                    double longs = ((CollectionLocationBean) content).getLongs();
                    String subName = ((CollectionLocationBean) content).getLocationAddress();
                    String locationName = ((CollectionLocationBean) content).getLocationName();
                    for (MyFriends friends : addList) {
                        RongImTask.getInstance().sendLocalFriend(lat, longs, locationName, subName, thumbnailImage, friends.getId(), friends.isGroup());
                    }
                    // This branch runs on the main thread and finishes directly, without going
                    // through the handler.
                    ToastUtil.showSuccess("发送成功");
                    dismissDialog();
                    getActivity().finish();
                }
            }

        } else if (content instanceof CollectionTxtBean) {
            // Text goes out through ImTask.sendMessageToGroup for each selected target, and then
            // the screen closes at once.
            String context = ((CollectionTxtBean) content).getContext();
            for (MyFriends friends : addList) {
                ImTask.getInstance().sendMessageToGroup(friends.getId(), context);
            }

            ToastUtil.showSuccess("发送成功");
            dismissDialog();
            getActivity().finish();
        } else if (content instanceof CollectionSounBean) {
            String image = ((CollectionSounBean) content).getImage();
            String title = ((CollectionSounBean) content).getTitle();
            String digset = ((CollectionSounBean) content).getDigset();
            String id = ((CollectionSounBean) content).getUrl();
            for (MyFriends friends : addList) {
                // Sent through ImTask as an image-text message built from the item's image, digset
                // and url, with a fixed label; the whole MyFriends is passed rather than its id.
                ImTask.getInstance().sendImageTextGroup(null, image, digset, "道来视频", friends, id);
            }
            // Reported through the handler even though no worker thread is involved, so the toast
            // and finish happen on a later pass of the main loop.
            handler.sendEmptyMessageDelayed(100, 0);
        } else if (content instanceof CollectionVideoBean) {
            String url = ((CollectionVideoBean) content).getUrl();

            new Thread(() -> {
                // Video is saved with a .mp4 name; the same timestamp scheme keeps separate
                // forwards apart.
                String name = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".mp4";
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
                File fil = DownloadImpl.getInstance().with(getActivity())
                        .target(file, name)
                        .setUniquePath(false)
                        .setForceDownload(true)
                        .setEnableIndicator(false)
                        .url(url)
                        .get();
                if (fil != null) {
                    String img = ((CollectionVideoBean) content).getPlaceholder();
                    // The duration is read from the remote url rather than the downloaded file,
                    // then narrowed to Integer by Utils.long2Int before being sent with the local
                    // path and the placeholder image.
                    Integer video = Utils.long2Int(com.dalsalin.appeal.video.utils.Utils.getVideoDuration(url));
                    String path = fil.getAbsolutePath();
                    for (MyFriends friends : addList) {
                        RongImTask.getInstance().sendMediaMessage(path,
                                video,
                                img, friends.getId(), friends.isGroup());
                    }
                    handler.sendEmptyMessageDelayed(100, 0);
                } else {
                    handler.sendEmptyMessageDelayed(200, 0);
                }
            }).start();
        } else if (content instanceof CollectionVoiceBean) {
            // The voice item's arm URL is downloaded as .mp3. Both that URL and the local path are
            // sent, along with the stored duration string parsed to a long.
            String arm = ((CollectionVoiceBean) content).getArm();
            new Thread(() -> {
                String name = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".mp3";
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
                File fil = DownloadImpl.getInstance().with(getActivity())
                        .target(file, name)
                        .setUniquePath(false)
                        .setForceDownload(true)
                        .setEnableIndicator(false)
                        .url(arm)
                        .get();
                if (fil != null) {
                    String path = fil.getAbsolutePath();
                    String duration = ((CollectionVoiceBean) content).getDuration();
                    for (MyFriends friends : addList) {
                        RongImTask.getInstance().sendMediaFriends(arm, path, Long.parseLong(duration), friends.getId(), friends.isGroup());
                    }
                    handler.sendEmptyMessageDelayed(100, 0);
                } else {
                    handler.sendEmptyMessageDelayed(200, 0);
                }
            }).start();

        }
    }
}
