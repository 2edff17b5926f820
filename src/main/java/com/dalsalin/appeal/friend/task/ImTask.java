/*
 * Sends chat messages for the logged-in user to a friend or a group: text, name cards, shared
 * links, images, media files and locations. Each send reads the stored login for the userid and
 * token, posts form fields to a path under Api.BASE_URL, then parses the reply into a BodyBean and
 * branches on isOk. On success some methods save a ChatMemberEntity through DbManager or post an
 * object on EventBus, and others only show a toast. On failure they show the server's returnMsg,
 * the exception text or a generic toast. One instance is created on first use by the nested holder
 * class, and no other state is kept between calls.
 */
package com.dalsalin.appeal.friend.task;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.bean.MyFriends;
import com.dalsalin.appeal.friend.db.DbManager;
import com.dalsalin.appeal.friend.db.model.ChatListEntity;
import com.dalsalin.appeal.friend.db.model.ChatMemberEntity;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.MessageInfo;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.Luban;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ThreadUtils;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.widget.toast.toast.T;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no fields of its own; every method starts an asynchronous request, and all follow-up work
 * happens inside that request's callbacks.
 */
public class ImTask {
    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private ImTask () {

    }

    /**
     * Touching ApiHolder.imTask runs that class's static initialiser on the first call, so the
     * instance is built at first use, and JVM class initialisation makes it exactly once.
     */
    public static ImTask getInstance () {
        return ApiHolder.imTask;
    }

    /**
     * Passes a null activity to the three-argument form.
     */
    public void sendMessageToFriend (String content, String friendid) {
        sendMessageToFriend(null, content, friendid);
    }

    /**
     * Checks for a stored login and stops with a login-prompt toast if there is none. On success
     * it posts a MessageInfo holding the sent text with fileType "text" on EventBus for
     * subscribers to show. Nothing is written to DbManager here.
     */
    public void sendMessageToFriend (Activity activity, String content, String friendid) {
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            ToastUtil.showShortToast("请登录");
            return;
        }
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendMessageToFriend";
        OkHttpUtils.post().url(url)
                .addParams("content", content)
                .addParams("friendid", friendid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                // Wraps the toast in runOnMainThread so it is shown from the main thread whichever
                // thread delivers this callback.
                ThreadUtils.INSTANCE.runOnMainThread(() -> T.showShort(ApplicationController.getInstance(), e.getMessage()));

            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                // Parses with GsonUtils.fromLocalJson into BodyBean.class, while most other
                // senders in this class use GsonUtilss.fromCommJson.
                BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (bodyBean.isOk()) {
                    MessageInfo info = new MessageInfo();
                    info.setContent(content);
                    info.setFileType("text");
                    EventBus.getDefault().post(info);
                } else {
                    ThreadUtils.INSTANCE.runOnMainThread(() -> T.showShort(ApplicationController.getInstance(), "操作失败"));

                }
            }
        });

    }

    /**
     * Sends a name card for shareid to friendid. The friends object feeds only the local record:
     * its id becomes otherid, and it is passed on to saveSendChatMember.
     */
    public void senIntroduceToFriend (MyFriends friends, String shareid, String friendid, String username, String image) {
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/senIntroduceToFriend";
        OkHttpUtils.post().url(url)
                .addParams("shareid", shareid)
                .addParams("friendid", friendid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Shows the exception message through ToastUtil, where the other group and link
                // senders use T.showShort.
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()) {
                    ToastUtil.showShortToast("发送成功");
                    // Builds the local copy of the sent card: shareid goes in txt, username in
                    // title, messagetype "CARD", type 2, a timestamp from TimeUtil.yyyyMMddHHmmss,
                    // and the sender's own hsurl as url.
                    ChatMemberEntity chatMemberEntity = new ChatMemberEntity();
                    chatMemberEntity.setImage(image);
                    chatMemberEntity.setTxt(shareid);
                    chatMemberEntity.setTitle(username);
                    chatMemberEntity.setType(2);
                    chatMemberEntity.setMessagetype("CARD");
                    chatMemberEntity.setData(TimeUtil.yyyyMMddHHmmss());
                    chatMemberEntity.setOtherid(friends.getId());
                    chatMemberEntity.setUserid(userid);
                    chatMemberEntity.setUrl(userInfo.getHsurl());
                    // Saved under ChatListEntity.typepeople, so the record files under a
                    // one-to-one chat with the friends entry.
                    DbManager.getInstance().saveSendChatMember(chatMemberEntity, ChatListEntity.typepeople, friends);
                } else {
                    T.showShort(ApplicationController.getInstance(), bodyBean.getReturnMsg());
                }
            }
        });

    }

    /**
     * Shares a link card to the group given by friends.getId(). The activity argument decides what
     * happens after success: null saves the record locally, and non-null finishes that activity
     * without saving anything.
     */
    public void sendImageTextGroup (Activity activity, String imageuri, String content, String title, MyFriends friends, String urls) {
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendImageTextGroup";
        // The content field sent to the server is fixed text. The caller's content argument
        // appears only in the local record's txt.
        OkHttpUtils.post().url(url)
                .addParams("imageuri", imageuri)
                .addParams("content", "汇集大家智慧 解决公众难题！")
                .addParams("title", title)
                .addParams("groupid", friends.getId())
                .addParams("url", urls)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                T.showShort(ApplicationController.getInstance(), e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()) {
                    ToastUtil.showShortToast("发送成功");
                    ChatMemberEntity chatMemberEntity = new ChatMemberEntity();
                    chatMemberEntity.setType(2);
                    chatMemberEntity.setMessagetype("LINK");
                    chatMemberEntity.setData(TimeUtil.yyyyMMddHHmmss());
                    // Prefixes the caller's content for the local record; for example, content
                    // "abc" gives txt "分享abc".
                    chatMemberEntity.setTxt("分享" + content);
                    chatMemberEntity.setTitle(title);
                    // Keeps the shared link in filepath and the picture URI in image, so the saved
                    // LINK row carries both.
                    chatMemberEntity.setFilepath(urls);
                    chatMemberEntity.setImage(imageuri);
                    chatMemberEntity.setOtherid(friends.getId());
                    chatMemberEntity.setUserid(userid);
                    chatMemberEntity.setUrl(userInfo.getHsurl());
                    // With no activity the caller stays put, so the result is stored under
                    // typegroup. With an activity, that screen is closed and no local record is
                    // kept.
                    if (activity == null) {
                        DbManager.getInstance().saveSendChatMember(chatMemberEntity, ChatListEntity.typegroup, friends);
                    } else {
                        activity.finish();
                    }
                } else {
                    T.showShort(ApplicationController.getInstance(), bodyBean.getReturnMsg());
                }
            }
        });

    }

    /**
     * Passes a null activity, so the four-argument path always saves the local record under
     * typepeople.
     */
    public void sendImageText (String imageuri, String content, String title, MyFriends friends, String urls) {
        sendImageText(null, imageuri, content, title, friends, urls);
    }

    /**
     * Same flow as sendImageTextGroup but for one friend: it sends friendid, saves under
     * typepeople and shows no success toast.
     */
    public void sendImageText (Activity activity, String imageuri, String content, String title, MyFriends friends, String urls) {
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendImageText";
        OkHttpUtils.post().url(url)
                .addParams("imageuri", imageuri)
                .addParams("content", "汇集大家智慧 解决公众难题！")
                .addParams("title", title)
                .addParams("friendid", friends.getId())
                .addParams("url", urls)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Shows the exception message; nothing is saved when the request fails.
                T.showShort(ApplicationController.getInstance(), e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()) {
                    ChatMemberEntity chatMemberEntity = new ChatMemberEntity();
                    chatMemberEntity.setType(2);
                    chatMemberEntity.setMessagetype("LINK");
                    chatMemberEntity.setData(TimeUtil.yyyyMMddHHmmss());
                    chatMemberEntity.setTxt("分享" + content);
                    chatMemberEntity.setTitle(title);
                    chatMemberEntity.setFilepath(urls);
                    chatMemberEntity.setImage(imageuri);
                    chatMemberEntity.setOtherid(friends.getId());
                    chatMemberEntity.setUserid(userid);
                    chatMemberEntity.setUrl(userInfo.getHsurl());
                    // Null activity means the record is saved under typepeople. Otherwise that
                    // activity is finished and nothing is stored.
                    if (activity == null) {
                        DbManager.getInstance().saveSendChatMember(chatMemberEntity, ChatListEntity.typepeople, friends);
                    } else {
                        activity.finish();
                    }
                } else {
                    T.showShort(ApplicationController.getInstance(), bodyBean.getReturnMsg());
                }
            }
        });

    }

    /**
     * 发送名片消息到群
     *
     * @param friends
     * @param shareid  分享的数据id
     * @param friendid 群id
     * @param username 标题
     * @param image    图标
     */
    public void sendIntroduceToGroup (MyFriends friends, String shareid, String friendid, String username, String image) {
        // The friendid argument is sent as groupid, and the local record is saved under typegroup.
        // Apart from that, it follows senIntroduceToFriend.
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendIntroduceToGroup";
        OkHttpUtils.post().url(url)
                .addParams("shareid", shareid)
                .addParams("groupid", friendid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                T.showShort(ApplicationController.getInstance(), e.getMessage());

            }

            @Override
            public void onResponse(String response, int id) {

                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()) {
                    ToastUtil.showShortToast("发送成功");
                    ChatMemberEntity chatMemberEntity = new ChatMemberEntity();
                    chatMemberEntity.setImage(image);
                    chatMemberEntity.setTxt(shareid);
                    chatMemberEntity.setTitle(username);
                    chatMemberEntity.setType(2);
                    chatMemberEntity.setMessagetype("CARD");
                    chatMemberEntity.setData(TimeUtil.yyyyMMddHHmmss());
                    chatMemberEntity.setOtherid(friends.getId());
                    chatMemberEntity.setUserid(userid);
                    chatMemberEntity.setUrl(userInfo.getHsurl());
                    // Stores the card under ChatListEntity.typegroup with friends as the chat
                    // entry.
                    DbManager.getInstance().saveSendChatMember(chatMemberEntity, ChatListEntity.typegroup, friends);
                } else {
                    T.showShort(ApplicationController.getInstance(), bodyBean.getReturnMsg());
                }
            }
        });

    }

    /**
     * 图片消息 群聊
     */
    public void sendMediaMessageToGroup (String weburl, String groupid) {
        // Sends an already-uploaded image URL with filetype fixed to "IMAGE". On success it only
        // shows a toast, so no local record is saved and no event is posted.
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendMediaMessageToGroup";
        OkHttpUtils.post().url(url)
                .addParams("weburl", weburl)
                .addParams("filetype", "IMAGE")
                .addParams("groupid", groupid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                T.showShort(ApplicationController.getInstance(), e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()) {
                    ToastUtil.showShortToast("发送成功");

                } else {
                    T.showShort(ApplicationController.getInstance(), bodyBean.getReturnMsg());
                }
            }
        });

    }

    /**
     * Sends plain text to a group. Success is silent: no record is saved and no event is posted.
     * Only a failed BodyBean shows a generic toast.
     */
    public void sendMessageToGroup (String groupid, String content) {
        UserInfo lingUser = SharePreUtil.getLogin();
        String userid = lingUser.getUserid();
        String token = lingUser.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendMessageToGroup";
        OkHttpUtils.post().url(url)
                .addParams("groupid", groupid)
                .addParams("content", content)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                T.showShort(ApplicationController.getInstance(), e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                // Parsed with GsonUtils.fromLocalJson like sendMessageToFriend. Unlike that
                // method, the failure toast is shown directly in this callback, not through
                // runOnMainThread.
                BodyBean bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (!bodyBean.isOk()) {
                    T.showShort(ApplicationController.getInstance(), "操作失败");
                }
            }
        });

    }

    /**
     * 位置消息：压缩并上传截图，成功后通过 EventBus 发出位置消息
     */
    @SuppressLint("CheckResult")
    public void upUpFile (String targetId, double lat, double lng, String title, String address, File file) {
        // Builds a multipart form whose only part is the compressed image; only its parts list is
        // passed to uploadFile.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Luban compresses the source image with putGear(3) and returns a new file. This runs on
        // the calling thread and happens before the login check below.
        File newFile = Luban.get(ApplicationController.getInstance())
                .load(file)
                .putGear(3)
                .launch();
        // The part body is the compressed file, but the part is named after the original file's
        // name.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), newFile);
        builder.addFormDataPart("files", file.getName(), body);
        List<MultipartBody.Part> parts = builder.build().parts();

        // With no stored login, it starts OnekeyUtils.loginAuth and returns without uploading,
        // after compression has already run.
        UserInfo loginuser = SharePreUtil.getLogin();
        if (loginuser == null) {
            OnekeyUtils.loginAuth();

            return;
        }

        // Runs the upload on the io scheduler and delivers results on the Android main thread, so
        // both lambdas below run there. The Disposable returned by subscribe is not kept, which is
        // what the CheckResult suppression above covers.
        com.dalsalin.basic.api.Api.getInstance().uploadFile("7", loginuser.getUserid(), loginuser.getToken(), parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bodyBean -> {
                    if (bodyBean.isOk()) {
                        List<PicBean> list = bodyBean.getReturnData();
                        // An empty upload result ends here with no toast and no event, and the
                        // source file is left in place.
                        if (list.isEmpty()) return;
                        ChatMemberEntity imageTmpEntity = new ChatMemberEntity();
                        imageTmpEntity.setLat(lat);
                        imageTmpEntity.setLng(lng);
                        imageTmpEntity.setAdtitle(title);
                        imageTmpEntity.setAddress(address);
                        // Uses only the first returned URL as the map snapshot image.
                        imageTmpEntity.setImage(list.get(0).getUrl());
                        imageTmpEntity.setType(2);
                        imageTmpEntity.setMessagetype("LOCAL");
                        imageTmpEntity.setOtherid(targetId);
                        // Deletes the original input image once the upload succeeded. The
                        // compressed file returned by Luban is not removed here.
                        if (file.exists()) {
                            file.delete();
                        }
                        // The location entity is posted on EventBus with lat, lng, the place title
                        // and address, and targetId as otherid. No timestamp or userid is set on
                        // it here.
                        EventBus.getDefault().post(imageTmpEntity);
                    } else {
                        T.showShort(ApplicationController.getInstance(), bodyBean.getReturnMsg());
                    }
                }, throwable -> {
                    // Any error from the upload stream shows a toast with the throwable's message
                    // after a fixed prefix.
                    T.showShort(ApplicationController.getInstance(), "发生错误了" + throwable.getMessage());
                });
    }

    /**
     * 媒体消息 群聊或个人
     */
    public void sendMediaMessage (PicBean picBean, String targetId, boolean isgroup, File audioFile, LoadingPopupView loadingPopupView) {
        // Sends one media message to a group or a friend. It carries both the uploaded URL,
        // filetype and orderid from picBean and the local audioFile as a multipart part named
        // "file". The loading popup is dismissed in every outcome.
        UserInfo loginuser = SharePreUtil.getLogin();

        String userid = loginuser.getUserid();
        String token = loginuser.getToken();
        // isgroup true posts to /sounds/im/sendMediaMessageToGroup; false posts to
        // /sounds/im/sendMediaMsgToFriend. Both receive the target in the same toid field.
        String url = isgroup ? Api.BASE_URL + "/sounds/im/sendMediaMessageToGroup" : Api.BASE_URL + "/sounds/im/sendMediaMsgToFriend";
        OkHttpUtils.post().url(url)
                .addParams("weburl", picBean.getUrl())
                .addParams("filetype", picBean.getFiletype())
                .addFile("file", audioFile.getName(), audioFile)
                .addParams("orderid", picBean.getOrderid())
                .addParams("toid", targetId)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Dismisses the caller's popup on a transport error so the loading view does not
                // stay on screen.
                loadingPopupView.dismiss();
                T.showShort(ApplicationController.getInstance(), e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                if (bodyBean.isOk()) {
                    // Each branch dismisses the popup before its toast, so the popup closes
                    // whether the server accepts or rejects the message.
                    loadingPopupView.dismiss();
                    ToastUtil.showShortToast("发送成功");
                } else {
                    loadingPopupView.dismiss();
                    T.showShort(ApplicationController.getInstance(), bodyBean.getReturnMsg());
                }
            }
        });


    }

    /**
     * Holder idiom: imTask is created when ApiHolder is first initialised, which happens only
     * through getInstance.
     */
    private static class ApiHolder {
        private static ImTask imTask = new ImTask();
    }

}
