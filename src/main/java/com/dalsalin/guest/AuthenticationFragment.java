/*
 * Lets a logged-in user pick front and back identity images, an ID type and a sex, then sends them
 * as multipart parts for audit. initData reads the stored login and calls getUserInfoById, whose
 * server record goes to setUserInfo. setUserInfo writes the audit status back into the stored
 * login and either shows the status or calls noWrite to lock the form. The picked paths, card type
 * code and sex code are fields shared by the picker callbacks, onActivityResult and the submit
 * handler. After a successful submit, saveData stores the values in preferences and a dialog
 * closes the activity.
 */
package com.dalsalin.guest;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.IdCardTypeBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.UserInfoBean;
import com.dalsalin.basic.net.DalsalinCallBack;
import com.dalsalin.basic.net.NetDalsalinUtils;
import com.dalsalin.basic.util.glide.GlideEngine;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.KeyBoardUtils;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.basic.widget.toast.toast.T;
import com.dalsalin.guest.api.Api;
import com.dalsalin.guest.databinding.FragmentAuthenticationBinding;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AuthenticationFragment extends BaseNoModelFragment<FragmentAuthenticationBinding> {
    /**
     * Login read from preferences in initData; null means no login was stored, and submitting then
     * only shows a login prompt.
     */
    private UserInfo userInfo;
    /**
     * Server record from getUserInfoById; it stays null until that call returns an ok response.
     */
    private UserInfoBean.ReturnDataEntity userInfo1;

    /**
     * Local file paths of the picked front and back images; an empty string means nothing has been
     * picked yet.
     */
    private String image_front = "";
    private String image_back = "";
    /**
     * Code of the chosen ID type, not the name shown in etType.
     */
    private String cardTypeId = "";

    /**
     * Sex code taken from Utils constants; it stays empty if the user never picks one.
     */
    private String stringSex = "";

    @Override
    protected int onCreate() {
        return R.layout.fragment_authentication;
    }

    @Override
    protected void initView() {
        dataBinding.ivBack.setOnClickListener(view -> activity.finish());

        // Checks run in this order: login, audit status, both images, then network. Each failed
        // check shows a message and returns before any request is built.
        dataBinding.tvSave.setOnClickListener(view -> {
            if (userInfo == null) {
                T.showToast(getActivity(), "请登录...");
                return;
            }
            // A "P" status in either the stored login or the server record blocks resubmission;
            // the server record is only checked once it has loaded.
            String auditstatus = userInfo.getAuditstatus();
            if (!TextUtils.isEmpty(auditstatus)) {
                if (auditstatus.equals("P")) {
                    T.showToast(getActivity(), "请审核已通过");

                    return;
                }
            }
            if (userInfo1 != null) {
                String auditstatus1 = userInfo1.getAuditstatus();
                if (!TextUtils.isEmpty(auditstatus1)) {
                    if (auditstatus1.equals("P")) {
                        T.showToast(getActivity(), "请审核已通过");

                        return;
                    }
                }
            }
            // Both the front and back paths must be set, and both cases show the same message.
            if (TextUtils.isEmpty(image_front)) {
                T.showToast(getActivity(), "请选择身份证图片");
                return;
            }
            if (TextUtils.isEmpty(image_back)) {
                T.showToast(getActivity(), "请选择身份证图片");
                return;
            }
            // The login is read again here so the user id and token sent come from the current
            // stored copy.
            UserInfo loginInfo = SharePreUtil.getLogin();
            showDialog("提交中...");
            // The same front and back bodies feed both this builder and the standalone Parts
            // below, and the request gets both forms.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file = new File(image_front);
            File file1 = new File(image_back);
            RequestBody image_backRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
            try {
                // The file name is URL-encoded so non-ASCII names fit the part header; Java always
                // supports UTF-8, so the catch only logs.
                builder.addFormDataPart("front", URLEncoder.encode(file.getName(), "UTF-8"), image_backRequestBody);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Stays null if encoding the name throws.
            MultipartBody.Part user_head_image = null;
            try {
                user_head_image = MultipartBody.Part.createFormData("front", URLEncoder.encode(file.getName(), "UTF-8"), image_backRequestBody);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            RequestBody image_backRequestBody1 = RequestBody.create(MediaType.parse("image/png"), file1);
            try {
                builder.addFormDataPart("back", URLEncoder.encode(file1.getName(), "UTF-8"), image_backRequestBody1);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            MultipartBody.Part user_head_image1 = null;
            try {
                user_head_image1 = MultipartBody.Part.createFormData("back", URLEncoder.encode(file1.getName(), "UTF-8"), image_backRequestBody1);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            MultipartBody build = builder.build();
            // Only the list of parts goes into the request; the built body itself is not sent.
            List<MultipartBody.Part> parts = build.parts();
            // The progress dialog is already open at this point, so this branch must dismiss it
            // before returning.
            if (!NetUtils.isMobileConnected(getContext())) {
                dismissDialog();
                T.showShort(getActivity(), "网络暂不可用，请重新连接网络。");
                return;
            }
            // Empty strings fill arguments that this form does not supply; only the card type,
            // user id, token, sex and the images carry values.
            Api.getInstance().supplyNaterial("", cardTypeId, "", "",
                    loginInfo.getUserid(), loginInfo.getToken(), stringSex, "", user_head_image, user_head_image1, parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
                        dismissDialog();
                        if (bean.isOk()) {
                            // Name, address, card name and card number are saved as empty strings,
                            // and saveData reads the sex from its field.
                            saveData(image_front, image_back, "", "", cardTypeId, "", "");
                            // Tapping outside cannot close this dialog, so the activity only
                            // finishes through the confirm button.
                            new XPopup.Builder(getActivity())
                                    .dismissOnTouchOutside(false)
                                    .asConfirm("提示", "提交成功，请耐心等待审核", "", "确定", () -> activity.finish(), null, true)
                                    .show();
                        } else {
                            // On failure the server message appears twice, once as a toast and
                            // once in a dialog.
                            ToastUtils.showShortToast(getActivity(), bean.getReturnMsg());
                            new XPopup.Builder(getActivity())
                                    .asConfirm("提示", bean.getReturnMsg(), "", "确定", null, null, true)
                                    .show();
                        }
                    }, throwable -> {
                        dismissDialog();
                        T.showShort(getActivity(), "发生错误了" + throwable.getMessage());

                    });

        });
        // Opens the gallery for any media type with single direct return; the first result's real
        // path becomes image_front and is previewed.
        dataBinding.llFront.setOnClickListener(view -> PictureSelector.create(this).openGallery(PictureMimeType.ofAll()).theme(R.style.picture_white_style).isWeChatStyle(true).isSingleDirectReturn(true).imageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // An empty result leaves the previous path and preview untouched.
                if (!result.isEmpty()) {
                    image_front = result.get(0).getRealPath();
                    dataBinding.imFrontF.setVisibility(View.VISIBLE);
                    Glide.with(BaseApp.getApp()).load(image_front).priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(dataBinding.imFrontF);
                }
            }

            @Override
            public void onCancel() {
            }
        }));
        dataBinding.llBack.setOnClickListener(view -> PictureSelector.create(this).openGallery(PictureMimeType.ofAll()).theme(R.style.picture_white_style).isWeChatStyle(true).isSingleDirectReturn(true).imageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (!result.isEmpty()) {
                    // Same flow as the front picker, but it fills image_back and imFrontB.
                    image_back = result.get(0).getRealPath();
                    dataBinding.imFrontB.setVisibility(View.VISIBLE);
                    Glide.with(BaseApp.getApp()).load(image_back).priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(dataBinding.imFrontB);
                }
            }

            @Override
            public void onCancel() {
            }
        }));

        // The list is capped at 65% of screen height and 85% of app width; for example, a
        // 2000-pixel-high screen gives a maximum of 1300 pixels.
        dataBinding.etType.setOnClickListener(view -> new XPopup.Builder(getActivity())
                .maxHeight((int) (XPopupUtils.getScreenHeight(getActivity()) * 0.65f))
                .maxWidth((int) (XPopupUtils.getAppWidth(getActivity()) * 0.85f))
                .asCenterList("选择类型", IdCardTypeBean.getAllIdCardTypeArray(),
                        (position, text) -> {
                            IdCardTypeBean idCardTypeByPositon = IdCardTypeBean.getIdCardTypeByPositon(position);
                            // The position maps back through IdCardTypeBean: the code is stored
                            // for the request and the codename is shown.
                            cardTypeId = idCardTypeByPositon.getCode();
                            dataBinding.etType.setText(idCardTypeByPositon.getCodename());
                        })
                .show());
        dataBinding.tvSex.setOnClickListener(v -> new XPopup.Builder(getActivity())
                .asBottomList("选择性别", new String[]{"男", "女"},
                        (position, text) -> {
                            // Positions 0 and 1 match the two-entry array, so no other case can
                            // occur.
                            switch (position) {
                                case 0:
                                    stringSex = Utils.SEX_MALE;
                                    dataBinding.tvSex.setText("男");
                                    break;
                                case 1:
                                    stringSex = Utils.SEX_FEMALE;
                                    dataBinding.tvSex.setText("女");
                                    break;
                            }
                        })
                .show());

        // Dragging the scroll view hides the keyboard; returning false lets the scroll view still
        // handle the touch.
        dataBinding.scrollView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                KeyBoardUtils.hideSoftInput(dataBinding.scrollView);
            }
            return false;
        });

    }

    @Override
    protected void initData() {
        // Without a stored login the server lookup is skipped, and the status text keeps its
        // layout default.
        userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            ToastUtils.showShortToast(getActivity(), "请登录");
            return;
        }
        getUserInfoById();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled: request code 909 fills the back image and 1 fills
        // the front, in the same way as the picker callbacks.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 909:
                    List<LocalMedia> selectList = null;
                    // Selection results are read from the returned Intent.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (!selectList.isEmpty()) {
                        //身份证图片返回
                        image_back = selectList.get(0).getRealPath();
                        dataBinding.imFrontB.setVisibility(View.VISIBLE);
                        Glide.with(BaseApp.getApp()).load(image_back).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(dataBinding.imFrontB);
                    }
                    break;
                case 1:
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    if (!selectList1.isEmpty()) {
                        //图片选择

                        //身份证图片返回
                        image_front = selectList1.get(0).getRealPath();
                        dataBinding.imFrontF.setVisibility(View.VISIBLE);
                        Glide.with(BaseApp.getApp()).load(image_front).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(dataBinding.imFrontF);
                    }

                    break;
            }
        }
    }


    /**
     * Each value is written under a fixed preferences key; sex comes from stringSex, not from a
     * parameter.
     */
    public void saveData(String face, String back, String name, String address, String cardTypeId, String cardname, String cardnum) {
        SharePreUtil.putString(getContext(), "face", face);
        SharePreUtil.putString(getContext(), "back", back);
        SharePreUtil.putString(getContext(), "name", name);
        SharePreUtil.putString(getContext(), "address", address);
        SharePreUtil.putString(getContext(), "cardTypeId", cardTypeId);
        SharePreUtil.putString(getContext(), "cardname", cardname);
        SharePreUtil.putString(getContext(), "cardnum", cardnum);
        SharePreUtil.putString(getContext(), "sex", stringSex);
    }

    public void getUserInfoById() {

        // Errors and non-ok responses both show the not-certified status and leave userInfo1 null.
        NetDalsalinUtils.findUser(userInfo.getUserid(), new DalsalinCallBack<UserInfoBean>(UserInfoBean.class, getActivity()) {
            @Override
            public void myError(Call call, Exception e, int id) {
                dataBinding.tvStatus.setText("尚未认证");
            }

            @Override
            public void onResponse(UserInfoBean response, int id) {
                if (response.isOk()) {
                    UserInfoBean.ReturnDataEntity returnDataEntity = response.getReturnData();
                    userInfo1 = returnDataEntity;
                    // userInfo1 is set before setUserInfo runs, so the submit check can see the
                    // status even if the form is locked.
                    setUserInfo(userInfo1);
                } else {
                    dataBinding.tvStatus.setText("尚未认证");
                }
            }

        });


    }

    public void setUserInfo(UserInfoBean.ReturnDataEntity returnDataEntity) {
        String auditstatus = returnDataEntity.getAuditstatus();
        UserInfo login = SharePreUtil.getLogin();
        // The stored login is rewritten with the fresh status so that later getLogin reads include
        // it.
        login.setAuditstatus(auditstatus);
        SharePreUtil.login(getActivity(), GsonUtilss.toJsons(login));

        // "P" shows passed and hides submit; "I" also locks the form; "F" keeps the form editable.
        // Any other non-empty status counts as under review if a front URL exists, and an empty
        // status shows not certified.
        if (!TextUtils.isEmpty(auditstatus)) {
            if ("P".equals(auditstatus)) {
                dataBinding.tvStatus.setText("认证通过");
                dataBinding.tvSave.setVisibility(View.INVISIBLE);
                T.showToast("认证通过");
            } else if ("I".equals(auditstatus)) {
                dataBinding.tvStatus.setText("认证审核中");
                dataBinding.tvSave.setVisibility(View.INVISIBLE);
                noWrite();
                T.showLongToast(activity, "正在审核中，请耐心等待");
            } else if ("F".equals(auditstatus)) {
                dataBinding.tvStatus.setText("认证失败");
                T.showToast("认证失败,请重新提交");
            } else {
                // Under an unknown status, an uploaded front image alone is enough to treat the
                // record as pending.
                String frontUrl = returnDataEntity.getFront();//身份证正面
                if (!TextUtils.isEmpty(frontUrl)) {
                    dataBinding.tvStatus.setText("认证审核中");
                    dataBinding.tvSave.setVisibility(View.INVISIBLE);
                    noWrite();
                    T.showLongToast(activity, "正在审核中，请耐心等待");
                } else {
                    dataBinding.tvStatus.setText("尚未认证");
                }
            }
        } else {
            dataBinding.tvStatus.setText("尚未认证");

        }

    }


    @Override
    public void onStop() {
        super.onStop();
        // Closes the progress dialog when the fragment stops, so a pending submit does not leave
        // it showing.
        dismissDialog();
    }

    /**
     * Removes the click listeners and disables the text fields; nothing in this class turns them
     * back on.
     */
    public void noWrite() {
        dataBinding.tvSave.setOnClickListener(null);
        dataBinding.llFront.setOnClickListener(null);
        dataBinding.llBack.setOnClickListener(null);
        dataBinding.etType.setOnClickListener(null);
        dataBinding.tvSex.setOnClickListener(null);
        dataBinding.etName.setClickable(false);
        dataBinding.etName.setEnabled(false);
        dataBinding.etAddress.setClickable(false);
        dataBinding.etAddress.setEnabled(false);
        dataBinding.etCardNum.setClickable(false);
        dataBinding.etCardNum.setEnabled(false);
    }

}
