/*
 * Popup for adding extra text and images to an existing content item, identified by contentId.
 * Picked images collect in list, which ImageAdapter displays and which its delete callback
 * shrinks. The confirm button starts submission. With no images it goes straight to postData with
 * an empty attachment id. Otherwise upImage compresses and uploads every image, then passes the
 * first returned attachment id to postData. The loading popup is shown when each request starts
 * and dismissed on every failure branch and on final success, where the popup closes and the
 * optional onResultLisener fires.
 */
package com.dalsalin.sound.flyz.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.ImageUp;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.glide.GlideEngine;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.Luban;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.widget.toast.toast.T;
import com.dalsalin.sound.R;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.flyz.adapter.ImageAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 补充说说
 */
public class ReplenishFlyzDialog extends CenterPopupView {


    /**
     * Host activity, used for the picker, permission requests, popups and the settings intent.
     */
    private Activity activity;

    /**
     * The same list instance is handed to ImageAdapter, so changing it here and then calling
     * notifyDataSetChanged is what redraws the image grid.
     */
    private List<ImageUp> list = new ArrayList<ImageUp>();

    private ImageAdapter adapter;

    /**
     * Optional; called only after the supplement post succeeds.
     */
    private onResultLisener onResultLisener;

    private EditText et_content;


    /**
     * Created in onCreate, so upImage and postData rely on the popup having been created first.
     */
    private LoadingPopupView loadingPopupView;
    /**
     * Cached login; refreshed on each confirm tap and read for userid and token by both requests.
     */
    private UserInfo userInfo;
    /**
     * Id of the content item being supplemented, sent as the contentid form field.
     */
    private String contentId;

    public ReplenishFlyzDialog(@NonNull Activity context, String contentId) {
        super(context);
        this.activity = context;
        this.contentId = contentId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_replenish_flvy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_content = findViewById(R.id.et_content);
        // First read only; the confirm handler reads the login again, so a login completed after
        // opening is picked up.
        userInfo = SharePreUtil.getLogin();
        // One loading popup is reused for both the upload and the post; each request shows it and
        // each terminal path dismisses it.
        loadingPopupView = new XPopup.Builder(activity).asLoading();
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The text is trimmed, so whitespace-only input counts as empty and nothing is sent.
            if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                T.showShort(getContext(), "请输入内容");
                return;
            }
            // The assignment inside the condition refreshes the userInfo field that both requests
            // later read.
            if ((userInfo = SharePreUtil.getLogin()) == null) {
                // Not logged in: start login and close this popup, which drops the typed text and
                // picked images.
                OnekeyUtils.loginAuth();
                dismiss();
                return;
            }
            // Text-only posts at once with an empty picattid; with images the upload must finish
            // first, because the post needs the returned attachment id.
            if (list.isEmpty()) {
                postData("");
            } else {
                upImage(list);
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Adapter and popup share list; the delete callback removes that exact ImageUp object from
        // it.
        adapter = new ImageAdapter(activity, list);
        adapter.setOnDelectLisenter(imageUp -> {
            list.remove(imageUp);
            adapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onTakePhotoClick() {
                // The picker opens only when all five permissions are already granted. Otherwise a
                // confirm popup explains the need, its confirm button runs initPermissions, and
                // the user must tap again after granting.
                if (!XXPermissions.isGranted(activity, Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.ACCESS_COARSE_LOCATION,
                        Permission.ACCESS_FINE_LOCATION,
                        Permission.CAMERA)) {
                    new XPopup.Builder(activity).asConfirm("提示", "发布发送需要读取手机里面权限"
                            , "取消", "确定"
                            , () -> initPermissions(), null, false)
                            .show();
                    return;
                }
                // Stops here when the list is already over the limit.
                if (list.size() > 9) {
                    return;
                }

                // Remaining slots: with 3 images already picked, numSelect is 6, so the picker
                // cannot push the total past 9.
                int numSelect = 9 - list.size();
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(numSelect)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .setOutputCameraPath(ImageUtils.createCustomCameraOutPath(activity, PictureMimeType.ofImage()))// 自定义拍照保存路径
                        .compress(true)// 是否压缩
                        .isGif(false)// 是否显示gif图片
                        .openClickSound(false)// 是否开启点击声音
                        .minimumCompressSize(500)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Each result's real path becomes a new ImageUp appended after the
                                // existing ones; cancelling leaves the list unchanged.
                                if (!result.isEmpty()) {
                                    ArrayList<ImageUp> imageUps = new ArrayList<>();
                                    for (int i = 0; i < result.size(); i++) {
                                        String path = result.get(i).getRealPath();
                                        imageUps.add(new ImageUp(path, "1"));
                                    }
                                    // All picked images are added in one batch, then the grid is
                                    // refreshed once.
                                    list.addAll(imageUps);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * Without a listener, success only closes the popup.
     */
    public void setOnResultLisener(onResultLisener onResultLisener) {
        this.onResultLisener = onResultLisener;
    }

    /**
     * Runs the request only when one of the four checked permissions is missing; the request
     * itself asks for eight. A grant does nothing further, so the user taps the add button again.
     * A denial shows a non-cancellable alert that can open this app's details page in system
     * settings.
     */
    private void initPermissions() {

        if (!XXPermissions.isGranted(activity, Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.ACCESS_FINE_LOCATION,
                Permission.CAMERA)) {
            //没有权限，进行申请权限
            XXPermissions.with(activity)
                    // 申请多个权限
                    .permission(Permission.READ_EXTERNAL_STORAGE,
                            Permission.WRITE_EXTERNAL_STORAGE,
                            Permission.ACCESS_COARSE_LOCATION,
                            Permission.ACCESS_FINE_LOCATION,
                            Permission.READ_PHONE_STATE,
                            Permission.RECORD_AUDIO,
                            "android.permission.MODIFY_AUDIO_SETTINGS",
                            Permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            new AlertDialog.Builder(activity)
                                    .setCancelable(false)
                                    .setTitle("提示")
                                    .setMessage("定位和存储权限被拒绝，开启权限需要去设置里面进行开启使用").setPositiveButton("去设置", (dialog, which) -> {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // A package-scheme URI carrying this app's package name points the
                                // settings screen at this app.
                                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                activity.startActivity(intent);
                            }).setNegativeButton("取消", null)
                                    .show();
                        }
                    });
        }
    }

    /**
     * Builds one multipart form with a files part per image, uploads it, and chains into postData
     * on success.
     */
    public void upImage(List<ImageUp> path) {
        // Shown before compression, because the compression loop below runs synchronously on the
        // calling thread.
        loadingPopupView.show();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //多图片上传
        for (int i = 0; i < path.size(); i++) {
            ImageUp imageUp = path.get(i);
            File file = new File(imageUp.getPath());
            // Each file is replaced by the compressed file Luban returns; the original name is
            // still used as the part's file name.
            File backFile = Luban.get(ApplicationController.getInstance()).load(file).putGear(3).launch();
            // Every part is labelled image/png, whatever format was picked.
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), backFile);
            builder.addFormDataPart("files", file.getName(), body);
        }

        // Only the built parts are passed on; userid and token go to the Api call as separate
        // arguments.
        List<MultipartBody.Part> parts = builder.build().parts();
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the loading popup and toasts can be touched.
        Api.getInstance().uploadAttachments("4", userInfo.getUserid(), userInfo.getToken(), parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        MyLogger.d("xx" + bean.getReturnCode().toString());
                        // The loading popup is left up, because postData shows it again and
                        // handles its dismissal. Only the first attachment id is forwarded, so
                        // postData always receives one picattid even when several images were
                        // sent.
                        postData(bean.getReturnData().get(0).getAttachmentid());
                    } else {
                        loadingPopupView.dismiss();
                        ToastUtil.showShortToast(bean.getReturnMsg());
                    }
                }, throwable -> {
                    loadingPopupView.dismiss();
                    ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                });
    }

    /**
     * Posts the supplement as a form to /sounds/user/contentSupply; picattid is an empty string on
     * the text-only path.
     */
    public void postData(String picattid) {
        loadingPopupView.show();
        String url = Api.BASE_URL + "/sounds/user/contentSupply";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("contentid", contentId)
                .addParams("picattid", picattid)
                .addParams("content", et_content.getText().toString().trim())
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingPopupView.dismiss();
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        // The response is parsed into BodyBean; isOk decides between success and
                        // showing the server's message.
                        BodyBean bean = GsonUtilss.fromCommJson(response);
                        if (bean.isOk()) {
                            // Success order: toast, hide the loading popup, close this popup, then
                            // notify the listener.
                            ToastUtil.showShortToast(bean.getReturnMsg());
                            loadingPopupView.dismiss();
                            dismiss();
                            if (onResultLisener != null) {
                                onResultLisener.onResult();
                            }
                        } else {
                            loadingPopupView.dismiss();
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }
                });
    }

    /**
     * Success callback; it carries no data.
     */
    public interface onResultLisener {

        void onResult();
    }
}
