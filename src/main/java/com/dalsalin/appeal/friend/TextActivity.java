/*
 * Hosts the chat screen for one IM conversation and hands the message list to
 * MyConversationFragment. The target id, title and conversation type come from the launch intent's
 * data URI, and several support-target ids are sent to other screens instead of opening the chat.
 * After the login check, onCreate runs initView, initActive and initSwipePanel in that order.
 * initView starts network lookups whose callbacks overwrite the shared title, hsurl and
 * isExistenceGroup fields and the header text. initOnClick installs the IM click and typing
 * listeners; on every long-press the click listener re-adds the long-press actions built in
 * initActive, chosen by the message's content type. EventBus events, registered from onResume, can
 * close the screen or send a location into this chat.
 */
package com.dalsalin.appeal.friend;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.swipepanel.SwipePanel;
import com.dalsalin.appeal.friend.api.Api;
import com.dalsalin.appeal.friend.api.net.NetUtils;
import com.dalsalin.appeal.friend.db.model.ChatMemberEntity;
import com.dalsalin.appeal.friend.push.SealNotificationReceiver;
import com.dalsalin.appeal.friend.service.CollectionImService;
import com.dalsalin.appeal.friend.task.NewsRongImTask;
import com.dalsalin.appeal.friend.ui.group.GroupSettingNoDataActivity;
import com.dalsalin.appeal.friend.ui.im.MyConversationFragment;
import com.dalsalin.appeal.friend.ui.images.ImageUtils;
import com.dalsalin.appeal.friend.utils.IMUtils;
import com.dalsalin.appeal.video.PlayerActivity;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.CreateGroupBean;
import com.dalsalin.basic.bean.GroupInfoBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.Pages;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.DelectPeoBean;
import com.dalsalin.basic.dialog.ShareImageActivity;
import com.dalsalin.basic.receiver.OnReceiveResultLisener;
import com.dalsalin.basic.retrofit.BaseApi;
import com.dalsalin.basic.task.TaskUtils;
import com.dalsalin.basic.task.ZhuanFaUtils;
import com.dalsalin.basic.util.LocationUtils;
import com.dalsalin.basic.util.MyContactCard;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.IMsUtils;
import com.dalsalin.basic.utils.IntentUtils;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ThreadUtils;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.UriUtils;
import com.dalsalin.basic.utils.Utils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.callkit.util.CallUtils;
import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.message.CombineMessage;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.ReferenceMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.push.RongPushClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most fields below are set once in onCreate and then changed by HTTP callbacks, LiveDataBus
 * observers and IM listeners. The header view tittle and the title field are shared by several of
 * them, so whichever callback runs last decides what the header shows.
 */
public class TextActivity extends FragmentActivity {

    /**
     * Parsed from the last path segment of the intent data. It decides which settings button and
     * network lookups initView starts, and it sets the isGroup flag passed to the viewers opened
     * on click.
     */
    private Conversation.ConversationType conversationType;

    /**
     * The peer, group or support id, read from the targetId query parameter. onCreate compares it
     * with the support ids, and the member lookup, profile lookup, friendship check and group-name
     * match all use it.
     */
    private String targetId;

    /**
     * Built once in initActive and then removed from and added back to the shared
     * RongMessageItemLongClickActionManager on each long-press. They must stay the same instances,
     * or the removal calls would not find the actions added earlier.
     */
    private MessageItemLongClickAction messageShoucangItemLongClickAction;
    private MessageItemLongClickAction messageImageItemLongClickAction;
    private MessageItemLongClickAction messageZhuanFaItemLongClickAction;


    /**
     * Name shown in the header. It starts as the title query parameter and is replaced by the peer
     * nickname from getNetUserInfo or the group name from findUserAndGroup. It is also the label
     * passed along when a message is saved or shared.
     */
    private String title;
    /**
     * Portrait URL of the peer or group, written by the same two responses. For a group it is used
     * to build the Group handed to RongUserInfoManager.
     */
    private String hsurl;
    /**
     * Login snapshot taken in onCreate, which finishes when it is null. That is why initView and
     * the message-click handler read it without a null check.
     */
    private UserInfo userInfo;
    /**
     * Only getQroupFriend sets this to true, when the current user appears in the member list.
     * Until that response arrives it stays false, so the group header button opens the no-data
     * settings screen.
     */
    private Boolean isExistenceGroup = false;
    /**
     * Created lazily by loadingDialog and reused for every progress report from the collection
     * service.
     */
    private ProgressDialog waitingDialog;
    /**
     * Header text view. Besides the chat name it briefly shows the typing hints set by the typing
     * listener.
     */
    private TextView tittle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setButtomDialog(getWindow());
        setContentView(R.layout.activity_conversation);
        ActivityUtil.getInstance().addActivity(this);
        ImmersionBar.with(this).fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .statusBarColor(android.R.color.white)//状态栏颜色，不写默认透明色
                .statusBarDarkFont(true, 0.2f) //状态栏字体是深色，不写默认为亮色
                .navigationBarColor(android.R.color.background_light)
                .barColor(android.R.color.background_light)
                .init();
        // The launch URI carries the conversation. For example, a path ending in /private with
        // query targetId=42&title=Bob gives targetId 42, title Bob and ConversationType.PRIVATE.
        targetId = getIntent().getData().getQueryParameter("targetId");
        title = getIntent().getData().getQueryParameter("title");
        // The segment must match an enum constant name after upper-casing, or valueOf throws
        // IllegalArgumentException. Locale.US keeps the upper-casing the same whatever the device
        // language.
        conversationType = Conversation.ConversationType.valueOf(getIntent().getData()
                .getLastPathSegment().toUpperCase(Locale.US));
        userInfo = SharePreUtil.getLogin();
        // Without a stored login the screen cannot identify the current user. It shows a prompt
        // and closes before any view or listener is set up.
        if (userInfo == null) {
            ToastUtil.showShortToast("请登录");
            finish();
            return;
        }
        // Each support-target id starts its own screen through IntentUtils and finishes this
        // activity. The return skips all setup, so none of the listeners below get installed for
        // these ids.
        if (IMsUtils.Constants.shopkefu.equals(targetId)) {
            IntentUtils.startShopKefu(this);
            finish();
            return;
        } else if (IMsUtils.Constants.dalsalin.equals(targetId)) {
            IntentUtils.startKefu1(this);
            finish();
            return;
        } else if (IMsUtils.Constants.keefu.equals(targetId)) {
            IntentUtils.startKefu(this);
            finish();
            return;
        } else if (IMsUtils.Constants.helpKefu.equals(targetId)) {
            IntentUtils.startHelpKefu(this);
            finish();
            return;
        } else if (IMsUtils.Constants.renKefu.equals(targetId)) {
            IntentUtils.startKefuRen(this);
            finish();
            return;
        } else if (IMsUtils.Constants.Kefudaolai.equals(targetId)) {
            IntentUtils.startTuanKefu(this);
            finish();
            return;
        }
        // Empties the quick-phrase list held by the RongExtensionManager singleton before this
        // chat's views are set up.
        RongExtensionManager.getInstance().getPhrasesList().clear();
        // initView runs before initActive, but the long-click listener that initView installs
        // reads the action fields only when a message is long-pressed. By then initActive has
        // built them.
        initView();
        initActive();
        initSwipePanel();
        // The message list lives in MyConversationFragment, placed into R.id.container.
        // initSwipePanel has already wrapped that container view.
        MyConversationFragment fragment = new MyConversationFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();

    }

    /**
     * Sets up the header, the settings button and its network lookups for the conversation type,
     * the refresh observers, the IM listeners and location updates. It relies on onCreate having
     * set targetId, title, conversationType and a non-null userInfo.
     */
    private void initView() {
        IMsUtils.upUserInfo(userInfo);
        findViewById(R.id.app_left).setOnClickListener(view -> {
            finish();
        });
        tittle = findViewById(R.id.app_title);
        tittle.setText(title);

        //注册扩展插件
        if (userInfo.getUserid().equals(targetId)) {
            // A chat with oneself gets the plugin set from registerMeExtensionPlugin; every other
            // target gets registerExtensionPlugin.
            IMUtils.registerMeExtensionPlugin();
        } else {
            IMUtils.registerExtensionPlugin();
        }

        View iv_more = findViewById(R.id.iv_more);

        //如果是群组
        if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            // The destination is decided by isExistenceGroup at tap time. A confirmed member goes
            // to the group settings route. Anyone else, including a tap before getQroupFriend
            // answers, goes to GroupSettingNoDataActivity with isgroup true.
            iv_more.setOnClickListener(view -> {
                if (isExistenceGroup) {
                    Bundle bundle = new Bundle();
                    bundle.putString("otherid", targetId);
                    bundle.putString("groupName", title);
                    bundle.putString("url", "/groupsetting/fragment");
                    ARouter.getInstance().build("/native/activity").withString("url", "/groupsetting/fragment").with(bundle).navigation();
                } else {
                    Intent intent = new Intent(this, GroupSettingNoDataActivity.class);
                    intent.putExtra("otherid", targetId);
                    intent.putExtra("groupName", title);
                    intent.putExtra("isgroup", true);
                    startActivity(intent);
                }
            });
            //加载群成员，判断自己是否还在群内
            getQroupFriend(targetId);
        } else if (conversationType.equals(Conversation.ConversationType.PRIVATE) || conversationType.equals(Conversation.ConversationType.PUBLIC_SERVICE) || conversationType.equals(Conversation.ConversationType.APP_PUBLIC_SERVICE) || conversationType.equals(Conversation.ConversationType.DISCUSSION)) {
            // The renKefu and keefu ids open GroupSettingNoDataActivity with isgroup false. Any
            // other target opens the person settings route with the peer id and the current title.
            iv_more.setOnClickListener(view -> {
                if (IMsUtils.Constants.renKefu.equals(targetId)) {
                    Intent intent = new Intent(TextActivity.this, GroupSettingNoDataActivity.class);
                    intent.putExtra("otherid", targetId);
                    intent.putExtra("groupName", title);
                    intent.putExtra("isgroup", false);
                    startActivity(intent);
                } else if (IMsUtils.Constants.keefu.equals(targetId)) {
                    Intent intent = new Intent(TextActivity.this, GroupSettingNoDataActivity.class);
                    intent.putExtra("otherid", targetId);
                    intent.putExtra("groupName", title);
                    intent.putExtra("isgroup", false);
                    startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("frienduserid", targetId);
                    bundle.putString("title", title);
                    bundle.putString("url", "/peoplesetting/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                }
            });
            // Private-style chats refresh the peer name and check friendship, while group chats
            // load their members instead.
            getNetUserInfo();
            initIsFriends();
        } else {
            // Other conversation types, such as customer service or system chats, get no settings
            // button and no profile or member lookups.
            iv_more.setVisibility(View.GONE);
        }

        // Both observers are bound to this activity's lifecycle, and a false value is ignored. A
        // true value on refash_remark re-runs getNetUserInfo, which rewrites title and the header.
        LiveDataBus.get()
                .getChannel("refash_remark", Boolean.class)
                .observe(this, aBoolean -> {
                    if (aBoolean) {
                        getNetUserInfo();
                    }
                });
        // A true value on refash_qun_niche re-runs findUserAndGroup, which rewrites title from the
        // matching group entry.
        LiveDataBus.get()
                .getChannel("refash_qun_niche", Boolean.class)
                .observe(this, aBoolean -> {
                    if (aBoolean) {
                        findUserAndGroup(targetId);
                    }
                });

        // The click and typing listeners are set through static RongIM and RongIMClient methods
        // rather than on this activity's views.
        initOnClick();
        if (SealNotificationReceiver.needUpdate) {
            // 通过receiver 的实例接收当前RongCloud的设定状态，来弹出升级框
            SealNotificationReceiver.needUpdate = false;
            RongPushClient.resolveHMSCoreUpdate(this);
        }
        LocationUtils.initLocation(this);
        // Each location result is stored in the BaseApp static fields latitude, longitude and
        // city, then passed to saveSearchText.
        LocationUtils.startLocation(this, (latitude, longitude, poiName) -> {
            BaseApp.latitude = latitude;
            BaseApp.longitude = longitude;
            BaseApp.city = poiName;
            saveSearchText(latitude, longitude);
        });

        // Runs for every conversation type that reaches this point. In a private chat targetId is
        // a user id, so normally no group entry matches, and only the friend list and contact
        // cards are refreshed.
        findUserAndGroup(targetId);
    }

    /**
     * Fetches the peer profile with a GET to /sounds/im/findUser, adding the current user id when
     * a login exists. A successful response replaces title and hsurl, updates the header and
     * passes the profile to IMsUtils.upUserInfo. On an error response or a failed call the header
     * keeps its previous text.
     */
    public void getNetUserInfo() {
        //加载对方用户名称
        String myId = "";
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            myId = userInfo.getUserid();
        }
        // Example: targetId 42 and login id 7 give
        // .../sounds/im/findUser?frienduserid=42&userid=7. Without a login only the frienduserid
        // parameter is sent.
        String url = Api.BASE_URL + "/sounds/im/findUser?frienduserid=" + targetId;
        if (!TextUtils.isEmpty(myId)) {
            url += "&userid=" + myId;
        }
        OkHttpUtils.get().url(url)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // Closes the collection progress dialog if one was ever created; while
                // waitingDialog is null this does nothing.
                dismissDialog();
                BodyBean bean = GsonUtilss.fromCommJson(response);
                if (bean.isOk()) {
                    UserInfo userInfo = GsonUtilss.fromJson(bean.getReturnData().toString(), UserInfo.class);
                    title = userInfo.getNickname();
                    hsurl = userInfo.getHsurl();
                    tittle.setText(title);
                    IMsUtils.upUserInfo(userInfo);
                }
            }
        });
    }

    /**
     * Null-checked because completion can be reported before any progress dialog was created.
     */
    private void dismissDialog() {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }
    /**
     * Keeps one ProgressDialog per activity and resets its message before each show.
     */
    private void loadingDialog() {
        if (waitingDialog == null) {
            waitingDialog = new ProgressDialog(this);
        }
        waitingDialog.setMessage("收藏中...");
        waitingDialog.show();
    }


    /**
     * Progress callback passed to CollectionImService for image, voice and sight saves. Code 100
     * shows the loading dialog and 200 hides it; any other code is ignored.
     */
    private final OnReceiveResultLisener lisener = (resultCode, resultData) -> {
        switch (resultCode) {
            case 100:
                // 进度 应该在这里转动进度条
                loadingDialog();
                break;
            case 200:
                // 关闭进度条 Loading 动画
                dismissDialog();
                break;
        }
    };


    /**
     * Asks /sounds/im/isfriend whether targetId is still in the current user's friend list. If it
     * is not, a popup that cannot be dismissed makes the user leave the chat. With no login it
     * starts the one-key login flow and sends no request.
     */
    private void initIsFriends() {
        UserInfo userInfo = SharePreUtil.getLogin(getApplicationContext());
        if (userInfo == null){
            OnekeyUtils.loginAuth();
            return;
        }

        String url = BaseApi.BASE_URL + "/sounds/im/isfriend";

        // Posts the current user id, with targetId as the only userlist entry.
        OkHttpUtils.post().url(url).addParams("userid", "" + userInfo.getUserid())
                .addParams("userlist", targetId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                BodyBean<List<String>> bodyBean = GsonUtils.fromLocalJson(response, BodyBean.class);

                MyLogger.d(response + "");
                MyLogger.d(bodyBean.getReturnData() + "");

                // A returnData that is not an ArrayList, including null, is treated as an empty
                // list.
                ArrayList<String> returnData = bodyBean.getReturnData() instanceof ArrayList ? (ArrayList<String>) bodyBean.getReturnData() : new ArrayList<>();

                String state;
                // Example: a reply of ["42"] for targetId 42 gives Y, while [] or ["43"] gives N.
                if (returnData.isEmpty()) {
                    state = "N";
                } else {
                    if (returnData.contains(targetId)) {
                        state = "Y";
                    } else {
                        state = "N";
                    }

                }


                if (state == "N") {

                    // Touch-outside and back are both disabled, so the user has to pick a button.
                    // The confirm button opens the peer's profile route and then finishes; the
                    // cancel button only finishes.
                    XPopup.Builder builder = new XPopup.Builder(TextActivity.this).dismissOnTouchOutside(false).dismissOnBackPressed(false);
                    builder.asConfirm("提示", "对方已经把您删除或加入黑名单啦", "退出", "个人中心",
                            () -> {
                                //打开对方的个人页面
                                Bundle bundle = new Bundle();
                                bundle.putString("userid", targetId);
                                bundle.putString("url", "/userge/fragment");
                                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                                finish();
                            }, () -> finish(), false).show();

                }

            }
        });

        //判断自己是否被对方拉黑
    }

    //长按功能拦截
    private void initActive() {
        // Builds the three long-press actions once. Each action refuses to act while the pressed
        // message is still sending: it shows a confirm popup and returns false. Otherwise it does
        // its work and returns true.
        messageShoucangItemLongClickAction = new MessageItemLongClickAction.Builder().title("收藏")
                .actionListener((context, message) -> {
                    if (message.getMessage().getSentStatus() == Message.SentStatus.SENDING) {
                        new XPopup.Builder(TextActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "消息发送中，请稍后再试！！", () -> {

                                }).show();
                        return false;
                    }
                    // Dispatch is by content class. Text and GIF go through TaskUtils.saveTxt.
                    // Image, voice, HQ voice and sight go through CollectionImService with lisener
                    // for progress. Location and rich content use their own TaskUtils savers.
                    // Content classes not listed do nothing and still return true.
                    MessageContent messageContent = message.getContent();
                    if (messageContent instanceof TextMessage) {
                        TextMessage textMessage = (TextMessage) messageContent;
                        // title is the chat name at the moment of the press, saved together with
                        // the content.
                        TaskUtils.saveTxt(title, textMessage.getContent());
                    } else if (messageContent instanceof ImageMessage) {
                        ImageMessage imageMessage = (ImageMessage) messageContent;
                        CollectionImService.startActionImage(this, imageMessage, title, lisener);
                    } else if (messageContent instanceof HQVoiceMessage) {
                        HQVoiceMessage hqVoiceMessage = (HQVoiceMessage) messageContent;
                        CollectionImService.startActionHQVoice(this, hqVoiceMessage, title, lisener);
                    } else if (messageContent instanceof VoiceMessage) {
                        VoiceMessage voiceMessage = (VoiceMessage) messageContent;
                        CollectionImService.startActionVoice(this, voiceMessage, title, lisener);
                    } else if (messageContent instanceof LocationMessage) {
                        TaskUtils.saveLocation(this, messageContent, title);
                    } else if (messageContent instanceof GIFMessage) {
                        GIFMessage gifMessage = (GIFMessage) messageContent;
                        // A GIF is saved as the text form of its media URI, not as the media
                        // itself.
                        TaskUtils.saveTxt(title, String.valueOf(gifMessage.getMediaUrl()));
                    } else if (messageContent instanceof SightMessage) {
                        SightMessage sightMessage = (SightMessage) messageContent;
                        CollectionImService.startActionSight(this, sightMessage, title, lisener);
                    } else if (messageContent instanceof RichContentMessage) {
                        RichContentMessage richContentMessage = (RichContentMessage) messageContent;
                        TaskUtils.saveSound(richContentMessage, title);
                    } else if (messageContent instanceof FileMessage) {
                        RichContentMessage fileMessage = (RichContentMessage) messageContent;
                        TaskUtils.saveSound(fileMessage, title);
                    }
                    return true;
                }).build();

        // The 转发 action passes the whole message content to ZhuanFaUtils whatever its type. Which
        // message types offer this action is decided in onMessageLongClick.
        messageZhuanFaItemLongClickAction = new MessageItemLongClickAction.Builder().title("转发")
                .actionListener((context, message) -> {
                    if (message.getMessage().getSentStatus() == Message.SentStatus.SENDING) {
                        new XPopup.Builder(TextActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "消息发送中，请稍后再试！！", () -> {

                                }).show();
                        return false;
                    }
                    ZhuanFaUtils.zhuanFaMessage(message.getContent());
                    return true;
                }).build();


        // The 分享 action acts on images only: it opens ShareImageActivity with the chat title as
        // imageName and the remote media URL. For any other content it does nothing but still
        // returns true.
        messageImageItemLongClickAction = new MessageItemLongClickAction.Builder().title("分享")
                .actionListener((context, message) -> {
                    if (message.getMessage().getSentStatus() == Message.SentStatus.SENDING) {
                        new XPopup.Builder(TextActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "消息发送中，请稍后再试！！", () -> {

                                }).show();
                        return false;
                    }

                    MessageContent messageContent = message.getContent();
                    if (messageContent instanceof ImageMessage) {
                        Intent intent = new Intent(context, ShareImageActivity.class);
                        ImageMessage imageMessage = (ImageMessage) messageContent;
                        intent.putExtra("imageName", title);
                        intent.putExtra("imageUrl", imageMessage.getMediaUrl().toString());
                        startActivity(intent);
                    }
                    return true;
                }).build();


        // Registers the video-call message sender with CallUtils. The lambda's targetId is its own
        // parameter, not the field, so the call's own target is what reaches
        // NetUtils.sendMessageByVideo.
        CallUtils.callUtils(
                (targetId, value) -> NetUtils.INSTANCE.sendMessageByVideo(targetId, value)
        );
    }

    /**
     * Loads the current user's friends and groups from /sounds/user/findUserAndGroup. It caches
     * the raw returnData JSON, gives the friends to MyContactCard and, for a group whose id equals
     * groupid, applies that group's name and portrait. Without a stored login it returns and sends
     * no request.
     */
    public void findUserAndGroup(String groupid) {
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            return;
        }
        OkHttpUtils.get().url(url)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx11111" + response);
                BodyBean bean = GsonUtilss.fromCommJson(response);
                if (bean.isOk()) {
                    // The cache key joins Utils.MYFRENDSLIST with the user id, so each account
                    // keeps its own copy. The raw string is stored before parsing, so it is saved
                    // even when parsing yields null.
                    String key = Utils.MYFRENDSLIST + userInfo.getUserid();
                    SharePreUtil.putString(ApplicationController.getInstance(), key, bean.getReturnData().toString());
                    MyFriendsOrGroup myFriendsOrGroup = GsonUtilss.fromJson(bean.getReturnData().toString(), MyFriendsOrGroup.class);
                    if (myFriendsOrGroup != null) {
                        List<UserInfo> friends = myFriendsOrGroup.getFriends();

                        ArrayList<io.rong.imlib.model.UserInfo> userInfoList = new ArrayList<>();
                        // Each friend becomes an IM UserInfo keyed by friendid, with its remark in
                        // extra. The whole list replaces MyContactCard's user list before
                        // initContactCard runs.
                        for (UserInfo info : friends) {
                            io.rong.imlib.model.UserInfo user = new io.rong.imlib.model.UserInfo(info.getFriendid(), info.getNickname(), Uri.parse(info.getHsurl()));
                            user.setExtra(info.getRemark());
                            userInfoList.add(user);
                        }
                        //用户联系卡消息  用户信息列表初始化 方法调用
                        MyContactCard.getInstance().initUserInfoList(userInfoList).initContactCard();

                        List<CreateGroupBean> groups = myFriendsOrGroup.getGroups();
                        for (CreateGroupBean bean1 : groups) {
                            // Each entry whose id matches groupid is applied, so the last matching
                            // entry wins. Besides the header, the name and portrait are also
                            // registered with RongUserInfoManager as a Group.
                            if (bean1.getGroupid().equals(groupid)) {
                                hsurl = bean1.getHsurl();
                                title = bean1.getGroupname();
                                Group group = new Group(groupid, bean1.getGroupname(), Uri.parse(hsurl));
                                RongUserInfoManager.getInstance().setGroupInfo(group);
                                tittle.setText(title);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads up to 1000 members of groupid from /sounds/user/findUserGroupInfo in a single page and
     * registers each one as a group user. It then replaces the group-members provider. If the
     * current user is not among the members, it shows a popup whose only button closes the chat.
     */
    public void getQroupFriend(String groupid) {
        String url = Api.BASE_URL + "/sounds/user/findUserGroupInfo";
        UserInfo login = SharePreUtil.getLogin();
        String userId = login.getUserid();
        // pagenum 1 with pagesize 1000 asks for one page only, so the loop below never sees
        // members beyond the first 1000.
        OkHttpUtils.get().url(url)
                .addParams("pagenum", "1")
                .addParams("pagesize", "1000")
                .addParams("groupid", groupid)
                .addParams("userid", userId)
                .addParams("token", login.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                MyLogger.d("xx" + response);
                BodyBean bean = GsonUtilss.fromCommJson(response);
                if (bean.isOk()) {
                    // The TypeToken keeps the generic Pages<GroupInfoBean> type, so Gson builds
                    // GroupInfoBean items rather than plain maps.
                    Pages<GroupInfoBean> page = GsonUtilss.fromJson(bean.getReturnData().toString(), new TypeToken<Pages<GroupInfoBean>>() {
                    });
                    ArrayList<GroupInfoBean> list = (ArrayList<GroupInfoBean>) page.getList();
                    // A null list skips everything below, including the removal popup. Otherwise,
                    // after the loop, the members provider answers with this same list for
                    // whatever group id it is asked about.
                    if (list != null) {
                        //群内的 userinfo
                        List<io.rong.imlib.model.UserInfo> userInfos = new ArrayList<>();
                        // Each member's nickname goes into a plain IM UserInfo, whose portrait
                        // comes from getUserVO, and into a GroupUserInfo that is registered right
                        // away.
                        for (GroupInfoBean bean1 : list) {
                            //好友信息
                            io.rong.imlib.model.UserInfo user = new io.rong.imlib.model.UserInfo(bean1.getUserid(), bean1.getNickname(), Uri.parse(bean1.getUserVO().getHsurl()));
                            //群用户信息
                            GroupUserInfo user1 = new GroupUserInfo(groupid, bean1.getUserid(), bean1.getNickname());
                            RongUserInfoManager.getInstance().setGroupUserInfo(user1);
                            userInfos.add(user);
                            // Membership is tested with contains, so a member id that holds the
                            // current user id as a substring also sets the flag. Nothing here sets
                            // it back to false.
                            if (bean1.getUserid().contains(userId)) {
                                isExistenceGroup = true;
                            }
                        }
                        //群聊天界面：@功能列表展示
                        RongIM.getInstance().setGroupMembersProvider((groupId, result) -> result.onGetGroupMembersResult(userInfos));
                        // The popup hides its cancel button and blocks touch-outside and back. Its
                        // confirm button, which finishes the activity, is the only way out.
                        if (!isExistenceGroup) {
                            new XPopup.Builder(TextActivity.this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                    .asConfirm("提示", "您已经被踢出该群", "",
                                            "退出", () -> finish(), null, true).show();
                        }
                    }
                }
            }
        });


    }


    /**
     * Installs the conversation click listener and the typing listener. The anonymous listeners
     * read this activity's fields, except where a callback parameter named targetId,
     * conversationType or userInfo shadows them.
     */
    public void initOnClick() {

        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, io.rong.imlib.model.UserInfo userInfo, String targetId) {
                // Portrait clicks in customer-service chats do nothing. In other chats the
                // support-target ids are swallowed, and any other user opens the user profile
                // route.
                if (conversationType != Conversation.ConversationType.CUSTOMER_SERVICE) {
                    if (IMsUtils.Constants.renKefu.equals(targetId)) {
                        return true;
                    }
                    if (IMsUtils.Constants.keefu.equals(targetId)) {
                        return true;
                    }
                    if (IMsUtils.Constants.dalsalin.equals(targetId)) {
                        return true;
                    }
                    if (IMsUtils.Constants.helpKefu.equals(targetId)) {
                        return true;
                    }
                    if (IMsUtils.Constants.shopkefu.equals(targetId)) {
                        return true;
                    }
                    if (IMsUtils.Constants.Kefudaolai.equals(targetId)) {
                        return true;
                    }
                    Bundle bundle = new Bundle();
                    // Here userInfo and targetId are the callback's parameters. Both branches
                    // store the clicked user's id, because the first branch runs only when the two
                    // ids are equal.
                    if (userInfo.getUserId().equals(targetId)) {
                        bundle.putString("userid", targetId);
                    } else {
                        bundle.putString("userid", userInfo.getUserId());
                    }
                    bundle.putString("url", "/userge/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                }
                // Returns true in every case, including the customer-service case that does
                // nothing.
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, io.rong.imlib.model.UserInfo userInfo, String targetId) {
                // Returns false, so portrait long-presses are left to the library.
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                //当点击消息时执行
                MessageContent messageContent = message.getContent();
                // Images and sight videos open the same /lookmessage/activity viewer, passing the
                // whole message, the target id and whether this chat is a group.
                if (messageContent instanceof ImageMessage) {
                    Bundle bundle = new Bundle();
                    bundle.putString("targetId", targetId);
                    bundle.putParcelable("message", message);
                    if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                        bundle.putBoolean("isGroup", true);
                    } else {
                        bundle.putBoolean("isGroup", false);
                    }
                    ARouter.getInstance().build("/lookmessage/activity").with(bundle).withTransition(R.anim.back_enter, R.anim.back_exit).navigation();
                    return true;
                } else if (messageContent instanceof LocationMessage) {
                    // Locations open the map route with the coordinates, the poi as title and the
                    // extra field as address.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "/lookmap/fragment");
                    LocationMessage locationMessage = (LocationMessage) messageContent;
                    bundle.putDouble("lat", locationMessage.getLat());
                    bundle.putDouble("lng", locationMessage.getLng());
                    bundle.putString("title", locationMessage.getPoi());
                    bundle.putString("address", locationMessage.getExtra());
                    ARouter.getInstance().build("/native/activity").withString("url", "/lookmap/fragment").with(bundle).navigation();
                    return true;
                } else if (messageContent instanceof SightMessage) {
                    Bundle bundle = new Bundle();
                    bundle.putString("targetId", targetId);
                    bundle.putParcelable("message", message);
                    if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                        bundle.putBoolean("isGroup", true);
                    } else {
                        bundle.putBoolean("isGroup", false);
                    }
                    ARouter.getInstance().build("/lookmessage/activity").with(bundle).withTransition(R.anim.back_enter, R.anim.back_exit).navigation();
                    return true;
                } else if (messageContent instanceof RichContentMessage) {
                    // Rich content with a non-empty URL is checked first against the content host,
                    // then against video file extensions. If neither applies, control reaches the
                    // return false at the end.
                    RichContentMessage richContentMessage = (RichContentMessage) messageContent;
                    String urli = richContentMessage.getUrl();
                    if (!TextUtils.isEmpty(urli)) {
                        // A content-host URL with an extractable id starts a content lookup on the
                        // io scheduler and opens details on the main thread. The click is reported
                        // as handled before the lookup finishes. An empty id falls through to the
                        // video check.
                        if (urli.contains("content-host.example")) {
                            String id = UriUtils.getUrlContentId(urli);
                            if (!TextUtils.isEmpty(id)) {
                                Api.getInstance().getContents("1", "10", id, "", "", userInfo.getUserid(), "", "A")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(soundInfoBeanBodyBean -> {
                                            if (soundInfoBeanBodyBean.isOk()) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("id", id);
                                                List<SoundInfoBean> list = soundInfoBeanBodyBean.getReturnData().getList();
                                                // type is added only when the lookup returns at
                                                // least one item, and comes from the first item's
                                                // content type.
                                                if (!list.isEmpty()) {
                                                    bundle.putString("type", list.get(0).getContenttype() + "");
                                                }
                                                bundle.putString("url", "/details/activity");
                                                ARouter.getInstance().build("/details/activity").with(bundle).navigation();
                                            } else {
                                                ToastUtil.showShortToast(soundInfoBeanBodyBean.getReturnMsg());
                                            }
                                        }, throwable -> {
                                            ToastUtil.showShortToast(throwable.getMessage());
                                        });
                                return true;
                            }
                        }
                        // 正则表达式筛选视频文件信息
                        Pattern pattern = Pattern.compile("\\.(mp4|flv|avi|rm|rmvb|wmv)(\\?|#|$)");
                        // The pattern needs a dot, one of the listed extensions, then ?, # or the
                        // end of the text. For example, a/b.mp4?t=1 and a/b.rmvb match but
                        // a/b.mp4x does not; rmvb matches because the regex backtracks past rm
                        // when v follows.
                        Matcher matcher = pattern.matcher(urli);
                        if (matcher.find()) {
                            //点击视频会话框直接播放视频
                            String VideoImage = richContentMessage.getImgUrl().toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("paths", urli);
                            bundle.putString("targetId", targetId);
                            bundle.putInt("messageId", message.getMessageId());
                            if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                                bundle.putBoolean("isGroup", true);
                            } else {
                                bundle.putBoolean("isGroup", false);
                            }
                            bundle.putString("VideoImage", VideoImage);
                            PlayerActivity.Companion.startActivity(TextActivity.this, bundle);
                            return true;
                        }

                    }
                } else if (messageContent instanceof ReferenceMessage) {
                    // A quoted message is handled only when the quote is rich content whose extra
                    // field, not its URL, contains the content host. It then runs the same lookup
                    // as the rich-content branch.
                    ReferenceMessage referenceMessage = (ReferenceMessage) messageContent;
                    MessageContent messageContent1 = referenceMessage.getReferenceContent();
                    if (messageContent1 instanceof RichContentMessage) {
                        RichContentMessage richContentMessage = (RichContentMessage) messageContent1;
                        // Appending an empty string turns a null extra into the text null, which
                        // fails the host check instead of throwing.
                        String extra = richContentMessage.getExtra() + "";
                        if (!TextUtils.isEmpty(extra) && extra.contains("content-host.example")) {
                            String id = UriUtils.getUrlContentId(extra);
                            if (!TextUtils.isEmpty(id)) {
                                Api.getInstance().getContents("1", "10", id, "", "", userInfo.getUserid(), "", "A")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(soundInfoBeanBodyBean -> {
                                            if (soundInfoBeanBodyBean.isOk()) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("id", id);
                                                List<SoundInfoBean> list = soundInfoBeanBodyBean.getReturnData().getList();
                                                if (!list.isEmpty()) {
                                                    bundle.putString("type", list.get(0).getContenttype() + "");
                                                }
                                                bundle.putString("url", "/details/activity");
                                                ARouter.getInstance().build("/details/activity").with(bundle).navigation();
                                            } else {
                                                ToastUtil.showShortToast(soundInfoBeanBodyBean.getReturnMsg());
                                            }
                                        }, throwable -> {
                                            ToastUtil.showShortToast(throwable.getMessage());
                                        });
                                return true;
                            }
                        }
                    }
                } else if (messageContent instanceof CombineMessage) {
                    // Combined messages open the web route with their title and media URL, with
                    // isGoThred set to false.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "/web/fragment");
                    CombineMessage combineMessage = (CombineMessage) messageContent;
                    bundle.putString("title", "" + combineMessage.getTitle());
                    bundle.putString("urls", "" + combineMessage.getMediaUrl());
                    bundle.putBoolean("isGoThred", false);
                    ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                    return true;
                }
                // Content that no branch handled returns false, leaving the click to the library.
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String url, Message message) {
                //点击消息中的link执行 url
                MessageContent messageContent = message.getContent();
                // Link taps inside an image message open the image viewer on the image's own media
                // URL; the tapped url is ignored.
                if (messageContent instanceof ImageMessage) {
                    ImageMessage imageMessage = (ImageMessage) messageContent;
                    String urlis = imageMessage.getMediaUrl().toString();
                    //点击Image连接进入查看图片
                    ImageUtils.showImage(TextActivity.this, urlis, conversationType, targetId);
                    return true;
                }
                // Other links are checked first against the content host, which opens details with
                // type fixed to 1 and no lookup. They are then checked against the same video
                // pattern; a link that matches neither returns false.
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("content-host.example")) {
                        String id = UriUtils.getUrlContentId(url);
                        if (!TextUtils.isEmpty(id)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            bundle.putString("type", "1");
                            bundle.putString("url", "/details/activity");
                            ARouter.getInstance().build("/details/activity").with(bundle).navigation();
                            return true;
                        }
                    }
                    // 正则表达式筛选视频文件信息
                    Pattern pattern = Pattern.compile("\\.(mp4|flv|avi|rm|rmvb|wmv)(\\?|#|$)");
                    Matcher matcher = pattern.matcher(url);
                    if (matcher.find()) {
                        //点击视频会话框直接播放视频
                        Bundle bundle = new Bundle();
                        // Duration and thumbnail are added only for sight messages. Other messages
                        // still play the tapped url, just without them.
                        if (messageContent instanceof SightMessage) {
                            SightMessage sightMessage = (SightMessage) messageContent;
                            String VideoImage = sightMessage.getThumbUri().toString();
                            int VideoDuration = sightMessage.getDuration();
                            bundle.putInt("duration", VideoDuration);
                            bundle.putString("VideoImage", VideoImage);
                        }

                        bundle.putString("paths", url);
                        bundle.putString("targetId", targetId);
                        bundle.putInt("messageId", message.getMessageId());
                        if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                            bundle.putBoolean("isGroup", true);
                        } else {
                            bundle.putBoolean("isGroup", false);
                        }

                        PlayerActivity.Companion.startActivity(TextActivity.this, bundle);
                        return true;
                    }
                }

                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                //当长按消息时执行  message消息类型
                MessageContent messageContent = message.getContent();

                // The manager is a shared singleton. Each long-press therefore removes all three
                // actions first and then adds back the ones that suit this content, so actions
                // from the previous press do not carry over to this message.
                RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageImageItemLongClickAction);
                RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageShoucangItemLongClickAction);
                RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageZhuanFaItemLongClickAction);

                // Text, image, voice, location and sight get both the 收藏 and 转发 actions, and
                // images also get 分享 at position 1. HQ voice, GIF and rich content get 收藏 only,
                // and contact cards get 转发 only. Files, quoted messages and unlisted types get
                // none.
                if (messageContent instanceof TextMessage) {
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageZhuanFaItemLongClickAction, 0);
                } else if (messageContent instanceof ImageMessage) {
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageImageItemLongClickAction, 1);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageZhuanFaItemLongClickAction, 0);
                } else if (messageContent instanceof HQVoiceMessage) {
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                } else if (messageContent instanceof VoiceMessage) {
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageZhuanFaItemLongClickAction, 0);
                } else if (messageContent instanceof FileMessage) {
                    RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageShoucangItemLongClickAction);
                } else if (messageContent instanceof LocationMessage) {
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageZhuanFaItemLongClickAction, 0);
                } else if (messageContent instanceof GIFMessage) {
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                } else if (messageContent instanceof SightMessage) {
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageZhuanFaItemLongClickAction, 0);
                } else if (messageContent instanceof RichContentMessage) {
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                } else if (messageContent instanceof ContactMessage) {
                    RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageShoucangItemLongClickAction);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageZhuanFaItemLongClickAction, 0);
                } else if (messageContent instanceof ReferenceMessage) {
                    RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageShoucangItemLongClickAction);
                    RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageZhuanFaItemLongClickAction);
                }
                // Returns false, so the press is not consumed here.
                return false;
            }
        });

        //输入状态监听
        RongIMClient.setTypingStatusListener(new RongIMClient.TypingStatusListener() {
            @Override
            public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet) {
                //当输入状态的会话与当前聊天界面所在的会话一致时，才需要显示
                if (type.equals(conversationType) && targetId.equals(TextActivity.this.targetId)) {
                    // Only events for this exact conversation type and id change the header;
                    // events for other chats are ignored.
                    int count = typingStatusSet.size();
                    //count表示当前会话中正在输入的用户数量，目前只支持单聊，所以判断大于 0 就可以给予显示了
                    if (count > 0) {
                        // The first status's content type is compared with the MessageTag values
                        // declared on TextMessage and VoiceMessage to choose the text or voice
                        // hint. Any other content type leaves the header as it is.
                        Iterator iterator = typingStatusSet.iterator();
                        TypingStatus status = (TypingStatus) iterator.next();
                        String objectName = status.getTypingContentType();

                        MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                        MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                        //匹配对方正在输入的是文本消息还是语音消息
                        if (objectName.equals(textTag.value())) {
                            // Header changes are posted to the main thread because Android views
                            // may only be changed there.
                            ThreadUtils.INSTANCE.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    tittle.setText("对方正在输入");
                                }
                            });
                        } else if (objectName.equals(voiceTag.value())) {
                            ThreadUtils.INSTANCE.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    tittle.setText("对方正在讲话");
                                }
                            });
                        }
                    } else {
                        // An empty status set means typing stopped, so the header goes back to
                        // title, which a lookup may have updated in the meantime.
                        ThreadUtils.INSTANCE.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                tittle.setText(title);
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * A DelectPeoBean with isDel true closes this chat and posts a finish ChatMemberEntity. That
     * event reaches every registered ChatMemberEntity subscriber, including this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(DelectPeoBean bean) {
        if (bean.isDel()) {
            ChatMemberEntity bean1 = new ChatMemberEntity();
            bean1.setType(2);
            bean1.setMessagetype("finish");
            EventBus.getDefault().post(bean1);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(ChatMemberEntity chatMemberEntity) {
        // messagetype selects the action. finish closes the screen. LOCAL sends a location message
        // only when otherid equals this chat's targetId, so other open chats ignore it. Any other
        // value does nothing.
        String id = chatMemberEntity.getMessagetype();
        switch (id) {
            case "finish":
                finish();
                break;
            case "LOCAL":
                if (chatMemberEntity.getOtherid().equals(targetId)) {
                    NewsRongImTask.getInstance().sendImLocalFriend(chatMemberEntity.getLat(), chatMemberEntity.getLng(), chatMemberEntity.getAdtitle(), chatMemberEntity.getAddress(), chatMemberEntity.getImage(), targetId, conversationType);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs each time the screen returns to the foreground, and EventBus rejects a
        // second registration of the same subscriber. So it registers only when not yet
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops posted events from reaching a finished activity.
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wraps the fragment container so that a swipe from the left edge closes the chat. If the
     * layout has no R.id.container, it returns without creating a panel.
     */
    public void initSwipePanel() {
        View root = findViewById(R.id.container);
        if (root == null) {
            return;
        }
        SwipePanel swipePanelLeft = new SwipePanel(this);
        // The touch zone is the left 100 dp, converted to pixels for the current screen density.
        swipePanelLeft.setLeftEdgeSize(SmartUtil.dp2px(100));
        swipePanelLeft.setLeftDrawable(R.drawable.base_back);
        swipePanelLeft.wrapView(root);

        // A full swipe finishes the activity and then closes the panel.
        swipePanelLeft.setOnFullSwipeListener(orientation -> {
            finish();
            swipePanelLeft.close(true);
        });
    }

    private void saveSearchText(Double Lat, Double Lng) {
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null){
            return;
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == 3) {
            moveTaskToBack(true);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
