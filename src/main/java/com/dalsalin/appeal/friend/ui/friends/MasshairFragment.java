/*
 * A fragment that sends one message to every recipient id in list. The message can be typed text,
 * a recorded voice clip, a gallery image, or a photo or video from the custom camera. Text goes
 * straight to RongIMClient, one private message per id. Media is first compressed (except video)
 * and uploaded through Api.uploadFile; only when the upload succeeds does each id get the matching
 * Rong voice, image or sight message, and then the host activity finishes. The keyboard bar's
 * media entries lead through permission requests to the gallery or camera, and those results come
 * back in onActivityResult; mVoicePath carries the recording file from its START event to its
 * COMPLETE event.
 */
package com.dalsalin.appeal.friend.ui.friends;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import cn.hadcn.keyboard.ChatKeyboardLayout;
import cn.hadcn.keyboard.media.MediaBean;
import cn.hadcn.keyboard.video.AudioLib;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.FragmentMasshaiBinding;
import com.dalsalin.basic.api.Api;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.Base64Utils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.UriUtils;
import com.dalsalin.basic.utils.LinearLayoutManagerWrapper;
import com.dalsalin.basic.utils.Luban;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.sina.weibo.sdk.utils.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Route(path = "/masshai/fragment")
public class MasshairFragment extends BaseNoModelFragment<FragmentMasshaiBinding> implements MediaBean.MediaListener, ChatKeyboardLayout.OnChatKeyBoardListener
{
    @Autowired  ArrayList<String> list;

    /**
     * Login read in initView. upFile reads its own fresh copy instead of using this field.
     */
    public UserInfo userInfo;
    /**
     * Used as the request code when asking for RECORD_AUDIO in onRecordingAction, not for a file
     * picker.
     */
    private static final int FILE_PICKER_REQUEST_CODE = 1;
    /**
     * Request code for the system gallery pick, matched in onActivityResult; the camera path uses
     * the literal 909 instead.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0xa3;

    @Override
    protected int onCreate()
    {
        return R.layout.fragment_masshai;
    }

    @Override
    protected void initView()
    {
        // The back control lives in the host activity's layout, so pressing it closes the whole
        // screen rather than just this fragment.
        activity.findViewById(R.id.app_left).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.finish();
            }
        });
        userInfo = SharePreUtil.getLogin();
        List<MediaBean> mediaContents = new ArrayList<>();
        // The first MediaBean argument, 0 or 1, is the value onMediaClick receives, so these ids
        // must stay in step with its switch cases.
        mediaContents.add(new MediaBean(0, R.mipmap.icon_picture, "图片", this));
        mediaContents.add(new MediaBean(1, R.mipmap.icon_camera, "照相", this));

        dataBinding.kvBar.initMediaContents(mediaContents);

        dataBinding.kvBar.setOnChatKeyBoardListener(this);

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(activity));
        // Touching the list hides the input keyboard; returning false leaves the touch unconsumed
        // so the list can still scroll.
        dataBinding.recyclerView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event )
            {
                dataBinding.kvBar.hideKeyboard();
                return false;
            }
        });

    }

    @Override
    protected void initData()
    {

    }

    @Override
    public void onSendButtonClicked(String content )
    {

        // Typed text is sent to all recipients at once, and sentMessage then closes the screen.
        sentMessage("1", content);
    }

    @Override
    public void onInputTextChanged(String text )
    {

    }

    @Override
    public boolean onLeftIconClicked(View view )
    {
        return false;
    }

    @Override
    public boolean onRightIconClicked(View view )
    {
        return false;
    }

    @Override
    public void onKeyboardHeightChanged(int height )
    {

    }

    @Override
    public void onUserDefEmoticonClicked(String key, String value )
    {
    }

    @Override
    public void onRecordingAction(ChatKeyboardLayout.RecordingAction action )
    {
        // Drives the recording overlay from the keyboard's press-and-hold events, and starts,
        // cancels or finishes the AudioLib capture to match.
        switch (action) {


            case START:
                // The path chosen here is kept in mVoicePath because the COMPLETE case needs the
                // same file to upload it.
                mVoicePath = AudioLib.getInstance().generatePath(getContext());
                AudioLib.getInstance().start(mVoicePath, new AudioListener());
                dataBinding.recordingArea.show(1);
                break;
            case RESTORE:
                dataBinding.recordingArea.show(1);
                break;
            case READY_CANCEL:
                // READY_CANCEL switches the overlay to its other state (0) without stopping
                // capture; RESTORE switches it back to 1.
                dataBinding.recordingArea.show(0);
                break;
            case CANCELED:
                AudioLib.getInstance().cancel();
                dataBinding.recordingArea.hide();
                break;
            case COMPLETE:
                int result = AudioLib.getInstance().complete();
                // A negative result from complete() means the clip was rejected, and the toast
                // tells the user it was too short; nothing is uploaded and the overlay closes.
                if (result < 0) {
                    Toast.makeText(getContext(), "语音太短了", Toast.LENGTH_SHORT).show();
                    dataBinding.recordingArea.hide();
                    return;
                }
                // The progress dialog opened here is closed by upFile's success or error
                // callbacks.
                showDialog();
                // The recorded period becomes the voice message's duration once the upload
                // succeeds.
                upFile(mVoicePath, AudioLib.getInstance().getmPeriod(), "voice","");
                dataBinding.recordingArea.hide();
                break;
            case PERMISSION_NOT_GRANTED:
                // Asks for microphone access when the keyboard reports it is missing; recording is
                // not restarted automatically.
                ActivityCompat.requestPermissions(getActivity(), new String[] {Manifest.permission.RECORD_AUDIO}, FILE_PICKER_REQUEST_CODE);
                break;


        }
    }

    /**
     * Receives loudness updates from AudioLib while recording and turns them into a volume level
     * for the overlay.
     */
    private class AudioListener implements AudioLib.OnAudioListener
    {

        @Override
        public void onDbChange( double db ) {
            LogUtil.e("", "onDbChange db = " + db);
            int level = 0;
            if (db > 40) {
                // Anything at or below 40 dB stays at level 0; above that, each 7 dB adds a level.
                // For example, 75 dB gives (75-40)/7 = 5, and 82.9 dB is cut to 82, giving 42/7 =
                // 6.
                level = ((int) db - 40) / 7;
            }
            LogUtil.e("", "onDbChange level = " + level);
            dataBinding.recordingArea.setVoiceLevel(level);
        }

    }

    private String ALARMS_EXTERNAL_STORAGE_FOLDER = "";

    private File externalStorage = Environment.getExternalStorageDirectory();

    private File alarmsFolder = new File(externalStorage, ALARMS_EXTERNAL_STORAGE_FOLDER);

    private int animationRes = 0;
    private int res = 0;
    private ImageView animView;
    private AnimationDrawable animationDrawable = null;

    @Override
    public void onMediaClick(int res) {

        // Permission requests are tied to the host activity, and each request emits one Boolean
        // result.
        RxPermissions rxPermissions = new RxPermissions(getActivity());


        switch (res)
        {
            case 0:
                // The gallery needs storage permission first; only a granted result opens the
                // picker.
                rxPermissions.request( Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                        .subscribe(new Consumer<Boolean>()
                        {
                            @Override
                            public void accept( Boolean granted ) throws Exception {
                                if (granted) {
                                    choosePhoto();
                                } else {
                                    ToastUtil.showShortToast("sd卡读取失败，请先允许权限");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept( Throwable throwable ) throws Exception {

                                // Errors in the permission stream are shown to the user as a toast
                                // instead of being thrown.
                                ToastUtil.showShortToast(throwable.getMessage());
                            }
                        });

                break;
            case 1:

                // With two permissions requested, the single Boolean is true only when both camera
                // and storage are granted.
                rxPermissions.request( Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>()
                        {
                            @Override
                            public void accept( Boolean granted ) throws Exception {
                                if (granted) {
                                    startOpenCustomCameraVideo(); // 打开摄像头
                                } else {
                                    ToastUtil.showShortToast("照相启动失败，请先允许权限");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept( Throwable throwable ) throws Exception {

                                ToastUtil.showShortToast(throwable.getMessage());
                            }
                        });

                break;



        }
    }

    private void choosePhoto() {
        //使用系统相册
        Intent innerIntent = new Intent(Intent.ACTION_PICK);

        innerIntent.setType("image/*");
        startActivityForResult(innerIntent, REQUEST_CODE_PICK_IMAGE);
    }


    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            case REQUEST_CODE_PICK_IMAGE:
                // -1 is Activity.RESULT_OK; any other result, such as the user backing out, is
                // only logged.
                if (resultCode == -1)
                {

                    // 选择图片成功后调用
                    Uri selectedImage = data.getData();

                    // The content Uri is turned into a file path because upFile builds a File from
                    // a path.
                    String selectedImagePath = UriUtils.getPath(activity, selectedImage);
                    upFile(selectedImagePath, 0, "image","");

                } else {
                    Log.d("rance", "失败");
                }


                break;

            // 909 is the request code startOpenCustomCameraVideo uses. An empty or cancelled
            // result leaves the screen as it is.
            case 909:
                if (resultCode != -1 || data == null) {
                    break;
                }
                // Only the first captured item is sent, even if the selector returns more.
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                if (medias == null || medias.isEmpty()) {
                    break;
                }
                LocalMedia media = medias.get(0);
                String showBodyImgPath = media.getPath();

                // The mime type decides whether the file is compressed and sent as an image
                // message, or uploaded as is and sent as a sight (video) message.
                if(PictureMimeType.isHasImage(media.getMimeType()))
                {
                    showDialog();
                    upFile(showBodyImgPath, 0, "image","");

                }
                else
                {
                    showDialog();
                    // The video's duration is converted from long to int, because the sight
                    // message takes an int.
                    upFile(showBodyImgPath, Utils.long2Int(media.getDuration()), "video","");
                }
                break;
        }
    }
    /**
     * 启动自定义摄像头
     */
    public void startOpenCustomCameraVideo() {
        Intent intent = new Intent(getActivity(), PictureCustomCameraActivity.class);
        intent.putExtra("type", 0);
        // The result comes back to onActivityResult under request code 909.
        startActivityForResult(intent, 909);

    }


    /**
     * Set at the START of each recording and read at COMPLETE, so a new recording replaces the old
     * path.
     */
    String mVoicePath;


    public void sentMessage( String type, String content )
    {
        // One text message per recipient. The activity closes and the success toast appears as
        // soon as the sends are issued; the send outcomes only reach the callback logs.
        for (String id :list) {
            sendText(content,id);
        }
        activity.finish();
        ToastUtil.showShortToast("发送成功");

    }

    public void sendText(String contnent,String targetId)
    {
        TextMessage textMessage = TextMessage.obtain(contnent);
        // Each recipient gets a one-to-one PRIVATE conversation; no group conversation is used.
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, textMessage);
// 发送消息
        RongIMClient.getInstance().sendMessage(message , null,null, new IRongCallback.ISendMessageCallback() {

            // All three callbacks only log, so send failures are not shown to the user.
            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                MyLogger.d(errorCode.getMessage());
            }
        });

    }
    /**
     * Uploads one file, then sends it to every recipient as the given type ("image", "voice" or
     * "video"). long2Int carries the duration in seconds, and imagePath is passed on to
     * sendMediaMessage.
     */
    public void upFile(String path, int long2Int, String type, String imagePath) {
        File oldFile = new File(path);

     File   file=oldFile;
        // Images and voice files go through Luban compression at gear 3 before upload; videos are
        // uploaded from their original file.
        if (!type.equals("video"))
        {
               file = Luban.get(ApplicationController.getInstance())
                    .load(oldFile)
                    .putGear(3).launch();
        }



        // 创建 RequestBody，用于封装构建RequestBody
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Every upload is labelled image/png, whatever the file's real kind, and is sent as a
        // single form part named "files".
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        builder.addFormDataPart("files", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();

        UserInfo userInfo = SharePreUtil.getLogin();

        // Without a stored login the user is sent to the login route and nothing is uploaded.
        if(userInfo==null)
        {
            ARouter.getInstance().build("/native/activity").withString("url", "/login/fragment").navigation();

            return;
        }
        // The upload runs on the IO scheduler and its result is handled on the main thread,
        // because the handler touches dialogs, toasts and the activity.
        Api.getInstance().uploadFile( "7", userInfo.getUserid(), userInfo.getToken(), parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BodyBean<List<PicBean>>>() {
                    @Override
                    public void accept(BodyBean<List<PicBean>> bodyBean) {

                        if (bodyBean.isOk()) {
                            List<PicBean> picData = bodyBean.getReturnData();
                            // If the server returns no files, the dialog closes and nothing is
                            // sent; the screen stays open.
                            if (picData.isEmpty()) {
                                dismissDialog();
                                return;
                            }

                            // A video is sent from its local path as a sight message, while voice
                            // and image messages are built from the first URL the server returns.
                            if(type.equals("video"))
                            {
                                String url = picData.get(0).getUrl();
                                for (String id :list) {
                                    sendMediaMessage(path, long2Int, imagePath,id);
                                }
                                activity.finish();

                            }


                            if(type.equals("voice"))
                            {
                                String url = picData.get(0).getUrl();
                                for (String id :list) {
                                    sendMediaFriends(url, path, long2Int, id);
                                }
                                activity.finish();
                            }
                            if(type.equals("image"))
                            {
                                String url = picData.get(0).getUrl();
                                for (String id :list) {
                                    sendImageToFriend(url, path,id);
                                }
                                activity.finish();
                            }

                            // Reached after any of the three branches has finished the activity,
                            // so the dialog is closed in every success case.
                            dismissDialog();

                        } else
                        {
                            dismissDialog();
                            // A failed server response shows the server's own message, and the
                            // screen stays open so the user can retry.
                            ToastUtil.showShortToast(bodyBean.getReturnMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network or parse errors close the dialog and show the throwable's
                        // message after a fixed prefix.
                        dismissDialog();
                        ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                    }
                });
    }

    /**
     * Builds a voice message from the local recording and its duration, embeds the file as Base64,
     * and puts the uploaded URL, serialised as JSON, in the extra field.
     */
    public void sendMediaFriends(String url ,String path ,long profile,String targetId)
    {
        /**
         * 语音消息
         */
        VoiceMessage voiceMessage = VoiceMessage.obtain(Uri.parse("file://" + path), (int)profile);

        voiceMessage.setBase64(Base64Utils.fileToBase64(path));
        voiceMessage.setExtra(GsonUtilss.toJsons(url));
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, voiceMessage);
// 发送消息
        RongIMClient.getInstance().sendMessage(message , null,null, new IRongCallback.ISendMessageCallback() {

            @Override
            public void onAttached(Message message) {
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess(Message message) {
                MyLogger.d(message.getObjectName());

            }
            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // An error is only logged, with the message's object name; the error code itself
                // is not recorded.
                MyLogger.d(message.getObjectName());
            }
        });

    }


    /**
     * Builds an image message whose local and thumbnail Uris both point to the same original file.
     * It also carries the file's Base64, the uploaded URL as its media URL, and that URL as JSON
     * in the extra field.
     */
    public void sendImageToFriend(String url, String filePath,String targetId) {
        Uri localUri = Uri.fromFile(new File(filePath));
        Uri thumUri = Uri.fromFile(new File(filePath));
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;        ImageMessage content = ImageMessage.obtain(localUri, thumUri, true);

        content.setBase64(Base64Utils.fileToBase64(filePath));
        content.setUpLoadExp(true);
        content.setMediaUrl(Uri.parse(url));
        content.setExtra(GsonUtilss.toJsons(url));
        // Sent through sendImageMessage into a PRIVATE conversation with the target id.
        RongIMClient.getInstance().sendImageMessage(conversationType,targetId , content, null, null, new RongIMClient.SendImageMessageCallback()
        {

            @Override
            public void onAttached( Message message )
            {
                MyLogger.d(message.getObjectName());
            }
            public void onSuccess( Message message )
            {
              MyLogger.d(message.getObjectName());
            }
            public void onProgress( Message message, int progress )
            {
            }
            public void onError( Message message, RongIMClient.ErrorCode code )
            {
                // An error logs both the numeric value and the message of the error code.
                MyLogger.d("xxx"+code.getValue());

                MyLogger.d("xxx"+code.getMessage());
            }
        });
    }

    /**
     * Builds a sight (video) message from the local file path and the duration in seconds, and
     * sends it through sendMediaMessage to one private conversation.
     */
    public void sendMediaMessage(String filePath, int long2Int,String imImagePath, String targetId)
    {
        Uri localUri = Uri.parse("file://" + filePath);
        SightMessage content = SightMessage.obtain(localUri, long2Int);

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content);


        RongIMClient.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached( Message message ) {

                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onSuccess( Message message ) {

                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onError( Message message, RongIMClient.ErrorCode code ) {

                MyLogger.d(message.getObjectName()+code.getValue());
                // For error value 405 the user sees a toast saying the recipient has blacklisted
                // them; any other error is only logged.
                if (code.getValue()==405)
                {
                    ToastUtil.showShortToast("已被对方加入黑名单，消息发送失败");
                }

            }

            @Override
            public void onProgress( Message message, int i ) {
                // Progress and cancel events only log the message type, so no progress bar is
                // shown.
                MyLogger.d(message.getObjectName());
            }

            @Override
            public void onCanceled( Message message ) {
                MyLogger.d(message.getObjectName());
            }
        });


    }

}
