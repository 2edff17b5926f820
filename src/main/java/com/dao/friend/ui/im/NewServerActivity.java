/*
 * Runs a one-to-one chat screen with a fixed conversation partner, keyed by targetId. It keeps the
 * chat-list row and the message history in a local per-user database and renders them through
 * ChatAdapter. Each outgoing item (typed text, a picked photo, a camera shot or video, a picked
 * file) is wrapped in a MessageInfo and posted to EventBus. The MessageInfo subscriber in this
 * same activity sends it through RongImTask and persists it, so sending only works while the
 * activity is registered, which onResume ensures. Voice notes and gallery photos go through
 * ImTask.upFile instead. Row clicks and long-click menus open viewers, delete rows, forward
 * through the friend picker, or save items through TaskUtils.
 */
package com.dao.friend.ui.im;

import android.Manifest;
import android.annotation.SuppressLint;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dao.friend.adapter.ChatAdapter;
import com.dao.friend.bean.MyFriends;
import com.dao.friend.databinding.ActivityKefuNewBinding;
import com.dao.friend.db.DbManager;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dao.friend.task.DbUtils;
import com.dao.friend.task.ImTask;
import com.dao.friend.task.NewsRongImTask;
import com.dao.friend.task.RongImTask;
import com.dao.friend.view.VideoShowDialog;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.CollectionSounBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.task.TaskUtils;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtils;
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

@Route(path = "/server/activity")
public class NewServerActivity extends BaseNoModelActivity<ActivityKefuNewBinding>
        implements MediaBean.MediaListener, ChatKeyboardLayout.OnChatKeyBoardListener {

    /**
     * Request code that ties choosePhoto's gallery pick to its branch in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 163;
    /**
     * Created in initView and filled only by the LoadData observer; click handlers read rows back
     * from it by adapter position.
     */
    private ChatAdapter adapter;
    public UserInfo userInfo;
    /**
     * Chat-list row for targetId, loaded or created in initView; message handlers update its
     * preview text and time and pass it along when saving messages.
     */
    public ChatListEntity bean;
    /**
     * Fixed conversation id used everywhere as the key: the chat-list lookup, the message query,
     * the recipient of every send, and the msgId stamped on outgoing MessageInfo.
     */
    private String targetId = "kefu00001";
    /**
     * The next four fields hold voice playback state across voice clicks: the animated drawable to
     * show, the static icon to restore, and the view currently animating.
     */
    private int animationRes = 0;
    private int res = 0;
    private ImageView animView;
    private AnimationDrawable animationDrawable = null;
    /**
     * Avatar value written into the chat-list row when initView has to create it.
     */
    public static String header="http://files.example:8769/sounds/sys/getAttachments?attid=dbdcfadbfcdc48989a95236f1f96051d676417251&orderid=0&&thumbnail=N";
    public static String kefuName="在线客服";
    @Override
    protected int onCreate() {
        return R.layout.activity_kefu_new;
    }

    @Override
    protected void initView() {
        // A logged-in user is required because the database is opened per user id and outgoing
        // messages are stamped with this user's id and hsurl; without one the screen closes at
        // once.
        userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            ToastUtil.showShortToast("请登录");
            finish();
            return;
        }
        // The per-user database must be opened before any DAO call below; otherwise the lookups
        // would not run against this user's data.
        DbManager.getInstance(getApplicationContext()).openDb(userInfo.getUserid());
        // Reuses the stored chat-list row for targetId if one exists; otherwise a new row is built
        // and inserted, so later updateChatListEntity calls have a row to update.
        bean = DbManager.getInstance(getApplicationContext()).getChatListDao().getChatListByFid(targetId);
        if (bean == null) {
            bean = new ChatListEntity();
            bean.setHeader(header);
            bean.setData(TimeUtil.yyyyMMddHHmmss());
            bean.setUserid(userInfo.getUserid());
            bean.setOtherid(targetId);
            // Serialises the row as it stands at this point, so the stored ycontent holds header,
            // date, userid and otherid but not the message or type set on the next lines.
            bean.setYcontent(GsonUtils.toJson(bean));
            bean.setMessage("xxx");
            bean.setType(ChatListEntity.typepeople);
            DbManager.getInstance().getChatListDao().insertChatListEntity(bean);
        }
        setTitle("在线客服员");
        DbUtils.upListCount(targetId);
        // The "more" button is hidden, but its listener stays wired: group rows route to the group
        // settings page with otherid and title, and other rows route to the person settings page
        // with the partner id.
        dataBinding.ivMore.setVisibility(View.GONE);
        dataBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean b= bean.getType() == ChatListEntity.typegroup ? true: false;
                Bundle bundle= new Bundle();
                if(b){
                    bundle.putString("otherid",bean.getOtherid());
                    bundle.putString("groupName",bean.getTitle());
                    bundle.putString("url", "/groupsetting/fragment");
                    ARouter.getInstance().build("/native/activity")
                            .withString("url", "/groupsetting/fragment")
                            .with(bundle)
                            .navigation();
                }else{
                    bundle.putString("frienduserid",bean.getOtherid());
                    bundle.putString("url", "/peoplesetting/fragment");
                    ARouter.getInstance().build("/native/activity")
                            .withString("url", "/peoplesetting/fragment")
                            .with(bundle)
                            .navigation();
                }

            }
        });
        // Only ids 0, 1 and 5 are registered here, so these are the ids the keyboard passes to
        // onMediaClick: 0 picks a photo, 1 opens the camera, 5 opens the file picker.
        List<MediaBean> mediaBeans = new ArrayList<>();
        mediaBeans.add(new MediaBean(0, R.mipmap.icon_picture, "图片", this));
        mediaBeans.add(new MediaBean(1, R.mipmap.icon_camera, "视频", this));
        mediaBeans.add(new MediaBean(5, R.mipmap.icon_file, "文件", this));
        dataBinding.kvBar.initMediaContents(mediaBeans);
        // Send, recording, keyboard and media callbacks from the keyboard bar come back to this
        // activity through the listener interface.
        dataBinding.kvBar.setOnChatKeyBoardListener(this);
        adapter = new ChatAdapter();
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getApplicationContext()));
        dataBinding.recyclerView.setAdapter(adapter);
        // Touching the list hides the soft keyboard; returning false leaves the event unconsumed,
        // so the RecyclerView still scrolls and delivers clicks.
        dataBinding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dataBinding.kvBar.hideKeyboard();
                return false;
            }
        });
        // Starts observing only after the adapter is attached, because the first emission writes
        // straight into it.
        LoadData();
        adapter.addItemClickListener(new OnItemClickListener() {
            @Override
            public void onHeaderClick(int position) {
                // Debounces repeated taps so the profile page is not opened twice.
                if (ButtonUtils.isFastDoubleClick()) return;
                ChatMemberEntity postion = adapter.getPostion(position);
                Bundle bundle = new Bundle();
                // Type 1 rows open the current user's own profile and type 2 rows open the
                // partner's; for any other type no userid is put into the bundle.
                if (postion.getType() == 1) {
                    bundle.putString("userid", userInfo.getUserid());
                } else if (postion.getType() == 2) {
                    bundle.putString("userid", postion.getOtherid());
                }
                bundle.putString("url", "/userge/fragment");
                ARouter.getInstance().build("/native/activity")
                        .with(bundle)
                        .navigation();
            }

            @Override
            public void onImageClick(View v, int position) {
                ChatMemberEntity postion = adapter.getPostion(position);
                // The on-screen position and size of the tapped thumbnail travel with
                // FullImageInfo so the full-screen viewer can start from where the image sits.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                FullImageInfo fullImageInfo = new FullImageInfo();
                fullImageInfo.setLocationX(location[0]);
                fullImageInfo.setLocationY(location[1]);
                fullImageInfo.setWidth(v.getWidth());
                fullImageInfo.setHeight(v.getHeight());
                String filepath = postion.getFilepath();
                // A local file path is preferred; when the row has none, the remote image value is
                // shown instead.
                fullImageInfo.setImageUrl(TextUtils.isEmpty(filepath) ? postion.getImage() : filepath);
                // Posted as a sticky event because FullImageActivity starts after the post and can
                // only receive it if the event is retained; overridePendingTransition(0, 0) then
                // turns off the default window animation.
                EventBus.getDefault().postSticky(fullImageInfo);
                startActivity(new Intent(NewServerActivity.this, FullImageActivity.class));
                overridePendingTransition(0, 0);
            }

            @Override
            public void onVideoClick(View v, int position) {
                ChatMemberEntity postion = adapter.getPostion(position);
                // The video row itself is handed to the dialog, which XPopup shows as a custom
                // popup over this screen.
                VideoShowDialog videoShowDialog = new VideoShowDialog(NewServerActivity.this);
                videoShowDialog.setData(postion);
                new XPopup.Builder(NewServerActivity.this)
                        .asCustom(videoShowDialog)
                        .show();
            }

            @Override
            public void onVoiceClick(ImageView img, int position) {
                ChatMemberEntity postion = adapter.getPostion(position);
                // Stops the previously animating voice bubble by putting back its static icon, so
                // only one bubble animates at a time.
                if (animView != null) {
                    animView.setImageResource(res);
                    animView = null;
                }
                String path = postion.getFilepath();
                if (!TextUtils.isEmpty(path)) {
                    // Double quotes are stripped from the stored path before playback, e.g.
                    // "\"/sdcard/a.amr\"" becomes "/sdcard/a.amr".
                    path = path.replaceAll("\"", "");
                }
                // Type 1 uses the left-side animation and icon and type 2 the right-side ones; any
                // other type leaves the values from the previous click in place.
                switch (postion.getType()) {
                    case 1:
                        animationRes = R.drawable.voice_left;
                        res = R.mipmap.icon_voice_left3;
                        break;
                    case 2:
                        animationRes = R.drawable.voice_right;
                        res = R.mipmap.icon_voice_right3;
                        break;
                    default:
                        break;
                }
                animView = img;
                animView.setImageResource(animationRes);
                // The image just set is expected to be an AnimationDrawable; the cast takes
                // whatever drawable the view now holds and starts it.
                animationDrawable = (AnimationDrawable) img.getDrawable();
                animationDrawable.start();
                // When playback finishes, the completion callback swaps the animation for the
                // static icon stored in res.
                MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        animView.setImageResource(res);
                    }
                });
            }

            @Override
            public void onFileClick(View v, int postion) {
                ChatMemberEntity chatMemberEntity = adapter.getPostion(postion);
                Bundle bundle = new Bundle();
                bundle.putString("url", "/lockfile/fragment");
                // The file name passed to the viewer is derived from the same stored path.
                bundle.putString("filePath", chatMemberEntity.getFilepath());
                bundle.putString("fileName", FileUtils.getFileName(chatMemberEntity.getFilepath()));
                ARouter.getInstance().build("/native/activity")
                        .withString("url", "/lockfile/fragment")
                        .with(bundle)
                        .navigation();
            }

            @Override
            public void onLinkClick(View v, int postion) {
                ChatMemberEntity chatMemberEntity = adapter.getPostion(postion);
                Bundle bundle = new Bundle();
                // The web page gets the row's title and text, and its stored filepath is passed as
                // the page address under "urls".
                bundle.putString("url", "/web/fragment");
                bundle.putString("title", chatMemberEntity.getTitle());
                bundle.putString("content", chatMemberEntity.getTxt());
                bundle.putString("urls", chatMemberEntity.getFilepath());
                ARouter.getInstance().build("/native/activity")
                        .with(bundle)
                        .navigation();
            }

            @Override
            public void onCardClick(View v, int postion) {
                ChatMemberEntity chatMemberEntity = adapter.getPostion(postion);
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("url","/impeopleinfo/fragment");
                // For card rows the text field carries the id of the shared person, which the info
                // page receives as otherid.
                bundle.putString("otherid",chatMemberEntity.getTxt());
                ARouter.getInstance().build("/native/activity")
                        .with(bundle)
                        .navigation();
            }

            @Override
            public void onLongClickImage(View view, int position) {
                ChatMemberEntity entity = adapter.getPostion(position);
                // Menu indexes follow this array: 0 open, 1 save to device, 2 forward, 3 collect.
                String[] strings = {"打开", "保存", "分享", "收藏"};
                new XPopup.Builder(NewServerActivity.this)
                        .asCenterList("", strings, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Every menu action works on the local path when present and falls
                                // back to the image value, the same rule as a plain image click.
                                String filepath = entity.getFilepath();
                                if (TextUtils.isEmpty(filepath)) {
                                    filepath = entity.getImage();
                                }
                                switch (position) {
                                    case 0:
                                        int[] location = new int[2];
                                        view.getLocationOnScreen(location);
                                        FullImageInfo fullImageInfo = new FullImageInfo();
                                        fullImageInfo.setLocationX(location[0]);
                                        fullImageInfo.setLocationY(location[1]);
                                        fullImageInfo.setWidth(view.getWidth());
                                        fullImageInfo.setHeight(view.getHeight());
                                        fullImageInfo.setImageUrl(filepath);
                                        EventBus.getDefault().postSticky(fullImageInfo);
                                        startActivity(new Intent(NewServerActivity.this, FullImageActivity.class));
                                        overridePendingTransition(0, 0);
                                        break;
                                    case 1:
                                        String pathss = filepath;
                                        // The download runs on a new thread because get() below
                                        // downloads synchronously on the calling thread and must
                                        // not block the UI.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The saved file is named from a timestamp plus
                                                // ".png" and placed in a "map" folder under external
                                                // storage, which is created first if absent.
                                                String names = TimeUtil.CreateDate() + ".png";
                                                String storageAbsolutePath = Environment
                                                        .getExternalStorageDirectory().getAbsolutePath();
                                                File file = new File(storageAbsolutePath + "/map");
                                                if (!file.exists()) {
                                                    file.mkdirs();
                                                }
                                                // setForceDownload(true) downloads again even when a
                                                // file with that name exists, and
                                                // setUniquePath(false) keeps the given name; a null
                                                // result means nothing was saved and no message is
                                                // shown.
                                                File result = DownloadImpl.getInstance().with(getApplicationContext()).target(file, names)
                                                        //设置同名文件是否复用
                                                        .setUniquePath(false)
                                                        //设置强制重新下载,不管文件是否存在，是否完整
                                                        //如果设置true.相当于断点续传功能不生效
                                                        .setForceDownload(true)
                                                        //设置下载中通知栏提示是否可见
                                                        .setEnableIndicator(false)
                                                        //设置下载链接
                                                        .url(pathss)
                                                        //下载线程在此线程执行，因此这里设置子线程
                                                        .get();
                                                if (result != null) {
                                                    File file1 = new File(file.getAbsoluteFile() + "/" + names);
                                                    // Moves the downloaded file to
                                                    // <storage>/map/<names>; the check below deletes the
                                                    // download if it still exists at a different path.
                                                    result.renameTo(file1);
                                                    if (result.exists() && !result.getAbsolutePath().equals(file1.getAbsolutePath())) {
                                                        result.delete();
                                                    }
                                                    // The toast and the gallery insert touch the UI and
                                                    // the media store, so they are posted back to the
                                                    // main thread.
                                                    ThreadUtils.INSTANCE.runOnMainThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ToastUtil.showShortToast("保存成功，保存在" + file1.getAbsolutePath());
                                                            ImageUtils.saveImageToGallery(getApplicationContext(), file1);
                                                        }
                                                    });
                                                }
                                            }
                                        }).start();
                                        break;
                                    case 2:
                                        // Forwarding needs a login; without one the user is sent
                                        // to the login page and the menu action ends.
                                        if (SharePreUtil.getLogin() == null) {
                                            ARouter.getInstance().build("/native/activity")
                                                    .withString("url", "/login/fragment")
                                                    .navigation();
                                            break;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "/selectfriend/fragment");
                                        bundle.putString("titles", "选择一个好友");
                                        // Forward type 2 passes the image path under "typeImage";
                                        // text forwards use type 1 with "txt" and link forwards
                                        // type 3 with content fields.
                                        bundle.putInt("type", 2);
                                        bundle.putString("typeImage", filepath);
                                        ARouter.getInstance().build("/native/activity")
                                                .with(bundle)
                                                .navigation();
                                        break;
                                    case 3:
                                        // Collects the image under the conversation title taken
                                        // from the chat-list row.
                                        TaskUtils.saveImage(bean.getTitle(), filepath);
                                        break;
                                }
                            }
                        })
                        .show();
            }

            @Override
            public void onLongClickText(View view, int position) {
                ChatMemberEntity entity = adapter.getPostion(position);
                // Menu indexes: 0 delete, 1 forward the text, 2 collect the text.
                String[] strings = {"删除", "分享", "收藏"};
                new XPopup.Builder(NewServerActivity.this)
                        .asCenterList("", strings, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                String filepath = entity.getFilepath();
                                if (TextUtils.isEmpty(filepath)) {
                                    filepath = entity.getImage();
                                }
                                switch (position) {
                                    case 0:
                                        // Deletes the stored row by its chatmemberid; the list on
                                        // screen is rebuilt when the observed query in LoadData
                                        // emits again, and notifyDataSetChanged redraws what the
                                        // adapter currently holds.
                                        DbManager
                                                .getInstance()
                                                .getChatMemberDao()
                                                .deleteChatMember(entity.getChatmemberid());
                                        adapter.notifyDataSetChanged();
                                        break;
                                    case 1:
                                        if (SharePreUtil.getLogin() == null) {
                                            ARouter.getInstance().build("/native/activity")
                                                    .withString("url", "/login/fragment")
                                                    .navigation();
                                            break;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "/selectfriend/fragment");
                                        bundle.putString("titles", "选择一个好友");
                                        bundle.putInt("type", 1);
                                        bundle.putString("txt", entity.getTxt());
                                        ARouter.getInstance().build("/native/activity")
                                                .with(bundle)
                                                .navigation();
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
            public void onLongClickItem(View view, int position) {
                ChatMemberEntity entity = adapter.getPostion(position);
                // Only two entries are shown, so index 0 deletes and index 1 collects the row as a
                // voice item with its path and duration.
                String[] strings = {"删除", "收藏"};
                new XPopup.Builder(NewServerActivity.this)
                        .asCenterList("", strings, new OnSelectListener() {
                            @Override
                            public void onSelect(int positions, String text) {
                                String filepath = entity.getFilepath();
                                if (TextUtils.isEmpty(filepath)) {
                                    filepath = entity.getImage();
                                }
                                switch (positions) {
                                    case 0:
                                        DbManager.getInstance().getChatMemberDao()
                                                .deleteChatMember(entity.getChatmemberid());
                                        adapter.notifyDataSetChanged();
                                        break;
                                    case 1:
                                        // The duration is turned into a string by concatenating
                                        // with an empty string, e.g. vclong 12 becomes "12".
                                        TaskUtils.saveVoice(bean.getTitle(), entity.getFilepath(), entity.getVclong() + "");
                                        break;
                                    case 2:
                                        if (SharePreUtil.getLogin() == null) {
                                            ARouter.getInstance().build("/native/activity")
                                                    .withString("url", "/login/fragment")
                                                    .navigation();
                                            break;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "/selectfriend/fragment");
                                        bundle.putString("titles", "选择一个好友");
                                        bundle.putInt("type", 1);
                                        bundle.putString("txt", entity.getTxt());
                                        ARouter.getInstance().build("/native/activity")
                                                .with(bundle)
                                                .navigation();
                                        break;

                                }
                            }
                        })
                        .show();
            }

            @Override
            public void onLongClickFile(View view, int position) {
                ChatMemberEntity entity = adapter.getPostion(position);
                // The single entry deletes the file row, so only index 0 is offered by this menu.
                String[] strings = {"删除"};
                new XPopup.Builder(NewServerActivity.this)
                        .asCenterList("", strings, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                String filepath = entity.getFilepath();
                                if (TextUtils.isEmpty(filepath)) {
                                    filepath = entity.getImage();
                                }
                                switch (position) {
                                    case 0:
                                        DbManager
                                                .getInstance()
                                                .getChatMemberDao()
                                                .deleteChatMember(entity.getChatmemberid());
                                        adapter.notifyDataSetChanged();
                                        break;
                                    case 1:
                                        if (SharePreUtil.getLogin() == null) {
                                            ARouter.getInstance().build("/native/activity")
                                                    .withString("url", "/login/fragment")
                                                    .navigation();
                                            break;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "/selectfriend/fragment");
                                        bundle.putString("titles", "选择一个好友");
                                        bundle.putInt("type", 1);
                                        bundle.putString("txt", entity.getTxt());
                                        ARouter.getInstance().build("/native/activity")
                                                .with(bundle)
                                                .navigation();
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
            public void onLongClickLink(View view, int position) {
                ChatMemberEntity entity = adapter.getPostion(position);
                // Menu indexes: 0 opens the link in the web page, 1 deletes, 2 forwards, 3
                // collects.
                String[] strings = {"打开", "删除", "分享", "收藏"};
                new XPopup.Builder(NewServerActivity.this)
                        .asCenterList("", strings, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                String filepath = entity.getFilepath();
                                if (TextUtils.isEmpty(filepath)) {
                                    filepath = entity.getImage();
                                }
                                switch (position) {
                                    case 0:
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "/web/fragment");
                                        bundle.putString("title", entity.getTitle());
                                        bundle.putString("content", entity.getTxt());
                                        bundle.putString("urls", entity.getFilepath());
                                        ARouter.getInstance().build("/native/activity")
                                                .with(bundle)
                                                .navigation();
                                        break;
                                    case 1:
                                        DbManager
                                                .getInstance()
                                                .getChatMemberDao()
                                                .deleteChatMember(entity.getChatmemberid());
                                        adapter.notifyDataSetChanged();
                                        break;
                                    case 2:
                                        if (SharePreUtil.getLogin() == null) {
                                            ARouter.getInstance().build("/native/activity")
                                                    .withString("url", "/login/fragment")
                                                    .navigation();
                                            break;
                                        }
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString("url", "/selectfriend/fragment");
                                        bundle1.putString("titles", "选择一个好友");
                                        // Link forwards use type 3 and carry the title, text, link
                                        // address (filepath) and image separately, with an empty
                                        // contentid.
                                        bundle1.putInt("type", 3);
                                        bundle1.putString("contentid", "");
                                        bundle1.putString("content", entity.getTxt());
                                        bundle1.putString("title", entity.getTitle());
                                        bundle1.putString("content_url", entity.getFilepath());
                                        bundle1.putString("content_image", entity.getImage());
                                        ARouter.getInstance().build("/native/activity")
                                                .with(bundle1)
                                                .navigation();
                                        break;
                                    case 3:
                                        // Collection packs title, the row type as a string, text,
                                        // image, the resolved path, an empty field and the
                                        // conversation title into one CollectionSounBean.
                                        TaskUtils.saveSound(new CollectionSounBean(entity.getTitle(),
                                                entity.getType() + "",
                                                entity.getTxt(),
                                                entity.getImage(),
                                                filepath,
                                                "",
                                                bean.getTitle()));
                                        break;
                                }
                            }
                        })
                        .show();
            }

            @Override
            public void onLongClickLocal(View view, int position) {
                ChatMemberEntity entity = adapter.getPostion(position);
                // Two entries are shown: index 0 deletes the location row and index 1 collects it.
                String[] strings = {"删除", "收藏"};
                new XPopup.Builder(NewServerActivity.this)
                        .asCenterList("", strings, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                String filepath = entity.getFilepath();
                                if (TextUtils.isEmpty(filepath)) {
                                    filepath = entity.getImage();
                                }
                                switch (position) {
                                    case 0:
                                        DbManager
                                                .getInstance()
                                                .getChatMemberDao()
                                                .deleteChatMember(entity.getChatmemberid());
                                        adapter.notifyDataSetChanged();
                                        break;
                                    case 1:
                                        // A location is collected from its longitude, latitude,
                                        // place title, address and preview image, under the
                                        // conversation title.
                                        TaskUtils.saveLocation(bean.getTitle(), entity.getLng(),
                                                entity.getLat(),entity.getAdtitle(),entity.getAddress(),entity.getImage());
                                        break;
                                    case 2:
                                        if (SharePreUtil.getLogin() == null) {
                                            ARouter.getInstance().build("/native/activity")
                                                    .withString("url", "/login/fragment")
                                                    .navigation();
                                            break;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "/selectfriend/fragment");
                                        bundle.putString("titles", "选择一个好友");
                                        bundle.putInt("type", 1);
                                        bundle.putString("txt", entity.getTxt());
                                        ARouter.getInstance().build("/native/activity")
                                                .with(bundle)
                                                .navigation();
                                        break;

                                }
                            }
                        })
                        .show();
            }

            @Override
            public void onLongClickVideo(View view, int position) {
                ChatMemberEntity entity = adapter.getPostion(position);
                // Two entries are shown: index 0 deletes the video row and index 1 collects it.
                String[] strings = {"删除", "收藏"};
                new XPopup.Builder(NewServerActivity.this)
                        .asCenterList("", strings, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Video rows fall back to the video field, not the image field,
                                // when no local path is stored.
                                String filepath = entity.getFilepath();
                                if (TextUtils.isEmpty(filepath)) {
                                    filepath = entity.getVideo();
                                }
                                switch (position) {
                                    case 0:
                                        DbManager
                                                .getInstance()
                                                .getChatMemberDao()
                                                .deleteChatMember(entity.getChatmemberid());
                                        adapter.notifyDataSetChanged();
                                        break;
                                    case 1:
                                        // Collection sends the resolved video path, Utils.urlImage
                                        // and the duration as a string.
                                        TaskUtils.saveVideo(bean.getTitle(), filepath, Utils.urlImage,
                                                entity.getVclong() + "");
                                        break;
                                    case 2:
                                        if (SharePreUtil.getLogin() == null) {
                                            ARouter.getInstance().build("/native/activity")
                                                    .withString("url", "/login/fragment")
                                                    .navigation();
                                            break;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "/selectfriend/fragment");
                                        bundle.putString("titles", "选择一个好友");
                                        bundle.putInt("type", 1);
                                        bundle.putString("txt", entity.getTxt());
                                        ARouter.getInstance().build("/native/activity")
                                                .with(bundle)
                                                .navigation();
                                        break;

                                }
                            }
                        })
                        .show();
            }
        });
    }


    /**
     * Created with the activity on the main thread, so the delayed scroll in LoadData runs on the
     * UI thread.
     */
    Handler handler = new Handler();

    /**
     * Wires the two observers that keep this screen in sync: the message query for targetId and
     * the DELFRIEND channel.
     */
    private void LoadData() {
        DbManager.getInstance(getApplicationContext()).getChatMemberDao().getChatMember(targetId).observe(this, new Observer<List<ChatMemberEntity>>() {
            @Override
            public void onChanged(List<ChatMemberEntity> messageInfos) {
                // Each emission carries the full message list, so the adapter contents are
                // replaced rather than appended to.
                adapter.clear();
                adapter.addAll(messageInfos);
                // The scroll to the last row waits 500 ms so the RecyclerView has laid out the new
                // items; with 20 messages it scrolls to position 19.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyItemInserted(messageInfos.size() - 1);
                        dataBinding.recyclerView.scrollToPosition(messageInfos.size() - 1);
                    }
                }, 500);
            }
        });
        LiveDataBus.get().getChannel(Utils.DELFRIEND, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value acts; the false written at the end of this branch is delivered
                // too and ignored here.
                if (aBoolean) {
                    DbManager.getInstance(getApplicationContext())
                            .getChatListDao()
                            .getChatListByFid(targetId);
                    // Observes the stored messages for targetId and deletes each one by its
                    // chatmemberid when the list arrives.
                    DbManager.getInstance(getApplicationContext())
                            .getChatMemberDao()
                            .getChatMember(targetId)
                            .observe(NewServerActivity.this, new Observer<List<ChatMemberEntity>>() {
                                @Override
                                public void onChanged(List<ChatMemberEntity> chatMemberEntities) {
                                    for(ChatMemberEntity entity:chatMemberEntities){
                                        DbManager.getInstance(NewServerActivity.this)
                                                .getChatMemberDao()
                                                .deleteChatMember(entity.getChatmemberid());
                                    }
                                }
                            });
                    finish();
                    // Resets the channel to false after handling, so a later observer of the same
                    // channel does not receive the old true value and act again.
                    LiveDataBus.get().getChannel(Utils.DELFRIEND).setValue(false);
                }
            }
        });
    }

    @Override
    protected void initData() {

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
    public void onSendButtonClicked(String content) {
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setContent(content);
        messageInfo.setFileType("text");
        EventBus.getDefault().post(messageInfo);
        dataBinding.kvBar.clearInputContent();
        // Scrolls to the last row the adapter holds now; the new message shows up once the
        // database observer refreshes the list.
        dataBinding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void onInputTextChanged(String text) {

    }

    /**
     * Set when recording starts and read again at COMPLETE, so the finished file is uploaded from
     * the same path it was recorded to.
     */
    String mVoicePath;

    @Override
    public void onRecordingAction(ChatKeyboardLayout.RecordingAction action) {
        switch (action) {
            // START creates a new output path, starts recording with a listener that drives the
            // volume meter, and shows the recording overlay in state 1.
            case START: {
                mVoicePath = AudioLib.getInstance().generatePath(getApplicationContext());
                AudioLib.getInstance().start(mVoicePath, new NewServerActivity.AudioListener());
                dataBinding.recordingArea.show(1);
                break;
            }
            // RESTORE and READY_CANCEL only switch the overlay between state 1 and state 0;
            // recording carries on in both.
            case RESTORE: {
                dataBinding.recordingArea.show(1);
                break;
            }
            case READY_CANCEL: {
                dataBinding.recordingArea.show(0);
                break;
            }
            // Cancelling discards the recording through AudioLib and hides the overlay without
            // uploading anything.
            case CANCELED: {
                AudioLib.getInstance().cancel();
                dataBinding.recordingArea.hide();
                break;
            }
            case COMPLETE:

                // A negative result from complete() is treated as a clip that is too short: a
                // toast is shown and nothing is uploaded.
                if (AudioLib.getInstance().complete() < 0) {
                    Toast.makeText(getApplicationContext(), "语音太短了", Toast.LENGTH_SHORT).show();
                    dataBinding.recordingArea.hide();
                    return;
                }
                // The finished clip is uploaded with the recorded period as its duration and
                // "voice" as its kind.
                ImTask.getInstance().upFile(mVoicePath, AudioLib.getInstance().getmPeriod(), "voice");
                dataBinding.recordingArea.hide();
                break;
            case PERMISSION_NOT_GRANTED: {
                // Without the microphone permission the keyboard reports this case, and the
                // permission is requested with request code 1.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                        1);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height) {
        LogUtil.e("", "height = " + height);
    }

    @Override
    public void onUserDefEmoticonClicked(String code, String text) {

    }

    @Override
    public void onMediaClick(int id) {
        // Each media action that touches storage or the camera first asks RxPermissions; the
        // action runs only when the request emits true, and any error from the request is shown as
        // a toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        switch (id) {
            case 0:
                // Photo picking needs storage write permission before the gallery picker opens.
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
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
                // Camera capture needs both camera and storage permission; the request emits true
                // only when every permission is granted.
                rxPermissions
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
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
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    ARouter.getInstance().build("/native/activity")
                                            .withString("url", "/selectmap/fragment")
                                            .navigation();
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
                Bundle bundleCard = new Bundle();
                bundleCard.putString("otherids", targetId);
                bundleCard.putString("othername", bean.getTitle());
                bundleCard.putBoolean("otherid", bean.getType() == ChatListEntity.typegroup ? true : false);
                bundleCard.putString("url", "/recomment/fragment");
                ARouter.getInstance().build("/native/activity")
                        .withString("url", "/recomment/fragment")
                        .with(bundleCard)
                        .navigation();
                break;
            case 4:
                ARouter.getInstance().build("/native/activity")
                        .withString("url", "/selectsc/fragment")
                        .navigation();
                break;
            case 5:
                // File sending needs storage permission before the file picker opens.
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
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
                if (bean.getType() == ChatListEntity.typegroup ? true : false) {
                    Bundle bundle = new Bundle();
                    bundle.putString("groupId", targetId);
                    bundle.putInt("type", 0);
                    bundle.putString("url", "/selecttocall/fragment");
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle)
                            .navigation();
                } else {
                    NewsRongImTask.getInstance().startCallAudio(targetId, new ArrayList<>(), false);
                }
                break;
            case 7:
                if (bean.getType() == ChatListEntity.typegroup ? true : false) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("groupId", targetId);
                    bundle1.putInt("type", 1);
                    bundle1.putString("url", "/selecttocall/fragment");
                    ARouter.getInstance().build("/native/activity")
                            .with(bundle1)
                            .navigation();
                } else {
                    NewsRongImTask.getInstance().startCallVideo(targetId, new ArrayList<>(), false);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // EventBus registration happens on every resume but is guarded, so registering twice
        // cannot throw; this registration is what lets the send subscribers below receive posts
        // made by this activity.
        if (!EventBus.getDefault().isRegistered(NewServerActivity.this)) {
            EventBus.getDefault().register(NewServerActivity.this);
        }

    }

    public void startOpenCustomCameraVideo() {
        // The camera screen is opened with type 0, and its result comes back under request code
        // 909 in onActivityResult.
        Intent intent = new Intent(NewServerActivity.this, CameraActivity.class);
        intent.putExtra("type", 0);
        startActivityForResult(intent, 909);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MyFriends friends) {
        DbManager.getInstance(NewServerActivity.this).getChatListDao().getChatListByFid(targetId);
        bean.getType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(ChatMemberEntity entity) {
        entity.setOtherid(bean.getOtherid());
        entity.setUserid(bean.getUserid());
        entity.setData(TimeUtil.yyyyMMddHHmmss());
        entity.setUrl(userInfo.getHsurl());
        switch (entity.getMessagetype()) {
            // Location messages update the chat-list preview and time, save the entity, and send
            // it through RongImTask with the group flag taken from the chat-list row type.
            case "LOCAL":
                bean.setMessage("[位置] ");
                bean.setData(TimeUtil.yyyyMMddHHmmss());
                DbManager.getInstance(getApplicationContext()).getChatListDao().updateChatListEntity(bean);
                DbManager.getInstance(getApplicationContext()).saveMessageChat(entity);//插入一条消息
                boolean type = bean.getType() == ChatListEntity.typegroup ? true : false;
                RongImTask.getInstance()
                        .sendLocalFriend(entity.getLat(), entity.getLng(), entity.getAdtitle(), entity.getAddress(), entity.getImage(), bean.getOtherid(), type);
                break;
            // Card messages update the preview text and save the entity; no send call is made
            // here, and any other message type is stamped but neither saved nor sent.
            case "CARD":
                bean.setMessage("[名片]");
                DbManager.getInstance(getApplicationContext()).getChatListDao().updateChatListEntity(bean);
                DbManager.getInstance(getApplicationContext()).saveMessageChat(entity);//插入一条消息
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageInfo messageInfo) {
        messageInfo.setHeader(userInfo.getHsurl());
        messageInfo.setType(2);
        messageInfo.setSendState(3);
        messageInfo.setMsgId(targetId);
        int status = -1;
        // Maps the file type to a send branch, e.g. "voice" gives 2; any other value such as "GIF"
        // leaves status at -1 so nothing is sent, though it is still stored below. The file type
        // must be non-null, since a String switch dereferences it.
        switch (messageInfo.getFileType()) {
            case "text":
                status = 0;
                break;
            case "image":
                status = 1;
                break;
            case "voice":
                status = 2;
                break;
            case "file":
                status = 3;
                break;
            case "video":
                status = 4;
                break;
        }

        switch (status) {
            case 0:
                RongImTask.getInstance().sendMessageToFriend(messageInfo.getContent(), targetId, false);
                break;
            case 1:
                // Image, voice, file and video sends all read getObject(), so each of these posts
                // must set an object value; for files it is the path and for videos the thumbnail
                // path.
                RongImTask.getInstance().sendImageToFriend(messageInfo.getFilepath(), messageInfo.getObject().toString(), targetId, false);
                break;
            case 2:
                RongImTask.getInstance().sendMediaFriends(messageInfo.getFilepath(), messageInfo.getObject().toString(), messageInfo.getVoiceTime(), targetId, false);
                break;
            case 3:
                RongImTask.getInstance().sendFileToFriend(messageInfo.getObject().toString(), messageInfo.getFilepath(), targetId, false);
                break;
            case 4:
                RongImTask.getInstance().sendMediaMessage(messageInfo.getFilepath(), messageInfo.getVoiceTime(), messageInfo.getObject().toString(), targetId, false);
                break;
        }
        //把内容插入数据库中
        sendMessage(messageInfo);
        // After 2 seconds the message's send state is set to 5 and the list is redrawn; this
        // happens on a timer without checking the result of the send call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                messageInfo.setSendState(5);
                adapter.notifyDataSetChanged();
            }
        }, 2000);
    }

    /**
     * Turns an outgoing MessageInfo into a stored row for targetId with the message's type, file
     * type, the user's id and header, and the current time; the chat-list row is passed along with
     * it.
     */
    private void sendMessage(MessageInfo messageInfo) {
        ChatMemberEntity chatMemberEntity = new ChatMemberEntity();
        chatMemberEntity.setType(messageInfo.getType());
        chatMemberEntity.setMessagetype(messageInfo.getFileType());
        chatMemberEntity.setUserid(userInfo.getUserid());
        chatMemberEntity.setUrl(messageInfo.getHeader());
        chatMemberEntity.setOtherid(messageInfo.getMsgId());
        chatMemberEntity.setData(TimeUtil.yyyyMMddHHmmss());
        // The text field holds a bracketed label for media kinds; video and voice store the same
        // path as both filepath and video, and their duration as vclong.
        switch (messageInfo.getFileType()) {
            case "text":
                chatMemberEntity.setTxt(messageInfo.getContent());
                break;
            case "image":
                chatMemberEntity.setTxt("[图片]");
                chatMemberEntity.setFilepath(messageInfo.getFilepath());
                break;
            case "video":
                chatMemberEntity.setTxt("[视频]");
                String filepath = messageInfo.getFilepath();
                chatMemberEntity.setFilepath(filepath);
                chatMemberEntity.setImage(messageInfo.getObject().toString());
                // Video rows also store the duration as filesize, and the thumbnail taken from
                // getObject() as the image.
                chatMemberEntity.setFilesize(messageInfo.getVoiceTime());
                chatMemberEntity.setVideo(filepath);
                chatMemberEntity.setVclong(messageInfo.getVoiceTime());
                break;
            case "voice":
                chatMemberEntity.setTxt("[语音]");
                String filepath1 = messageInfo.getFilepath();
                chatMemberEntity.setFilepath(filepath1);
                chatMemberEntity.setVideo(filepath1);
                chatMemberEntity.setVclong(messageInfo.getVoiceTime());
                break;
            case "file":
                chatMemberEntity.setTxt("[文件]");
                chatMemberEntity.setFilepath(messageInfo.getFilepath());
                break;
            // "GIF" rows store their content as text; any file type not listed here is stored with
            // only the common fields.
            case "GIF":
                chatMemberEntity.setTxt(messageInfo.getContent());
                break;
        }
        DbManager.getInstance(getApplicationContext()).saveMessageChat(chatMemberEntity, bean);//插入一条消息
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so posts made after the screen is gone do not reach this
        // instance.
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
    }

    //选择文件的路径
    private File externalStorage = Environment.getExternalStorageDirectory();
    /**
     * Picker results come back with this code; it is the same value used for the microphone
     * permission request, which arrives through a different callback.
     */
    private static final int FILE_PICKER_REQUEST_CODE = 1;
    private String ALARMS_EXTERNAL_STORAGE_FOLDER = "";
    /**
     * Built from the external storage root and the folder name above; chooseFile opens the picker
     * at this folder, while the root path limits how far up the user can go.
     */
    private File alarmsFolder = new File(externalStorage, ALARMS_EXTERNAL_STORAGE_FOLDER);

    private void chooseFile() {
        // Hidden files are listed, directories are not filtered, and only names ending in the
        // listed extensions can be chosen, e.g. "report.pdf" or "clip.mp4" but not "notes.md".
        new MaterialFilePicker()
                .withActivity(this)
                .withCloseMenu(true)
                .withPath(alarmsFolder.getAbsolutePath())
                .withRootPath(externalStorage.getAbsolutePath())
                .withHiddenFiles(true)
                .withFilter(Pattern.compile(".*\\.(jpg|jpeg|txt|pdf|doc|docx|ppt|pptx|xlsx|xls|png|zip|mp4)$"))
                .withFilterDirectories(false)
                .withTitle("选择文件")
                .withRequestCode(FILE_PICKER_REQUEST_CODE)
                .start();
    }


    private void choosePhoto() {
        // Opens the system picker for any image type; the chosen Uri comes back under
        // REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    // 录音时根据分贝值更新音量等级显示
    private class AudioListener implements AudioLib.OnAudioListener {

        /**
         * Turns the recording level into a meter step: anything up to 40 dB shows 0, and above
         * that every 7 dB adds one step, e.g. 75.6 dB gives (75 - 40) / 7 = 5.
         */
        @Override
        public void onDbChange(double db) {
            LogUtil.e("", "onDbChange db = " + db);
            int level = 0;
            if (db > 40) {
                // The cast to int drops the fraction before subtracting, so 46.9 dB gives (46 -
                // 40) / 7 = 0.
                level = ((int) db - 40) / 7;
            }
            LogUtil.e("", "onDbChange level = " + level);
            dataBinding.recordingArea.setVoiceLevel(level);
        }

    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A gallery pick is turned into a real file path and uploaded as "image", with
            // AudioLib's last recorded period passed as the duration argument.
            case REQUEST_CODE_PICK_IMAGE: {
                if (resultCode == RESULT_OK) {
                    Uri uri_from_album = data.getData();
                    String headPath = ImageUtils.getImageRealPathFromURI(getApplicationContext(), uri_from_album);
                    ImTask.getInstance().upFile(headPath, AudioLib.getInstance().getmPeriod(), "image");
                } else {
                    Log.d("rance", "失败");
                }
                break;
            }
            case FILE_PICKER_REQUEST_CODE: {
                if (resultCode == RESULT_OK) {
                    // The picker returns the chosen path in the "result_file_path" extra.
                    String path = data.getStringExtra("result_file_path");
                    long fileSize;
                    try {
                        fileSize = FileUtils.getLongFileSize(path);
                        // 10485760 bytes is 10 × 1024 × 1024, so a 12 MB file is rejected with a
                        // toast while a 9 MB file is posted as a "file" message.
                        if (10485760 < fileSize) {
                            ToastUtil.showShortToast("文件太大，禁止传送，请选择10MB一下文件发送");
                            return;
                        }
                        MessageInfo messageInfo = new MessageInfo();
                        messageInfo.setFilepath(path);
                        messageInfo.setObject(path);
                        messageInfo.setFileType("file");
                        EventBus.getDefault().post(messageInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showShortToast("文件太大，发送失败");
                    }
                }
                break;
            }
            // Only the first item returned by the camera screen is used; a cancelled result or an
            // empty list sends nothing.
            case 909:
                if (resultCode != RESULT_OK) {
                    break;
                }
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.isEmpty()) {
                    break;
                }
                String path = selectList.get(0).getPath();
                MessageInfo messageInfo = new MessageInfo();
                // The picture type must equal "image" exactly for the item to go out as an image
                // message; every other value is sent as a video.
                if (selectList.get(0).getPictureType().equals("image")) {
                    messageInfo.setFilepath(path);
                    messageInfo.setObject(path);
                    messageInfo.setFileType("image");
                    EventBus.getDefault().post(messageInfo);
                } else {
                    //视频
                    MessageInfo messageInfo1 = new MessageInfo();
                    messageInfo1.setFilepath(path);
                    // For videos the thumbnail path travels as the object and the duration as
                    // voiceTime, the fields the video send and the stored row read.
                    messageInfo1.setObject(selectList.get(0).getVIdeoImagePath());
                    messageInfo1.setVoiceTime(selectList.get(0).getDuration());
                    messageInfo1.setFileType("video");
                    EventBus.getDefault().post(messageInfo1);
                }
                break;
            default:
                break;
        }
    }
}
