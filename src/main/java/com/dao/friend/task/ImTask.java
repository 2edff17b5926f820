/*
 * Sends chat content for the signed-in user and turns the server's replies into local UI and
 * database updates. Connecting to RongIMClient with a token stores the IM user id, opens a
 * database keyed by that id and signals the "dataall" LiveDataBus channel. Most sender methods
 * read the login from SharePreUtil and POST form fields, always including userid and token, to an
 * endpoint under Api.BASE_URL. They parse the reply into a BodyBean and branch on isOk(). Results
 * reach the rest of the app in three ways: EventBus posts of MessageInfo or ChatMemberEntity,
 * LiveDataBus channels, and DbManager.saveSendChatMember records for cards and links. Uploads send
 * one multipart "files" part through RxJava, do the network work on the io scheduler and handle
 * the result on the Android main thread.
 */
package com.dao.friend.task;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.api.Api;
import com.dao.friend.bean.MyFriends;
import com.dao.friend.db.DbManager;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dao.friend.db.model.MessageType;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.IMsUtils;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.Luban;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.im.enity.MessageInfo;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide singleton reached through getInstance(). Its only per-instance state is the loading
 * popup used by the image upload.
 */
public class ImTask {

    /**
     * Holds only the popup created by the most recent sentImageToFriend call. Both of that call's
     * callbacks dismiss whatever this field holds when they run.
     */
    LoadingPopupView loadingPopupView;

    /**
     * Private, so the only instance is the one built by ApiHolder.
     */
    private ImTask() {
    }

    /**
     * Returns the instance created when ApiHolder is first initialized. Class initialization runs
     * once, so every caller gets the same object.
     */
    public static ImTask getInstance() {
        return ApiHolder.imTask;
    }

    /**
     * Connects the IM client with a server-issued token. Nothing else is set up until onSuccess
     * runs, which opens the database and stores the user id.
     */
    public void connect(final Context context, String tokens) {
        /**
         * 建立与服务器的连接
         */
        RongIMClient.connect(tokens, new RongIMClient.ConnectCallback() {
            /**
             * 连接融云成功
             * @param userid 当前 token 对应的用户 id
             */
            @Override
            public void onSuccess(String userid) {
                // Order matters here: the IM user id is recorded first, then the database named by
                // that id is opened. Only after that are listeners on "dataall" told the session
                // is ready.
                IMsUtils.setIMUserId(userid);
                DbManager.getInstance(context).openDb(userid);
                LiveDataBus.get().getChannel("dataall").setValue(true);
                MyLogger.d("xx--onSuccess" + userid);
            }

            /**
             * 连接融云失败
             * @param errorCode 错误码
             */
            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                // Every failure is logged with its numeric code. Only RC_CONN_TOKEN_INCORRECT also
                // tells the user to log in again; other codes give no visible feedback.
                MyLogger.d("xx--onError" + errorCode.getValue());
                if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                    Log.d("LoginActivity", "--onTokenIncorrect");
                    ToastUtil.showShortToast("请重新登录");
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
                // The database-open status is only logged; connect takes no action on it.
                MyLogger.d("xx--onDatabaseOpened" + code);
            }
        });
    }
    //发送给朋友

    public void sendMessageToFriend(String content, String friendid) {
        // With no stored login, the user is asked to log in and nothing is sent.
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            ToastUtil.showShortToast("请登录");
            return;
        }
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        // Posts content, friendid, userid and token as form fields to the text-message endpoint.
        String url = Api.BASE_URL + "/sounds/im/sendMessageToFriend";
        OkHttpUtils.post().url(url).addParams("content", content).addParams("friendid", friendid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures show the exception message as a toast.
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                // A success reply is re-broadcast as a MessageInfo carrying the original content
                // and fileType "text", so EventBus subscribers can show the sent text. Any other
                // reply shows a generic failure toast.
                BodyBean responeBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (responeBean.isOk()) {
                    MessageInfo messageInfo = new MessageInfo();
                    messageInfo.setContent(content);
                    messageInfo.setFileType("text");
                    EventBus.getDefault().post(messageInfo);
                } else {
                    ToastUtil.showShortToast("操作失败");
                }
            }
        });
    }


    //图片
    public void sentImageToFriend(String imageurl) {
        // Checks the login before the loading popup is shown, so a logged-out user never sees a
        // spinner.
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            ToastUtil.showShortToast("请登录");
            return;
        }
        // The popup is attached to the activity that ActivityUtil reports as current at call time.
        loadingPopupView = new XPopup.Builder(ActivityUtil.getInstance().getActivity()).asLoading();
        loadingPopupView.show();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(imageurl);
        // Luban compresses the image at gear 3 and returns the compressed File on the calling
        // thread, before any network work starts. The part is still named after the original file.
        File files = Luban.get(ApplicationController.getInstance()).load(file).putGear(3).launch();
        // The part is labelled image/png whatever the source format is.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), files);
        builder.addFormDataPart("files", file.getName(), body);
        List<MultipartBody.Part> parts = builder.build().parts();
        // Uploads with category "5". The network runs on io, and the callbacks below run on the
        // main thread, where they touch the popup and toasts.
        Api.getInstance().uploadAttachments("5", userid, token, parts)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new Consumer<BodyBean<List<PicBean>>>() {
                    @Override
                    public void accept(BodyBean<List<PicBean>> responseBean) throws Exception {
                        // The popup is dismissed first on both the success and error paths, so it
                        // never stays on screen after a reply.
                        loadingPopupView.dismiss();
                        if (responseBean.isOk()) {
                            // A successful upload is only logged; the returned PicBean list is not
                            // passed on.
                            MyLogger.d("xx" + responseBean.getReturnCode().toString());
                        } else {
                            ToastUtil.showShortToast(responseBean.getReturnMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadingPopupView.dismiss();
                        ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                    }
                });
    }


    //发送名片给朋友

    public void senIntroduceToFriend(MyFriends myFriends, String shareid, String friendid, String title, String imagepath) {
        // Sends a share card. The friendid argument goes to the server, while the local record is
        // filed under myFriends.getId().
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/senIntroduceToFriend";
        OkHttpUtils.post().url(url).addParams("shareid", shareid).addParams("friendid", friendid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                // Card, link and group-media replies go through GsonUtilss.fromCommJson. Failures
                // show the server's returnMsg instead of a fixed text.
                BodyBean responseBean = GsonUtilss.fromCommJson(response);
                if (responseBean.isOk()) {
                    ToastUtil.showShortToast("发送成功");

                    // Builds the locally stored copy of the card: image path, share id as text,
                    // the title, type 2 and message type "CARD". A yyyyMMddHHmmss timestamp, the
                    // peer id, the sender id and the user's getHsurl() value complete it.
                    ChatMemberEntity memberEntity = new ChatMemberEntity();
                    memberEntity.setImage(imagepath);
                    memberEntity.setTxt(shareid);
                    memberEntity.setTitle(title);
                    memberEntity.setType(2);
                    memberEntity.setMessagetype("CARD");
                    memberEntity.setData(TimeUtil.yyyyMMddHHmmss());
                    memberEntity.setOtherid(myFriends.getId());
                    memberEntity.setUserid(userid);
                    memberEntity.setUrl(userInfo.getHsurl());
                    // Saved as a person-to-person conversation entry, using typepeople together
                    // with the friend bean.
                    DbManager.getInstance().saveSendChatMember(memberEntity, ChatListEntity.typepeople, myFriends);
                } else {
                    ToastUtil.showShortToast(responseBean.getReturnMsg());
                }
            }
        });
    }

    //发送资料给好友
    public void sendFileMessageToFriend(String userfileid, String friendid) {
        // Shares an existing user file, sent under "shareid", with one friend. A success reply has
        // no visible effect; failure shows a generic toast.
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendFileMessageToFriend";
        OkHttpUtils.post().url(url).addParams("shareid", userfileid).addParams("friendid", friendid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean responeBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (responeBean.isOk()) {
                    ChatMemberEntity memberEntity = new ChatMemberEntity();
                } else {
                    ToastUtil.showShortToast("操作失败");
                }
            }
        });
    }

    //发送图文给朋友
    public void sendImageText(String softid, String friendid) {
        // Two-argument form: sends softid as "shareid" to the same sendImageText endpoint that the
        // five-argument overload calls with a different set of fields.
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendImageText";
        OkHttpUtils.post().url(url).addParams("shareid", softid).addParams("friendid", friendid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean responeBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                // Success takes no action here; only failure is reported.
                if (responeBean.isOk()) {

                } else {
                    ToastUtil.showShortToast("操作失败");
                }
            }
        });
    }

    //发送位置给朋友
    public void sendLBSMsgToFriend(double latdouble, double lndouble, String imageurl, String friendid) {
        // Sends a location to one friend. The latitude goes as "x", the longitude as "y", imageurl
        // as "address" and the friend as "toid", instead of the friendid key the other senders
        // use.
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendLBSMsgToFriend";
        // Appending "" turns each double into its Java string form. For example, 31.5 becomes
        // "31.5".
        OkHttpUtils.post().url(url).addParams("x", latdouble + "").addParams("y", lndouble + "")
                .addParams("address", imageurl).addParams("toid", friendid).addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean responeBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (responeBean.isOk()) {
                } else {
                    ToastUtil.showShortToast("操作失败");
                }
            }
        });
    }

    //发送图片给朋友
    public void sendMediaMsgToFriend(String imageurl, String friendid) {
        // Sends an image reference, passed as "shareid", to one friend. On success no record is
        // built or saved.
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendMediaMsgToFriend";
        OkHttpUtils.post().url(url).addParams("shareid", imageurl).addParams("friendid", friendid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean responeBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (responeBean.isOk()) {
                    ChatMemberEntity memberEntity = new ChatMemberEntity();
                } else {
                    ToastUtil.showShortToast("操作失败");
                }
            }
        });
    }

    //发送文件给群
    public void sendFileMessageToGroup(String userfileid, String friendid) {
        // Group file share: the group id is sent under the form key "friendid", just as it is for
        // friend shares.
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendFileMessageToGroup";
        OkHttpUtils.post().url(url).addParams("shareid", userfileid).addParams("friendid", friendid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean responeBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (responeBean.isOk()) {
                    ChatMemberEntity memberEntity = new ChatMemberEntity();

                } else {
                    ToastUtil.showShortToast("操作失败");
                }
            }
        });
    }

    //发送图文给群
    public void sendImageTextGroup(String url, String title, String content, MyFriends groupBeans, String groupid) {
        // Field mapping as written: url becomes "imageuri" and title becomes "content". The
        // content argument becomes "title", groupBeans.getId() becomes "groupid", and the groupid
        // argument becomes "url".
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String myurl = Api.BASE_URL + "/sounds/im/sendImageTextGroup";
        OkHttpUtils.post().url(myurl).addParams("imageuri", url).addParams("content", title)
                .addParams("title", content).addParams("groupid", groupBeans.getId()).addParams("url", groupid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean responseBean = GsonUtilss.fromCommJson(response);
                if (responseBean.isOk()) {
                    ToastUtil.showShortToast("发送成功");
                    // Local link record: txt is "分享" plus title, so "News" gives "分享News". The
                    // content argument becomes the stored title, the groupid argument the filepath
                    // and url the image. The record is filed under the group bean's id as a
                    // typegroup entry.
                    ChatMemberEntity memberEntity = new ChatMemberEntity();
                    memberEntity.setType(2);
                    memberEntity.setMessagetype("LINK");
                    memberEntity.setData(TimeUtil.yyyyMMddHHmmss());
                    memberEntity.setTxt("分享" + title);
                    memberEntity.setTitle(content);
                    memberEntity.setFilepath(groupid);
                    memberEntity.setImage(url);
                    memberEntity.setOtherid(groupBeans.getId());
                    memberEntity.setUserid(userid);
                    memberEntity.setUrl(userInfo.getHsurl());
                    DbManager.getInstance().saveSendChatMember(memberEntity, ChatListEntity.typegroup, groupBeans);
                } else {
                    ToastUtil.showShortToast(responseBean.getReturnMsg());
                }
            }
        });
    }

    //发送图文给用户
    public void sendImageText(String url, String title, String content, MyFriends groupBeans, String groupid) {
        // Five-argument form for a single user. It uses the same field mapping as
        // sendImageTextGroup, but the bean's id goes out as "friendid".
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String myurl = Api.BASE_URL + "/sounds/im/sendImageText";
        OkHttpUtils.post().url(myurl).addParams("imageuri", url).addParams("content", title)
                .addParams("title", content).addParams("friendid", groupBeans.getId()).addParams("url", groupid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean responseBean = GsonUtilss.fromCommJson(response);
                if (responseBean.isOk()) {
                    ToastUtil.showShortToast("发送成功");
                    ChatMemberEntity memberEntity = new ChatMemberEntity();
                    memberEntity.setType(2);
                    memberEntity.setMessagetype("LINK");
                    memberEntity.setData(TimeUtil.yyyyMMddHHmmss());
                    memberEntity.setTxt("分享" + title);
                    memberEntity.setTitle(content);
                    memberEntity.setFilepath(groupid);
                    memberEntity.setImage(url);
                    memberEntity.setOtherid(groupBeans.getId());
                    memberEntity.setUserid(userid);
                    memberEntity.setUrl(userInfo.getHsurl());
                    // Unlike the group version, this entry is saved with typepeople.
                    DbManager.getInstance().saveSendChatMember(memberEntity, ChatListEntity.typepeople, groupBeans);
                } else {
                    ToastUtil.showShortToast(responseBean.getReturnMsg());
                }
            }
        });
    }

    //发送名片给群
    public void sendIntroduceToGroup(MyFriends groupBeans, String shareid, String groupid, String title, String imagepath) {
        // Group card: the groupid argument goes to the server, while the local record uses
        // groupBeans.getId() as its peer id.
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendIntroduceToGroup";
        OkHttpUtils.post().url(url).addParams("shareid", shareid).addParams("groupid", groupid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean responseBean = GsonUtilss.fromCommJson(response);
                if (responseBean.isOk()) {
                    ToastUtil.showShortToast("发送成功");
                    ChatMemberEntity memberEntity = new ChatMemberEntity();
                    memberEntity.setImage(imagepath);
                    memberEntity.setTxt(shareid);
                    memberEntity.setTitle(title);
                    memberEntity.setType(2);
                    memberEntity.setMessagetype("CARD");
                    memberEntity.setData(TimeUtil.yyyyMMddHHmmss());
                    memberEntity.setOtherid(groupBeans.getId());
                    memberEntity.setUserid(userid);
                    memberEntity.setUrl(userInfo.getHsurl());
                    // Saved as a group conversation entry, with the same fields as the friend
                    // card.
                    DbManager.getInstance().saveSendChatMember(memberEntity, ChatListEntity.typegroup, groupBeans);
                } else {
                    ToastUtil.showShortToast(responseBean.getReturnMsg());
                }
            }
        });
    }

    //发送位置给群
    public void sendLBSMsgToGroup(String softid, String groupid) {
        // Group location share: softid is sent as "shareid" and the group id under "friendid".
        // Success has no visible effect.
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendLBSMsgToGroup";
        OkHttpUtils.post().url(url).addParams("shareid", softid).addParams("friendid", groupid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean responeBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (responeBean.isOk()) {
                    ChatMemberEntity memberEntity = new ChatMemberEntity();
                } else {
                    ToastUtil.showShortToast("操作失败");
                }
            }
        });
    }

    //发送图片给群
    public void sendMediaMessageToGroup(String softid, String groupid) {
        // Sends an image URL to a group as "weburl", with filetype fixed to "IMAGE". Success shows
        // a toast, and failure shows the server message.
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendMediaMessageToGroup";
        OkHttpUtils.post().url(url).addParams("weburl", softid).addParams("filetype", "IMAGE")
                .addParams("groupid", groupid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean responseBean = GsonUtilss.fromCommJson(response);
                if (responseBean.isOk()) {
                    ToastUtil.showShortToast("发送成功");
                    ChatMemberEntity memberEntity = new ChatMemberEntity();
                } else {
                    ToastUtil.showShortToast(responseBean.getReturnMsg());
                }
            }
        });
    }

    //发送消息给群
    public void sendMessageToGroup(String softid, String groupid) {
        // The first argument is used as the group id and the second as the message text. They go
        // out as "groupid" and "content", and the success branch stores them as otherid and txt.
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        String url = Api.BASE_URL + "/sounds/im/sendMessageToGroup";
        OkHttpUtils.post().url(url).addParams("groupid", softid).addParams("content", groupid)
                .addParams("userid", userid)
                .addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean responeBean = GsonUtils.fromLocalJson(response, BodyBean.class);
                if (responeBean.isOk()) {
                    ChatMemberEntity memberEntity = new ChatMemberEntity();
                    memberEntity.setTxt(groupid);
                    memberEntity.setType(2);
                    memberEntity.setData(TimeUtil.yyyyMMddHHmmss());
                    memberEntity.setOtherid(softid);
                    memberEntity.setUserid(userid);
                } else {
                    ToastUtil.showShortToast("操作失败");
                }
            }
        });
    }

    /**
     * Sends plain text straight through the RongIMClient SDK as a PRIVATE conversation message to
     * toFriendId, without going through the app server.
     */
    public void sendRongMessageToFriend(String content, String toFriendId) {
        UserInfo userInfo = SharePreUtil.getLogin();
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        //设置文本消息内容
        TextMessage myTextMessage = TextMessage.obtain(content);
        //调用发送消息方法进行消息发送
        Message message = Message.obtain(toFriendId, Conversation.ConversationType.PRIVATE, myTextMessage);
        // Both push arguments are null. Each of the three callbacks only logs; no UI or database
        // update follows.
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                //消息成功存到本地数据库的回调
                if (message != null) {
                    MyLogger.d("xx" + message.toString());
                }
            }

            @Override
            public void onSuccess(Message message) {
                //消息发送成功的回调
                if (message != null) {
                    MyLogger.d("xx" + message.toString());
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d("xx" + errorCode.toString());
            }
        });
    }

    /**
     * Loads one page of PRIVATE conversations, with start time 0 and at most 10 items, and
     * publishes them as a MessageType on the "message" LiveDataBus channel.
     */
    public void getAllMessage() {
        RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // A null list is only logged, so the channel receives nothing. An empty list still
                // publishes a MessageType with an empty list.
                if (conversations != null) {
                    List<MessageInfo> infoList = new ArrayList<>();
                    MessageType message = new MessageType();
                    message.setType(1);
                    for (Conversation conversation : conversations) {
                        conversation.getLatestMessage().getMentionedInfo();
                        Conversation.ConversationType conversationType = conversation.getConversationType();//会话类型
                        String conversationTitle = conversation.getConversationTitle();//会话标题
                        // One MessageInfo is built per conversation. Its content is the
                        // conversation title, its type is 1 and its msgId holds the sender user
                        // id.
                        MessageInfo messageInfo = new MessageInfo();
                        messageInfo.setContent(conversation.getConversationTitle());
                        messageInfo.setType(1);
                        messageInfo.setMsgId(conversation.getSenderUserId());
                        // The sent time, in epoch milliseconds, is shown as "yyyy-MM-dd HH:mm:ss"
                        // using a China locale and the device's default time zone.
                        messageInfo.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(conversation.getSentTime())));
                        infoList.add(messageInfo);
                    }
                    message.setList(infoList);
                    // setValue is used, not postValue, so this delivery depends on the thread on
                    // which the SDK runs this callback.
                    LiveDataBus.get().getChannel("message").setValue(message);
                    MyLogger.d("xx" + conversations.toString());
                } else {
                    MyLogger.d("xxxonSuccessonSuccess 为空");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                MyLogger.d("xx" + e.toString());
            }
        }, 0L, 10, Conversation.ConversationType.PRIVATE);//Conversation.ConversationType 代表不同的会话类型
    }

    /**
     * Fetches the first page of up to 100 members of a group. Members beyond 100 are not
     * requested.
     */
    public void getQroupFriend(String groupid) {
        String url = Api.BASE_URL + "/sounds/user/findUserGroupInfo";
        UserInfo userInfo = SharePreUtil.getLogin();
        OkHttpUtils.get().url(url).addParams("pagenum", "1")
                .addParams("pagesize", "100")
                .addParams("groupid", groupid)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean.isOk()) {
                            // The returnData object is turned back into a string and parsed again
                            // with a TypeToken into a list of UserInfo. The list stays local to
                            // this callback.
                            ArrayList bodyBeans =
                                    GsonUtilss.fromJson(bodyBean.getReturnData().toString(), new TypeToken<ArrayList<UserInfo>>() {
                                    });
                        } else {
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                });
    }

    //type: file, voice, image

    public void upFile(String fmpath, int times, String type) {
        // The multipart part is built before the login check, so a logged-out call still reads the
        // path into a request body before it returns.
        File file = new File(fmpath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Each type is sent as image/png and is not compressed, unlike the image-only upload
        // paths.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        builder.addFormDataPart("files", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();

        UserInfo userInfo = SharePreUtil.getLogin();
        if (null == userInfo) {
            // With no login, routes to the native activity hosting the login fragment and skips
            // the upload.
            ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
            return;
        }
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        // Uses the fully qualified com.dalsalin.basic.api.Api, not the imported
        // com.dao.friend.api.Api, with upload category "7".
        com.dalsalin.basic.api.Api.getInstance().uploadFile("7", userid, token, parts)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new Consumer<BodyBean<List<PicBean>>>() {
                    @Override
                    public void accept(BodyBean<List<PicBean>> responseBean) throws Exception {
                        if (responseBean.isOk()) {
                            List<PicBean> picBeanList = responseBean.getReturnData();
                            // An OK reply with no files returns without any event or message.
                            if (picBeanList.isEmpty()) {
                                return;
                            }
                            // The type match is exact and case-sensitive; "file", "voice" and
                            // "image" each post one MessageInfo. The first returned URL becomes
                            // filepath and the local path goes in object. Any other type posts
                            // nothing.
                            if (type.equals("file")) {
                                MessageInfo messageInfo = new MessageInfo();
                                messageInfo.setFilepath(picBeanList.get(0).getUrl());
                                messageInfo.setObject(fmpath);
                                messageInfo.setFileType("file");
                                EventBus.getDefault().post(messageInfo);
                            }
                            if (type.equals("voice")) {
                                MessageInfo messageInfo = new MessageInfo();
                                messageInfo.setFileType("voice");
                                messageInfo.setFilepath(picBeanList.get(0).getUrl());
                                messageInfo.setObject(fmpath);
                                // Voice messages also carry the duration passed in. For example,
                                // type "voice" with times 5 posts fileType "voice" with voiceTime
                                // 5.
                                messageInfo.setVoiceTime(times);
                                EventBus.getDefault().post(messageInfo);
                            }

                            if (type.equals("image")) {
                                MessageInfo messageInfo = new MessageInfo();
                                messageInfo.setFilepath(picBeanList.get(0).getUrl());
                                messageInfo.setObject(fmpath);
                                messageInfo.setFileType("image");
                                EventBus.getDefault().post(messageInfo);
                            }
                        } else {
                            ToastUtil.showShortToast(responseBean.getReturnMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                    }
                });
    }

    /**
     * Uploads a compressed location snapshot with category "4". On success it posts a "LOCAL"
     * ChatMemberEntity through EventBus instead of calling a send endpoint.
     */
    public void upUpFile(double lat, double lng, String title, String adress, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Compression runs on the calling thread before the login check, so it happens even when
        // the method then returns early.
        File files = Luban.get(ApplicationController.getInstance()).load(file).putGear(3).launch();
        final RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), files);
        builder.addFormDataPart("files", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        UserInfo userInfo = SharePreUtil.getLogin();
        if (null == userInfo) {
            ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
            return;
        }
        String userid = userInfo.getUserid();
        String token = userInfo.getToken();
        com.dalsalin.basic.api.Api.getInstance().uploadFile("4", userid, token, parts)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new Consumer<BodyBean<List<PicBean>>>() {
                    @Override
                    public void accept(BodyBean<List<PicBean>> responseBean) throws Exception {
                        if (responseBean.isOk()) {
                            List<PicBean> picBeanList = responseBean.getReturnData();
                            if (picBeanList.isEmpty()) {
                                return;
                            }
                            // The entity carries the given coordinates, title and address, with
                            // the first uploaded URL as its image and type 2. Subscribers receive
                            // it as an EventBus event.
                            ChatMemberEntity memberEntity = new ChatMemberEntity();
                            memberEntity.setLat(lat);
                            memberEntity.setLng(lng);
                            memberEntity.setAdtitle(title);
                            memberEntity.setAddress(adress);
                            memberEntity.setImage(picBeanList.get(0).getUrl());
                            memberEntity.setType(2);
                            memberEntity.setMessagetype("LOCAL");
                            EventBus.getDefault().post(memberEntity);
                        } else {
                            ToastUtil.showShortToast(responseBean.getReturnMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                    }
                });
    }

    /**
     * Holder idiom: the instance is created only when this nested class is first used, which
     * happens in getInstance().
     */
    private static class ApiHolder {
        private static ImTask imTask = new ImTask();
    }
}
