/*
 * Runs the login screen, which offers SMS-code login, password login, WeChat login and QQ login.
 * Code and password login go to LoginViewModel, whose LiveData results close the screen or call
 * thirdLogin. WeChat and QQ logins first fetch the user's profile and avatar, then both call
 * setLogin. setLogin uploads the profile to the thirdLogin API and, once the user is stored, posts
 * message 200 to the main-looper handler, which calls thirdLogin to route onward. All steps share
 * the single loadingPopupView, the zhanghao flag and the static mTencent. onCreate must call
 * initView before initData, and initData must call initQQlogin before a QQ login is tapped.
 */
package com.dalsalin.guest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.api.Api;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.util.DisplayUtil;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.DownloadFileUtils;
import com.dalsalin.basic.utils.ImageUtils;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.PermissionUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ThreadManager;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.basic.widget.toast.toast.T;
import com.dalsalin.guest.dialog.LoginAgreementDialog;
import com.dalsalin.guest.model.LoginViewModel;
import com.dalsalin.share.LoginUtil;
import com.dalsalin.share.ShareConfig;
import com.dalsalin.share.ShareManager;
import com.dalsalin.share.login.LoginListener;
import com.dalsalin.share.login.LoginResult;
import com.dalsalin.share.login.result.WxToken;
import com.dalsalin.share.login.result.WxUser;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class LoginActivity extends AppCompatActivity {
    /**
     * One loading popup shared by every step; showDialog creates it lazily and dismissDialog sets
     * it back to null, so the next showDialog builds a fresh one.
     */
    private LoadingPopupView loadingPopupView;
    private TextView tv_getCode, tv_pass, tv_get_error;
    private ImageView iv_back;
    private ImageView iv_qq, iv_weixin, iv_weibo;
    private EditText et_mobile, et_code, et_zh, et_password;
    private ImageView iv_show;
    private LinearLayout ll_code_login, ll_password;
    private Button bt_login;
    private LoginViewModel viewModel;
    /**
     * WeChat callback: the result's user info and token are cast to WxUser and WxToken, and on
     * success the openid, nickname and head image URL are passed on with a fixed sex value of 1.
     */
    private LoginListener mWeixinLoginListener = new LoginListener() {
        @Override
        public void loginSuccess(LoginResult result) {
            WxUser userInfo = (WxUser) result.getUserInfo();
            WxToken token = (WxToken) result.getToken();
            TaineLogin("WECHAT", token.getOpenid(), userInfo.getNickname(), userInfo.getHeadImageUrl(), 1);
        }

        @Override
        public void loginFailure(Exception e) {
            // Failure and cancel only close the loading dialog opened by weixinLogin and show a
            // toast; setLogin is not reached.
            dismissDialog();
            T.showToast("登录失败" + e.getMessage());
        }

        @Override
        public void loginCancel() {
            dismissDialog();
            T.showToast("登录取消");
        }
    };
    /**
     * When true, back(), onBackPressed() and a successful thirdLogin() also navigate to
     * /main/activity.
     */
    boolean zhanghao = false;
    /**
     * Mirrors the view model's countdown (true while it is above zero); loginApp in code mode
     * refuses to submit unless it is set.
     */
    private boolean isRequestVerifyCode = false;
    /**
     * True while the password is shown as plain text; showPass flips it after updating the field.
     */
    boolean ispass = false;

    /**
     * Binds the views, configures ShareManager with the Utils IDs, and shows the agreement dialog
     * the user must accept before using the screen.
     */
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        ll_code_login = findViewById(R.id.ll_code_login);
        ll_password = findViewById(R.id.ll_password);
        iv_weixin = findViewById(R.id.iv_weixin);
        iv_qq = findViewById(R.id.iv_qq);
        iv_weibo = findViewById(R.id.iv_weibo);
        et_mobile = findViewById(R.id.et_mobile);
        et_code = findViewById(R.id.et_code);
        et_zh = findViewById(R.id.et_zh);
        et_password = findViewById(R.id.et_password);
        tv_getCode = findViewById(R.id.tv_getCode);
        tv_pass = findViewById(R.id.tv_pass);
        tv_get_error = findViewById(R.id.tv_get_error);
        bt_login = findViewById(R.id.bt_login);
        iv_show = findViewById(R.id.iv_show);
        // 初始化share的配置
        ShareManager.init(ShareConfig.instance()
                .qqId(Utils.qqLoginID)
                .weiboId(Utils.sinaLoginID)
                .wxId(Utils.weChatLoginID)
                .weiboRedirectUrl(Utils.sinaRedirectUrl)
                .wxSecret(Utils.weChatLoginSecret));
        // finish() does not return from initView, so the listeners and the agreement dialog below
        // are still set up for an already logged-in user.
        if (SharePreUtil.isLogin(getApplicationContext())) {
            finish();
        }
        // The error link opens the security page through the generic /native/activity route, which
        // reads the target from the "url" key.
        tv_get_error.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "/security/fragment");
            bundle.putBoolean("show", true);
            ARouter.getInstance()
                    .build("/native/activity")
                    .with(bundle)
                    .navigation();
        });
        LoginAgreementDialog dialog = new LoginAgreementDialog(DisplayUtil.changeFragmentfontScale(this, 1f));
        // With autoDismiss and dismissOnTouchOutside both false, the agreement dialog can only be
        // closed by its own buttons; cancelling it also closes the activity.
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .hasStatusBarShadow(true)
                .autoDismiss(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
        dialog.setCancelClickLinerner(() -> {
            dialog.dismiss();
            finish();
        });
    }

    protected void initData() {
        // viewModel must be assigned before initObserve, which returns early while it is null.
        viewModel = initViewModel();
        initObserve();
        viewModel.getCodeCountDown().observe(this, integer -> {
            // Countdown example: 45 disables the button, shows "45s" and sets isRequestVerifyCode;
            // 0 restores the label, makes it clickable again and clears the flag.
            if (integer > 0) {
                tv_getCode.setClickable(false);
                tv_getCode.setText(integer + "s");
                isRequestVerifyCode = true;
            } else {
                tv_getCode.setClickable(true);
                tv_getCode.setText("获取验证码");
                isRequestVerifyCode = false;
            }
        });
        // Any value from the login LiveData closes the screen with the close animation; the value
        // itself is ignored.
        viewModel.getlogin().observe(this, integer -> {
            finish();
            overridePendingTransition(0, R.anim.activity_close);
        });
        // A success event from the view model goes through thirdLogin with an empty bundle, which
        // reads the user that was already saved to SharePreUtil.
        viewModel.getSucess().observe(this, o -> thirdLogin(new Bundle()));
        iv_show.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            showPass();
        });
        // Creates the static mTencent that qqLogin and the QQ listeners use, so it must run before
        // any QQ login.
        initQQlogin();
        // Logs out of the RongIM session whenever the login screen starts.
        RongIM.getInstance().logout();
    }

    /**
     * Checks for a non-empty trimmed phone number and a connection before asking the view model
     * for a code; the countdown observer then locks the button.
     */
    public void sendCodeData(View view) {
        String phone = et_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }
        if (!NetUtils.isMobileConnected(getApplicationContext())) {
            showError("网络暂不可用，请重新连接网络。");
            return;
        }
        viewModel.requestData(phone);
    }

    /**
     * Switches between the code form and the password form; the label names the other mode.
     * loginApp picks its mode from ll_code_login's visibility, so this toggle decides which fields
     * get submitted.
     */
    public void loginPass(View view) {
        if (ll_password.getVisibility() == View.GONE) {
            ll_password.setVisibility(View.VISIBLE);
            ll_code_login.setVisibility(View.GONE);
            tv_pass.setText("切换账号登录");
        } else {
            ll_password.setVisibility(View.GONE);
            ll_code_login.setVisibility(View.VISIBLE);
            tv_pass.setText("切换密码登录");
        }
    }

    /**
     * Opens registration through the same /native/activity route, passing the page in "url".
     */
    public void regApp(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "/reg/fragment");
        ARouter.getInstance()
                .build("/native/activity")
                .with(bundle)
                .navigation();
    }

    /**
     * Checks run in this order: double-click guard, connection, then per-mode fields. Code mode
     * sends (phone, code, "1", "") and password mode sends (account, "", "2", password).
     */
    public void loginApp(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (!NetUtils.isMobileConnected(getApplicationContext())) {
            showError("网络暂不可用，请重新连接网络。");
            return;
        }
        if (ll_code_login.getVisibility() == View.VISIBLE) {
            // The code must have been requested during the current countdown; once it reaches
            // zero, login is blocked until a new code is requested.
            if (!isRequestVerifyCode) {
                showError("请选获取验证码");
                return;
            }
            String phone = et_mobile.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showError("请输入手机号");
                return;
            }
            String code = et_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showError("请输入验证码");
                return;
            }
            viewModel.loginData(phone, code, "1", "");
        } else {
            String account = et_zh.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                showError("请输入账号或手机号");
                return;
            }
            String password = et_password.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                showError("请输入密码");
                return;
            }

            viewModel.loginData(account, "", "2", password);
        }
    }

    protected LoginViewModel initViewModel() {
        // The view model is scoped to this activity, so the same instance and its countdown
        // outlive configuration changes.
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    /**
     * Static, so every instance shares one Tencent client, replaced each time initQQlogin runs.
     */
    public static Tencent mTencent;
    public static String mAppid = "YOUR_QQ_APP_ID";
    // 腾讯qq登录
    IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            Log.d("SDKQQAgentPref", "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());
            initOpenidAndToken(values);
        }
    };
    /**
     * File provider authority passed to Tencent.createInstance together with mAppid.
     */
    public static final String APP_AUTHORITIES = "com.dalsalin.appeal.FileProvider";
    /**
     * QQ login requires storage permission. If it is not yet granted, a confirm popup asks first,
     * and agreeing starts a PermissionUtils request whose granted branch repeats the login steps
     * of the else branch below.
     */
    public void qqLogin(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (!NetUtils.isMobileConnected(getApplicationContext())) {
            showError("网络暂不可用，请重新连接网络。");
            return;
        }
        //  动态申请qq登录权限
        if (!XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
            new XPopup.Builder(this)
                    .asConfirm("提示", "登录需要您授权存储权限",
                            "不同意", "同意",
                            () -> {
                                PermissionUtils.permission(this, "android.permission-group.STORAGE")
                                        .rationale(shouldRequest -> {
                                            // The rationale callback always answers again(true),
                                            // so the request is repeated without asking the user
                                            // again.
                                            shouldRequest.again(true);
                                        })
                                        .callback(new PermissionUtils.FullCallback() {
                                            @Override
                                            public void onGranted(List<String> permissionsGranted) {
                                                if (LoginUtil.isQQClientAvailable(getApplicationContext())) {
                                                    showDialog("授权中...");
                                                    HashMap<String, Object> map = new HashMap<>();
                                                    // Landscape restore is requested only when the
                                                    // activity asks for sensor landscape; the scope is
                                                    // "all", with QR-code login and the download link
                                                    // turned off.
                                                    if (getRequestedOrientation() == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                                                        map.put(Constants.KEY_RESTORE_LANDSCAPE, true);
                                                    }
                                                    map.put(Constants.KEY_SCOPE, "all");
                                                    map.put(Constants.KEY_QRCODE, false);
                                                    map.put(Constants.KEY_ENABLE_SHOW_DOWNLOAD_URL, false);
                                                    // The result comes back through onActivityResult,
                                                    // which hands it to loginListener.
                                                    mTencent.login(LoginActivity.this, loginListener, map);
                                                } else {
                                                    showError("手机请安装QQ再使用该功能");
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                // The denial dialog cannot be cancelled; "去设置" opens
                                                // this app's system settings page through a package:
                                                // URI, and "取消" only shows a toast.
                                                new AlertDialog.Builder(LoginActivity.this)
                                                        .setCancelable(false)
                                                        .setTitle("提示")
                                                        .setMessage("存储权限被拒绝，请开启权限进行使用该功能")
                                                        .setPositiveButton("去设置", (dialogInterface, which) -> {
                                                            //跳转到应用设置界面
                                                            Intent intent = new Intent();
                                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                            Uri uri = Uri.fromParts("package", LoginActivity.this.getPackageName(), null);
                                                            intent.setData(uri);
                                                            startActivity(intent);
                                                        })
                                                        .setNegativeButton("取消", (dialogInterface, which) -> ToastUtil.showShortToast("第三方登录暂时不能用。"))
                                                        .show();
                                            }
                                        }).request();
                            },
                            () -> ToastUtil.showShortToast("第三方登录暂时不能用。"),
                            false)
                    .show();
        } else {
            if (LoginUtil.isQQClientAvailable(getApplicationContext())) {
                showDialog("授权中...");
                HashMap<String, Object> map = new HashMap<>();
                if (getRequestedOrientation() == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    map.put(Constants.KEY_RESTORE_LANDSCAPE, true);
                }
                map.put(Constants.KEY_SCOPE, "all");
                map.put(Constants.KEY_QRCODE, false);
                map.put(Constants.KEY_ENABLE_SHOW_DOWNLOAD_URL, false);
                mTencent.login(LoginActivity.this, loginListener, map);
            } else {
                showError("手机请安装QQ再使用该功能");
            }

        }
    }

    public void weiboLogin(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (!NetUtils.isMobileConnected(getApplicationContext())) {
            showError("网络暂不可用，请重新连接网络。");
            return;
        }
        showDialog("请求中...");
    }

    /**
     * Same permission gate and dialogs as qqLogin; once storage is granted and WeChat is
     * installed, LoginUtil.login runs with type 3 and mWeixinLoginListener.
     */
    public void weixinLogin(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (!NetUtils.isMobileConnected(getApplicationContext())) {
            showError("网络暂不可用，请重新连接网络。");
            return;
        }
        // 动态申请微信权限
        if (!XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
            new XPopup.Builder(this)
                    .asConfirm("提示", "登录需要您授权存储权限",
                            "不同意", "同意",
                            () -> {
                                PermissionUtils.permission(this, "android.permission-group.STORAGE")
                                        .rationale(shouldRequest -> {
                                            shouldRequest.again(true);
                                        })
                                        .callback(new PermissionUtils.FullCallback() {
                                            @Override
                                            public void onGranted(List<String> permissionsGranted) {
                                                if (LoginUtil.isWeixinAvilible(getApplicationContext())) {
                                                    showDialog("请求中...");
                                                    LoginUtil.login(LoginActivity.this, 3, mWeixinLoginListener);
                                                } else {
                                                    showError("手机请安装微信再使用该功能");
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                new AlertDialog.Builder(LoginActivity.this)
                                                        .setCancelable(false)
                                                        .setTitle("提示")
                                                        .setMessage("存储权限被拒绝，请开启权限进行使用该功能")
                                                        .setPositiveButton("去设置", (dialogInterface, which) -> {
                                                            //跳转到应用设置界面
                                                            Intent intent = new Intent();
                                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                            Uri uri = Uri.fromParts("package", LoginActivity.this.getPackageName(), null);
                                                            intent.setData(uri);
                                                            startActivity(intent);
                                                        })
                                                        .setNegativeButton("取消", (dialogInterface, which) -> ToastUtil.showShortToast("第三方登录暂时不能用。"))
                                                        .show();
                                            }
                                        }).request();
                            },
                            () -> ToastUtil.showShortToast("第三方登录暂时不能用。"),
                            false)
                    .show();
        } else {
            if (LoginUtil.isWeixinAvilible(getApplicationContext())) {
                showDialog("请求中...");
                LoginUtil.login(LoginActivity.this, 3, mWeixinLoginListener);
            } else {
                showError("手机请安装微信再使用该功能");
            }
        }
    }

    /**
     * Only String arguments are handled (the loading dialog is closed, then the message is
     * toasted); any other object type is ignored.
     */
    protected void showError(final Object obj) {
        if (obj instanceof String) {
            dismissDialog();
            T.showToast(obj.toString());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The loading dialog is closed when the screen stops, and in onPause as well, so it never
        // stays over another activity.
        dismissDialog();
    }

    /**
     * 是否看得密码
     */
    public void showPass() {
        // Example: with ispass false, the field switches to plain text with the showpwd icon, and
        // ispass becomes true; the next tap masks it again with the hiddenpwd icon.
        if (ispass) {
            et_password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            iv_show.setImageResource(R.mipmap.hiddenpwd);
        } else {
            et_password.setInputType(InputType.TYPE_CLASS_TEXT);
            iv_show.setImageResource(R.mipmap.showpwd);
        }
        String s = et_password.getText().toString().trim();
        // The cursor is placed at the length of the trimmed text, and only when that text is not
        // empty.
        if (!TextUtils.isEmpty(s)) {
            et_password.setSelection(s.length());
        }
        ispass = !ispass;
    }

    /**
     * The activity finishes first; the main-screen navigation and the close animation are then
     * applied to the same transition.
     */
    public void back(View view) {
        finish();
        if (zhanghao) {
            ARouter.getInstance()
                    .build("/main/activity")
                    .navigation();
        }
        overridePendingTransition(0, R.anim.activity_close);
    }


    /**
     * 下载第三图像
     *
     * @param thirdType 第三方登录类型
     * @param thirdId   第三方登录id
     * @param nickname  昵称
     * @param path      第三方头像
     * @param sex       性别
     */
    public void TaineLogin(final String thirdType, final String thirdId, final String nickname, final String path, int sex) {
        showDialog("登录中...");
        // call.execute() blocks, so the avatar download runs on a new thread; if it throws
        // IOException, setLogin is not reached.
        new Thread(() -> {
            Call<ResponseBody> call = Api.getInstance().downloadFile(path);
            try {
                ResponseBody body = call.execute().body();
                File file = DownloadFileUtils.saveImageResponBodyToFile(body);
                setLogin(thirdType, thirdId, nickname, file, path, sex);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Wraps the avatar in a multipart part named "hs" and calls the thirdLogin API on the io
     * scheduler; results are handled on the main thread.
     */
    public void setLogin(String thirdtype, String thirdid, String nickname, final File destFile, String path, int sex) {
        RequestBody file;
        String name;
        if (destFile != null) {
            file = RequestBody.create(MediaType.parse("image/png"), destFile);
            try {
                // The file name is URL-encoded as UTF-8, with the raw name as fallback; without a
                // file, a small placeholder body and a fixed name are sent so the part is always
                // present.
                name = URLEncoder.encode(destFile.getName(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                name = destFile.getName();
            }
        } else {
            file = RequestBody.create(MediaType.parse("image/png"), "xxx");
            name = "weizhi";
        }
        MultipartBody.Part hs = MultipartBody.Part.createFormData("hs", name, file);
        com.dalsalin.guest.api.Api.getInstance().thirdLogin(thirdtype, thirdid, nickname, hs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    dismissDialog();
                    if (baseBean.isOk()) {
                        // The temporary avatar file is deleted only on a successful response; it
                        // is left on disk after errors.
                        if (destFile != null && destFile.exists()) {
                            destFile.delete();
                        }
                        // returnData is round-tripped through Gson JSON to map it onto UserInfo.
                        Gson gson = new Gson();
                        String s = gson.toJson(baseBean.getReturnData());
                        UserInfo userInfo = gson.fromJson(s, UserInfo.class);
                        // A user without a phone is sent to the perfect_mobile page with userid
                        // and token, and the method returns without saving the login or posting
                        // message 200.
                        if (userInfo != null && TextUtils.isEmpty(userInfo.getPhone())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("userid", userInfo.getUserid());
                            bundle.putString("token", userInfo.getToken());
                            bundle.putString("url", "/perfect_mobile/fragment");
                            ARouter.getInstance()
                                    .build("/native/activity")
                                    .with(bundle)
                                    .navigation();
                            return;
                        }
                        // The login is saved before the message is sent because thirdLogin reads
                        // it back from SharePreUtil.
                        SharePreUtil.login(LoginActivity.this, new Gson().toJson(baseBean.getReturnData()));
                        // Message 200 is delivered on the main looper to thirdLogin, carrying the
                        // nickname, avatar URL and sex as a string.
                        Message message = new Message();
                        message.what = 200;
                        Bundle bundle = new Bundle();
                        bundle.putString("nickname", nickname);
                        bundle.putString("HeaderPath", path);
                        bundle.putString("sex", sex + "");
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } else {
                        showError(baseBean.getReturnMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    showError("发生错误了" + throwable.getMessage());
                });
    }

    /**
     * Final step of every login path: it validates the saved user, opens the improves page when
     * there is no phone, then either resets to the main screen or signals "up_details_rp", and
     * finishes.
     */
    public void thirdLogin(Bundle data) {
        dismissDialog();
        UserInfo userInfo = SharePreUtil.getLogin();
        // A missing user or an empty userid both end the login with an error toast, and the
        // activity stays open.
        if (userInfo == null) {
            ToastUtil.showError("登录失败");
            return;
        }
        if (TextUtils.isEmpty(userInfo.getUserid())) {
            ToastUtil.showError("登录失败");
            return;
        }
        ToastUtil.showSuccess("登录成功");
        if (TextUtils.isEmpty(userInfo.getPhone())) {
            // The target page is added to the caller's bundle, so values such as nickname from
            // message 200 reach it; a new bundle is made when data is null.
            if (data != null) {
                data.putString("url", "/improves/fragment");
            } else {
                data = new Bundle();
                data.putString("url", "/improves/fragment");
            }
            ARouter.getInstance()
                    .build("/native/activity")
                    .with(data)
                    .navigation();
        }
        if (zhanghao) {
            // With zhanghao set, every activity in ActivityUtil is finished before the main screen
            // opens; otherwise only true is posted on the "up_details_rp" channel.
            ActivityUtil.getInstance().finishAllActivity();
            ARouter.getInstance()
                    .build("/main/activity")
                    .navigation();
        } else {
            LiveDataBus.get().getChannel("up_details_rp").setValue(true);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called; the activity finishes itself so the zhanghao redirect and the close
        // animation apply, just as in back().
        finish();
        if (zhanghao) {
            ARouter.getInstance()
                    .build("/main/activity")
                    .navigation();
        }
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The open animation is set before super.onCreate, and initView runs after setContentView
        // because it looks up views in that layout.
        overridePendingTransition(R.anim.activity_open, R.anim.activity_silent);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initSionBar();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, R.anim.activity_close);
    }

    // 100: 短信内容填充验证码, 200: 第三方登录完成
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message 100 carries the SMS text in obj; message 200 carries the login bundle in its
            // data.
            switch (msg.what) {
                case 100:
                    String content = (String) msg.obj;
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    if (content.contains("验证码")) {
                        // The code is taken as the last six characters, e.g. "...验证码 482913" gives
                        // "482913", and fills et_code only if it is numeric.
                        String code = content.substring(content.length() - 6);
                        if (!TextUtils.isEmpty(code) && Utils.isNumeric(code)) {
                            et_code.getText().clear();
                            et_code.setText(code);
                        }
                    }
                    break;
                case 200:
                    thirdLogin(msg.getData());
                    break;
            }
        }
    };
    /**
     * Receives the QQ profile JSON requested in initOpenidAndToken; parsing and the avatar
     * download run on a new thread.
     */
    IUiListener listener = new DefaultUiListener() {
        @Override
        public void onError(UiError e) {
            dismissDialog();
            T.showToast("登录取消");
        }

        @Override
        public void onComplete(final Object o) {
            new Thread(() -> {
                try {
                    // Sex maps "男" to 1 and "女" to 2; a missing or other value stays 0, and the
                    // nickname defaults to empty.
                    int sex = 0;
                    String nickname = "";
                    File file = null;
                    String figureurl = "";
                    JSONObject jsonObject = (JSONObject) o;
                    if (jsonObject.has("sex")) {
                        String s = jsonObject.getString("sex");
                        if ("男".equals(s)) {
                            sex = 1;
                        } else if ("女".equals(s)) {
                            sex = 2;
                        }
                    }
                    if (jsonObject.has("nickname")) {
                        nickname = jsonObject.getString("nickname");
                    }
                    // The figureurl key only decides whether to download; the image comes from
                    // figureurl_qq_2 and is saved as a thumbnail file.
                    if (jsonObject.has("figureurl")) {
                        figureurl = jsonObject.getString("figureurl_qq_2");
                        file = ImageUtils.saveBitmapToFileThumbnail(ImageUtils.getbitmap(figureurl));
                    }
                    // The lambda below can only capture effectively final locals, so the mutable
                    // values are copied first.
                    String finalNickname = nickname;
                    File finalFile = file;
                    String finalFigureurl = figureurl;
                    int finalSex = sex;
                    ThreadManager.getInstance().runOnWorkThread(() -> {
                        showDialog("登录中...");
                        // The QQ openid set in initOpenidAndToken becomes the thirdid, with "QQ"
                        // as the type.
                        setLogin("QQ", mTencent.getOpenId(), finalNickname, finalFile, finalFigureurl, finalSex);
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).start();
        }

        @Override
        public void onCancel() {
            dismissDialog();
            T.showToast("登录取消");
        }
    };

    /**
     * Creates the Tencent client for mAppid and marks permission as granted, then reads the
     * mini-program parameters from the launching intent into a space-separated key=value string.
     */
    public void initQQlogin() {
        mTencent = Tencent.createInstance(mAppid, this, APP_AUTHORITIES);
        Tencent.setIsPermissionGranted(true);
        Map<String, String> map = Tencent.parseMiniParameters(getIntent());
        if (!map.isEmpty()) {
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            StringBuffer msgBfr = new StringBuffer();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                msgBfr.append(entry.getKey() + "=" + entry.getValue());
                msgBfr.append(" ");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("SDKQQAgentPref", "-->onActivityResult " + requestCode
                + " resultCode=" + resultCode);
        // Only request codes 10102 and 11101 are handed to the Tencent SDK, with loginListener as
        // the receiver; every result still reaches super.
        if (requestCode == 10102 || requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Base QQ callback: null or empty JSON responses are logged with elapsedRealtime and dropped;
     * non-empty ones go to doComplete, which does nothing unless overridden.
     */
    private class BaseUiListener extends DefaultUiListener {


        @Override
        public void onComplete(Object response) {
            if (response == null) {
                Log.d("SDKQQAgentPref", "返回为空:"
                        + SystemClock.elapsedRealtime());
                return;
            }
            JSONObject jo = (JSONObject) response;
            if (jo.length() == 0) {
                Log.d("SDKQQAgentPref", "返回为空:"
                        + SystemClock.elapsedRealtime());
                return;
            }
            Log.d("SDKQQAgentPref", "登录成功:"
                    + SystemClock.elapsedRealtime());
            doComplete(jo);
        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {
            Log.d("SDKQQAgentPref", "失败:" + e.errorMessage
                    + SystemClock.elapsedRealtime());
        }


        @Override
        public void onCancel() {
            Log.d("SDKQQAgentPref", "取消:"
                    + SystemClock.elapsedRealtime());
        }
    }

    /**
     * getString throws if any of access_token, expires_in or openid is missing; the exception is
     * caught below and the login stops with a stack trace.
     */
    public void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            // Token and openid are stored only when all three values are non-empty, and the
            // profile request only runs if the SDK then reports a valid session.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
            if (mTencent != null && mTencent.isSessionValid()) {
                com.tencent.connect.UserInfo mInfo = new com.tencent.connect.UserInfo(this, mTencent.getQQToken());
                mInfo.getUserInfo(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissDialog();
    }

    public void initSionBar() {
        // White status, navigation and system bars with dark status-bar icons; fitsSystemWindows
        // keeps the content below the status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(android.R.color.white)
                .barColor(android.R.color.white)
                .init();
    }

    private void initObserve() {
        // Wires the view model's dialog messages to showDialog and its errors to showError, which
        // only acts on Strings.
        if (viewModel == null) {
            return;
        }
        viewModel.getShowDialog(this, baseBean -> showDialog(baseBean.getMsg()));
        viewModel.getError(this, obj -> showError(obj));
    }

    protected void showDialog(String mag) {
        // An existing popup is dismissed before it is retitled and shown again; an empty message
        // keeps the previous title, or the default on a new popup.
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(this).asLoading();
        } else {
            loadingPopupView.dismiss();
        }
        if (!TextUtils.isEmpty(mag)) {
            loadingPopupView.setTitle(mag);
        }
        loadingPopupView.show();
    }

    protected void showDialogPross(String mag) {
        // Unlike showDialog, this only updates a popup that already exists and shows it only if it
        // is hidden; when none exists it does nothing.
        if (loadingPopupView != null) {
            if (!TextUtils.isEmpty(mag)) {
                loadingPopupView.setTitle(mag);
            }
            if (!loadingPopupView.isShow()) {
                loadingPopupView.show();
            }
        }
    }

    protected void dismissDialog() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
            // Nulling the field after dismiss makes later dismissDialog calls no-ops and makes
            // showDialog build a new popup.
            loadingPopupView = null;
        }
    }
}
