/*
 * A screen for composing a post with a title, body text and up to nine images. Save checks both
 * fields. It then either posts the text straight away through addContent, or first uploads the
 * images in upImage, which on success chains to addContent with a returned attachment id. Images
 * come from a gallery picker opened with request code 1 and are appended to the shared list as
 * ImageUp entries of type "1". ImageUp events posted on EventBus remove entries from that list.
 * EventBus registration happens in onResume and unregistration in onDestroy.
 */
package com.dalsalin.sound.flyz;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.ImageUp;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.glide.GlideEngine;
import com.dalsalin.basic.utils.ApplicationController;
import com.dalsalin.basic.utils.GsonUtils;
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.Luban;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.sound.R;
import com.dalsalin.sound.adapter.ReflectImageAdapter;
import com.dalsalin.sound.api.Api;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddFlvyActivity extends BaseNoModelActivity {

    private EditText etTitle;
    private EditText etContent;
    private RecyclerView recyclerView;
    private ReflectImageAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged for the grid to match.
     */
    private List<ImageUp> list = new ArrayList<>();

    @Override
    protected int onCreate() {
        return R.layout.activity_add_flvy;
    }

    @Override
    protected void initView() {
        etTitle = findViewById(R.id.et_title);
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Both fields are trimmed first, so input made only of whitespace counts as empty and
        // stops the save.
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            String title = etTitle.getText().toString().trim();
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtil.showShortToast("标题不能为空");
                return;
            }
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showShortToast("内容不能为空");
                return;
            }
            // With no images there is nothing to upload, and passing an empty string makes
            // addContent leave out the picattid parameter.
            if (list.isEmpty()) {
                addContent("");
            } else {
                upImage();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        adapter = new ReflectImageAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ReflectImageAdapter.OnItemClickListener() {
            @Override
            public void onTakePhotoClick() {
                // If any of these five permissions is missing, a confirm popup offers to request
                // them through initPermissions. The return means this tap never opens the gallery.
                if (!XXPermissions.isGranted(AddFlvyActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)) {
                    new XPopup.Builder(AddFlvyActivity.this)
                            .asConfirm("提示", "发布发送需要读取手机里面权限", "取消", "确定",
                                    () -> initPermissions(),
                                    null, false)
                            .show();
                    return;
                }
                if (list.size() > 9) {
                    return;
                }
                // The remaining slots out of nine, e.g. with 3 images already chosen the picker
                // allows up to 6 more.
                int imgMaxSize = 9 - list.size();


                PictureSelector.create(AddFlvyActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(imgMaxSize)//设置相册 最大可以选多少张
                        .minSelectNum(1)//设置相册 最小可以选多少张
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(false)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .setOutputCameraPath(ImageUtils.createCustomCameraOutPath(AddFlvyActivity.this, PictureMimeType.ofImage()))
                        .compress(true)
                        .isGif(false)
                        .openClickSound(false)
                        .minimumCompressSize(500)
                        .forResult(1);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Runs on the main thread because it touches the adapter. list.remove drops the first element
     * that ImageUp.equals matches against the event object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DelEventBus(ImageUp vo) {
        list.remove(vo);
        adapter.notifyDataSetChanged();
    }

    //查看选择的图片 执行就在 下面方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a code other than RESULT_OK and changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.isEmpty()) {
                        return;
                    }
                    List<ImageUp> lists = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        // Stores the picked file's real path. Type "1" marks the entry as a local
                        // file that upImage compresses and attaches.
                        String path = selectList.get(i).getRealPath();
                        ImageUp imageUp = new ImageUp(path, "1");
                        lists.add(imageUp);
                    }
                    this.list.addAll(lists);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Posts the title and content form, and optionally a picattid attachment id. If no login is
     * stored, it starts the login flow and returns before sending any request.
     */
    public void addContent(String picattid) {
        String URL = Api.BASE_URL + "/sounds/user/userContent";
        Map<String, String> params = new HashMap<>();
        params.put("title", etTitle.getText().toString().trim());
        params.put("content", etContent.getText().toString().trim());

        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        params.put("contenttype", "0");
        params.put("sourcefrom", "Android");
        params.put("rnflag", "N");
        params.put("relacom", "");
        params.put("relacomname", "");
        params.put("userid", userInfo.getUserid());
        params.put("token", userInfo.getToken());
        if (!TextUtils.isEmpty(picattid)) params.put("picattid", picattid);

        ((PostFormBuilder) OkHttpUtils.post().url(URL)).params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Closes the progress dialog that upImage opened, since the upload chain ends in
                // this callback.
                dismissDialog();
                ToastUtil.showShortToast(e.getMessage());

            }

            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                MyLogger.d("xx" + response);
                BodyBean bean = GsonUtils.fromLocalJson(response, BodyBean.class);
                // On success, a popup with an empty cancel label is shown; its confirm button
                // finishes the activity.
                if (bean.isOk()) {
                    new XPopup.Builder(AddFlvyActivity.this)
                            .asConfirm("提示", "发布成功", "", "确定",
                                    () -> finish(),
                                    null, true)
                            .show();
                } else {
                    ToastUtil.showShortToast(bean.getReturnMsg());
                }
            }
        });
    }

    public void upImage() {
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        // The progress dialog stays open through both the upload and the following addContent
        // call. It is closed in addContent's callbacks or in the upload's error branches.
        showDialog("上传中...");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < list.size(); i++) {
            ImageUp imageUp = list.get(i);
            // Only type "1" entries are compressed and attached; entries of any other type are
            // skipped.
            if ("1".equals(imageUp.getType())) {
                File file = new File(imageUp.getPath());
                // launch returns the compressed file directly, so compression runs on the calling
                // thread before the request is built.
                File destFile = Luban.get(ApplicationController.getInstance()).load(file).putGear(3).launch();
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), destFile);
                try {
                    // The original file name, URL-encoded as UTF-8, is used as the part's file
                    // name. UTF-8 is always supported by Java, so the catch is not reached in
                    // practice.
                    builder.addFormDataPart("files", URLEncoder.encode(file.getName(), "UTF-8"), imageBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        // The built form's parts are passed on together with the fixed "4" argument and the user's
        // id and token.
        List<MultipartBody.Part> parts = builder.build().parts();
        // The network call runs on an IO thread, and results are delivered on the main thread so
        // the callbacks can touch the UI.
        Api.getInstance().uploadAttachments("4", userInfo.getUserid(), userInfo.getToken(), parts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            if (bean.isOk()) {
                MyLogger.d("xx" + bean.getReturnCode());
                // Only the first returned attachment id is passed on to addContent.
                addContent(bean.getReturnData().get(0).getAttachmentid());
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
     * Checks four permissions but requests eight. onGranted does nothing, so after granting, the
     * user taps the add-photo cell again to open the gallery. On denial, a non-cancelable dialog
     * offers to open this app's system settings page.
     */
    private void initPermissions() {
        if (!XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)) {
            XXPermissions.with(this)
                    .permission(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.MODIFY_AUDIO_SETTINGS,
                            Manifest.permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            new AlertDialog.Builder(AddFlvyActivity.this)
                                    .setCancelable(false)
                                    .setTitle("提示")
                                    .setMessage("定位和存储权限被拒绝，开启权限需要去设置里面进行开启使用")
                                    .setPositiveButton("去设置", (dialog, which) -> {
                                        Intent intent = new Intent();
                                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(intent);
                                    })
                                    .setNegativeButton("取消", null)
                                    .show();
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        // The guard stops a second registration, since onResume runs again each time the screen
        // returns to the foreground, for example after the gallery closes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);// 移除粘性事件
        EventBus.getDefault().unregister(this);
    }
}
