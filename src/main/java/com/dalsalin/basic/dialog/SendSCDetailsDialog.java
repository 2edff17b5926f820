/*
 * Forwards one saved collection item to a RongIM conversation, optionally followed by a typed
 * note. setContent must be called before the popup is created, since initViews reads the target
 * and item to fill the header and preview. The send button shows a loading popup and builds a
 * message that matches the item's storetype. Once that message is attached, or for plain text once
 * it is sent, sendText sends the note. Both success and failure end by dismissing this dialog and
 * finishing the host activity, and onDismiss closes the loading popup.
 */
package com.dalsalin.basic.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalin.basic.R;
import com.dalsalin.basic.bean.CollectionBean;
import com.dalsalin.basic.bean.CollectionImageBean;
import com.dalsalin.basic.bean.CollectionLocationBean;
import com.dalsalin.basic.bean.CollectionSounBean;
import com.dalsalin.basic.bean.CollectionTxtBean;
import com.dalsalin.basic.bean.CollectionVideoBean;
import com.dalsalin.basic.bean.CollectionVoiceBean;
import com.dalsalin.basic.utils.Base64Utils;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.KeyBoardUtils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.PhotoUtils;
import com.dalsalin.basic.utils.ThreadUtils;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.download.library.DownloadImpl;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;

public class SendSCDetailsDialog extends CenterPopupView {

    private AsyncImageView mTargetPortrait;
    private TextView mTargetName, mContactName;
    private ImageView mTargetGroupArrow;
    private EditText mMessage;
    private LinearLayout ll_content;
    private CollectionBean collectionBean;

    private Conversation.ConversationType mConversationType;
    /**
     * Conversation target id; for ENCRYPTED conversations it holds a ";;;"-separated value whose
     * second part is the user id.
     */
    private String mTargetId;
    private TextView mCancel, mSend;
    /**
     * Only the most recently created loading popup is kept here, so dismissDialog closes only that
     * one.
     */
    private LoadingPopupView loadingPopupView;
    private Activity activity;

    public SendSCDetailsDialog(Context context) {
        super(context);
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here; the activity is finished when a send ends.
        activity = (Activity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_send_details;
    }

    /**
     * Must run before the popup's onCreate, because initViews switches on the conversation type
     * and builds the preview from the bean.
     */
    public void setContent(String teg, Conversation.ConversationType mConversationType, CollectionBean collectionBean) {
        mTargetId = teg;
        this.mConversationType = mConversationType;
        this.collectionBean = collectionBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();

    }

    private void initViews() {
        mTargetPortrait = (AsyncImageView) findViewById(R.id.aitarget_portrait);
        ll_content = (LinearLayout) findViewById(R.id.ll_contents);
        mTargetName = (TextView) findViewById(R.id.tv_target_name);
        mTargetGroupArrow = (ImageView) findViewById(R.id.iv_target_group_arrow);
        mContactName = (TextView) findViewById(R.id.tv_contact_name);
        mMessage = (EditText) findViewById(R.id.et_message);
        ll_content.setOnClickListener(view -> {
            KeyBoardUtils.closeKeybord(activity);
        });
        mCancel = (TextView) findViewById(R.id.tv_cancel);
        mSend = (TextView) findViewById(R.id.tv_send);
        mCancel.setOnClickListener(v -> {
            dismiss();
        });

        // Fills the header from RongIM's user or group info for the target; other conversation
        // types leave the layout's defaults.
        switch (mConversationType) {
            case PRIVATE:
                onEventMainThread(RongUserInfoManager.getInstance().getUserInfo(mTargetId));
                break;
            case GROUP:
                onEventMainThread(RongUserInfoManager.getInstance().getGroupInfo(mTargetId));
                break;
            case ENCRYPTED:
                // E.g. "x;;;u42" splits to ["x","u42"] and looks up "u42"; with no separator id
                // stays null and is passed as is.
                String[] split = mTargetId.split(";;;");
                String id = null;
                if (split.length >= 2) {
                    id = split[1];
                }
                onEventMainThread(RongUserInfoManager.getInstance().getUserInfo(id));
                break;
        }
        // contentid holds JSON for the bean type chosen by storetype: 0 card title, 1 image URL, 2
        // and 3 fixed labels, 5 location name, 6 text. Any other storetype leaves the preview
        // untouched.
        if (collectionBean != null) {
            switch (collectionBean.getStoretype()) {
                case 0:
                    CollectionSounBean ss = GsonUtilss.fromJson(collectionBean.getContentid(), CollectionSounBean.class);
                    mContactName.setText(ss.getTitle());
                    break;
                case 1:
                    CollectionImageBean imageBean = GsonUtilss.fromJson(collectionBean.getContentid(), CollectionImageBean.class);
                    mContactName.setText("图片：" + imageBean.getImage());
                    break;
                case 2:
                    mContactName.setText("视频");
                    break;
                case 3:
                    mContactName.setText("语音");
                    break;
                case 5:
                    CollectionLocationBean txt = GsonUtilss.fromJson(collectionBean.getContentid(), CollectionLocationBean.class);
                    mContactName.setText("地址：" + txt.getLocationName());
                    break;
                case 6:
                    CollectionTxtBean txtBeans= GsonUtilss.fromJson(collectionBean.getContentid(), CollectionTxtBean.class);
                    mContactName.setText(txtBeans.getContext());
                    break;
            }
        }
        mSend.setOnClickListener(v -> {
            // Ignores a second tap that comes too quickly on the same button id, so one tap sends
            // one item.
            if (ButtonUtils.isFastDoubleClick(R.id.tv_send)) {
                return;
            }
            // Shown before dispatch and closed through onDismiss whenever any path below dismisses
            // this dialog.
            showDialog();


            switch (collectionBean.getStoretype()) {
                case 0:
                    CollectionSounBean ss = GsonUtilss.fromJson(collectionBean.getContentid(), CollectionSounBean.class);
                    //应用卡
                    RichContentMessage richContentMessage = RichContentMessage.obtain(ss.getTitle(), "汇集大家智慧 解决公众难题！", ss.getImage(), ss.getUrl());
                    // Sent as a rich card built from the item's title, image and URL.
                    Message mMessages = Message.obtain(mTargetId, mConversationType, richContentMessage);
                    // sendText runs from onAttached, so the note is sent once the card is stored
                    // locally, not after the server confirms. With an empty note the activity is
                    // finished at that point, before the card's own result arrives.
                    RongIM.getInstance().sendMessage(mMessages, null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                            sendText();
                        }

                        @Override
                        public void onSuccess(Message message) {

                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            ToastUtil.showShortToast("发送失败");
                            dismiss();
                            activity.finish();
                        }
                    });
                    break;
                case 1:
                    CollectionImageBean imageBean = GsonUtilss.fromJson(collectionBean.getContentid(), CollectionImageBean.class);
                    // DownloadImpl's get() downloads synchronously, so the image download runs on
                    // a new thread instead of the UI thread.
                    new Thread(() -> {

                        // The file is named from TimeUtil.CreateDate() plus ".png" inside a
                        // "download" folder in external storage, and the folder is created when
                        // missing.
                        String path = TimeUtil.CreateDate() + ".png";
                        String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                        File file = new File(rootDir + "/download");//要保存的根目录
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File target = DownloadImpl.getInstance().with(activity)
                                .target(file, path) //使用文件设置目标路径，并设置新的名字
                                .setUniquePath(false)             //设置未使用新的文件名时，是否使用唯一路径后续添加
                                .setForceDownload(true)           //设置强制下载，不管文件存不存在
                                .setEnableIndicator(false)        //不显示下载进度通知
                                .url(imageBean.getImage()).get();     //同步下载
                        if (target != null) {
                            // Moves the download to the expected name under the download folder;
                            // if the file still sits at a different path afterwards, that copy is
                            // deleted.
                            File imageFile = new File(file.getAbsoluteFile() + "/" + path);
                            target.renameTo(imageFile);
                            if (target.exists() && !target.getAbsolutePath().equals(imageFile.getAbsolutePath())) {
                                target.delete();
                            }
                            Uri uri = Uri.fromFile(new File(imageFile.getAbsolutePath()));
                            // The local file serves as both thumbnail and local URI. The remote
                            // image URL is set as the media URL and also stored, JSON-encoded, in
                            // extra.
                            ImageMessage imagefile = ImageMessage.obtain(uri, uri, true);
                            imagefile.setUpLoadExp(true);
                            imagefile.setMediaUrl(Uri.parse(imageBean.getImage()));
                            imagefile.setExtra(GsonUtilss.toJsons(imageBean.getImage()));
                            RongIM.getInstance().sendImageMessage(mConversationType, mTargetId, imagefile,
                                    null, null, new RongIMClient.SendImageMessageCallback() {
                                @Override
                                public void onAttached(Message message) {
                                    sendText();
                                }

                                @Override
                                public void onSuccess(Message message) {

                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                    MyLogger.d("xxx" + errorCode.getValue());
                                    MyLogger.d("xxx" + errorCode.getMessage());
                                    // This callback is not assumed to run on the UI thread, so the
                                    // toast, dismiss and finish are posted to the main thread.
                                    ThreadUtils.INSTANCE.runOnMainThread(()-> {
                                            ToastUtil.showShortToast("发送失败");
                                            dismiss();
                                            activity.finish(); });

                                }

                                @Override
                                public void onProgress(Message message, int i) {

                                }
                            });


                        } else {
                            // A null download result counts as a failed send.
                            ThreadUtils.INSTANCE.runOnMainThread(()-> {
                                    ToastUtil.showShortToast("发送失败");
                                    dismiss();
                                    activity.finish();
                            });
                        }
                    }).start();
                    break;
                case 2:
                    // Video: a frame is fetched from the remote URL and saved to the file cache as
                    // the thumbnail. The duration is read from the same URL and narrowed from long
                    // to int before building the sight message.
                    MyLogger.d(collectionBean.getContentid());
                    CollectionVideoBean collectionVideoBean = GsonUtilss.fromJson(collectionBean.getContentid(), CollectionVideoBean.class);
                    String url = collectionVideoBean.getUrl();
                    PhotoUtils.getNetVideoBitmap(url, (bitmap, integer) -> {
                        sendMediaMessage(url, ImageUtils.saveBitmapToFileCache(getContext(), bitmap).getAbsolutePath(), com.dalsalin.basic.utils.Utils.long2Int(com.dalsalin.appeal.video.utils.Utils.getVideoDuration
                                (url)),mTargetId, mConversationType);
                    });
                    break;
                case 3:
                    CollectionVoiceBean collectionVoiceBean = GsonUtilss.fromJson(collectionBean.getContentid(), CollectionVoiceBean.class);
                    // The duration string is parsed before any thread starts, so a non-numeric
                    // value throws NumberFormatException on the click.
                    int duration = Integer.parseInt(collectionVoiceBean.getDuration());
                    String upathS = collectionVoiceBean.getArm();
                    new Thread(() -> {
                        // Saved as a timestamp-named ".mp3" in the public DCIM directory; the file
                        // already includes the name and the same name is passed again to target().
                        String path = TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate()) + ".mp3";
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), path);
                        File target = DownloadImpl.getInstance().with(getContext())
                                .target(file, path) //使用文件设置目标路径，并设置新的名字
                                .setUniquePath(false)             //设置未使用新的文件名时，是否使用唯一路径后续添加
                                .setForceDownload(true)           //设置强制下载，不管文件存不存在
                                .setEnableIndicator(false)        //不显示下载进度通知
                                .url(upathS)
                                .get();     //同步下载
                        if (target != null) {
                            String pathS = target.getAbsolutePath();
                            // Built from the downloaded file's URI and the parsed duration. The
                            // file's content goes in as Base64 and the remote URL, JSON-encoded,
                            // goes into extra.
                            VoiceMessage voiceMessage = VoiceMessage.obtain(Uri.parse("file://" + pathS),
                                    duration);
                            voiceMessage.setBase64(Base64Utils.fileToBase64(pathS));
                            voiceMessage.setExtra(GsonUtilss.toJsons(upathS));
                            Message mMessage = Message.obtain(mTargetId, mConversationType, voiceMessage);
                            RongIM.getInstance().sendMessage(mMessage, null, null, new IRongCallback.ISendMessageCallback() {
                                @Override
                                public void onAttached(Message message) {
                                    MyLogger.d(message.getObjectName());
                                    sendText();
                                }

                                @Override
                                public void onSuccess(Message message) {
                                    MyLogger.d(message.getObjectName());
                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                    MyLogger.d(message.getObjectName());
                                    ThreadUtils.INSTANCE.runOnMainThread(()-> {
                                            ToastUtil.showShortToast("发送失败");
                                            dismiss();
                                            activity.finish();
                                    });
                                }
                            });
                        } else {
                            ThreadUtils.INSTANCE.runOnMainThread(()-> {
                                    ToastUtil.showShortToast("发送失败");
                                    dismiss();
                                    activity.finish();
                            });
                        }
                    }).start();
                    break;
                case 5:
                    CollectionLocationBean txt = GsonUtilss.fromJson(collectionBean.getContentid(), CollectionLocationBean.class);
                    // Location: the preview image URL puts both the center and one large marker on
                    // the item's coordinates, at zoom 13 and 640*480 with scale 2. For example,
                    // lat 30.5 and lng 114.3 appear as "30.5,114.3" in both places.
                    Double latitude = txt.getLat();
                    Double longitude = txt.getLongs();
                    String path = "https://apis.map.qq.com/ws/staticmap/v2/?center=" + latitude + "," + longitude + "&zoom=13&scale=2&size=640*480&maptype=roadmap&markers=size:large|color:0xFFCCFF|label:k|" + latitude + "," + longitude + "&key=YOUR_MAP_API_KEY";
                    LocationMessage locationMessage = LocationMessage.obtain(txt.getLat(), txt.getLongs(), txt.getLocationName(), Uri.parse(path));
                    // The location name goes in the message itself and the full address in extra.
                    locationMessage.setExtra(txt.getLocationAddress());
                    Message message = Message.obtain(mTargetId, mConversationType, locationMessage);
                    RongIM.getInstance().sendLocationMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                            sendText();
                        }

                        @Override
                        public void onSuccess(Message message) {
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            ThreadUtils.INSTANCE.runOnMainThread(()-> {
                                    ToastUtil.showShortToast("发送失败");
                                    dismiss();
                                    activity.finish();
                            });
                        }


                    });
                    break;
                case 6:
                    // Text items go through sendTextMessage, which chains the note from onSuccess
                    // rather than onAttached.
                    CollectionTxtBean txtBean= GsonUtilss.fromJson(collectionBean.getContentid(), CollectionTxtBean.class);
                    sendTextMessage(txtBean.getContext());
                    break;
                default:
                    // Unknown storetype values send only the note, or just close when it is empty,
                    // and log the value.
                    sendText();
                    MyLogger.d("Unexpected value: " + collectionBean.getStoretype());
            }

        });
    }

    /**
     * Final step of each send path. A non-empty trimmed note is sent as text, and success shows a
     * success toast, dismisses and finishes the activity. An empty note finishes the activity and
     * dismisses with no toast.
     */
    public void sendText() {
        String content = mMessage.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            TextMessage message = TextMessage.obtain(content);
            RongIM.getInstance().sendMessage(io.rong.imlib.model.Message.obtain(mTargetId, mConversationType, message), null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    // Both outcomes are posted to the main thread because they touch the UI.
                    ThreadUtils.INSTANCE.runOnMainThread(() -> {
                        ToastUtil.showSuccess("发送成功");
                        dismiss();
                        activity.finish();
                    });

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    ThreadUtils.INSTANCE.runOnMainThread(()-> {
                        ToastUtil.showShortToast("发送失败");
                        dismiss();
                        activity.finish();
                    });
                }
            });
        } else {
            if (activity != null) {
                activity.finish();
                dismiss();
            }
        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        dismissDialog();
    }

    /**
     * 发送文本
     */
    public void sendTextMessage(String content) {
        TextMessage textMessage = TextMessage.obtain(content);
        Message message = Message.obtain(mTargetId, mConversationType, textMessage);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                sendText();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                ToastUtil.showShortToast("发送失败");
                dismiss();
                activity.finish();
            }
        });
    }


    /**
     * Fills the header from a user; a null user or null field leaves what the layout already
     * shows.
     */
    public void onEventMainThread(UserInfo mine) {
        if (mine != null) {
            if (mine.getPortraitUri() != null)
                mTargetPortrait.setAvatar(mine.getPortraitUri());
            if (mine.getName() != null)
                mTargetName.setText(mine.getName());
        }
    }

    /**
     * Same as the user overload, using the group's portrait and name.
     */
    public void onEventMainThread(Group group) {
        if (group != null) {
            if (group.getPortraitUri() != null)
                mTargetPortrait.setAvatar(group.getPortraitUri());
            if (group.getName() != null)
                mTargetName.setText(group.getName());
        }
    }


    protected void showDialog() {
        showDialog("");
    }

    protected void showDialog(String s) {
        // Creates a new loading popup on each call that neither back press nor an outside touch
        // can close, so only dismissDialog closes it.
        loadingPopupView = (LoadingPopupView) new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading();
        // The title is applied only when s is non-empty; showDialog() passes "" and keeps the
        // default title.
        if (!TextUtils.isEmpty(s)) {
            loadingPopupView.setTitle(s);
        }
        loadingPopupView.show();
    }


    protected void dismissDialog() {
        if (loadingPopupView != null) loadingPopupView.dismiss();
    }

    /**
     * Builds a sight message with the remote video URL as its media URL and a local thumbnail. The
     * name is the URL's last path segment, e.g. "a/b/clip.mp4" gives "clip.mp4". As with the other
     * types, sendText runs once the message is attached.
     */
    public void sendMediaMessage(final String videoPath, String imagePath, int duration, String targetId, Conversation.ConversationType conversationType) {
        SightMessage  message = new SightMessage();
        message.setMediaUrl(Uri.parse(videoPath));
        message.setName(new File(videoPath).getName());
        message.setThumbUri(Uri.parse("file://" + imagePath));
        message.setDuration(duration);
        Message message1 = Message.obtain(targetId, conversationType, message);
        RongIM.getInstance().sendMediaMessage(message1, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int i) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onCanceled(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
                sendText();
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                MyLogger.d(message.getObjectName() + errorCode.getValue());

                // Failure is handled on the main thread, the same as the other media paths.
                ThreadUtils.INSTANCE.runOnMainThread(()-> {
                        ToastUtil.showShortToast("发送失败");
                        dismiss();
                        activity.finish();
                });
            }
        });

    }
}
