/*
 * Runs a one-to-one chat screen for a single target user. onCreate styles the window, then
 * initView reads the logged-in user and the "title" and "targetId" query parameters from the
 * launch Intent's data URI, seeds the IM user cache and installs global click listeners before
 * MyConversationFragment is placed in the container. initActive builds three long-press actions
 * (collect, forward, share) that stay as shared fields. onMessageLongClick re-registers a subset
 * of them with the kit's global manager on every long press. Collect jobs report progress through
 * lisener, which shows or hides waitingDialog. An EventBus subscription, registered in onResume
 * and dropped in onDestroy, lets other screens close this one or ask it to send a location.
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
import androidx.fragment.app.FragmentManager;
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
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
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

public class KeFuRenActivity extends FragmentActivity {
    /**
     * Replaced in initView by the "title" query parameter, or null if that parameter is absent. It
     * labels the header, the settings screen, collected items and shared images.
     */
    private String title = "客服";

    /**
     * Never reassigned in the code shown, so the isGroup flags built in onMessageClick come out
     * false and location sends go out as PRIVATE.
     */
    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    /**
     * Logged-in user read in initView; when it is null the activity finishes before any IM setup
     * runs.
     */
    private UserInfo userInfo;

    /**
     * Built once in initActive and kept so that the exact same instances can be removed from and
     * re-added to the global long-press manager on each long press.
     */
    private MessageItemLongClickAction messageImageItemLongClickAction;
    private MessageItemLongClickAction messageShoucangItemLongClickAction;
    private MessageItemLongClickAction messageZhuanFaItemLongClickAction;
    /**
     * Created lazily by loadingDialog and reused afterwards, so repeated collect jobs share one
     * dialog.
     */
    private ProgressDialog waitingDialog;


    /**
     * setContentView must come before initView and initSwipePanel because both look up views in
     * this layout. finish() inside initView only schedules the close, so the fragment transaction
     * below still runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setButtomDialog(getWindow());
        setContentView(R.layout.activity_conversation_kefuren);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(android.R.color.background_light)
                .barColor(android.R.color.background_light)
                .init();
        initView();
        initSwipePanel();
        MyConversationFragment fragment = new MyConversationFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }


    /**
     * Sets up header views and IM identities. It needs getIntent().getData() to be non-null and to
     * carry the query parameters. For example, a query of title=Help&targetId=u42 gives the header
     * "Help" and a conversation with user u42.
     */
    private void initView() {
        userInfo = SharePreUtil.getLogin();
        // Without a stored login, the toast and the early return skip every IM setup step below.
        if (userInfo == null) {
            ToastUtil.showShortToast("请登录");
            finish();
            return;
        }
        // Builds the IM-side profile for the current user from the stored login so that outgoing
        // bubbles show the right name and avatar.
        io.rong.imlib.model.UserInfo nFUserInfo = new io.rong.imlib.model.UserInfo(userInfo.getUserid(), userInfo.getNickname(), Uri.parse(userInfo.getHsurl()));
        findViewById(R.id.app_left).setOnClickListener(view -> finish());
        title = getIntent().getData().getQueryParameter("title");
        ((TextView) findViewById(R.id.app_title)).setText(title);
        // The listeners read targetId only when a click happens, so installing them before
        // targetId is assigned below is fine.
        initOnClick();

        targetId = getIntent().getData().getQueryParameter("targetId");
        View rightView = findViewById(R.id.iv_more);
        rightView.setVisibility(View.VISIBLE);
        // The more button opens the settings screen for this peer and passes isgroup=false.
        rightView.setOnClickListener(v -> {
            Intent intent = new Intent(KeFuRenActivity.this, GroupSettingNoDataActivity.class);
            intent.putExtra("otherid", targetId);
            intent.putExtra("groupName", title);
            intent.putExtra("isgroup", false);
            startActivity(intent);
        });
        // The peer's avatar is the app's own logo mipmap rather than a fetched portrait, with the
        // title as its display name.
        io.rong.imlib.model.UserInfo myFriend = new io.rong.imlib.model.UserInfo(targetId, title, ImageUtils.getMipmapId(this, R.mipmap.logo_sqare_new));
        // Pushes both profiles into the kit's cache so the fragment can render names and avatars
        // without a lookup.
        RongIM.getInstance().refreshUserInfoCache(nFUserInfo);
        RongIM.getInstance().refreshUserInfoCache(myFriend);
        // Empties the shared quick-phrase list held by the extension manager singleton before the
        // plugins are registered.
        RongExtensionManager.getInstance().getPhrasesList().clear();
        IMUtils.registerMeExtensionPlugin();
        // The finish event is posted before onResume registers this instance, so it closes other
        // registered chat screens but not this one.
        ChatMemberEntity chatMember = new ChatMemberEntity();
        chatMember.setMessagetype("finish");
        EventBus.getDefault().post(chatMember);
        initActive();

    }

    /**
     * Each of the three actions first refuses a message still in SENDING state. It shows a confirm
     * popup and returns false, and only then acts on the content.
     */
    private void initActive() {
        messageShoucangItemLongClickAction = new MessageItemLongClickAction.Builder()
                .title("收藏")
                .actionListener((context, uiMessage) -> {
                    if (uiMessage.getMessage().getSentStatus() == Message.SentStatus.SENDING) {
                        new XPopup.Builder(this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "消息发送中，请稍后再试！！", () -> {
                                })
                                .show();
                        return false;
                    } else {
                        // Chooses how to collect by content type, checking the branches in order.
                        // Types not listed do nothing, but the action still returns true.
                        io.rong.imlib.model.MessageContent messageContent = uiMessage.getContent();
                        if (messageContent instanceof TextMessage) {
                            // Text is stored directly, with the chat title as its label.
                            TaskUtils.saveTxt(title, ((TextMessage) messageContent).getContent());
                        } else if (messageContent instanceof ImageMessage) {
                            // Image, voice and video collection runs through CollectionImService
                            // with lisener, which receives code 100 to show the progress dialog
                            // and 200 to hide it.
                            CollectionImService.startActionImage(this, (ImageMessage) messageContent, title, lisener);
                        } else if (messageContent instanceof HQVoiceMessage) {
                            //语音
                            CollectionImService.startActionHQVoice(this, (HQVoiceMessage) messageContent, title, lisener);
                        } else if (messageContent instanceof VoiceMessage) {
                            CollectionImService.startActionVoice(this, (VoiceMessage) messageContent, title, lisener);
                        } else if (messageContent instanceof LocationMessage) {
                            TaskUtils.saveLocation(this, messageContent, title);
                        } else if (messageContent instanceof GIFMessage) {
                            // A GIF is collected as the string form of its media URL, through the
                            // same text path.
                            TaskUtils.saveTxt(title, ((GIFMessage) messageContent).getMediaUrl().toString());
                        } else if (messageContent instanceof SightMessage) {
                            CollectionImService.startActionSight(this, (SightMessage) messageContent, title, lisener);
                        } else if (messageContent instanceof RichContentMessage) {
                            TaskUtils.saveSound((RichContentMessage) messageContent, title);
                        } else if (messageContent instanceof FileMessage) {
                            TaskUtils.saveSound((RichContentMessage) messageContent, title);
                        }
                        return true;
                    }

                })
                .build();

        // Forward passes the raw content to ZhuanFaUtils whatever its type.
        messageZhuanFaItemLongClickAction = new MessageItemLongClickAction.Builder()
                .title("转发")
                .actionListener((context, uiMessage) -> {
                    if (uiMessage.getMessage().getSentStatus() == Message.SentStatus.SENDING) {
                        new XPopup.Builder(this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "消息发送中，请稍后再试！！", () -> {
                                })
                                .show();

                        return false;
                    } else {
                        io.rong.imlib.model.MessageContent messageContent = uiMessage.getContent();
                        ZhuanFaUtils.zhuanFaMessage(messageContent);
                        return true;
                    }

                })
                .build();

        // Share only acts on images, opening ShareImageActivity with the title and the media URL.
        // Other types fall through to return true.
        messageImageItemLongClickAction = new MessageItemLongClickAction.Builder()
                .title("分享")
                .actionListener((context, uiMessage) -> {
                    if (uiMessage.getMessage().getSentStatus() == Message.SentStatus.SENDING) {
                        new XPopup.Builder(this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "消息发送中，请稍后再试！！", () -> {
                                })
                                .show();
                        return false;
                    } else {
                        io.rong.imlib.model.MessageContent messageContent = uiMessage.getContent();
                        if (messageContent instanceof ImageMessage) {
                            Intent intent = new Intent(context, ShareImageActivity.class);
                            intent.putExtra("imageName", title);
                            intent.putExtra("imageUrl", ((ImageMessage) messageContent).getMediaUrl().toString());
                            startActivity(intent);
                        }
                        return true;
                    }
                })
                .build();

    }

    /**
     * The null guard covers a 200 result arriving before any 100 created the dialog.
     */
    private void dismissDialog() {
        if (waitingDialog != null) waitingDialog.dismiss();
    }

    /**
     * Resets the message on each call before showing the dialog again.
     */
    private void loadingDialog() {
        if (waitingDialog == null) waitingDialog = new ProgressDialog(this);
        waitingDialog.setMessage("收藏中...");
        waitingDialog.show();
    }


    /**
     * RongIM.setConversationClickListener sets one listener for the kit, so it applies to
     * conversation views opened after this screen too. In each callback, returning true consumes
     * the event and returning false lets the kit do its default handling.
     */
    public void initOnClick() {
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, io.rong.imlib.model.UserInfo userInfo, String s) {
                // Portrait taps and long presses are left to the kit.
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, io.rong.imlib.model.UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                io.rong.imlib.model.MessageContent messageContent = message.getContent();
                // Images and short videos (the SightMessage branch below) both open the same
                // viewer route with the target id, the parcelled message and the isGroup flag.
                if (messageContent instanceof ImageMessage) {
                    Bundle bundle = new Bundle();
                    bundle.putString("targetId", KeFuRenActivity.this.targetId);
                    bundle.putParcelable("message", message);
                    if (KeFuRenActivity.this.conversationType.equals(Conversation.ConversationType.GROUP)) {
                        bundle.putBoolean("isGroup", true);
                    } else {
                        bundle.putBoolean("isGroup", false);
                    }
                    ARouter.getInstance().build("/lookmessage/activity").with(bundle)
                            .withTransition(R.anim.back_enter, R.anim.back_exit).navigation();
                    return true;
                } else if (messageContent instanceof LocationMessage) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "/lookmap/fragment");
                    LocationMessage locationMessage = (LocationMessage) messageContent;
                    bundle.putDouble("lat", locationMessage.getLat());
                    bundle.putDouble("lng", locationMessage.getLng());
                    bundle.putString("title", locationMessage.getPoi());
                    bundle.putString("address", locationMessage.getExtra());
                    ARouter.getInstance().build("/native/activity").withString("url", "/lookmap/fragment").with(bundle)
                            .navigation();
                    return true;
                } else if (messageContent instanceof SightMessage) {
                    Bundle bundle = new Bundle();
                    bundle.putString("targetId", KeFuRenActivity.this.targetId);
                    bundle.putParcelable("message", message);
                    if (KeFuRenActivity.this.conversationType.equals(Conversation.ConversationType.GROUP)) {
                        bundle.putBoolean("isGroup", true);
                    } else {
                        bundle.putBoolean("isGroup", false);
                    }
                    ARouter.getInstance().build("/lookmessage/activity").with(bundle)
                            .withTransition(R.anim.back_enter, R.anim.back_exit).navigation();
                    return true;
                } else if (messageContent instanceof RichContentMessage) {
                    String url = ((RichContentMessage) messageContent).getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        if (url.contains("content-host.example")) {
                            String id1 = UriUtils.getUrlContentId(url);
                            // When no id can be extracted, control falls through to the video
                            // check instead of returning.
                            if (!TextUtils.isEmpty(id1)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", id1);
                                bundle.putString("type", "1");
                                bundle.putString("url", "/details/activity");
                                ARouter.getInstance().build("/details/activity").with(bundle).navigation();
                                return true;
                            }
                        }
                        // Matches a video extension only when the extension ends the URL or is
                        // followed by ? or #. "a/clip.mp4?t=1" matches, while "a/clip.mp4x" and
                        // "a/CLIP.MP4" do not, because the match is case-sensitive.
                        Pattern pattern = Pattern.compile("\\.(mp4|flv|avi|rm|rmvb|wmv)(\\?|#|$)");
                        Matcher matcher = pattern.matcher(url);
                        if (matcher.find()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("paths", url);
                            ARouter.getInstance().build("/player/activity").with(bundle).navigation();
                            return true;
                        }
                    }
                }
                return false;
            }

            // For images, opens a one-item preview at index 0 with the download button hidden.
            // Other messages run the same content-host and video checks as onMessageClick, applied
            // to the tapped link text.
            @Override
            public boolean onMessageLinkClick(Context context, String link, Message message) {
                io.rong.imlib.model.MessageContent messageContent = message.getContent();
                if (messageContent instanceof ImageMessage) {
                    String mirm = ((ImageMessage) messageContent).getMediaUrl().toString();
                    List<String> urls = new ArrayList<>();
                    urls.add(mirm);
                    ImagePreview.getInstance()
                            .setContext(KeFuRenActivity.this)
                            .setIndex(0)
                            .setImageList(urls)
                            .setShowDownButton(false)
                            .setBigImageLongClickListener((activity, imageView, position) -> {
                                // Long-pressing the enlarged image opens the share screen,
                                // labelled with the message's object name rather than the chat
                                // title.
                                Intent intent = new Intent(activity, ShareImageActivity.class);
                                intent.putExtra("imageName", message.getObjectName());
                                intent.putExtra("imageUrl", mirm);
                                activity.startActivity(intent);
                                return false;
                            })
                            .start();
                    return true;
                } else {
                    // An empty link skips both checks and returns false.
                    if (!TextUtils.isEmpty(link)) {
                        if (link.contains("content-host.example")) {
                            String id1 = UriUtils.getUrlContentId(link);
                            if (!TextUtils.isEmpty(id1)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", id1);
                                bundle.putString("type", "1");
                                bundle.putString("url", "/details/activity");
                                ARouter.getInstance().build("/details/activity").with(bundle).navigation();
                                return true;
                            }
                        }
                        Pattern pattern = Pattern.compile("\\.(mp4|flv|avi|rm|rmvb|wmv)(\\?|#|$)");
                        Matcher matcher = pattern.matcher(link);
                        if (matcher.find()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("paths", link);
                            ARouter.getInstance().build("/player/activity").with(bundle).navigation();
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                io.rong.imlib.model.MessageContent messageContent = message.getContent();
                RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageImageItemLongClickAction);
                RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageShoucangItemLongClickAction);
                RongMessageItemLongClickActionManager.getInstance().removeMessageItemLongClickAction(messageZhuanFaItemLongClickAction);
                // Text gets collect and forward. The forward action, added last at 0, ends up
                // first.
                if (messageContent instanceof TextMessage) {
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageZhuanFaItemLongClickAction, 0);
                } else if (messageContent instanceof ImageMessage) {
                    //图片
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageShoucangItemLongClickAction, 0);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageImageItemLongClickAction, 1);
                    RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(messageZhuanFaItemLongClickAction, 0);
                } else if (messageContent instanceof HQVoiceMessage) {
                    //语音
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
                // Returning false lets the kit go on to show its long-press menu with the actions
                // just set.
                return false;
            }
        });
    }

    /**
     * Handles progress codes from CollectionImService: 100 shows the dialog, 200 hides it, and any
     * other code is ignored.
     */
    private OnReceiveResultLisener lisener = (resultCode, resultData) -> {
        switch (resultCode) {
            case 100:
                loadingDialog();
                break;
            case 200:
                dismissDialog();
                break;
        }
    };

    /**
     * Peer user id from the launch URI. The settings button, the viewer bundles and the LOCAL
     * event filter all read it.
     */
    private String targetId;

    @Subscribe(threadMode = ThreadMode.MAIN)//ThreadMode类型决定了订阅方法将在哪个线程被调用
    public void MessageEventBus(ChatMemberEntity chatMember) {
        String messageEvent = chatMember.getMessagetype();
        switch (messageEvent) {
            // Any "finish" event closes this screen, whichever screen posted it.
            case "finish":
                finish();
                break;
            case "LOCAL":
                // Only location events whose otherid equals this chat's target are sent here, so
                // events meant for other chats are ignored. otherid must be non-null.
                if (chatMember.getOtherid().equals(targetId)) {
                    NewsRongImTask.getInstance().sendImLocalFriend(chatMember.getLat(), chatMember.getLng(), chatMember.getAdtitle(), chatMember.getAddress(), chatMember.getImage(), targetId, conversationType);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume runs each time the screen returns to the foreground, and EventBus throws if the
        // same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);
        // Stops event delivery once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets a swipe from the left edge close the screen. Nothing happens if the layout has no
     * container view.
     */
    public void initSwipePanel() {
        View decorView = findViewById(R.id.container);
        if (decorView == null)
            return;
        SwipePanel swipePanel = new SwipePanel(this);
        // The touch zone is the leftmost 100dp, converted to pixels for the current screen
        // density.
        swipePanel.setLeftEdgeSize(SmartUtil.dp2px(100));
        swipePanel.setLeftDrawable(R.drawable.base_back);
        swipePanel.wrapView(decorView);
        // A full swipe finishes the activity and then closes the panel with animation.
        swipePanel.setOnFullSwipeListener(direction -> {
            finish();
            swipePanel.close(true);
        });
    }
}
