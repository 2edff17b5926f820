/*
 * Runs a single chat conversation screen, either with one friend or with a group. The conversation
 * is found from the launching intent's "otherid" and "bean" extras or from the local database. Its
 * stored message rows are then observed and shown in a RecyclerView through ImAdapter. Outgoing
 * messages arrive as MessageInfo events on EventBus (registered in onResume), are sent through
 * RongImTask according to their file type, and are saved via DbManager. Location, card and
 * friend-deletion events come in on LiveDataBus channels set up in LoadData. Row taps and long
 * presses are routed through one OnItemClickListener whose positions index into messageInfos.
 */
package com.dao.friend.ui.im;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dao.friend.adapter.ImAdapter;
import com.dao.friend.databinding.ActivityImsBinding;
import com.dao.friend.db.DbManager;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dao.friend.fragment.ChatFunctionFragment;
import com.dao.friend.task.RongImTask;
import com.dao.friend.view.ChatSelectContextMenu;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.basic.widget.NoScrollViewPager;
import com.dalsalin.basic.widget.StateButton;
import com.dalsalin.im.adapter.CommonFragmentPagerAdapter;
import com.dalsalin.im.adapter.im.OnItemClickListener;
import com.dalsalin.im.enity.FullImageInfo;
import com.dalsalin.im.enity.MessageInfo;
import com.dalsalin.im.ui.fragment.ChatEmotionFragment;
import com.dalsalin.im.util.GlobalOnItemClickManagerUtils;
import com.dalsalin.im.util.MediaManager;
import com.dalsalin.im.util.MessageCenter;
import com.dalsalin.im.widget.EmotionInputDetector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/im/activity")
public class IMsActivity extends BaseNoModelActivity<ActivityImsBinding> {
    /**
     * Input-panel views looked up in findViewByIds and handed to EmotionInputDetector in
     * initWidget.
     */
    EditText editText;
    ImageView emotionVoice;
    TextView voiceText;
    ImageView emotionButton;
    ImageView emotionAdd;
    StateButton emotionSend;
    NoScrollViewPager viewpager;
    RelativeLayout emotionLayout;
    /**
     * Coordinates the soft keyboard, the emotion/function panel and the voice/send buttons; it
     * also decides whether a back press is consumed.
     */
    private EmotionInputDetector mDetector;
    private ArrayList<Fragment> fragments;
    private CommonFragmentPagerAdapter adapter;
    private ChatEmotionFragment chatEmotionFragment;
    View include_reply_layout;
    /**
     * Mirror of the adapter's rows, rebuilt on every database emission; click positions from
     * ImAdapter are used directly as indexes into this list.
     */
    private List<ChatMemberEntity> messageInfos;
    private TextView chat_title;
    /**
     * The conversation being shown; its type selects group or single sending, and its otherid is
     * the conversation key for loading and sending.
     */
    private ChatListEntity chatListEntity;
    private UserInfo userInfo;
    /**
     * The voice bubble that is currently animating, so it can be reset to its static icon when
     * another bubble is tapped.
     */
    private ImageView animView;
    /**
     * animationRes is the animated drawable for the tapped bubble and res is the static icon it
     * returns to; both are chosen from the row type in onVoiceClick.
     */
    int animationRes = 0;
    int res = 0;
    AnimationDrawable animationDrawable = null;
    /**
     * 发送消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageInfo messageInfo) {
        messageInfo.setHeader(userInfo.getHsurl());
        messageInfo.setType(2);
        messageInfo.setSendState(3);
        messageInfo.setMsgId(chatListEntity.getOtherid());
        // A conversation counts as a group only when its type equals ChatListEntity.typegroup; any
        // other type is sent as a one-to-one message.
        boolean isgroup = chatListEntity.getType() == ChatListEntity.typegroup ? true : false;
        switch (messageInfo.getFileType()) {
            case "text":
                RongImTask.getInstance().sendMessageToFriend(messageInfo.getContent(), chatListEntity.getOtherid(), isgroup);
                break;
            case "image":
                RongImTask.getInstance().sendImageToFriend(messageInfo.getFilepath(), chatListEntity.getOtherid(), isgroup);
                break;
            case "voice":
                RongImTask.getInstance().sendMediaFriends(messageInfo.getFilepath(), "11", messageInfo.getVoiceTime(), chatListEntity.getOtherid(), isgroup);
                break;
            case "video":
                RongImTask.getInstance().sendMediaMessage(messageInfo.getFilepath(), messageInfo.getVoiceTime(), "", chatListEntity.getOtherid(), isgroup);
                break;
            case "file":
                // File messages carry their display name in getObject(), which must be non-null
                // here or toString throws.
                RongImTask.getInstance().sendFileToFriend(messageInfo.getObject().toString(), messageInfo.getFilepath(), chatListEntity.getOtherid(), isgroup);
                break;
        }
        sendMessage(messageInfo);
        // Two seconds after sending, the send state is switched from 3 to 5 and the list is
        // redrawn. The Handler is bound to the main looper because this subscriber runs on the
        // main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                messageInfo.setSendState(5);
                chatAdapter.notifyDataSetChanged();
            }
        }, 2000);

    }
    RecyclerView chatList;
    private String otherid;
    private ImAdapter chatAdapter;
    private LinearLayoutManager layoutManager;
    @Override
    protected int onCreate() {
        return R.layout.activity_ims;
    }

    @Override
    protected void initView() {
        // Order matters: views must exist before handleIncomeAction writes the title, and otherid
        // must be read before initWidget passes it to ChatFunctionFragment.
        findViewByIds();
        handleIncomeAction();
        initWidget();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the conversation on every resume so a title changed elsewhere (for example on
        // the settings screen opened from iv_more) is shown on return. A null result keeps the
        // current entity.
        ChatListEntity chatListByFid = DbManager.getInstance(getApplicationContext()).getChatListDao().getChatListByFid(otherid);
        if(chatListByFid!=null) {
            chatListEntity = chatListByFid;
            chat_title.setText(chatListByFid.getTitle());
        }
        // onResume can run many times, so registration is guarded; unregistering happens only in
        // onDestroy, so message events are still received while the screen is paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        // The logged-in user supplies the avatar URL and user id for outgoing rows; LoadData
        // relies on chatListEntity already being resolved by handleIncomeAction.
        userInfo = SharePreUtil.getLogin();
        LoadData();
    }

    private void findViewByIds() {
        include_reply_layout =findViewById(R.id.layout_bottom);
        chatList = findViewById(R.id.chat_list);
        emotionVoice = findViewById(R.id.emotion_voice);
        editText = findViewById(R.id.edit_text);
        voiceText = findViewById(R.id.voice_text);
        emotionButton = findViewById(R.id.emotion_button);
        emotionAdd = findViewById(R.id.emotion_add);
        emotionSend = findViewById(R.id.emotion_send);
        emotionLayout = findViewById(R.id.emotion_layout);
        viewpager = findViewById(R.id.viewpager);
        chat_title = findViewById(R.id.chat_title);
        findViewById(R.id.app_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
                // The more button opens a settings screen through the "/native/activity" route,
                // which hosts the fragment named by the "url" extra. Groups get their id and name,
                // single chats get the friend's id, and nothing happens while no conversation is
                // known.
                findViewById(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(chatListEntity!=null){
                    boolean group = chatListEntity.getType()==ChatListEntity.typegroup ? true:false;
                    Bundle args = new Bundle();
                    if(group){
                        args.putString("otherid",chatListEntity.getOtherid());
                        args.putString("groupName",chatListEntity.getTitle());
                        args.putString("url", "/groupsetting/fragment");
                        ARouter.getInstance().build("/native/activity").withString("url", "/groupsetting/fragment").with(args).navigation();
                    }else {
                        args.putString("frienduserid",chatListEntity.getOtherid());
                        args.putString("url", "/peoplesetting/fragment");
                        ARouter.getInstance().build("/native/activity").withString("url", "/peoplesetting/fragment").with(args).navigation();
                    }
                }
            }
        });
    }
    /**
     * Without extras, otherid and chatListEntity stay null, so no history is loaded and group
     * checks elsewhere cannot run. A serialized "bean" extra takes priority; otherwise the
     * conversation is looked up in the database by otherid.
     */
    private void handleIncomeAction() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        otherid = bundle.getString("otherid");
        chatListEntity = (ChatListEntity) bundle.getSerializable("bean");
        if(chatListEntity!=null){
            chat_title.setText(chatListEntity.getTitle());
        }else {
            chatListEntity = DbManager.getInstance(getApplicationContext()).getChatListDao().getChatListByFid(otherid);
            if(chatListEntity!=null)
                chat_title.setText(chatListEntity.getTitle());
        }
        // Passes the intent extras and MIME type to MessageCenter.handleIncoming together with
        // this activity, so incoming intent content is handled once the conversation is known.
        MessageCenter.handleIncoming(bundle, getIntent().getType(),this);
    }

    private void initWidget() {
        // Pager page 0 is the emotion picker and page 1 the function panel for this conversation.
        fragments = new ArrayList<>();
        chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);
        fragments.add(new ChatFunctionFragment(otherid));
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);

        mDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotionLayout)
                .setViewPager(viewpager)
                .bindToContent(emotionLayout)
                .bindToEditText(editText)
                .bindToEmotionButton(emotionButton)
                .bindToAddButton(emotionAdd)
                .bindToSendButton(emotionSend)
                .bindToVoiceButton(emotionVoice)
                .bindToVoiceText(voiceText)
                .build();
        // Attaches the shared emotion-click manager to the edit text so emotions picked in
        // ChatEmotionFragment are written into the input.
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickManager.attachToEditText(editText);
        chatAdapter = new ImAdapter();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        chatList.setLayoutManager(layoutManager);
        chatList.setAdapter(chatAdapter);
        chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Pending adapter handler callbacks are dropped on every idle or drag change. On
                // idle the list is redrawn; on drag the emotion panel and soft keyboard are closed
                // so the list gets the full screen.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //show imageview
                        chatAdapter.handler.removeCallbacksAndMessages(null);
                        chatAdapter.notifyDataSetChanged();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //hide imageview
                        chatAdapter.handler.removeCallbacksAndMessages(null);
                        mDetector.hideEmotionLayout(false);
                        mDetector.hideSoftInput();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        chatAdapter.addItemClickListener(itemClickListener);

    }

    /**
     * Handles every row interaction from ImAdapter; each position argument indexes messageInfos,
     * so that list must already be filled.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {

        @Override
        public void onHeaderClick(int id) {
            ChatMemberEntity chatmem = messageInfos.get(id);
            // Rows of type 1 open the profile of the row's otherid; all other rows open the
            // profile of the row's userid.
            if(chatmem.getType()==1){
                Bundle args = new Bundle();
                args.putString("userid",chatmem.getOtherid());
                args.putString("url","/userge/fragment");
                ARouter.getInstance().build("/native/activity").with(args).navigation();
            }else {
                Bundle args = new Bundle();
                args.putString("userid",chatmem.getUserid());
                args.putString("url","/userge/fragment");
                ARouter.getInstance().build("/native/activity").with(args).navigation();
            }
        }

        @Override
        public void onImageClick(View view, int imageUri) {
            // Records the tapped thumbnail's screen position and size in FullImageInfo so the
            // full-screen viewer starts from where the image sits in the list.
            int locationX;
            int locationY;
            int width;
            int height;
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            locationX = location[0];
            locationY = location[1];
            width = view.getWidth();
            height = view.getHeight();
            FullImageInfo fullImageInfo = new FullImageInfo();
            fullImageInfo.setLocationX(locationX);
            fullImageInfo.setLocationY(locationY);
            fullImageInfo.setWidth(width);
            fullImageInfo.setHeight(height);
            String filepath = messageInfos.get(imageUri).getFilepath();
            // A local file path is preferred; when it is empty the row's image field is used
            // instead.
            filepath = TextUtils.isEmpty(filepath) ? messageInfos.get(imageUri).getImage() : filepath;
            fullImageInfo.setImageUrl(filepath);
            // Posted sticky so FullImageActivity can still receive it after it starts and
            // registers; the zero transition disables the default activity animation.
            EventBus.getDefault().postSticky(fullImageInfo);
            Intent intent = new Intent(IMsActivity.this, FullImageActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }

        @Override
        public void onVideoClick(View view, int imageUri) {

        }

        @Override
        public void onVoiceClick(final ImageView imageView, int position) {

            // Stops the look of any bubble that is still animating by restoring its static icon
            // before a new one starts.
            if (animView != null) {
                animView.setImageResource(res);
                animView = null;
            }
            ChatMemberEntity entity = messageInfos.get(position);
            // Type 1 rows use the left-side animation and icon, type 2 rows the right-side ones.
            // Any other type keeps whatever values the last tap left in the fields.
            switch (entity.getType()) {
                case 1:
                    animationRes = R.drawable.voice_left;
                    res = R.mipmap.icon_voice_left3;
                    break;
                case 2:
                    animationRes = R.drawable.voice_right;
                    res = R.mipmap.icon_voice_right3;
                    break;
            }
            animView = imageView;
            animView.setImageResource(animationRes);
            // The drawable set just above must be an animation list, because it is cast to
            // AnimationDrawable and started.
            animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.start();
           MediaManager.playSound(messageInfos.get(position).getFilepath(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                  // At completion the fields are read again, so if another bubble was tapped
                  // meanwhile, it is that bubble which gets reset.
                  animView.setImageResource(res);
                  animationDrawable.stop();
                }
            });

        }

        @Override
        public void onFileClick(View view, int position) {
            ChatMemberEntity fileDetailInfo = messageInfos.get(position);
            String pdfPath = fileDetailInfo.getFilepath();
            // Opens the stored file in whichever external app handles its content URI; NEW_TASK
            // lets the viewer run in its own task.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File file = new File(pdfPath);
            // The file is exposed through FileProvider under this authority string, which must
            // match a provider declared for the app or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(IMsActivity.this, "com.dalsalin.appeal.fileProvider", file);
            intent.setData(uri);
            // From API 24, sharing raw file URIs outside the app is refused, so the viewer is
            // granted read access to the content URI instead.
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivity(intent);
        }

        @Override
        public void onLinkClick(View view, int position) {
            ChatMemberEntity linkInfo = messageInfos.get(position);
        }

        @Override
        public void onCardClick(View view, int position) {

        }

        @Override
        public void onLongClickImage(View view, int position) {
            // Long presses on images, text, whole rows, files and links all open the same
            // ChatSelectContextMenu for the pressed row.
            ChatSelectContextMenu contextMenu=new ChatSelectContextMenu(view.getContext(),messageInfos.get(position));
            contextMenu.showOnAnchor(view,1,0);
        }

        @Override
        public void onLongClickVideo(View view, int position) {

        }

        @Override
        public void onLongClickText(View view, int position) {
            ChatSelectContextMenu contextMenu=new ChatSelectContextMenu(view.getContext(),messageInfos.get(position));
            contextMenu.showOnAnchor(view,1,0);
        }

        @Override
        public void onLongClickItem(View view, int position) {
            ChatSelectContextMenu contextMenu=new ChatSelectContextMenu(view.getContext(),messageInfos.get(position));
            contextMenu.showOnAnchor(view,1,0);
        }

        @Override
        public void onLongClickLocal(View view, int position) {

        }

        @Override
        public void onLongClickFile(View view, int position) {
            ChatSelectContextMenu contextMenu=new ChatSelectContextMenu(view.getContext(),messageInfos.get(position));
            contextMenu.showOnAnchor(view,1,0);
        }

        @Override
        public void onLongClickLink(View view, int position) {
            ChatSelectContextMenu contextMenu=new ChatSelectContextMenu(view.getContext(),messageInfos.get(position));
            contextMenu.showOnAnchor(view,1,0);
        }
    };

    /**
     * Sets up every observer tied to this activity's lifecycle: the stored history of the
     * conversation and the LOCAL, CARD and DELFRIEND channels.
     */
    private void LoadData() {
        if(chatListEntity!=null) {
            //查询当前会话的聊天记录
            DbManager.getInstance(getApplicationContext()).getChatMemberDao().getChatMember(chatListEntity.getOtherid()).observe(this, new Observer<List<ChatMemberEntity>>() {
                @Override
                public void onChanged(List<ChatMemberEntity> messageInfos) {
                    // Each emission rebuilds messageInfos and the adapter contents from scratch.
                    // With 5 rows, for example, position 4 is notified and the list scrolls to
                    // position 4, the newest message.
                    IMsActivity.this.messageInfos = new ArrayList<>();
                    chatAdapter.clear();
                    IMsActivity.this.messageInfos.addAll(messageInfos);
                    chatAdapter.addAll(IMsActivity.this.messageInfos);
                    if (!IMsActivity.this.messageInfos.isEmpty()) {
                        chatAdapter.notifyItemInserted(IMsActivity.this.messageInfos.size() - 1);
                        chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }
            });
        }
        // A location picked elsewhere arrives here. It is tied to this conversation, the
        // conversation preview and time are updated, and it is stored as an outgoing type 2 row of
        // kind "LOCAL". It is then sent with its latitude, longitude, title and address. This
        // needs chatListEntity to be non-null.
        LiveDataBus.get().getChannel("LOCAL",ChatMemberEntity.class).observe(this,new Observer<ChatMemberEntity>() {
            @Override
            public void onChanged(ChatMemberEntity chatMemberEntity) {
                chatMemberEntity.setOtherid(chatListEntity.getOtherid());
                chatListEntity.setMessage("[位置] ");
                chatListEntity.setData(TimeUtil.yyyyMMddHHmmss());
                DbManager.getInstance(getApplicationContext()).getChatListDao().updateChatListEntity(chatListEntity);
                chatMemberEntity.setUserid(chatListEntity.getUserid());
                chatMemberEntity.setType(2);
                chatMemberEntity.setMessagetype("LOCAL");
                chatMemberEntity.setData(TimeUtil.yyyyMMddHHmmss());
                chatMemberEntity.setUrl(userInfo.getHsurl());

                DbManager.getInstance(getApplicationContext()).saveMessageChat(chatMemberEntity);

                boolean isgroup = chatListEntity.getType()==ChatListEntity.typegroup ? true:false;
                RongImTask.getInstance().sendLocalFriend(chatMemberEntity.getLat(),chatMemberEntity.getLng(),chatMemberEntity.getAdtitle(),chatMemberEntity.getAddress(),"",chatListEntity.getOtherid(),isgroup);
            }
        });
        // A contact card arrives here. The conversation preview and time are updated and the card
        // is stored as an outgoing type 2 row of kind "CARD"; no RongImTask send happens in this
        // handler.
        LiveDataBus.get().getChannel("CARD",ChatMemberEntity.class).observe(this,new Observer<ChatMemberEntity>() {
            @Override
            public void onChanged(ChatMemberEntity chatMemberEntity) {
                chatListEntity.setMessage("[名片] ");
                chatListEntity.setData(TimeUtil.yyyyMMddHHmmss());
                DbManager.getInstance(getApplicationContext()).getChatListDao().updateChatListEntity(chatListEntity);
                chatMemberEntity.setType(2);
                chatMemberEntity.setMessagetype("CARD");
                chatMemberEntity.setData(TimeUtil.yyyyMMddHHmmss());
                chatMemberEntity.setUrl(userInfo.getHsurl());
                DbManager.getInstance(getApplicationContext()).saveMessageChat(chatMemberEntity);
            }
        });
        //删除好友
        LiveDataBus.get().getChannel(Utils.DELFRIEND,Boolean.class).observe(this,new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // When a friend is deleted, every stored message row of this conversation is
                // deleted one by one by its chatmemberid, and the screen closes.
                if(aBoolean){
                    //查询出好友对应的信息
                    DbManager.getInstance(getApplicationContext()).getChatListDao().getChatListByFid(otherid);
                    DbManager.getInstance(getApplicationContext()).getChatMemberDao().getChatMember(otherid).observe(IMsActivity.this, new Observer<List<ChatMemberEntity>>() {
                        @Override
                        public void onChanged(List<ChatMemberEntity> chatMemberEntities) {
                            //删除聊天记录
                            for (ChatMemberEntity chat:chatMemberEntities){
                                DbManager.getInstance(getApplicationContext()).getChatMemberDao().deleteChatMember(chat.getChatmemberid());
                            }
                        }
                    });
                   finish();
                }
            }
        });

    }

    /**
     * 消息存储处理
     */
    private void sendMessage(MessageInfo messageInfo) {
        // Created lazily so click handlers have a list even before the history observer has
        // emitted.
        if (messageInfos == null)
            messageInfos = new ArrayList<>();
        ChatMemberEntity entity = new ChatMemberEntity();
        entity.setType(messageInfo.getType());
        entity.setMessagetype(messageInfo.getFileType());
        entity.setUserid(userInfo.getUserid());
        entity.setOtherid(messageInfo.getMsgId());
        entity.setData(TimeUtil.yyyyMMddHHmmss());
        switch (messageInfo.getFileType()) {
            case "text":
                entity.setTxt(messageInfo.getContent());
                break;
            case "image":
                entity.setTxt("[图片]");
                entity.setFilepath(messageInfo.getFilepath());
                break;
            case "voice":
                entity.setTxt("[语音]");
                String voiceurl = messageInfo.getFilepath();
                entity.setFilepath(voiceurl);
                entity.setVideo(voiceurl);
                entity.setVclong(messageInfo.getVoiceTime());
                break;
            case "video":
                entity.setTxt("[视频]");
                String url = messageInfo.getFilepath();
                entity.setFilepath(url);
                entity.setVideo(url);
                entity.setVclong(messageInfo.getVoiceTime());
                break;
            case "file":
                entity.setTxt("[文件]");
                entity.setFilepath(messageInfo.getFilepath());
                break;
        }
        // Persists the outgoing message against the current conversation from the MessageInfo
        // itself together with chatListEntity.
        DbManager.getInstance(getApplicationContext()).saveMessageChat(messageInfo, chatListEntity);
    }

    @Override
    public void onBackPressed() {
        // When the input detector reports it handled the press, for example by closing its panel,
        // the activity stays open.
        if (!mDetector.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and releases the shared audio player so playback does not
        // outlive the screen.
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
        MediaManager.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses voice playback whenever the screen leaves the foreground.
        MediaManager.pause();
    }
}
