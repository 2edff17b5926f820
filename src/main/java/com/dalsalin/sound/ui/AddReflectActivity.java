/*
 * Lets a logged-in user whose audit status is "P" compose and publish a post with a title,
 * optional content, up to nine images and one video. The title and content can be typed or
 * dictated: the speech dialog appends recognized text to whichever field was last clicked or had a
 * focus change. Picked images go into both the adapter's list and picList. Video picks pass
 * through onActivityResult, and large or recorded videos first go to a compression screen whose
 * answer comes back as result code 103. On save the user chooses real-name or anonymous posting;
 * video and cover are uploaded to OSS, images go through upImage, whose success calls postData,
 * and postData sends the form and finishes the activity once the user confirms. EventBus delivers
 * department choices, image removals and video-upload results; the activity registers in onResume
 * and unregisters in onDestroy.
 */
package com.dalsalin.sound.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.AddressBean;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.ImageUp;
import com.dalsalin.basic.bean.PicBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.dialog.BottomMenuDialog;
import com.dalsalin.basic.task.upload.manager.ALiUploadManager;
import com.dalsalin.basic.task.upload.utils.UpLoadUtils;
import com.dalsalin.basic.util.glide.GlideEngine;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.Luban;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.PermissionUtils;
import com.dalsalin.basic.utils.PhotoUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.msclib.JsonParser;
import com.dalsalin.sound.R;
import com.dalsalin.sound.adapter.ReflectImageAdapter;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.databinding.ActivityAddReflectNewBinding;
import com.dalsalin.sound.utils.AddUtils;
import com.dalsalin.sound.utils.PathUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.common.FileUtils;
import io.rong.common.rlog.RLog;
import io.rong.sight.record.SightRecordActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields below hold the draft state. The click handlers, onActivityResult, the EventBus
 * handlers and postData all read and write them, so a change in one path must keep the others in
 * step.
 */
public class AddReflectActivity extends BaseNoModelActivity<ActivityAddReflectNewBinding> {

    /**
     * Set by the real-name dialog's buttons just before any upload starts; postData turns it into
     * the rnflag field, Y or N.
     */
    private boolean isShiming = false;

    /**
     * Filled only by MessageEventBus; when no department event has arrived, postData sends these
     * as empty strings.
     */
    String relacom = "";
    String relacomname = "";

    /**
     * Re-read from SharePreUtil when save is tapped; upImage and postData read its user id and
     * token, so they must only run after the non-null check in the save handler.
     */
    private UserInfo userInfo;

    /**
     * The adapter is built over the same list object, so changing list and then calling
     * notifyDataSetChanged is what refreshes the image grid.
     */
    private ReflectImageAdapter adapter;
    /**
     * Holds one ImageUp per picked image; request code 1 adds to it and DelEventBus removes from
     * it, always together with picList.
     */
    private final List<ImageUp> list = new ArrayList<>();

    /**
     * Stays null until the first image result arrives, which is why every upload check tests for
     * null before isEmpty.
     */
    private ArrayList<String> picList;
    /**
     * Set from the first attachment id returned by upImage; stays empty when no images are
     * attached.
     */
    String picattid = "";
    /**
     * A non-empty value is what makes a tap on imageItem offer deletion instead of opening the
     * video picker.
     */
    String videoattid = "";
    /**
     * Local path of the chosen or compressed video; an empty string means no video, and the save
     * handler checks exactly that.
     */
    String videoPath = "";
    /**
     * Path URL of the uploaded video cover, sent by postData as osspicinfo.
     */
    String osspicinfo = "";
    /**
     * Path URL of the uploaded video, sent by postData as ossvideoinfo.
     */
    String ossvideoinfo = "";


    /**
     * Returns the layout id that the base activity inflates into dataBinding.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_add_reflect_new;
    }

    /**
     * Wires every listener, builds the image adapter and the speech dialog, and asks for the
     * permissions the page needs.
     */
    @Override
    protected void initView() {

        dataBinding.ivBack.setOnClickListener(view -> finish());
        // Steps run in this order: debounce, title checks, network check, then login and audit
        // checks, and only after that the real-name choice that starts uploading.
        dataBinding.tvSave.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick(R.id.tv_save)) {
                return;
            }
            String etTitle = dataBinding.etTitle.getText().toString().trim();
            if (TextUtils.isEmpty(etTitle)) {
                ToastUtil.showShortToast("请输入标题");
                return;
            }
            // Length is measured after trim, so a 121-character title is rejected while a
            // 120-character one passes.
            if (etTitle.length() > 120) {
                ToastUtil.showShortToast("标题不可以超过120个字");
                return;
            }
            // Content is optional; it is read here but never validated.
            String etContent = dataBinding.etContent.getText().toString().trim();

            // The save stops here whenever NetUtils.isMobileConnected reports false.
            if (!NetUtils.isMobileConnected(this)) {
                ToastUtil.showShortToast("网络异常，请稍后再试");
                return;
            }
            userInfo = SharePreUtil.getLogin();
            if (userInfo != null) {
                // Only audit status "P" continues; any other value, null included, shows a prompt
                // whose confirm routes to the authentication fragment through /native/activity.
                if (!"P".equals(userInfo.getAuditstatus())) {
                    new XPopup.Builder(this).asConfirm("提示", "请先实名在进行操作", () -> {
                        //跳转到实名
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "/authentication/fragment");
                        ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                    }).show();
                    return;
                }
                // XPopup's asConfirm takes the cancel label before the confirm label, so the first
                // lambda (labeled 实名) runs on confirm and the second (不实名) runs on cancel; false
                // keeps the cancel button visible.
                new XPopup.Builder(this)
                        .asConfirm("提示", "你是否要实名发布呢？", "不实名",
                                "实名",
                                () -> {//实名
                                    // A second debounce guards the dialog button itself against
                                    // repeated taps.
                                    if (ButtonUtils.isFastDoubleClick()) {
                                        return;
                                    }
                                    isShiming = true;
                                    // With a video attached, the video and a cover frame are
                                    // uploaded to OSS first and their path URLs are read from the
                                    // returned results; after that, images go through upImage, or
                                    // postData runs directly.
                                    if (!TextUtils.isEmpty(videoPath)) {
                                        showDialog("提交中..");

                                        String videoName = ALiUploadManager.getUpVideoName(new File(videoPath));
                                        ALiUploadManager.getInstance().init(ApplicationController.getInstance());
                                        ossvideoinfo = "" + UpLoadUtils.INSTANCE.upVideoOss(videoPath, videoName).getPathUrl();
                                        videoattid = "123456";
                                        // The cover is a frame taken from the local video by
                                        // AddUtils.getVideoImage1, then uploaded to OSS as its own
                                        // image.
                                        String videoImage = new AddUtils().getVideoImage1(context, videoPath);
                                        osspicinfo = "" + UpLoadUtils.INSTANCE.upImageOss(videoImage).getPathUrl();

                                        // postData is not called here when images exist, because
                                        // upImage calls it after its upload succeeds, so the one
                                        // submission carries both the images and the video.
                                        if (picList != null && !picList.isEmpty()) {
                                            try {
                                                // upImage declares UnsupportedEncodingException
                                                // because it URL-encodes file names.
                                                upImage(picList);
                                            } catch (UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // Re-reads the fields, which hold the same trimmed
                                            // values as etTitle and etContent captured above.
                                            postData(dataBinding.etTitle.getText().toString().trim(), dataBinding.etContent.getText().toString().trim());
                                        }
                                    } else {
                                        if (picList != null && !picList.isEmpty()) {
                                            try {
                                                showDialog("提交中..");
                                                upImage(picList);
                                            } catch (UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                                dismissDialog();
                                            }
                                        } else {
                                            // The progress dialog shown here is dismissed by
                                            // postData's callbacks.
                                            showDialog("提交中..");
                                            postData(etTitle, etContent);
                                        }
                                    }
                                },
                                () -> {//不实名
                                    if (ButtonUtils.isFastDoubleClick()) {
                                        return;
                                    }
                                    // Same flow as the real-name branch; the upload results differ
                                    // only in rnflag, which postData derives from this flag.
                                    isShiming = false;
                                    if (!TextUtils.isEmpty(videoPath)) {
                                        String videoName = ALiUploadManager.getUpVideoName(new File(videoPath));
                                        ALiUploadManager.getInstance().init(ApplicationController.getInstance());
                                        // The video upload result is read right away, just as in
                                        // the real-name branch.
                                        ossvideoinfo = "" + UpLoadUtils.INSTANCE.upVideoOss(videoPath, videoName).getPathUrl();
                                        videoattid = "123456";
                                        AddUtils addUtils = new AddUtils();
                                        osspicinfo = "" + UpLoadUtils.INSTANCE.upImageOss(addUtils.getVideoImage1(context, videoPath)).getPathUrl();

                                        if (picList != null && !picList.isEmpty()) {
                                            try {
                                                upImage(picList);
                                            } catch (UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            postData(dataBinding.etTitle.getText().toString().trim(), dataBinding.etContent.getText().toString().trim());
                                        }
                                    } else {
                                        if (picList != null && !picList.isEmpty()) {
                                            try {
                                                // upImage shows its own progress dialog.
                                                upImage(picList);
                                            } catch (UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                                dismissDialog();
                                            }
                                        } else {
                                            //发布图文
                                            showDialog("提交中..");
                                            postData(etTitle, etContent);
                                        }
                                    }
                                },
                                false)
                        .show();

            } else {
                // With no stored login, the one-key login flow starts instead.
                OnekeyUtils.loginAuth();
            }
        });
        //选择关联

        dataBinding.tvBar.setVisibility(View.GONE);
        // The department picker opens through /native/activity, and its choice returns as a Map
        // event handled by MessageEventBus.
        dataBinding.tvBar.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "/selectdepart/fragment");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });

        //视频新增
        dataBinding.ivDel.setVisibility(View.GONE);

        // Clears the whole video draft: empties the path and the three upload fields, hides both
        // video icons and puts the add placeholder back.
        dataBinding.ivVideo.setOnClickListener(v -> {
            videoPath = "";
            dataBinding.ivDel.setVisibility(View.GONE);
            dataBinding.ivVideo.setVisibility(View.GONE);
            dataBinding.imageItem.setVisibility(View.VISIBLE);
            dataBinding.imageItem.setImageResource(R.mipmap.add_pic);

            videoattid = "";
            osspicinfo = "";
            ossvideoinfo = "";
        });
        // Identical reset to the ivVideo handler, so both controls leave the same state.
        dataBinding.ivDel.setOnClickListener(v -> {
            videoPath = "";
            dataBinding.ivDel.setVisibility(View.GONE);
            dataBinding.ivVideo.setVisibility(View.GONE);
            dataBinding.imageItem.setVisibility(View.VISIBLE);
            dataBinding.imageItem.setImageResource(R.mipmap.add_pic);

            videoattid = "";
            osspicinfo = "";
            ossvideoinfo = "";
        });
        // Tapping the media slot offers deletion when videoattid is set; otherwise it checks
        // permissions and then shows the capture menu.
        dataBinding.imageItem.setOnClickListener(view -> {
            //点击可以进行视频和照片的选择
            if (!TextUtils.isEmpty(videoattid)) {
                new XPopup.Builder(this).asConfirm("提示", "确定是否删除", () -> {
                    videoPath = "";
                    dataBinding.ivDel.setVisibility(View.GONE);
                    dataBinding.ivVideo.setVisibility(View.GONE);
                    dataBinding.imageItem.setImageResource(R.mipmap.add_pic);

                    videoattid = "";
                    osspicinfo = "";
                    ossvideoinfo = "";
                }).show();
            } else {
                // Camera, read-storage and write-storage must all be granted to skip the request.
                if (!XXPermissions.isGranted(this, Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    XXPermissions.with(this)
                            // 申请权限
                            .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is true only when every requested permission was
                                    // granted; a partial grant gets the same settings prompt as a
                                    // denial.
                                    if (all) {
                                        // The menu offers recording through
                                        // PhotoUtils.cameraVideo, or picking exactly one video
                                        // from the gallery with request code 188, which
                                        // onActivityResult handles.
                                        new BottomMenuDialog.BottomMenuBuilder()
                                                .addItem("录像", v -> PhotoUtils.cameraVideo(AddReflectActivity.this))
                                                .addItem("手机中选择", v -> PictureSelector.create(AddReflectActivity.this)
                                                        .openGallery(PictureMimeType.ofVideo()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                                        .theme(R.style.picture_default_style)
                                                        .maxSelectNum(1)
                                                        .minSelectNum(1) // 最小选择数量
                                                        .imageSpanCount(4)
                                                        .selectionMode(1)
                                                        .imageEngine(GlideEngine.createGlideEngine())
                                                        .previewImage(true)
                                                        .previewVideo(true)
                                                        .enablePreviewAudio(false)
                                                        .isCamera(false)
                                                        .previewVideo(true)
                                                        .enablePreviewAudio(false)
                                                        .isZoomAnim(false)
                                                        .setOutputCameraPath(ImageUtils.createCustomCameraOutPath(AddReflectActivity.this, PictureMimeType.ofImage()))
                                                        .compress(true)
                                                        .isGif(false)    // 是否显示gif图片
                                                        .openClickSound(false)    // 是否开启点击声音
                                                        .minimumCompressSize(500) // 小于多少kb的图片不压缩
                                                        .forResult(188))
                                                .addItem("取消", null)
                                                .build()
                                                .show(getSupportFragmentManager());
                                    } else {
                                        new AlertDialog.Builder(AddReflectActivity.this)
                                                .setCancelable(false)
                                                .setTitle("提示")
                                                .setMessage("摄像头和存储权限被拒绝，请开启权限进行使用该功能")
                                                .setPositiveButton("去设置", (dialog, which) -> PermissionUtils.launchAppDetailsSettings())
                                                .setNegativeButton("取消", (dialog, which) -> {
                                                })
                                                .show();
                                    }
                                }

                                // A denial offers a shortcut to the app's settings page instead of
                                // asking again.
                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    new AlertDialog.Builder(AddReflectActivity.this)
                                            .setCancelable(false)
                                            .setTitle("提示")
                                            .setMessage("摄像头和存储权限被拒绝，请开启权限进行使用该功能")
                                            .setPositiveButton("去设置", (dialog, which) -> PermissionUtils.launchAppDetailsSettings())
                                            .setNegativeButton("取消", (dialog, which) -> {
                                            })
                                            .show();
                                }
                            });
                } else {
                    // Same menu as above, shown straight away because the permissions are already
                    // held.
                    new BottomMenuDialog.BottomMenuBuilder()
                            .addItem("录像", v -> PhotoUtils.cameraVideo(this))
                            .addItem("手机中选择", v -> PictureSelector.create(this)
                                    .openGallery(PictureMimeType.ofVideo()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                    .theme(R.style.picture_default_style)
                                    .maxSelectNum(1)
                                    .minSelectNum(1) // 最小选择数量
                                    .imageSpanCount(4)
                                    .selectionMode(1)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .previewImage(true)
                                    .previewVideo(true)
                                    .enablePreviewAudio(false)
                                    .isCamera(false)
                                    .previewVideo(true)
                                    .enablePreviewAudio(false)
                                    .isZoomAnim(false)
                                    .setOutputCameraPath(ImageUtils.createCustomCameraOutPath(this, PictureMimeType.ofImage()))
                                    .compress(true)
                                    .isGif(false)    // 是否显示gif图片
                                    .openClickSound(false)    // 是否开启点击声音
                                    .minimumCompressSize(500) // 小于多少kb的图片不压缩
                                    .forResult(188))
                            .addItem("取消", null)
                            .build()
                            .show(getSupportFragmentManager());
                }
            }
        });

        adapter = new ReflectImageAdapter(this, list);
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ReflectImageAdapter.OnItemClickListener() {
            @Override
            public void onTakePhotoClick() {//点击回调
                // The picker cap is whatever remains of nine: with 4 images already in list,
                // maxSelectNum becomes 5. The result returns under request code 1.
                if (list.size() > 9) {
                    return;
                }
                int size = 9 - list.size();//计算差值
                PictureSelector.create(AddReflectActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(size)  // 最大图片选择数量
                        .minSelectNum(1) // 最小选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(2) // 多选 or 单选
                        .previewImage(true) // 是否可预览图片
                        .previewVideo(true) // 是否可预览视频
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true) // 是否显示拍照按钮
                        .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                        .setOutputCameraPath(ImageUtils.createCustomCameraOutPath(AddReflectActivity.this, PictureMimeType.ofImage()))
                        .compress(true) // 是否压缩
                        .isGif(false)// 是否显示gif图片
                        .openClickSound(false)// 是否开启点击声音
                        .minimumCompressSize(500) // 小于多少kb的图片不压缩
                        .forResult(1);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // printTitle chooses where dictated text goes: 1 is the title, 2 is the content. It is set
        // on click and on any focus change, gain or loss, so the field touched last wins.
        dataBinding.etTitle.setOnClickListener(view -> {
            printTitle = 1;
        });
        dataBinding.etTitle.setOnFocusChangeListener((view, b) -> {
            printTitle = 1;
        });
        dataBinding.etContent.setOnFocusChangeListener((view, b) -> {
            printTitle = 2;
        });
        dataBinding.etContent.setOnClickListener(view -> {
            printTitle = 2;
        });
        // The dialog is created once; its result listener is attached again each time before it is
        // shown.
        mIatDialog = new RecognizerDialog(this, mInitListener);
        dataBinding.ivSpeak.setOnClickListener(view -> {
            if (null != mIatDialog) {
                // 设置听写结果的回调监听
                mIatDialog.setListener(mRecognizerDialogListener);
                // 显示听写对话框
                mIatDialog.show();
                // 获取界面提示控件
                TextView textLink = mIatDialog.getWindow().getDecorView().findViewWithTag("textlink");
                if (textLink != null) {
                    textLink.setText("");
                }
                ToastUtil.showShortToast("请开始说话…");
            }
        });

        // At startup the page asks for five permissions, camera, storage, coarse location and
        // audio; a refusal only shows a settings prompt and the page stays open.
        if (!XXPermissions.isGranted(this, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )) {
            XXPermissions.with(this)
                    // 申请权限
                    .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A full grant needs no action; a partial grant leads to the settings
                            // prompt.
                            if (!all) {
                                new AlertDialog.Builder(AddReflectActivity.this)
                                        .setCancelable(false)
                                        .setTitle("提示")
                                        .setMessage("摄像头和存储权限被拒绝，请开启权限进行使用该功能")
                                        .setPositiveButton("去设置", (dialog, which) -> PermissionUtils.launchAppDetailsSettings())
                                        .setNegativeButton("取消", (dialog, which) -> {
                                        })
                                        .show();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            new AlertDialog.Builder(AddReflectActivity.this)
                                    .setCancelable(false)
                                    .setTitle("提示")
                                    .setMessage("摄像头和存储权限被拒绝，请开启权限进行使用该功能")
                                    .setPositiveButton("去设置", (dialog, which) -> PermissionUtils.launchAppDetailsSettings())
                                    .setNegativeButton("取消", (dialog, which) -> {
                                    })
                                    .show();
                        }
                    });
        }
    }

    //初始化语音有关
    private RecognizerDialog mIatDialog;//讯飞语音识别
    /**
     * A non-success init code only shows a toast; the speak button still opens the dialog
     * afterwards.
     */
    private InitListener mInitListener = code -> {
        if (code != ErrorCode.SUCCESS) {
            ToastUtil.showShortToast("初始化失败,语音输入暂不可用");
        }
    };

    /**
     * 1 routes recognized speech to the title, 2 to the content; it starts at 1.
     */
    int printTitle = 1;//1标题 2内容
    /**
     * Each result is parsed from the JSON result string and appended to the chosen field, with the
     * cursor moved to the end. isLast is ignored, so every chunk delivered is appended.
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            String text = JsonParser.parseIatResult(results.getResultString());
            if (printTitle == 1) {
                String title = dataBinding.etTitle.getText().toString() + text;
                // setText is skipped only when the existing text and the recognized chunk are both
                // empty.
                if (!TextUtils.isEmpty(title)) {
                    dataBinding.etTitle.setText(title);
                    dataBinding.etTitle.setSelection(title.length());
                }
            } else {
                String content = dataBinding.etContent.getText().toString() + text;
                if (!TextUtils.isEmpty(content)) {
                    dataBinding.etContent.setText(content);
                    dataBinding.etContent.setSelection(content.length());
                }
            }
        }

        @Override
        public void onError(SpeechError error) {
            // Shows the SDK's plain error description as a toast.
            ToastUtil.showShortToast(error.getPlainDescription(true));

        }
    };

    //初始化语音有关结束

    @Override
    protected void initData() {
        // Runs the same login and audit check when the page opens; it shows a prompt or starts
        // login but leaves the activity open.
        userInfo = SharePreUtil.getLogin();
        if (userInfo != null) {
            if (!"P".equals(userInfo.getAuditstatus())) {
                new XPopup.Builder(this).asConfirm("提示", "请先实名在进行操作", () -> {
                    //跳转到实名
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "/authentication/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle).navigation();
                }).show();
                return;
            }
        } else {
            OnekeyUtils.loginAuth();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Successful results are dispatched by request code; the separate branch for resultCode
        // 103 receives the compressed video path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://照片选择
                    // Created lazily so that picList becomes non-null exactly when the first
                    // images are added.
                    if (picList == null) {
                        picList = new ArrayList<>();
                    }

                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    if (!localMedia.isEmpty()) {
                        List<ImageUp> listReqImageUp = new ArrayList<>();
                        // Each picked image's real path goes into picList for upload and, as an
                        // ImageUp of type "1", into list for display, which keeps the two lists
                        // parallel.
                        for (int i = 0; i < localMedia.size(); i++) {
                            String path = localMedia.get(i).getRealPath();
                            picList.add(path);

                            listReqImageUp.add(new ImageUp(path, "1"));
                        }

                        //给adapter设置数据
                        list.addAll(listReqImageUp);
                        adapter.notifyDataSetChanged();
                    }

                    break;
                case 2300://视频录像
                    if (data == null) {
                        return;
                    }
                    String mediaPath = "";
                    if (TextUtils.isEmpty(mediaPath)) {
                        return;
                    }
                    File log = new File(mediaPath);
                    if (log.length() > 500 * 1024 * 1024) {
                        videoPath = "";
                        new XPopup.Builder(this).asConfirm("提示", "选择文件不能超过500MB，请重新选择", "知道了", "确定",
                                () -> {

                                }, null, true).show();
                        return;
                    }

                    videoPath = mediaPath;

                    Glide.with(context).load(videoPath).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(dataBinding.imageItem);

                    dataBinding.imageItem.setVisibility(View.VISIBLE);
                    dataBinding.ivVideo.setVisibility(View.VISIBLE);


                    break;
                // A gallery video over 150 MB is rejected. One over 50 MB is sent to compression:
                // an 80 MB file is 83886080 bytes, above 52428800, so it goes to
                // /compress/activity. Anything smaller is previewed directly.
                case 188: // 视频或者图片
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    if (!medias.isEmpty()) {
                        videoPath = medias.get(0).getRealPath();
                        long videoLength = new File(videoPath).length();
                        if (videoLength > 150 * 1024 * 1024) {
                            videoPath = "";
                            new XPopup.Builder(this).asConfirm("提示", "选择文件不能超过150MB，请重新选择", "知道了", "确定",
                                    () -> {

                                    }, null, true).show();
                            return;
                        }
                        if (videoLength > 50 * 1024 * 1024) {
                            Bundle bundle = new Bundle();
                            bundle.putString("path", videoPath);
                            // The compression screen is opened with request code 103; its answer
                            // is handled by the resultCode 103 branch below.
                            ARouter.getInstance().build("/compress/activity").with(bundle).navigation(this, 103);
                            // Cleared so no video counts as attached until the compressed path
                            // comes back.
                            videoPath = "";
                            break;
                        }

                        // Glide renders a frame of the local video as the slot's preview; the
                        // delete icon is shown too.
                        Glide.with(context).load(videoPath).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(dataBinding.imageItem);

                        dataBinding.ivVideo.setVisibility(View.VISIBLE);
                        dataBinding.ivDel.setVisibility(View.VISIBLE);

                        dataBinding.imageItem.setVisibility(View.VISIBLE);
                    }

                    break;
                // A recorded video defaults to PhotoUtils' root directory plus its video name. A
                // content URI in the result replaces that with the path PathUtil resolves, and the
                // video is always sent to compression. startSightRecord uses this request code.
                case 104:
                    videoPath = PhotoUtils.ROOT_DIRECTORY + "/" + PhotoUtils.videoName;

                    if (data == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    if (uri != null) {
                        videoPath = PathUtil.getPath(this, uri);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("path", videoPath);
                    ARouter.getInstance().build("/compress/activity").with(bundle).navigation(this, 103);
                    break;
            }
        } else if (resultCode == 103) {
            if (data == null) {
                return;
            }
            // When there is no non-empty path extra, videoPath keeps its current value before the
            // preview is loaded.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String path = bundle.getString("path");
                if (!TextUtils.isEmpty(path)) {
                    videoPath = path;
                }
            }
            Glide.with(context).load(videoPath).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(dataBinding.imageItem);
            dataBinding.imageItem.setVisibility(View.VISIBLE);
            dataBinding.ivVideo.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Compresses each image with Luban, adds it as a "files" form part under its URL-encoded
     * original name and uploads all parts in one uploadAttachments call with type "4". Success
     * stores the first attachment id and calls postData; failure dismisses the dialog and shows a
     * toast.
     */
    public void upImage(final ArrayList<String> path) throws UnsupportedEncodingException {
        showDialog("上传中...");
        List<ImageUp> listUp = new ArrayList<>();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        for (int i = 0; i < path.size(); i++) {
            String imagePath = path.get(i);
            File file = new File(imagePath);
            // Luban produces the compressed file that is uploaded, while the part name still comes
            // from the original file.
            File file1 = Luban.get(ApplicationController.getInstance())
                    .load(file)
                    .putGear(3)
                    .launch();
            // Every part is labeled image/png, whatever the source image format.
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), file1);
            builder.addFormDataPart("files", URLEncoder.encode(file.getName(), "UTF-8"), imageBody);

            listUp.add(new ImageUp(imagePath, "1"));
        }

        List<MultipartBody.Part> filesImg = builder.build().parts();

        // The upload runs on the io scheduler and the result is observed on the main thread, so
        // the callbacks can touch views and dialogs.
        Api.getInstance().uploadAttachments("4", userInfo.getUserid(), userInfo.getToken(), filesImg).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        MyLogger.d("xx" + bean.getReturnCode());
                        //上传成功
                        picattid = bean.getReturnData().get(0).getAttachmentid();
                        postData(dataBinding.etTitle.getText().toString().trim(), dataBinding.etContent.getText().toString().trim());

                    } else {
                        dismissDialog();
                        ToastUtil.showShortToast(bean.getReturnMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                });
    }

    /**
     * Uploads a single file through the same attachment API, using a login read fresh here.
     * Success stores its id in videoattid and then continues to upImage when images exist, or to
     * postData otherwise.
     */
    public void upVideo(String path) {
        UserInfo loginModel = SharePreUtil.getLogin();
        showDialog("上传中...");

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);


        File file = new File(path);
        // The part uses the image/png media type, the same label as the image uploads.
        RequestBody videoBody = RequestBody.create(MediaType.parse("image/png"), file);

        builder.addFormDataPart("files", file.getName(), videoBody);

        List<MultipartBody.Part> filesImg = builder.build().parts();

        Api.getInstance().uploadAttachments("4", loginModel.getUserid(), loginModel.getToken(), filesImg).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The dialog is dismissed before branching; upImage shows its own again.
                    dismissDialog();
                    if (bean.isOk()) {
                        MyLogger.d("xx" + bean.getReturnCode());
                        //上传成功
                        videoattid = bean.getReturnData().get(0).getAttachmentid();
                        if (picList != null && !picList.isEmpty()) {
                            upImage(picList);
                        } else {
                            postData(dataBinding.etTitle.getText().toString().trim(), dataBinding.etContent.getText().toString().trim());
                        }
                    } else {
                        ToastUtil.showShortToast(bean.getReturnMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                });

    }

    //发布内容
    public void postData(String title, String contetn) {
        // Sends the draft as a form post. Both callbacks dismiss the progress dialog. On success a
        // one-button dialog finishes the activity when confirmed; on failure the server's message
        // is shown.
        String url = Api.BASE_URL + "/sounds/user/userContent";
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("title", title);//标题
        hashMap.put("content", contetn);//内容
        // Both department fields are empty strings unless MessageEventBus has run.
        hashMap.put("relacom", relacom);//相关部门
        hashMap.put("relacomname", relacomname);//相关部门
        hashMap.put("contenttype", "2");//类型
        hashMap.put("sourcefrom", "Android");//来源

        // rnflag is Y for real-name posts and N for anonymous ones.
        if (isShiming) {
            hashMap.put("rnflag", "Y");//是否实名 Y实名，N不实名
        } else {
            hashMap.put("rnflag", "N");//是否实名 Y实名，N不实名
        }
        hashMap.put("userid", userInfo.getUserid());
        hashMap.put("token", userInfo.getToken());
        // picattid is empty without images, and osspicinfo and ossvideoinfo are empty without a
        // video.
        hashMap.put("picattid", picattid);//图片附件id
        hashMap.put("osspicinfo", osspicinfo);//视频封面

        hashMap.put("ossvideoinfo", ossvideoinfo);//视频

        OkHttpUtils.post().url(url)
                .params(hashMap).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        // The response body is parsed into a BodyBean, and its isOk result decides
                        // which branch runs.
                        BodyBean bean = GsonUtils.fromLocalJson(response, BodyBean.class);
                        if (bean.isOk()) {
                            // The cancel label is empty and isHideCancel is true, so the dialog
                            // shows only the confirm button, which closes the page.
                            new XPopup.Builder(AddReflectActivity.this).asConfirm("提示", "发布成功，请耐心等待审核", "", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            finish();
                                        }
                                    }, null, true).show();
                        } else {
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }
                }
        );
    }

    /**
     * Joins each department's code name with "-" in key-set iteration order, and relacom ends up
     * as the code of the last entry iterated. For entries A and B, relacomname becomes "A-B" and
     * relacom B's code. An empty map empties relacom, leaves relacomname unchanged and shows only
     * the label prefix.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(Map<Integer, AddressBean> beanMap) {
        relacom = "";
        StringBuffer stringBuffer = new StringBuffer();
        Set<Integer> set = beanMap.keySet();
        for (Integer o : set) {
            AddressBean bean = beanMap.get(o);
            stringBuffer.append(bean.getCodename() + "-");

            relacom = bean.getCode();
        }

        String contentDepart = stringBuffer.toString();
        if (!TextUtils.isEmpty(contentDepart)) {
            // Drops the trailing "-" left by the loop.
            relacomname = contentDepart.substring(0, contentDepart.length() - 1);
            dataBinding.tvBar.setText("相关部门：" + relacomname);
        } else {
            dataBinding.tvBar.setText("相关部门：" + stringBuffer);
        }

    }

    //上传图片筛选完毕后删除已选取图片
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DelEventBus(ImageUp imageUp) {
        // list.remove relies on ImageUp.equals, so the event must carry an object equal to the
        // displayed one. picList is then stripped of the same path so the image is not uploaded;
        // picList is non-null here because images were added to both lists together.
        String itemPath = imageUp.getPath();
        list.remove(imageUp);

        adapter.notifyDataSetChanged();

        picList.remove(itemPath);
    }

    //视频上传成功接受bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upVideoEventBus(PicBean imageUp) {
        ToastUtil.showShortToast("上传成功");
        // A non-empty videoattid switches imageItem taps to the delete prompt; the event's cover
        // image becomes the slot preview.
        videoattid = imageUp.getAttachmentid();
        String videoImagePath = imageUp.getVideoImagePath();

        Glide.with(context).load(videoImagePath).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(dataBinding.imageItem);

        dataBinding.ivVideo.setVisibility(View.VISIBLE);
        dataBinding.ivDel.setVisibility(View.VISIBLE);

        dataBinding.imageItem.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResume() {
        // onResume runs again on every return to the page, so isRegistered prevents registering
        // twice.
        super.onResume();
        //接收发送消息注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // removeStickyEvent(this) removes a sticky event equal to this activity object; unregister
        // then stops all three handlers.
        EventBus.getDefault().removeStickyEvent(this);//移除粘性事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the sight recorder for request code 104, which onActivityResult forwards to
     * compression. maxRecordDuration is 30 * 60 = 1800.
     */
    private void startSightRecord() {
        File dir = null;
        // The output folder is passed only when write permission is held; otherwise the recorder
        // receives no directory extra.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dir = new File(FileUtils.getMediaDownloadDir(this, "video"));
            // mkdirs also returns false when the folder already exists, so this log line appears
            // in that case as well.
            if (!dir.mkdirs()) {
                RLog.e("SightPlugin", "Created folders UnSuccessfully");
            }
        }
        Intent intent = new Intent(this, SightRecordActivity.class);

        if (dir != null) {
            intent.putExtra("recordSightDir", dir.getAbsolutePath());
        }
        int recordTime = 30 * 60;
        intent.putExtra("maxRecordDuration", recordTime);
        startActivityForResult(intent, 104);
    }
}
