/*
 * Shows and edits the signed-in user's profile. The stored login is read again on every onResume
 * and pushed into the binding and the text rows, while the other rows open further pages through
 * ARouter, most passing current values in a Bundle. Tapping the avatar row offers camera or album;
 * the cropped picture, or one chosen through PictureSelector in onActivityResult, is shown at once
 * and uploaded as multipart to modifyHs. A successful upload replaces the stored login with the
 * returned user, signals the "updata_me" LiveDataBus channel and loads the new server avatar URL.
 */
package com.dalsalin.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.GlideUtils;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.widget.toast.toast.T;
import com.dalsalin.user.R;
import com.dalsalin.user.api.Api;
import com.dalsalin.user.databinding.ActivityUserInfoBinding;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.sl.utakephoto.crop.CropOptions;
import com.sl.utakephoto.exception.TakeException;
import com.sl.utakephoto.manager.ITakePhotoResult;
import com.sl.utakephoto.manager.UTakePhoto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoActivity extends BaseNoModelActivity<ActivityUserInfoBinding> {


    @Override
    protected int onCreate() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        dataBinding.appLeft.setOnClickListener(view -> {finish();});

        // Filled here as well as in onResume; the listeners read the field when clicked, so they
        // see the latest value, which is null when no login is stored.
        userInfo = SharePreUtil.getLogin(getApplicationContext());

        dataBinding.llHeader.setOnClickListener(view -> {
            // List position 0 opens the camera and 1 the album; both request a crop with a 200:200
            // aspect and 200 by 200 output, so the avatar comes out square.
            new XPopup.Builder(UserInfoActivity.this).asBottomList("提示", new String[]{"照相机", "相册"}, (position, text) -> {
                if (position == 0) {
                    UTakePhoto.with(UserInfoActivity.this)
                            .openCamera()
                            .setCrop(new CropOptions.Builder().setAspectX(200).setAspectY(200).setOutputX(200).setOutputY(200).setWithOwnCrop(true).create())
                            .build(new ITakePhotoResult() {
                                @Override
                                public void takeSuccess(List<Uri> uriList) {
                                    // Only the first returned Uri is used; upHeaderImage(Uri)
                                    // shows it locally and then uploads it.
                                    upHeaderImage(uriList.get(0));
                                }

                                @Override
                                public void takeCancel() {

                                }

                                @Override
                                public void takeFailure(TakeException ex) {

                                }
                            });
                } else if (position == 1) {
                    UTakePhoto.with(UserInfoActivity.this)
                            .openAlbum()
                            .setCrop(new CropOptions.Builder().setAspectX(200).setAspectY(200).setOutputX(200).setOutputY(200).setWithOwnCrop(true).create())
                            .build(new ITakePhotoResult() {
                                @Override
                                public void takeSuccess(List<Uri> uriList) {
                                    upHeaderImage(uriList.get(0));
                                }

                                @Override
                                public void takeCancel() {

                                }

                                @Override
                                public void takeFailure(TakeException ex) {

                                }
                            });
                }
            }).show();


        });

        dataBinding.llNicheng.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The nickname page gets the trimmed text currently shown in the nickname row, not the
            // stored value, under the "nicheng" key.
            bundle.putString("nicheng", dataBinding.tvNicheng.getText().toString().trim());
            bundle.putString("url", "/mynicheng/fragment");
            ARouter.getInstance().build("/native/activity")
                    .with(bundle)
                    .navigation();
        });

        dataBinding.llErweima.setOnClickListener(view -> {
            // The code page receives the user id prefixed with "userid:" as its "content" extra.
            ARouter.getInstance().build("/code/activity")
                    .withString("content", "userid:" + userInfo.getUserid())
                    .navigation();
        });

        dataBinding.llGxqm.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Unlike the nickname row this passes the stored signature, so the placeholder shown
            // for an empty one never reaches the edit page; it is null when no login is stored.
            bundle.putString("qianming", userInfo == null ? null : userInfo.getSign());
            bundle.putString("url", "/myqianming/fragment");
            ARouter.getInstance().build("/native/activity")
                    .with(bundle)
                    .navigation();
        });

        dataBinding.llMore.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("qianming", dataBinding.tvDalsalinHao.getText().toString().trim());
            bundle.putString("url", "/moreuser/fragment");
            ARouter.getInstance().build("/native/activity")
                    .with(bundle)
                    .navigation();
        });

        dataBinding.llShopAddress.setOnClickListener(view -> {
            ARouter.getInstance().build("/native/activity")
                    .withString("url", "/myreceipt/fragment")
                    .navigation();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with the PictureSelector request code are handled; an empty
        // selection is ignored, otherwise the first item's real path is displayed and uploaded.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if(!selectList.isEmpty()){
                        LocalMedia localMedia = selectList.get(0);
                        String path = localMedia.getRealPath();
                        Glide.with(BaseApp.getApp()).load(path).priority(Priority.HIGH)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(dataBinding.header);
                        upHeaderImage(path);
                    }
                    break;
            }
        }
    }


    /**
     * Displays the picked image from its Uri straight away, then uploads using the Uri's path as a
     * local file path, so the Uri's path must name a readable file.
     */
    public void upHeaderImage(Uri path){
        String url = path.getPath();
        Glide.with(BaseApp.getApp()).load(path).priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(dataBinding.header);
        upHeaderImage(url);
    }

    public void upHeaderImage(String path){
        File file = new File(path);
        // Credentials are read fresh from storage, not from the userInfo field, so the upload uses
        // whatever login is stored at this moment.
        UserInfo login = SharePreUtil.getLogin(getApplicationContext());

        showDialog("上传中...");
        // The file goes out as one multipart part named "hs" with the file's own name; the request
        // runs on the io scheduler and its result arrives on the main thread, where the dialog and
        // views can be touched.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("hs", file.getName(), requestFile);
        Api.getInstance().modifyHs(login.getUserid(), login.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The dialog is dismissed on both the success and error paths, so a failed
                    // request does not leave the upload spinner showing.
                    dismissDialog();
                    if(bean.isOk()){
                        // The returned user is serialized with Gson and stored as the new login,
                        // so the next onResume sees the new avatar URL; the returned message is
                        // toasted whether or not the call succeeded.
                        SharePreUtil.login(getApplicationContext(), new Gson().toJson(bean.getReturnData()));
                        LiveDataBus.get().getChannel("updata_me").setValue(true);
                        Glide.with(BaseApp.getApp()).load(bean.getReturnData().getHsurl()).priority(Priority.HIGH)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(dataBinding.header);
                    }
                    ToastUtil.showShortToast(bean.getReturnMsg());
                }, throwable -> {
                    dismissDialog();
                    T.showShort(getApplicationContext(), "发生错误了" + throwable.getMessage());
                });
    }

    private UserInfo userInfo;
    @Override
    protected void onResume() {
        super.onResume();
        userInfo = SharePreUtil.getLogin(getApplicationContext());
        if (userInfo == null) return;
        dataBinding.setUserinfo(userInfo);

        // 显示头像
        String stringExtra = getIntent().getStringExtra("header");
        if (TextUtils.isEmpty(stringExtra)) {
            String hsurl = userInfo.getHsurl();
            if (!TextUtils.isEmpty(hsurl))
                GlideUtils.showRemotePortrait(UserInfoActivity.this, dataBinding.header, hsurl);
        } else
            GlideUtils.showRemotePortrait(UserInfoActivity.this, dataBinding.header, stringExtra);

        dataBinding.tvNicheng.setText(userInfo.getNickname());
        // A null or empty signature shows a fixed placeholder text instead.
        if (TextUtils.isEmpty(userInfo.getSign())) {
            dataBinding.tvQianming.setText("暂未填写签名");
        } else {
            dataBinding.tvQianming.setText(userInfo.getSign());
        }

    }
}
