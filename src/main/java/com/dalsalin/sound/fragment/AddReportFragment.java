/*
 * Form screen for reporting an item. The launching intent supplies title, type, sourcetype and
 * sourceid; the user types text and may attach one image. The add button opens the picker with
 * request code 1, and onActivityResult stores the picked path in imagePath and swaps the add
 * button for a preview; the delete button reverses that. saveContent submits either a multipart
 * upload through Api.userReport when imagePath is set, or a plain form post otherwise. Both paths
 * prefix the text with the title and post a FinishActivitBean on every outcome, but finish the
 * activity only on success.
 */
package com.dalsalin.sound.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.FinishActivitBean;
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
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.databinding.FragmentAddReportBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 添加举报内容
 */
public class AddReportFragment extends BaseNoModelFragment<FragmentAddReportBinding> {
    /**
     * Filled from the intent extras in initView; each is null when its extra is missing, and type
     * is overwritten, even with null, whenever a bundle exists.
     */
    String sourcetype;
    String sourceid;

    String title;

    String type = "";

    /**
     * Path of the single attached image: null before any pick and "" after a delete, both of which
     * saveContent treats as no image.
     */
    private String imagePath;


    @Override
    protected int onCreate() {
        return R.layout.fragment_add_report;
    }

    @Override
    protected void initView() {
        // The back arrow posts the finish event, then closes the host activity.
        dataBinding.appLeft.setOnClickListener(v -> {
            new FinishActivitBean(true).post();
            activity.finish();
        });
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            type = bundle.getString("type");
            sourcetype = bundle.getString("sourcetype");
            sourceid = bundle.getString("sourceid");
            dataBinding.tvTitle.setText(title);
        }
        dataBinding.btTj.setOnClickListener(v -> {
            saveContent();
        });
        dataBinding.ivAdd.setOnClickListener(v -> {
            // Started from the fragment with request code 1 and at most one image, so the result
            // comes back to this fragment's onActivityResult, which checks that code.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setOutputCameraPath(ImageUtils.createCustomCameraOutPath(getContext(), PictureMimeType.ofImage()))// 自定义拍照保存路径
                    .compress(true)// 是否压缩
                    .isGif(false)// 是否显示gif图片
                    .openClickSound(false)// 是否开启点击声音
                    .minimumCompressSize(500)
                    .forResult(1);

        });
        // Clearing imagePath makes the next submit take the text-only branch.
        dataBinding.ivDel.setOnClickListener(v -> {
            dataBinding.rlImage.setVisibility(View.GONE);
            dataBinding.ivAdd.setVisibility(View.VISIBLE);
            imagePath = "";
        });
    }


    /**
     * The text is sent as typed, without trimming or an emptiness check.
     */
    public void saveContent() {
        String content = dataBinding.etContent.getText().toString();
        UserInfo userInfo = SharePreUtil.getLogin();
        // Without a login, start login and return; no progress dialog is shown and nothing is
        // sent.
        if (userInfo == null) {
            OnekeyUtils.loginAuth();
            return;
        }
        // The progress dialog is shown before the branch, and every callback below dismisses it.
        showDialog("提交中...");
        // The branch picks the transport: multipart through the Api interface when there is an
        // image, a plain form post when there is none.
        if (!TextUtils.isEmpty(imagePath)) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file = new File(imagePath);
            // Compression runs here before the request; the compressed file is uploaded under the
            // original file name.
            File backFile = Luban.get(ApplicationController.getInstance()).load(file).putGear(3).launch();
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), backFile);
            builder.addFormDataPart("files", file.getName(), body);
            List<MultipartBody.Part> parts = builder.build().parts();
            // The content combines title and text: title "Spam" with text "ads" is sent as
            // "Spam-->ads".
            Api.getInstance().userReport(sourcetype, sourceid, type, title + "-->" + content, userInfo.getUserid(), userInfo.getToken(), parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        dismissDialog();
                        // Success posts the finish event, closes the activity and toasts. Failure
                        // posts the same event but keeps the screen open, showing the server's
                        // message.
                        if (bean.isOk()) {
                            new FinishActivitBean(true).post();
                            activity.finish();
                            ToastUtil.showShortToast("举报成功");
                        } else {
                            new FinishActivitBean(true).post();
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }
                    }, throwable -> {
                        new FinishActivitBean(true).post();
                        dismissDialog();
                        ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                    });
        } else {
            // The text-only path posts to the report endpoint with the same fields, minus the
            // file.
            String url = Api.BASE_URL + "/sounds/user/userReport";
            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("sourcetype", sourcetype)
                    .addParams("sourceid", sourceid)
                    .addParams("type", type)
                    .addParams("content", title + "-->" + content)
                    .addParams("userid", userInfo.getUserid())
                    .addParams("token", userInfo.getToken())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            dismissDialog();
                            new FinishActivitBean(true).post();
                            ToastUtil.showShortToast(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            dismissDialog();
                            MyLogger.d("xx" + response);
                            // The response is parsed into BodyBean; isOk picks success or the
                            // server's message.
                            BodyBean bean = GsonUtils.fromLocalJson(response, BodyBean.class);
                            if (bean.isOk()) {
                                new FinishActivitBean(true).post();
                                activity.finish();
                                ToastUtil.showSuccess("举报成功");
                            } else {
                                new FinishActivitBean(true).post();
                                ToastUtil.showShortToast(bean.getReturnMsg());
                            }
                        }
                    });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with request code 1 are handled; a cancelled pick leaves imagePath
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (!selectList.isEmpty()) {
                    // Only the first selection is kept, in line with maxSelectNum(1).
                    imagePath = selectList.get(0).getRealPath();
                    dataBinding.rlImage.setVisibility(View.VISIBLE);
                    // Glide is given the application context, so this load is not tied to the
                    // fragment's lifecycle.
                    Glide.with(BaseApp.getApp())
                            .load(imagePath)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(dataBinding.imageItem);
                    dataBinding.ivAdd.setVisibility(View.GONE);
                }
            }
        }
    }
}
