/*
 * Collects a nickname, sex and avatar image and submits them as a multipart profile update.
 * initView fills the form from ARouter-injected fields, intent extras or the stored login. The
 * avatar file path comes from one of two places: a background download of the injected HeaderPath
 * URL, or a picture picked in onActivityResult. The save button checks the nickname, the avatar
 * path and the network before it uploads. On success it clears the activity stack and opens the
 * main route.
 */
package com.dalsalin.guest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.glide.GlideEngine;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.guest.api.Api;
import com.dalsalin.guest.databinding.FragmentImproveDataBinding;
import com.download.library.DownloadImpl;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImproveDataFragment extends BaseNoModelFragment<FragmentImproveDataBinding> {
    /**
     * Filled from the route's extras by ARouter.inject in initView, so these are null until that
     * call has run.
     */
    @Autowired
    String nickname;
    @Autowired
    String HeaderPath;
    @Autowired
    String sex;
    /**
     * Local file uploaded as the avatar, set by the download thread or by onActivityResult; save
     * refuses to proceed while it is empty.
     */
    String path;
    String thirdtype;

    @Override
    protected int onCreate() {
        return R.layout.fragment_improve_data;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Must run before the nickname, HeaderPath and sex fields are read below.
        ARouter.getInstance().inject(this);
        // With extras, nickname is overwritten by the "nickname" extra, which is null when that
        // key is absent; without extras, the stored login's nickname is shown instead.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            thirdtype = extras.getString("thirdtype");
            nickname = extras.getString("nickname");

            dataBinding.etNike.setText(nickname);
        } else {
            UserInfo login = SharePreUtil.getLogin();
            if (null != login) {
                dataBinding.etNike.setText(login.getNickname());
            }
        }

        if (!TextUtils.isEmpty(nickname)) {
            dataBinding.etNike.setText(nickname);
        }
        // A remote avatar is shown at once, then downloaded so that an uploadable local file
        // exists.
        if (!TextUtils.isEmpty(HeaderPath)) {
            Glide.with(BaseApp.getApp()).load(HeaderPath)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(dataBinding.ivHeader);

            // DownloadImpl get() returns the finished File, so the download runs on a separate
            // thread; path is assigned from that thread when it completes.
            new Thread(() -> {
                {
                    // Saved as a timestamp-named .png under the "map" folder of external storage,
                    // and the folder is created if it is missing.
                    String fileName = TimeUtil.CreateDate() + ".png";
                    String folderName = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file = new File(folderName + "/map");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    //下载文件
                    File downloadFile = DownloadImpl.getInstance()
                            .with(getActivity())
                            .target(file, fileName)
                            .url(HeaderPath)
                            .get();

                    if (downloadFile != null) {
                        /*带文件名下载*/
                        File desFile = new File(file.getAbsoluteFile() + "/" + fileName);
                        // After the rename, the downloaded copy is deleted only if it still exists
                        // under a different path; path then points at desFile.
                        downloadFile.renameTo(desFile);
                        if (downloadFile.exists() && !downloadFile.getAbsolutePath().equals(desFile.getAbsolutePath())) {
                            downloadFile.delete();
                        }
                        path = desFile.getAbsolutePath();
                    }
                }
            }).start();
        }


        // "1" shows 男 and "2" shows 女; any other value, including null, falls back to 男.
        if ("1".equals(sex)) {
            dataBinding.selectSex.setText("男");
        } else if ("2".equals(sex)) {
            dataBinding.selectSex.setText("女");
        } else {
            dataBinding.selectSex.setText("男");
        }

        // Back clears every activity and opens the main route instead of returning to an earlier
        // screen.
        dataBinding.ivBack.setOnClickListener(v -> {
            ActivityUtil.getInstance().finishAllActivity();
            ARouter.getInstance().build("/main/activity").navigation();
            activity.finish();
        });

        //跳转到认证页面
        dataBinding.tvRz.setOnClickListener(v -> {
            // Opens the native container activity, passing the authentication fragment route as
            // its "url" parameter.
            ARouter.getInstance().build("/native/activity")
                    .withString("url", "/authentication/fragment")
                    .navigation();
        });

        //选择性别
        dataBinding.selectSex.setOnClickListener(v -> {
            // The chosen label is written into selectSex, and save maps that text back to a sex
            // code.
            new XPopup.Builder(context)
                    .asCenterList("选择性别",
                            new String[]{"男", "女"},
                            (position, text) -> dataBinding.selectSex.setText(text))
                    .show();
        });
        //调用相册
        dataBinding.llHeader.setOnClickListener(v -> {
            // Single image picker with a camera option; the request code 188 passed to forResult
            // must match the check in onActivityResult.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(1)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .setOutputCameraPath(ImageUtils.createCustomCameraOutPath(getContext(), PictureMimeType.ofImage()))
                    .compress(true)// 是否压缩
                    .openClickSound(false)// 是否开启点击声音
                    .minimumCompressSize(500)// 只有大于500K才压缩
                    .forResult(188);//结果回调onActivityResult code
        });

        //保存
        dataBinding.btSave.setOnClickListener(v -> {
            // The trimmed input replaces the injected nickname field.
            nickname = dataBinding.etNike.getText().toString().trim();
            if (TextUtils.isEmpty(nickname)) {
                ToastUtil.showShortToast("请输入昵称");
                return;
            }
            String sexTxt = dataBinding.selectSex.getText().toString().trim();
            // A local variable that shadows the injected field: 男 maps to Utils.SEX_MALE and 女 to
            // Utils.SEX_FEMALE, and any other text sends an empty string.
            String sex = "";
            if (!TextUtils.isEmpty(sexTxt)) {
                if ("男".equals(sexTxt)) {
                    sex = Utils.SEX_MALE;
                } else if ("女".equals(sexTxt)) {
                    sex = Utils.SEX_FEMALE;
                }
            }
            // Stays empty until the avatar download has finished or a picture has been picked.
            if (TextUtils.isEmpty(path)) {
                ToastUtil.showShortToast("请选择头像");
                return;
            }


            if (!NetUtils.isMobileConnected(getContext())) {
                ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
                return;
            }

            File file = new File(path);//filePath 图片地址
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            // The file is sent with an image/png type under the form field "hs".
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), file);
            //"hs",上传文件的接口参数
            builder.addFormDataPart("hs", file.getName(), imageBody);
            // The same body is sent twice: once as the standalone imgpart, and once inside
            // partList, which holds the parts of the built multipart body.
            MultipartBody.Part imgpart = MultipartBody.Part.createFormData("hs", file.getName(), imageBody);
            MultipartBody mbody = builder.build();
            List<MultipartBody.Part> partList = mbody.parts();

            // User id and token come from the stored login.
            UserInfo login = SharePreUtil.getLogin();
            Api.getInstance().completeMaterial(login.getUserid(), login.getToken(), nickname, sex, imgpart, partList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        dismissDialog();
                        // On success the stack is cleared and the main route opened before the
                        // server message is toasted; on failure only the message is shown.
                        if (bean.isOk()) {
                            ActivityUtil.getInstance().finishAllActivity();
                            ARouter.getInstance().build("/main/activity").navigation();
                            activity.finish();
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        } else {
                            ToastUtil.showShortToast(bean.getReturnMsg());
                        }

                    }, throwable -> {
                        dismissDialog();
                        // The error toast appends the throwable's message to a fixed prefix.
                        ToastUtil.showShortToast("发生错误了" + throwable.getMessage());
                    });
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker request 188 is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // The first selected image's real path becomes the upload path and is previewed in
            // ivHeader.
            if (!images.isEmpty()) {
                path = images.get(0).getRealPath();
                Glide.with(BaseApp.getApp()).load(path)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(dataBinding.ivHeader);
            }
        }
    }
}
