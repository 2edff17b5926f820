/*
 * Hosts a one-to-one RongIM chat with the target given in the launch Uri, for the logged-in user.
 * onCreate inflates the layout and runs initView, which reads targetId and title from the Uri
 * query, seeds the IM user cache, adds quick phrases and builds the long-press actions through
 * initActive. It then wires the edge swipe and puts MyConversationFragment into the container. The
 * listener set in initOnClick sends taps on images, videos, locations and link cards to other
 * screens, and on each long press it changes which collect, forward and share actions sit in the
 * SDK's shared action manager. EventBus delivers ChatMemberEntity events that either send a
 * location into this chat or close the screen.
 */
package com.dalsalin.appeal.friend.ui.im;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.swipepanel.SwipePanel;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.db.model.ChatMemberEntity;
import com.dalsalin.appeal.friend.service.CollectionImService;
import com.dalsalin.appeal.friend.task.NewsRongImTask;
import com.dalsalin.appeal.friend.ui.group.GroupSettingNoDataActivity;
import com.dalsalin.appeal.friend.utils.IMUtils;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.ShareImageActivity;
import com.dalsalin.basic.receiver.OnReceiveResultLisener;
import com.dalsalin.basic.task.TaskUtils;
import com.dalsalin.basic.task.ZhuanFaUtils;
import com.dalsalin.basic.utils.IMsUtils;
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.UriUtils;
import com.dalsalin.basic.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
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

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KeFuActivity extends FragmentActivity {

    /**
     * Read from the launch Uri's targetId query parameter in initView and null until then; routes,
     * the settings screen and location sends all use it.
     */
    private String targetId;
    /**
     * Default heading, overwritten in initView by the Uri's title query parameter; the same value
     * labels collected items and the share screen.
     */
    private String title = "客服";
    /**
     * Never reassigned in this class, so every isGroup flag built from it is false and location
     * messages go out as PRIVATE.
     */
    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private UserInfo userInfo;
    /**
     * The three long-press actions are built once in initActive and reused; onMessageLongClick
     * removes and re-adds these same instances on every press, so they keep their identity between
     * presses.
     */
    private MessageItemLongClickAction messageImageItemLongClickAction;
    private MessageItemLongClickAction messageShoucangItemLongClickAction;
    private MessageItemLongClickAction messageZhuanFaItemLongClickAction;
    /**
     * Created lazily by loadingDialog and reused, so repeated collect requests share one dialog.
     */
    private ProgressDialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setButtomDialog(getWindow());
        // The layout must be set before initView and initSwipePanel, because both look up views by
        // id.
        setContentView(R.layout.activity_conversation_kefu);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white).statusBarDarkFont(true, 0.2f)
                .navigationBarColor(android.R.color.background_light)
                .barColor(android.R.color.background_light).init();
        initView();
        initSwipePanel();
        // The message list itself lives in this fragment; replace drops any fragment already in
        // the container.
        MyConversationFragment fragment = new MyConversationFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();


    }

    /**
     * Without a stored login it starts the login flow and finishes. finish only schedules closing,
     * so onCreate still goes on to add the swipe panel and fragment after this early return. With
     * a login it sets up the toolbar, IM profiles, phrases and actions.
     */
    private void initView() {
        userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            OnekeyUtils.loginAuth();
            finish();
            return;
        }

        // Local IM profile built from the stored login, so the chat shows the user's own nickname
        // and portrait.
        io.rong.imlib.model.UserInfo me = new io.rong.imlib.model.UserInfo(userInfo.getUserid(), userInfo.getNickname(), Uri.parse(userInfo.getHsurl()));
        findViewById(R.id.app_left).setOnClickListener(v -> finish());
        title = getIntent().getData().getQueryParameter("title");
        ((TextView) findViewById(R.id.app_title)).setText(title);
        initOnClick();
        targetId = getIntent().getData().getQueryParameter("targetId");

        // This local variable shadows the userInfo field; it is the other party's profile, with a
        // fixed name and the app logo as portrait.
        io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(targetId, "在线客服", ImageUtils.getMipmapId(this, R.mipmap.logo_sqare_new));
        //设置客服信息
        RongIM.getInstance().refreshUserInfoCache(me);
        // Both profiles are pushed into the SDK's user cache so the conversation can show them for
        // this chat.
        RongIM.getInstance().refreshUserInfoCache(userInfo);

        View view = findViewById(R.id.iv_more);
        view.setVisibility(View.VISIBLE);
        // The more button opens the settings screen for targetId as a non-group chat, titled with
        // the current title.
        view.setOnClickListener(v -> {
            Intent intent = new Intent(this, GroupSettingNoDataActivity.class);
            intent.putExtra("otherid", targetId);
            intent.putExtra("groupName", title);
            intent.putExtra("isgroup", false);
            startActivity(intent);
        });
        List<String> phrases = new ArrayList<>();
        //添加常用语
        phrases.add("注销账号");
        phrases.add("手机号码已停用");
        phrases.add("对我的封禁申诉");
        phrases.add("我要投诉");
        phrases.add("我要反馈问题");
        // The five fixed entries are handed to the extension manager as the quick-phrase list.
        RongExtensionManager.getInstance().addPhraseList(phrases);
        //注册插件
        IMUtils.registerMeExtensionPlugin();

        // This is posted before this instance registers with EventBus in onResume, so it does not
        // close this screen. Any earlier instance still registered gets "finish" in
        // MessageEventBus and closes, leaving only the new one.
        ChatMemberEntity chatMemberEntity = new ChatMemberEntity();
        chatMemberEntity.setMessagetype("finish");
        EventBus.getDefault().post(chatMemberEntity);
        // The actions must exist before any long press, because onMessageLongClick adds and
        // removes these fields.
        initActive();
    }

    /**
     * Builds the collect, forward and share actions. Each one first refuses a message whose sent
     * status is still SENDING: it shows a notice that cannot be dismissed by back or outside touch
     * and returns false.
     */
    private void initActive() {
        messageShoucangItemLongClickAction = new MessageItemLongClickAction.Builder()//长按消息横条按钮
                .title("收藏")
                .actionListener((context, message) -> {
                    if (message.getMessage().getSentStatus() == Message.SentStatus.SENDING) {
                        new XPopup.Builder(KeFuActivity.this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .asConfirm("提示", "消息发送中，请稍后再试！！", () -> {
                                }).show();
                        return false;
                    }
                    MessageContent messageContent = message.getContent();
                    // Text and GIF URLs are saved as text, and locations and rich content are
                    // saved at once through TaskUtils. Images, both voice kinds and videos go
                    // through CollectionImService, which reports back to lisener so the loading
                    // dialog can follow it. Content of any other type is skipped, and the action
                    // still returns true.
                    if (messageContent instanceof TextMessage) {
                        TaskUtils.saveTxt(title, ((TextMessage) messageContent).getContent());
                    } else if (messageContent instanceof ImageMessage) {
                        CollectionImService.startActionImage(this, (ImageMessage) messageContent, title, lisener);
                    } else if (messageContent instanceof HQVoiceMessage) {
                        CollectionImService.startActionHQVoice(this, (HQVoiceMessage) messageContent, title, lisener);
                    } else if (messageContent instanceof VoiceMessage) {
                        CollectionImService.startActionVoice(this, (VoiceMessage) messageContent, title, lisener);
                    } else if (messageContent instanceof LocationMessage) {
                        TaskUtils.saveLocation(KeFuActivity.this, messageContent, title);
                    } else if (messageContent instanceof GIFMessage) {
                        // A GIF is collected only as its media URL string, not as the image data.
                        TaskUtils.saveTxt(title, String.valueOf(((GIFMessage) messageContent).getMediaUrl()));
                    } else if (messageContent instanceof SightMessage) {
                        CollectionImService.startActionSight(this, (SightMessage) messageContent, title, lisener);
                    } else if (messageContent instanceof RichContentMessage) {
                        TaskUtils.saveSound((RichContentMessage) messageContent, title);
                    } else if (messageContent instanceof FileMessage) {
                        TaskUtils.saveSound((RichContentMessage) messageContent, title);
                    }
                    return true;
                })
                .build();
        // Forwarding passes the message content to ZhuanFaUtils unchanged, whatever its type.
        messageZhuanFaItemLongClickAction = new MessageItemLongClickAction.Builder()//长按消息横条按钮
                .title("转发")
                .actionListener((context, message) -> {
                    if (message.getMessage().getSentStatus() == Message.SentStatus.SENDING) {
                        new XPopup.Builder(KeFuActivity.this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .asConfirm("提示", "消息发送中，请稍后再试！！", () -> {
                                }).show();
                        return false;
                    }
                    MessageContent content = message.getContent();
                    ZhuanFaUtils.zhuanFaMessage(content);
                    return true;
                })
                .build();
        messageImageItemLongClickAction = new MessageItemLongClickAction.Builder()//长按消息横条按钮
                .title("分享")
                .actionListener((context, message) -> {
                    if (message.getMessage().getSentStatus() == Message.SentStatus.SENDING) {
                        new XPopup.Builder(KeFuActivity.this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .asConfirm("提示", "消息发送中，请稍后再试！！", () -> {
                                }).show();
                        return false;
                    }
                    //图片分享
                    MessageContent messageContent = message.getContent();
                    // Only image messages open the share screen, named with the conversation title
                    // and pointed at the media URL; other types do nothing but still return true.
                    if (messageContent instanceof ImageMessage) {
                        ImageMessage imageMessage = (ImageMessage) messageContent;
                        Intent intent = new Intent(context, ShareImageActivity.class);
                        intent.putExtra("imageName", title);
                        intent.putExtra("imageUrl", imageMessage.getMediaUrl().toString());
                        startActivity(intent);
                    }
                    return true;
                })
                .build();
    }

    /**
     * Safe to call before any dialog exists; it does nothing while waitingDialog is still null.
     */
    private void dismissDialog() {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    /**
     * The message is reset on every call, so the reused dialog always shows the collecting text.
     */
    private void loadingDialog() {
        if (waitingDialog == null) {
            waitingDialog = new ProgressDialog(KeFuActivity.this);
        }
        waitingDialog.setMessage("收藏中...");
        waitingDialog.show();
    }

    /**
     * Maps collect progress codes to the dialog. 100 shows it, 200 dismisses it, and any other
     * code is ignored. For example, a report of 100 followed by 200 opens and then closes the
     * single shared dialog.
     */
    private OnReceiveResultLisener lisener = (resultCode, resultData) -> {
        switch (resultCode) {
            case 100:
                loadingDialog();
                break;
            case 200:
                dismissDialog();
                break;
            default:
                break;
        }
    };

    /**
     * setConversationClickListener is a static setter, so this listener covers conversations
     * across the process until another one replaces it.
     */
    public void initOnClick() {
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, io.rong.imlib.model.UserInfo userInfo, String s) {
                // Every branch returns false, whichever constant matches, so portrait taps are not
                // consumed here.
                if (IMsUtils.Constants.renKefu.equals(s)) {
                    //人工客服
                    return false;
                } else if (IMsUtils.Constants.keefu.equals(s)) {
                    //AI客服
                    return false;
                }

                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, io.rong.imlib.model.UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                MessageContent messageContent = message.getContent();
                // Images and videos both open the same viewer route with the target id, the full
                // message parcel and the group flag.
                if (messageContent instanceof ImageMessage) {
                    //图片消息
                    Bundle bundle = new Bundle();
                    bundle.putString("targetId", targetId);
                    bundle.putParcelable("message", message);
                    // conversationType is fixed at PRIVATE in this class, so this always puts
                    // false.
                    if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                        bundle.putBoolean("isGroup", true);
                    } else {
                        bundle.putBoolean("isGroup", false);
                    }
                    ARouter.getInstance()
                            .build("/lookmessage/activity").with(bundle)
                            .withTransition(R.anim.back_enter, R.anim.back_exit).navigation();
                    return true;
                } else if (messageContent instanceof LocationMessage) {
                    // The map screen is reached through the native container route, with the
                    // fragment path passed both as a route extra and in the bundle. The
                    // coordinates, the POI as the title and the message's extra field as the
                    // address are passed alongside.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "/lookmap/fragment");
                    LocationMessage locationMessage = (LocationMessage) messageContent;
                    bundle.putDouble("lat", locationMessage.getLat());
                    bundle.putDouble("lng", locationMessage.getLng());
                    bundle.putString("title", locationMessage.getPoi());
                    bundle.putString("address", locationMessage.getExtra());
                    ARouter.getInstance()
                            .build("/native/activity").withString("url", "/lookmap/fragment")
                            .with(bundle)
                            .navigation();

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
                    ARouter.getInstance()
                            .build("/lookmessage/activity").with(bundle)
                            .withTransition(R.anim.back_enter, R.anim.back_exit).navigation();
                    return true;
                } else if (messageContent instanceof RichContentMessage) {
                    String url = ((RichContentMessage) messageContent).getUrl();
                    // A card with an empty or missing URL is not handled and falls through to
                    // return false.
                    if (!TextUtils.isEmpty(url)) {
                        //判断此时分享的卡片是否是应用内的贴子，
                        String domain = "appeal.example";
                        // A URL that contains the fixed domain and yields an id opens the details
                        // screen with type "1". If no id is found, it falls through to the video
                        // test below.
                        if (url.contains(domain)) {
                            String id = UriUtils.getUrlContentId(url);
                            if (!TextUtils.isEmpty(id)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", id);
                                bundle.putString("type", "1");
                                bundle.putString("url", "/details/activity");
                                ARouter.getInstance()
                                        .build("/details/activity")
                                        .with(bundle)
                                        .navigation();
                                return true;
                            }
                        }
                        //视频分享也是卡片的模式，此审核视频，跳转到播放器
                        Pattern pattern = Pattern.compile("\\.(mp4|flv|avi|rm|rmvb|wmv)(\\?|#|$)");
                        Matcher matcher = pattern.matcher(url);
                        if (matcher.find()) {
                            //组装视频播放器
                            Bundle bundle = new Bundle();
                            bundle.putString("paths", url);
                            ARouter.getInstance().build("/player/activity").with(bundle).navigation();
                            return true;
                        }
                    }
                }
                // Anything not handled above returns false, so the tap is not consumed by this
                // listener.
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                MessageContent messageContent = message.getContent();
                // An image link opens a one-item preview with the download button hidden. Any
                // other message falls through to the URL tests on the tapped link text.
                if (messageContent instanceof ImageMessage) {
                    //图片查看，
                    String url = ((ImageMessage) messageContent).getMediaUrl().toString();
                    List<String> photoList = new ArrayList<>();
                    photoList.add(url);
                    ImagePreview.getInstance()
                            .setContext(KeFuActivity.this)
                            .setIndex(0)
                            .setImageList(photoList)
                            .setShowDownButton(false)
                            .setBigImageLongClickListener((activity1, view, position) -> {
                                Intent intent = new Intent(activity1, ShareImageActivity.class);
                                intent.putExtra("imageName", message.getObjectName());
                                intent.putExtra("imageUrl", url);
                                activity1.startActivity(intent);
                                return false;
                            })
                            .start();
                    return true;
                }

                // This uses the same domain and video tests as the card branch of onMessageClick,
                // but applies them to the tapped link text s.
                if (!TextUtils.isEmpty(s)) {
                    //判断此时分享的卡片是否是应用内的贴子，
                    String domain = "appeal.example";
                    if (s.contains(domain)) {
                        String id = UriUtils.getUrlContentId(s);
                        if (!TextUtils.isEmpty(id)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            bundle.putString("type", "1");
                            bundle.putString("url", "/details/activity");
                            ARouter.getInstance()
                                    .build("/details/activity")
                                    .with(bundle)
                                    .navigation();
                            return true;
                        }
                    }
                    //视频分享也是卡片的模式，此审核视频，跳转到播放器
                    Pattern pattern = Pattern.compile("\\.(mp4|flv|avi|rm|rmvb|wmv)(\\?|#|$)");
                    Matcher matcher = pattern.matcher(s);
                    if (matcher.find()) {
                        //组装视频播放器
                        Bundle bundle = new Bundle();
                        bundle.putString("paths", s);
                        ARouter.getInstance().build("/player/activity").with(bundle).navigation();
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                MessageContent messageContent = message.getContent();
                // All three actions are removed first because the manager is shared. This stops
                // actions from the previous press carrying over, so a type not listed below ends
                // up with none of them.
                RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageImageItemLongClickAction);
                RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageShoucangItemLongClickAction);
                RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageZhuanFaItemLongClickAction);
                // Text, voice, location and video messages get collect and forward. Images add
                // share as well. HQ voice, GIF and rich content messages get collect only.
                if (messageContent instanceof TextMessage) {
                    //文字消息   TextMessage
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageZhuanFaItemLongClickAction, 0);
                } else if (messageContent instanceof ImageMessage) {
                    //ImageMessage
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageImageItemLongClickAction, 1);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageZhuanFaItemLongClickAction, 0);
                } else if (messageContent instanceof HQVoiceMessage) {
                    //HQVoiceMessage
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                } else if (messageContent instanceof VoiceMessage) {
                    //VoiceMessage
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageZhuanFaItemLongClickAction, 0);
                } else if (messageContent instanceof FileMessage) {
                    //FileMessage
                    RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageShoucangItemLongClickAction);
                } else if (messageContent instanceof LocationMessage) {
                    //LocationMessage
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageZhuanFaItemLongClickAction, 0);
                } else if (messageContent instanceof GIFMessage) {
                    //GIFMessage
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                } else if (messageContent instanceof SightMessage) {
                    //视频  SightMessage
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageZhuanFaItemLongClickAction, 0);
                } else if (messageContent instanceof RichContentMessage) {
                    //RichContentMessage    图文消息
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                } else if (messageContent instanceof ContactMessage) {
                    //名片
                    RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageShoucangItemLongClickAction);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageZhuanFaItemLongClickAction, 0);
                } else if (messageContent instanceof ReferenceMessage) {
                    // Reference messages get none of the three actions.
                    RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageShoucangItemLongClickAction);
                    RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageZhuanFaItemLongClickAction);
                }
                // false leaves the long press unconsumed, so the SDK handles the menu with the
                // actions registered just above.
                return false;
            }
        });

    }

    /***
     * 处理会话事件：发送位置消息或关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(ChatMemberEntity chatMemberEntity) {
        // "LOCAL" sends a location message only when the event's otherid equals this chat's
        // targetId, so events aimed at another chat are ignored. "finish" closes this screen, and
        // any other type is ignored.
        switch (chatMemberEntity.getMessagetype()) {
            case "LOCAL":
                //需要定位信息了
                //只发给自己
                if (chatMemberEntity.getOtherid().equals(targetId)) {
                    NewsRongImTask.getInstance().sendImLocalFriend(chatMemberEntity.getLat(), chatMemberEntity.getLng()
                            , chatMemberEntity.getAdtitle(), chatMemberEntity.getAddress(), chatMemberEntity.getImage(), targetId, conversationType);
                }
                break;
            case "finish":
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and EventBus rejects registering the same
        // subscriber twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);
        // Unregistering happens only here, not on pause, so a paused instance still receives
        // "finish" when a newer one opens.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds a swipe-back gesture around the fragment container, and does nothing if the container
     * is missing.
     */
    public void initSwipePanel() {
        View contentView = findViewById(R.id.container);
        if (contentView == null) {
            return;
        }

        final SwipePanel swipePanel = new SwipePanel(this);
        // A swipe must start within 100dp of the left edge to count.
        swipePanel.setLeftEdgeSize(SmartUtil.dp2px(100));
        swipePanel.setLeftDrawable(R.drawable.base_back);
        swipePanel.wrapView(contentView);
        // A full swipe finishes the activity and then closes the panel.
        swipePanel.setOnFullSwipeListener(orientation -> {
            finish();
            swipePanel.close(true);
        });
    }
}
