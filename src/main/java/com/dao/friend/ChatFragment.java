/*
 * Runs one chat conversation screen keyed by the peer or group id in otherid. It loads the
 * conversation row from the local database and shows its stored messages in a RecyclerView that is
 * rebuilt each time the observed message list emits. Taps and long presses on messages lead to
 * viewers and to share, delete and favorite actions. Outgoing content from the keyboard, voice
 * recorder, gallery, camera and file picker is wrapped in a MessageInfo and posted on EventBus;
 * this activity's own subscriber sends it through RongImTask and saves it through DbManager. The
 * subscribers receive events only between onStart and onStop, and most handlers dereference bean
 * and userInfo, which initView fills first.
 */
package com.dao.friend;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import cn.hadcn.keyboard.ChatKeyboardLayout;
import cn.hadcn.keyboard.media.MediaBean;
import cn.hadcn.keyboard.video.AudioLib;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.adapter.ChatAdapter;
import com.dao.friend.bean.MyFriends;
import com.dao.friend.databinding.FragmentChatImBinding;
import com.dao.friend.db.DbManager;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dao.friend.task.DbUtils;
import com.dao.friend.task.ImTask;
import com.dao.friend.task.NewsRongImTask;
import com.dao.friend.task.RongImTask;
import com.dao.friend.ui.im.FullImageActivity;
import com.dao.friend.view.VideoShowDialog;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.CollectionSounBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.task.TaskUtils;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.LinearLayoutManagerWrapper;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ThreadUtils;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.im.adapter.im.OnItemClickListener;
import com.dalsalin.im.enity.FullImageInfo;
import com.dalsalin.im.enity.MessageInfo;
import com.dalsalin.im.util.FileUtils;
import com.dalsalin.im.util.MediaManager;
import com.download.library.DownloadImpl;
import com.luck.picture.lib.CameraActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.sina.weibo.sdk.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the keyboard's media-panel listener and its chat-keyboard listener. Media entries
 * report to onMediaClick by the MediaBean ids built in initView. Typing, sending and
 * hold-to-record report to the keyboard callbacks below, so both panels call straight into this
 * class.
 */
@Route(path = "/chat/fragment")
public class ChatFragment extends BaseNoModelActivity<FragmentChatImBinding> implements MediaBean.MediaListener, ChatKeyboardLayout.OnChatKeyBoardListener {

    /**
     * Filled by ARouter from the navigation extras under the same name. Every database lookup,
     * LiveData query, call and EventBus handler in this screen uses it as the conversation key, so
     * it must be set before initView runs.
     */
    @Autowired
    public String otherid;
    /**
     * Conversation row loaded in initView; it stays null when no row exists for otherid. The
     * settings button, the media panel cases 3, 6 and 7, the favorite actions, the EventBus
     * subscribers and sendMessage all dereference it, so they assume the row was found.
     */
    public ChatListEntity bean;
    /**
     * Request code for the gallery pick started in choosePhoto and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 163;
    /**
     * Filled only by the LoadData observer; every item callback reads its row back with
     * getPostion(pos), so positions refer to the list from the latest emission.
     */
    private ChatAdapter adapter;
    /**
     * Logged-in user read once in initView. Its user id and hsurl are stamped on outgoing messages
     * and used for the header-click target, so the screen expects a signed-in user.
     */
    public UserInfo userInfo;

    @Override
    protected int onCreate() {
        // Only returns the layout id for the base class; view setup happens in initView.
        return R.layout.fragment_chat_im;
    }

    @Override
    protected void initView() {
        // Looks up the conversation row synchronously on the calling thread; the title is set only
        // when a row exists.
        bean = DbManager.getInstance(getApplicationContext()).getChatListDao().getChatListByFid(otherid);
        if (bean!=null){
            setTitle(bean.getTitle());
        }
       this.userInfo = SharePreUtil.getLogin();
        DbUtils.upListCount(otherid);
        dataBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The group check picks the settings screen. A group passes its id and title to
                // the group settings route, and a single chat passes the friend id to the person
                // settings route. Both go through the generic /native/activity host, which
                // receives the target route both as the "url" extra and inside the bundle.
                boolean isGroup =  bean.getType() == ChatListEntity.typegroup;
                        Bundle bundle = new Bundle();
                if (isGroup) {
                    bundle.putString("otherid", bean.getOtherid());
                    bundle.putString("groupName", bean.getTitle());
                    bundle.putString("url", "/groupsetting/fragment");
                    ARouter.getInstance().build("/native/activity").withString("url", "/groupsetting/fragment").with(bundle).navigation();
                } else {
                    bundle.putString("frienduserid", bean.getOtherid());
                    bundle.putString("url","/peoplesetting/fragment");
                    ARouter.getInstance().build("/native/activity").withString("url","/peoplesetting/fragment").with(bundle).navigation();
                }
            }
        });
        // The ids 0 to 7 given here are the values onMediaClick switches on, so adding or
        // reordering entries means updating that switch. Ids 1 and 7 share the same label text but
        // lead to different actions: camera capture for 1 and a video call for 7.
        ArrayList<MediaBean> list = new ArrayList<>();
        list.add(new MediaBean(0, R.mipmap.icon_picture, "图片",this));
        list.add(new MediaBean(1, R.mipmap.icon_camera,"视频",this));
        list.add(new MediaBean(2, R.mipmap.icon_location, "位置",this));
        list.add(new MediaBean(3, R.mipmap.icon_card, "名片",this));
        list.add(new MediaBean(4, R.mipmap.icon_share_sc, "收藏",this));
        list.add(new MediaBean(5, R.mipmap.icon_file, "文件",this));
        list.add(new MediaBean(6, R.mipmap.icon_audio,"音频",this));
        list.add(new MediaBean(7, R.mipmap.icon_video, "视频",this));
        dataBinding.kvBar.initMediaContents(list);
        dataBinding.kvBar.setOnChatKeyBoardListener(this);

        adapter = new ChatAdapter();
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getApplicationContext()));
        dataBinding.recyclerView.setAdapter(adapter);
        // Touching the list hides the soft keyboard. Returning false leaves the event unconsumed,
        // so scrolling and item clicks still work.
        dataBinding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                dataBinding.kvBar.hideKeyboard();
                return false;
            }
        });
        // Starts the LiveData observers after the adapter is attached, so the first emission
        // already has a list to fill.
        LoadData();
        adapter.addItemClickListener(new OnItemClickListener() {
            @Override
            public void onHeaderClick(int pos) {
                // ButtonUtils debounces rapid repeat taps, so a double tap opens a single profile
                // screen.
                if (ButtonUtils.isFastDoubleClick()) return;
                ChatMemberEntity messageInfo = adapter.getPostion(pos);
                Bundle bundle = new Bundle();
                // Type 1 rows open the current user's own profile and type 2 rows open the other
                // party's. Any other type sends the bundle without a userid.
                if (messageInfo.getType() == 1) {
                    bundle.putString("userid", userInfo.getUserid());
                } else if (messageInfo.getType() == 2) {
                    bundle.putString("userid", messageInfo.getOtherid());
                }
                bundle.putString("url", "/userge/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            }

            @Override
            public void onImageClick(View view, int pos) {
                ChatMemberEntity messageInfo = adapter.getPostion(pos);
                // The thumbnail's screen position and size go into FullImageInfo, so the
                // full-image screen knows where the tapped view sat.
                int[] locations = new int[2];
                //获取在整个屏幕内的绝对坐标
                view.getLocationOnScreen(locations);
                FullImageInfo fullImageInfo = new FullImageInfo();
                fullImageInfo.setLocationX(locations[0]);
                fullImageInfo.setLocationY(locations[1]);
                fullImageInfo.setWidth(view.getWidth());
                fullImageInfo.setHeight(view.getHeight());
                // A non-empty file path is used first; otherwise the image URL is.
                String imgpath = messageInfo.getFilepath();
                if(TextUtils.isEmpty(imgpath)){
                    imgpath = messageInfo.getImage();
                }
                fullImageInfo.setImageUrl(imgpath);
                //发布粘性事件
                EventBus.getDefault().postSticky(fullImageInfo);
                // The sticky FullImageInfo must be posted before this start, because the new
                // activity reads it only once it subscribes. overridePendingTransition(0, 0) turns
                // off the default window animation.
                startActivity(new Intent(ChatFragment.this, FullImageActivity.class));
                overridePendingTransition(0, 0);
            }

            @Override
            public void onVideoClick(View view, int pos) {
                ChatMemberEntity messageInfo = adapter.getPostion(pos);
                // Plays the video in an XPopup dialog over this screen rather than in a new
                // activity; the dialog receives the whole row through setData.
                VideoShowDialog videoShowDialog = new VideoShowDialog(ChatFragment.this);
                videoShowDialog.setData(messageInfo);
                new XPopup.Builder(ChatFragment.this)
                        .asCustom(videoShowDialog)
                        .show();
            }
      //判断选中的是哪个

            ImageView animView;
            // These fields live in the anonymous listener and persist across taps. animView is the
            // icon currently animating, res is its static icon to restore, and animationRes is the
            // animated drawable for the current row.
            private int animationRes = 0;
            private int res = 0;
            private AnimationDrawable animationDrawable=null;
            @Override
            public void onVoiceClick(ImageView imageView, int pos) {
                //还原上一个语音图标
                ChatMemberEntity entity = adapter.getPostion(pos);
                // Restores the previous icon before res is overwritten by the switch below.
                // Swapping the order would put the new row's static icon on the old view.
                if(animView!=null){
                    animView.setImageResource(res);
                    animView = null;
                }
                String voice = entity.getFilepath();
                // Double-quote characters are stripped from the stored path before playback, so a
                // path stored wrapped in quotes becomes the bare path.
                if (!TextUtils.isEmpty(voice)) voice = voice.replaceAll("\"", "");

                // Type 1 rows use the left-side animation and icon, and type 2 rows use the
                // right-side ones. Any other type keeps the values from the previous tap, which
                // are 0 before the first tap.
                switch (entity.getType()){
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
                // The cast requires animationRes to inflate to an AnimationDrawable. start()
                // begins the frame animation just before playback, so both run together.
                animationDrawable = (AnimationDrawable) imageView.getDrawable();
                animationDrawable.start();
                // The completion listener reads the animView and res fields when playback ends, so
                // it resets whichever icon is current at that moment.
                MediaManager.playSound(voice, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        animView.setImageResource(res);
                    }
                });
            }

            @Override
            public void onFileClick(View view, int pos) {

                // Opens the file viewer route with the raw file path and a display name derived
                // from it by FileUtils.getFileName.
                ChatMemberEntity entity = adapter.getPostion(pos);
                Bundle bundle = new Bundle();
                bundle.putString("url", "/lockfile/fragment");
                bundle.putString("filePath", entity.getFilepath());
                bundle.putString("fileName", FileUtils.getFileName(entity.getFilepath()));
                ARouter.getInstance().build("/native/activity").withString("url", "/lockfile/fragment").with(bundle).navigation();

            }

            @Override
            public void onLinkClick(View view, int pos) {
                // Link rows keep their URL in filepath, the description in txt and the headline in
                // title. The web route receives these as "urls", "content" and "title".
                ChatMemberEntity entity = adapter.getPostion(pos);
                Bundle bundle = new Bundle();
                bundle.putString("url","/web/fragment");
                bundle.putString("title",entity.getTitle());
                bundle.putString("content",entity.getTxt());
                bundle.putString("urls",entity.getFilepath());
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();

            }

            @Override
            public void onCardClick(View view, int pos) {
                // For card rows the txt field holds the contact's id, which is passed as "otherid"
                // to the people-info route with type "1".
                ChatMemberEntity entity = adapter.getPostion(pos);
                Bundle bundle = new Bundle();
                bundle.putString("type","1");
                bundle.putString("url","/impeopleinfo/fragment");
                bundle.putString("otherid",entity.getTxt());
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            }

            @Override
            public void onLongClickImage(View view, int pos) {
                ChatMemberEntity entity = adapter.getPostion(pos);
                // Menu index order is 0 open full screen, 1 save to storage, 2 share, 3 favorite,
                // and the switch below relies on these positions.
                String[] data = new String[]{"打开", "保存", "分享", "收藏"};
                new XPopup.Builder(ChatFragment.this)
                        .asCenterList("", data, new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String s) {
                                // Same fallback as onImageClick: the file path first, the image
                                // URL otherwise.
                                String paths = entity.getFilepath();
                                if (TextUtils.isEmpty(paths)) {
                                    paths = entity.getImage();
                                }
                                switch (i) {
                                    case 0:
                                        int[] locations = new int[2];
                                        view.getLocationOnScreen(locations);
                                        FullImageInfo fullImageInfo = new FullImageInfo();
                                        fullImageInfo.setLocationX(locations[0]);
                                        fullImageInfo.setLocationY(locations[1]);
                                        fullImageInfo.setWidth(view.getWidth());
                                        fullImageInfo.setHeight(view.getHeight());
                                        fullImageInfo.setImageUrl(paths);
                                        //发布粘性事件
                                        EventBus.getDefault().postSticky(fullImageInfo);
                                        startActivity(new Intent(ChatFragment.this, FullImageActivity.class));
                                        overridePendingTransition(0, 0);
                                        break;
                                    case 1:
                                        // Copied into a separate local because paths is reassigned
                                        // above and cannot be captured by the Runnable; pathss is
                                        // effectively final.
                                        String pathss = paths;
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Runs on a new thread because the chained
                                                // DownloadImpl call returns the finished File
                                                // directly. The file name is TimeUtil.CreateDate()
                                                // followed by ".png".
                                                String name = TimeUtil.CreateDate()+".png";
                                                String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                                                File file = new File(path+"/map");
                                                // mkdirs creates the map folder and any missing
                                                // parent folders before the download targets it.
                                                if(!file.exists()){
                                                    file.mkdirs();
                                                }
                                                // The file is requested under the fixed name with
                                                // forced download and no progress indicator. A null
                                                // result skips the rename, the toast and the gallery
                                                // insert.
                                                File target = DownloadImpl.getInstance().with(getApplicationContext())
                                                        .target(file,name).setUniquePath(false).setForceDownload(true)
                                                        .setEnableIndicator(false).url(pathss).get();

                                                if(target!=null){
                                                    // Moves the result to folder/name. If the downloaded
                                                    // file still exists afterwards at a different path,
                                                    // it is deleted so only target_ remains.
                                                    File target_ = new File(file.getAbsoluteFile()+"/"+name);
                                                    target.renameTo(target_);
                                                    if(target.exists() && !target.getAbsolutePath().equals(target_.getAbsolutePath())) target.delete();
                                                    // The toast and the gallery insert run on the main
                                                    // thread through ThreadUtils, after the file has
                                                    // reached its final path.
                                                    ThreadUtils.INSTANCE.runOnMainThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ToastUtil.showShortToast("保存成功，保存在"+target_.getAbsolutePath());
                                                            ImageUtils.saveImageToGallery(getApplicationContext(), target_);
                                                        }
                                                    });
                                                }
                                            }
                                        }).start();

                                        break;
                                    case 2:

                                        // Sharing needs a login: without one the login route opens
                                        // and this menu action ends.
                                        if (SharePreUtil.getLogin() == null) {
                                            ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "/selectfriend/fragment");
                                        bundle.putString("titles", "选择一个好友");
                                        // In this screen the friend-picker type is 2 for images
                                        // with "typeImage", 1 for text with "txt", and 3 for links
                                        // with the content fields.
                                        bundle.putInt("type", 2);
                                        bundle.putString("typeImage", paths);
                                        ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                                        break;
                                    case 3:
                                        // Image favorites are filed under the conversation title
                                        // taken from bean.
                                        TaskUtils.saveImage(bean.getTitle(), paths);
                                        break;
                                }
                            }
                        })
                        .show();
            }
            @Override
            public void onLongClickText(View view, int pos) {
                ChatMemberEntity entity = adapter.getPostion(pos);
                String[] data = null;
                // Menu index order is 0 delete, 1 share, 2 favorite.
                data = new String[]{"删除", "分享", "收藏"};
                new XPopup.Builder(ChatFragment.this)
                        .asCenterList("", data, new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String s) {
                                String paths = entity.getFilepath();
                                if (TextUtils.isEmpty(paths)) {
                                    paths = entity.getImage();
                                }
                                switch (i) {
                                    case 0:
                                        // Deletes the row by chatmemberid through the no-argument
                                        // DbManager instance. notifyDataSetChanged redraws at
                                        // once, while the adapter's contents are replaced only
                                        // when the LoadData observer emits again.
                                        DbManager.getInstance().getChatMemberDao().deleteChatMember(entity.getChatmemberid());
                                        adapter.notifyDataSetChanged();
                                        break;
                                    case 1:
                                        if (SharePreUtil.getLogin() == null) {
                                            ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "/selectfriend/fragment");
                                        bundle.putString("titles", "选择一个好友");
                                        bundle.putInt("type", 1);
                                        // Text is shared as type 1 with the raw message text under
                                        // "txt".
                                        bundle.putString("txt", entity.getTxt());
                                        ARouter.getInstance().build("/native/activity").with(bundle).navigation();

                                        break;
                                    case 2:
                                        // Text favorites are filed under the conversation title.
                                        TaskUtils.saveTxt(bean.getTitle(), entity.getTxt());
                                        break;

                                }
                            }
                        })
                        .show();
            }

            @Override
            public void onLongClickItem(View view, int pos) {
                ChatMemberEntity entity = adapter.getPostion(pos);
                String[] data = null;

                // Two entries: index 0 deletes, and index 1 calls TaskUtils.saveVoice with the
                // file path and vclong turned into a string, so a vclong of 7 is passed as "7".
                data = new String[]{"删除", "收藏"};
                new XPopup.Builder(ChatFragment.this)
                        .asCenterList("", data, new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String s) {
                                String paths = entity.getFilepath();
                                if (TextUtils.isEmpty(paths)) {
                                    paths = entity.getImage();
                                }
                                switch (i) {
                                    case 0:
                                        DbManager.getInstance().getChatMemberDao().deleteChatMember(entity.getChatmemberid());
                                        adapter.notifyDataSetChanged();
                                        break;
                                    case 2:
                                        if (SharePreUtil.getLogin() == null) {
                                            ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "/selectfriend/fragment");
                                        bundle.putString("titles", "选择一个好友");
                                        bundle.putInt("type", 1);
                                        bundle.putString("txt", entity.getTxt());
                                        ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                                        break;
                                    case 1:
                                        TaskUtils.saveVoice(bean.getTitle(), entity.getFilepath(), entity.getVclong() + "");
                                        break;
                                }
                            }
                        })
                        .show();
            }

            @Override
            public void onLongClickFile(View view, int pos) {
                ChatMemberEntity entity = adapter.getPostion(pos);
                String[] data = null;
                // The menu has a single delete entry, so only index 0 can be chosen.
                data = new String[]{"删除"};
                new XPopup.Builder(ChatFragment.this)
                        .asCenterList("", data, new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String s) {
                                String paths = entity.getFilepath();
                                if (TextUtils.isEmpty(paths)) {
                                    paths = entity.getImage();
                                }
                                switch (i) {
                                    case 0:
                                        DbManager.getInstance().getChatMemberDao().deleteChatMember(entity.getChatmemberid());
                                        adapter.notifyDataSetChanged();
                                        break;
                                    case 1:
                                        if (SharePreUtil.getLogin() == null) {
                                            ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url","/selectfriend/fragment");
                                        bundle.putString("titles", "选择一个好友");
                                        bundle.putInt("type",1);
                                        bundle.putString("txt",entity.getTxt());
                                        ARouter.getInstance().build("/native/activity").with(bundle).navigation();

                                        break;
                                    case 2:
                                        TaskUtils.saveTxt(bean.getTitle(), entity.getTxt());
                                        break;
                                }
                            }
                        })
                        .show();
            }

            @Override
            public void onLongClickLink(View view, int pos) {
                ChatMemberEntity entity = adapter.getPostion(pos);
                // Index 0 opens the web route, 1 deletes, 2 shares as type 3, and 3 saves a
                // favorite.
                String[] data = {"打开", "删除", "分享", "收藏"};
                new XPopup.Builder(ChatFragment.this)
                        .asCenterList("", data, new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String s) {
                                String paths = entity.getFilepath();
                                if (TextUtils.isEmpty(paths)) {
                                    paths = entity.getImage();
                                }
                                switch (i) {
                                    case 0:
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "/web/fragment");
                                        bundle.putString("title", entity.getTitle());
                                        bundle.putString("content", entity.getTxt());
                                        bundle.putString("urls", entity.getFilepath());
                                        ARouter.getInstance().build("/native/activity").with(bundle).navigation();

                                        break;
                                    case 1:
                                        DbManager.getInstance().getChatMemberDao().deleteChatMember(entity.getChatmemberid());
                                        adapter.notifyDataSetChanged();
                                        break;
                                    case 2:
                                        if (SharePreUtil.getLogin() == null) {
                                            ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
                                            return;
                                        }
                                        Bundle bundles = new Bundle();
                                        bundles.putString("url", "/selectfriend/fragment");
                                        bundles.putString("titles", "选择一个好友");
                                        // The type 3 share carries an empty contentid plus the
                                        // link's text, title, URL and image.
                                        bundles.putInt("type", 3);
                                        bundles.putString("contentid", "");
                                        bundles.putString("content", entity.getTxt());
                                        bundles.putString("title", entity.getTitle());
                                        bundles.putString("content_url", entity.getFilepath());
                                        bundles.putString("content_image", entity.getImage());
                                        ARouter.getInstance().build("/native/activity").with(bundles).navigation();
                                        break;
                                    case 3:
                                        // The favorite is a CollectionSounBean built from the
                                        // row's title, its type as a string, its text and image,
                                        // the resolved path, an empty string and the conversation
                                        // title.
                                        TaskUtils.saveSound(new CollectionSounBean(entity.getTitle(), entity.getType() + "", entity.getTxt(), entity.getImage(), paths, "", bean.getTitle()));
                                        break;
                                }
                            }
                        })
                        .show();
            }

            @Override
            public void onLongClickLocal(View view, int pos) {
                ChatMemberEntity entity = adapter.getPostion(pos);
                String[] data = null;
                // Index 0 deletes. Index 1 saves a location favorite from the row's longitude,
                // latitude, place title, address and map image.
                data = new String[]{"删除", "收藏"};
                new XPopup.Builder(ChatFragment.this)
                        .asCenterList("", data, new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String s) {
                                String paths = entity.getFilepath();
                                if (TextUtils.isEmpty(paths)) {
                                    paths = entity.getImage();
                                }
                                switch (i) {
                                    case 0:
                                        DbManager.getInstance().getChatMemberDao().deleteChatMember(entity.getChatmemberid());
                                        adapter.notifyDataSetChanged();
                                        break;
                                    case 2:
                                        if (SharePreUtil.getLogin() == null) {
                                            ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "/selectfriend/fragment");
                                        bundle.putString("titles", "选择一个好友");
                                        bundle.putInt("type", 1);
                                        bundle.putString("txt", entity.getTxt());
                                        ARouter.getInstance().build("/native/activity").with(bundle).navigation();

                                        break;
                                    case 1:

                                        TaskUtils.saveLocation(bean.getTitle(), entity.getLng(), entity.getLat(), entity.getAdtitle(), entity.getAddress(),entity.getImage());
                                        break;
                                }
                            }
                        })
                        .show();
            }

            @Override
            public void onLongClickVideo(View view, int pos) {
                ChatMemberEntity entity = adapter.getPostion(pos);
                String[] data = null;
                data = new String[]{"删除", "收藏"};
                new XPopup.Builder(ChatFragment.this)
                        .asCenterList("", data, new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String s) {
                                // Unlike the other menus, the fallback here is the video field
                                // rather than the image, matching sendMessage, which stores video
                                // paths with setVideo.
                                String paths = entity.getFilepath();
                                if (TextUtils.isEmpty(paths)) {
                                    paths = entity.getVideo();
                                }
                                switch (i) {
                                    case 0:
                                        DbManager.getInstance().getChatMemberDao().deleteChatMember(entity.getChatmemberid());
                                        adapter.notifyDataSetChanged();
                                        break;
                                    case 2:
                                        if (SharePreUtil.getLogin() == null) {
                                            ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "/selectfriend/fragment");
                                        bundle.putString("titles", "选择一个好友");
                                        bundle.putInt("type", 1);
                                        bundle.putString("txt", entity.getTxt());
                                        ARouter.getInstance().build("/native/activity").with(bundle).navigation();

                                        break;
                                    case 1:
                                        // Passes Utils.urlImage as the third argument and vclong
                                        // as a string.
                                        TaskUtils.saveVideo(bean.getTitle(), paths, Utils.urlImage, entity.getVclong() + "");
                                        break;

                                }
                            }
                        })
                        .show();
            }




        });
    }

    /**
     * Created when the activity object is constructed on the main thread, so runnables posted to
     * it run on the main looper.
     */
    Handler handler = new Handler();

    /**
     * Attaches two observers tied to this activity's lifecycle: one on the message list for
     * otherid, and one on the DELFRIEND channel that closes the chat.
     */
    private void LoadData() {
        DbManager.getInstance(getApplicationContext()).getChatMemberDao().getChatMember(otherid).observe(this, new Observer<List<ChatMemberEntity>>() {
            @Override
            public void onChanged(List<ChatMemberEntity> messageInfos) {
                // Each emission replaces the whole list with clear then addAll, so the adapter
                // mirrors the latest query result.
                adapter.clear();
                adapter.addAll(messageInfos);
                // The 500 ms delay lets the refilled list lay out before the jump. With 12
                // messages it notifies index 11 and scrolls there.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyItemInserted(messageInfos.size() - 1);
                        dataBinding.recyclerView.scrollToPosition(messageInfos.size() - 1);
                    }
                }, 500);

            }
        });
        LiveDataBus.get().getChannel(Utils.DELFRIEND,Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                   DbManager.getInstance(getApplicationContext()).getChatListDao().getChatListByFid(otherid);
                    // When the flag is true, registers a further observer on this conversation's
                    // messages and deletes each returned row by id, then finishes the activity.
                    DbManager.getInstance(getApplicationContext()).getChatMemberDao().getChatMember(otherid).observe(ChatFragment.this, new Observer<List<ChatMemberEntity>>() {
                        @Override
                        public void onChanged(List<ChatMemberEntity> chatMemberEntities) {
                            for (ChatMemberEntity member:chatMemberEntities){
                                DbManager.getInstance(ChatFragment.this).getChatMemberDao().deleteChatMember(member.getChatmemberid());
                            }
                        }
                    });
                    ChatFragment.this.finish();
                    // Resets the channel to false, so any later observer of the channel reads
                    // false rather than the true that triggered this.
                    LiveDataBus.get().getChannel(Utils.DELFRIEND).setValue(false);

                }
            }
        });

    }


    @Override
    protected void initData() {

    }

    @Override
    public void onInputTextChanged(String s) {

    }

    @Override
    public void onSendButtonClicked(String content) {
        MessageInfo info = new MessageInfo();
        info.setContent(content);
        info.setFileType("text");
        EventBus.getDefault().post(info);
        // MAIN-mode delivery from the main thread runs the subscriber inside post, so by the time
        // the input is cleared the text has already been handed on.
        dataBinding.kvBar.clearInputContent();
        //滑动到最底部
        dataBinding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public boolean onLeftIconClicked(View v) {
        return false;
    }

    @Override
    public boolean onRightIconClicked(View v) {
        return false;
    }

    @Override
    public void onRecordingAction(ChatKeyboardLayout.RecordingAction action) {
        // Driven by the keyboard's hold-to-record control. START must come before COMPLETE,
        // because COMPLETE uploads from the path START stores in mVoicePath.
        switch (action) {
            case START:
                mVoicePath = AudioLib.getInstance().generatePath(getApplicationContext());
                AudioLib.getInstance().start(mVoicePath, new AudioListener());
                dataBinding.recordingArea.show(1);
                break;
            case COMPLETE:
                // A negative period from complete() is treated as too short: the overlay hides and
                // nothing is uploaded.
                int period = AudioLib.getInstance().complete();
                if (period < 0) {
                    Toast.makeText(getApplicationContext(), "语音太短了", Toast.LENGTH_SHORT).show();
                    dataBinding.recordingArea.hide();
                    return;
                } else {
                    // The upload uses the period from getmPeriod() rather than the local period
                    // value, and is tagged "voice".
                    ImTask.getInstance().upFile(mVoicePath, AudioLib.getInstance().getmPeriod(), "voice");
                }
                dataBinding.recordingArea.hide();
                break;
            case READY_CANCEL:
                // The overlay gets show(0) for READY_CANCEL and show(1) for START and RESTORE.
                // CANCELED discards the recording through AudioLib.cancel().
                dataBinding.recordingArea.show(0);
                break;
            case RESTORE:
                dataBinding.recordingArea.show(1);
                break;
            case CANCELED:
                AudioLib.getInstance().cancel();
                dataBinding.recordingArea.hide();
                break;
            case PERMISSION_NOT_GRANTED:
                // Request code 1 here is delivered to onRequestPermissionsResult, not
                // onActivityResult, so it does not collide with FILE_PICKER_REQUEST_CODE.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                        1);
                break;
        }
    }

    /**
     * Turns the recorder's decibel readings into a level for the recording overlay.
     */
    private class AudioListener implements AudioLib.OnAudioListener {
        @Override
        public void onDbChange(double db) {
            LogUtil.e("", "onDbChange db = " + db);
            // Readings of 40 or below give level 0. Above that, each full 7 dB after truncation
            // adds one step: 75.6 becomes 75 and (75 - 40) / 7 = 5, while 46.9 gives (46 - 40) / 7
            // = 0.
            int level = db > 40 ? ((int) db - 40) / 7 : 0;
            LogUtil.e("", "onDbChange level = " + level);
            dataBinding.recordingArea.setVoiceLevel(level);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height) {
        LogUtil.e("", "height = " + height);
    }

    @Override
    public void onUserDefEmoticonClicked(String content, String url) {

    }

    /**
     * Written on START and read on COMPLETE; holds the path AudioLib generated for the current
     * recording.
     */
    String mVoicePath;

    @Override
    public void onMediaClick(int id) {
        // id is a MediaBean id from initView. Permission-gated entries act only when RxPermissions
        // reports the permission granted, show a toast when it is refused, and show the error
        // message when the request itself fails.
        RxPermissions rxPermissions = new RxPermissions(this);
        switch (id){
            case 0:
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            choosePhoto();
                        } else {
                            ToastUtil.showShortToast("sd卡读取失败，请先允许权限");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtil.showShortToast(throwable.getMessage());
                    }
                });
                break;
            case 1:
                // Camera capture asks for two permissions at once; RxPermissions' request emits
                // true only when every listed permission is granted.
                rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            startOpenCustomCameraVideo();
                        } else {
                            ToastUtil.showShortToast("照相启动失败，请先允许权限");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtil.showShortToast(throwable.getMessage());
                    }
                });
                break;
            case 2:
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // The location picker opens through the generic host once storage
                            // permission is granted.
                            ARouter.getInstance().build("/native/activity").withString("url", "/selectmap/fragment").navigation();
                        } else {
                            ToastUtil.showShortToast("sd卡读取失败，请先允许权限");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtil.showShortToast(throwable.getMessage());
                    }
                });
                break;
            case 3:
                // The bundle key "otherid" carries the group flag as a boolean, while the
                // conversation id goes under "otherids" and the title under "othername".
                Bundle bundle = new Bundle();
                bundle.putString("otherids",otherid);
                bundle.putString("othername",bean.getTitle());
                boolean isGroup =  bean.getType() == ChatListEntity.typegroup;
                bundle.putBoolean("otherid",isGroup);
                bundle.putString("url", "/recomment/fragment");
                ARouter.getInstance().build("/native/activity").withString("url", "/recomment/fragment").with(bundle).navigation();
                break;
            case 4:
                // Opens the favorites picker without any permission request.
                ARouter.getInstance().build("/native/activity").withString("url", "/selectsc/fragment").navigation();
                break;
            case 5:
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            chooseFile();
                        } else {
                            ToastUtil.showShortToast("sd卡读取失败，请先允许权限");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtil.showShortToast(throwable.getMessage());
                    }
                });
                break;
            case 6:
                // A group goes to a member-picker route with type 0 for a voice call. A single
                // chat starts the audio call directly with an empty extra list and false.
                boolean isGroup2 =  bean.getType() == ChatListEntity.typegroup;
                if(isGroup2){
                    //语音通话
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("groupId",otherid);
                    bundle1.putInt("type",0);
                    bundle1.putString("url", "/selecttocall/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle1).navigation();
                }else{
                    NewsRongImTask.getInstance().startCallAudio(otherid,new ArrayList<>(),false);
                }
                break;
            case 7:
                // Same split as case 6, with type 1 for a group video call and startCallVideo for
                // a single chat.
                boolean isGroup3 =  bean.getType() == ChatListEntity.typegroup;
                if(isGroup3){
                    //视频通话
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("groupId",otherid);
                    bundle1.putInt("type",1);
                    bundle1.putString("url", "/selecttocall/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle1).navigation();
                }else{
                    NewsRongImTask.getInstance().startCallVideo(otherid,new ArrayList<>(),false);
                }

                break;
        }
    }


    private void choosePhoto() {
        // Opens any app that handles ACTION_PICK for images. The chosen Uri comes back in
        // onActivityResult under REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    public void startOpenCustomCameraVideo() {
        // Launches the picture library's CameraActivity with type 0. The result arrives under
        // request code 909 and is read with PictureSelector.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("type", 0);
        startActivityForResult(intent, 909);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MyFriends myFriends) {
        DbManager.getInstance(this).getChatListDao().getChatListByFid(this.otherid);
        bean.getType();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(ChatMemberEntity messageInfo) {
        // Stamps a location or card row arriving from another screen with this conversation's ids,
        // the current time and the user's hsurl, then handles it by message type.
        messageInfo.setOtherid(bean.getOtherid());
        messageInfo.setUserid(bean.getUserid());
        messageInfo.setData(TimeUtil.yyyyMMddHHmmss());
        messageInfo.setUrl(userInfo.getHsurl());
        switch (messageInfo.getMessagetype()){
            // A location updates the chat-list preview text and time, saves the message, then
            // sends it through RongImTask with the group flag.
            case "LOCAL":
                bean.setMessage("[位置] ");
                bean.setData(TimeUtil.yyyyMMddHHmmss());
                DbManager.getInstance(getApplicationContext()).getChatListDao().updateChatListEntity(bean);
                DbManager.getInstance(getApplicationContext()).saveMessageChat(messageInfo);
                boolean isGroup = bean.getType() == ChatListEntity.typegroup;
                RongImTask.getInstance().sendLocalFriend(messageInfo.getLat(), messageInfo.getLng(), messageInfo.getAdtitle(), messageInfo.getAddress(), messageInfo.getImage(), bean.getOtherid(), isGroup);
                break;
            // A card updates only the preview text, not the time, and saves the message; no
            // RongImTask call is made here. Message types not listed are stamped but neither saved
            // nor sent.
            case "CARD":
                bean.setMessage("[名片]");
                DbManager.getInstance(getApplicationContext()).getChatListDao().updateChatListEntity(bean);
                DbManager.getInstance(getApplicationContext()).saveMessageChat(messageInfo);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageInfo messageInfo) {
        messageInfo.setHeader(userInfo.getHsurl());
        messageInfo.setType(2);
        messageInfo.setSendState(3);
        messageInfo.setMsgId(bean.getOtherid());
        boolean isGroup = bean.getType() == ChatListEntity.typegroup;
        // Each case except text reads getObject().toString(), so image, voice, video and file
        // messages must carry a non-null object; text needs only content. A file type not listed,
        // such as GIF, is not sent but is still stored by sendMessage.
        switch (messageInfo.getFileType()){
            case "image":
                RongImTask.getInstance().sendImageToFriend(messageInfo.getFilepath(), messageInfo.getObject().toString(), bean.getOtherid(), isGroup);
                break;
            case "voice":
                RongImTask.getInstance().sendMediaFriends(messageInfo.getFilepath(), messageInfo.getObject().toString(),messageInfo.getVoiceTime(),bean.getOtherid(), isGroup);
                break;
            case "video":
                RongImTask.getInstance().sendMediaMessage(messageInfo.getFilepath(), messageInfo.getVoiceTime(),messageInfo.getObject().toString(),bean.getOtherid(), isGroup);
                break;
            case "file":
                RongImTask.getInstance().sendFileToFriend(messageInfo.getObject().toString(),messageInfo.getFilepath(),bean.getOtherid(),isGroup);
                break;
            case "text":
                RongImTask.getInstance().sendMessageToFriend(messageInfo.getContent(),bean.getOtherid(),isGroup);
                break;
        }

        sendMessage(messageInfo);
        // Two seconds later the message's send state becomes 5 and the whole list is redrawn;
        // nothing here waits for a result from RongImTask.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                messageInfo.setSendState(5);
                adapter.notifyDataSetChanged();
            }
        }, 2000);
    }

    private void sendMessage(MessageInfo messageInfo) {
        // Builds the database row from the outgoing MessageInfo. Media types get a bracketed
        // placeholder in the text column; an image, for example, stores "[图片]" plus its file path,
        // while text and GIF keep their content.
        ChatMemberEntity messageEntity = new ChatMemberEntity();
        messageEntity.setType(messageInfo.getType());
        messageEntity.setMessagetype(messageInfo.getFileType());
        messageEntity.setUserid(userInfo.getUserid());
        messageEntity.setUrl(messageInfo.getHeader());
        messageEntity.setOtherid(messageInfo.getMsgId());
        messageEntity.setData(TimeUtil.yyyyMMddHHmmss());
        switch (messageInfo.getFileType()) {
            case "image":
                messageEntity.setTxt("[图片]");
                messageEntity.setFilepath(messageInfo.getFilepath());
                break;
            case "GIF":
                messageEntity.setTxt(messageInfo.getContent());
                break;
            case "voice":
                messageEntity.setTxt("[语音]");
                String voice = messageInfo.getFilepath();
                messageEntity.setFilepath(voice);
                messageEntity.setVideo(voice);
                // Voice keeps the same path in both filepath and video and stores the recording
                // time in vclong.
                messageEntity.setVclong(messageInfo.getVoiceTime());
                break;
            case "video":
                messageEntity.setTxt("[视频]");
                String voice2 = messageInfo.getFilepath();
                messageEntity.setFilepath(voice2);
                messageEntity.setImage(messageInfo.getObject().toString());
                // Video writes the duration into both filesize and vclong, and the thumbnail path
                // from getObject() into image.
                messageEntity.setFilesize(messageInfo.getVoiceTime());
                messageEntity.setVideo(voice2);
                messageEntity.setVclong(messageInfo.getVoiceTime());
                break;
            case "text":
                messageEntity.setTxt(messageInfo.getContent());
                break;
            case "file":
                messageEntity.setTxt("[文件]");
                messageEntity.setFilepath(messageInfo.getFilepath());
                break;
        }
        // The message is saved together with bean, so the database layer receives the conversation
        // row alongside the new message.
        DbManager.getInstance(getApplicationContext()).saveMessageChat(messageEntity, bean);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second onStart from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this call, events posted while the activity is stopped are not delivered to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeStickyEvent is passed this activity object.
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
    }

    private String ALARMS_EXTERNAL_STORAGE_FOLDER = "";
    private static final int FILE_PICKER_REQUEST_CODE = 1;
    /**
     * Field initializers resolve the root and start folders once, when the activity object is
     * created.
     */
    private File externalStorage = Environment.getExternalStorageDirectory();
    private File alarmsFolder = new File(externalStorage, ALARMS_EXTERNAL_STORAGE_FOLDER);

    private void chooseFile() {
        // The picker starts in alarmsFolder, cannot go above externalStorage, lists hidden files,
        // and returns the chosen path under FILE_PICKER_REQUEST_CODE. Only names ending in one of
        // the listed lowercase extensions pass, so "notes.pdf" matches but "NOTES.PDF" does not;
        // directories are not filtered out.
        new MaterialFilePicker()
                .withActivity(this)
                .withCloseMenu(true)
                .withPath(alarmsFolder.getAbsolutePath())
                .withRootPath(externalStorage.getAbsolutePath())
                .withHiddenFiles(true)
                .withFilter(Pattern.compile(".*\\.(jpg|jpeg|txt|pdf|doc|docx|ppt|pptx|xlsx|xls|png|zip|mp4)$"))
                // Filtering files and directories by file name using regexp
                .withFilterDirectories(false)
                .withTitle("选择文件")
                .withRequestCode(FILE_PICKER_REQUEST_CODE)
                .start();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is still called even though the missing-super-call lint check is suppressed.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    // The picked Uri is converted to a real file path and uploaded as "image"
                    // through ImTask, passing AudioLib's stored period as the second argument.
                    // data is read only when the result is RESULT_OK.
                    Uri uri = data.getData();
                    //将Uri 转换为 绝对路径
                    String path = ImageUtils.getImageRealPathFromURI(getApplicationContext(), uri);
                    //上传图片
                    ImTask.getInstance().upFile(path, AudioLib.getInstance().getmPeriod(), "image");
                } else {
                    Log.d("rance", "失败");
                }
                break;
            case FILE_PICKER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // The picker returns the chosen path in the "result_file_path" extra.
                    String filePath = data.getStringExtra("result_file_path");
                    try {
                        long size = FileUtils.getLongFileSize(filePath);
                        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes. A file of exactly that
                        // size is accepted, and a 12 MB file of 12,582,912 bytes is refused.
                        long MAX = 10 * 1024 * 1024;
                        if (MAX < size) {
                            ToastUtil.showShortToast("文件太大，禁止传送，请选择10MB一下文件发送");
                        } else {
                            // Accepted files use the path as both filepath and object; the "file"
                            // case in MessageEventBus forwards both to sendFileToFriend.
                            MessageInfo info = new MessageInfo();
                            info.setFilepath(filePath);
                            info.setObject(filePath);
                            info.setFileType("file");
                            EventBus.getDefault().post(info);
                        }
                    } catch (Exception e) {
                        // Any exception while reading the size or posting ends in a toast, and
                        // nothing is sent.
                        e.printStackTrace();
                        ToastUtil.showShortToast("文件太大，发送失败");
                    }
                }
                break;
            case 909:
                // The camera result is parsed by PictureSelector; a null or empty result ends the
                // case without a message.
                List<LocalMedia> result =  PictureSelector.obtainMultipleResult(data);
                // 没有拍摄结果时不处理
                if (result == null || result.isEmpty()) {
                    break;
                }
                // 图片选择结果回调
                LocalMedia media = result.get(0);
                String pickerPath = media.getPath();

                MessageInfo info = new MessageInfo();
                // Only the first item is used. A non-image result is sent as a video whose object
                // is its thumbnail path and whose voice time is its duration.
                if (media.getPictureType().equals("image")) {
                    info.setFilepath(pickerPath);
                    info.setObject(pickerPath);
                    info.setFileType("image");
                    EventBus.getDefault().post(info);
                } else {
                    info.setFilepath(pickerPath);
                    info.setObject(media.getVIdeoImagePath());
                    info.setVoiceTime(media.getDuration());
                    info.setFileType("video");
                    EventBus.getDefault().post(info);
                }

        }

    }


}
