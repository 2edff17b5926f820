/*
 * Runs the sign-up screen. The user enters a phone number and asks for a verification code, then
 * enters the code, a password twice and agrees to the terms before `postReg` posts the
 * registration. A successful registration calls `login` with the same phone and password. `login`
 * stores the returned user data, then `thirdLogin` reads it back and routes either to a completion
 * page or to the main screen. `isRequestVerifyCode` is shared between `getCode` and the countdown
 * timer, so a new code can't be requested while the 60-second countdown runs.
 */
package com.dalsalin.guest;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.base.BaseNoModelFragment;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.ButtonUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.widget.toast.toast.T;
import com.dalsalin.guest.api.Api;
import com.dalsalin.guest.databinding.FragmentRegBinding;
import com.dalsalin.guest.widget.NotGetCodeDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;

public class RegFragment extends BaseNoModelFragment<FragmentRegBinding> {
    /**
     * True while `etPassword` shows plain text; `passshow` reads it to pick the next state and
     * then flips it.
     */
    boolean isshow1 = false;
    /**
     * Same as `isshow1`, for the confirm-password field toggled by `rpassshow`.
     */
    boolean isshow2 = false;
    /**
     * Set once a code request succeeds and cleared when the countdown ends; while it is true,
     * `getCode` returns at once.
     */
    boolean isRequestVerifyCode = false;


    @Override
    protected int onCreate() {
        return R.layout.fragment_reg;
    }

    @Override
    protected void initView() {
        dataBinding.tvNoCode.setOnClickListener(v -> {
            new XPopup.Builder(context).
                    hasStatusBarShadow(true).
                    asCustom(new NotGetCodeDialog(context)).show();

        });
        dataBinding.ivBack.setOnClickListener(v -> activity.finish());
        // Exposes this fragment to the layout as its `model` variable, so the layout's bindings
        // can reach the public methods below.
        dataBinding.setVariable(BR.model, this);
        // Opens the agreement page through the router. The bundle gives the inner fragment route,
        // the page title and the page address.
        dataBinding.llbtXy.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "/web/fragment");
            bundle.putString("title", "用户服务协议");
            bundle.putString("urls", "https://www.app-site.example/docs/law.html");
            ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });
    }

    /**
     * Guards are checked in order: double click, a running countdown, empty phone, no mobile
     * network. On a successful reply the countdown starts; the server's message is shown whether
     * or not it succeeded.
     */
    public void getCode(View v) {
        if (ButtonUtils.isFastDoubleClick())
            return;
        if (isRequestVerifyCode)
            return;
        final String mobile = dataBinding.etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!NetUtils.isMobileConnected(getContext())) {
            ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
            return;
        }
        // The loading dialog is dismissed in both the success and the error callback.
        showDialog();
        Api.getInstance().getVcode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissDialog();
                    if (bean.isOk()) {
                        // Set before the timer starts so a tap in the gap before the first tick is
                        // still blocked.
                        isRequestVerifyCode = true;
                        startCodeCountDown();
                    }
                    ToastUtil.showShortToast(bean.getReturnMsg());
                }, throwable -> {
                    dismissDialog();
                    ToastUtil.showShortToast("发送失败");
                });
    }

    /**
     * Checks run in order: agreement, phone, code, password, confirmation, match, network. The
     * first failure shows a toast and returns. The passwords are compared after trimming, so "abc
     * " and "abc" count as equal.
     */
    public void postReg(View view) {
        if (ButtonUtils.isFastDoubleClick())
            return;
        if (!dataBinding.checkbox.isChecked()) {
            ToastUtil.showShortToast("请同意用户协议");
            return;
        }
        final String mobile = dataBinding.etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        }
        final String code = dataBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast("请输入验证码");
            return;
        }
        final String pass = dataBinding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pass)) {
            ToastUtil.showShortToast("请输入密码");
            return;
        }
        final String pass1 = dataBinding.etPasswordSure.getText().toString().trim();
        if (TextUtils.isEmpty(pass1)) {
            ToastUtil.showShortToast("请输入确定密码");
            return;
        }
        if (!pass.equals(pass1)) {
            ToastUtil.showShortToast("两次密码输入不正确");
            return;
        }
        if (!NetUtils.isMobileConnected(getContext())) {
            ToastUtil.showShortToast("网络暂不可用，请重新连接网络。");
            return;
        }
        showDialog("注册中...");
        String url = Api.BASE_URL + "/sounds/user/userNewRegister";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("phone", mobile)
                .addParams("vcode", code)
                .addParams("password", pass)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                        ToastUtil.showShortToast("注册失败" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissDialog();
                        MyLogger.d("xx" + response);
                        // A reply that can't be parsed gives null and is reported as a failed
                        // registration.
                        BodyBean bodyBean = GsonUtilss.fromCommJson(response);
                        if (bodyBean != null) {
                            if (bodyBean.isOk()) {
                                ToastUtil.showSuccess("注册成功");
                                // Re-shows the dialog dismissed above; `login` or `thirdLogin`
                                // dismiss it when login ends.
                                showDialog("登录中....");
                                login(mobile, pass);
                            } else {
                                ToastUtil.showShortToast(bodyBean.getReturnMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("注册失败");

                        }

                    }
                });

    }

    /**
     * Switches between masked and plain input for `etPassword` and swaps the eye icon. It then
     * puts the cursor at the end of the trimmed text.
     */
    public void passshow(View view) {
        if (isshow1) {
            dataBinding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            dataBinding.ivIcon.setImageResource(R.mipmap.hiddenpwd);
        } else {
            dataBinding.ivIcon.setImageResource(R.mipmap.showpwd);
            dataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        String temp = dataBinding.etPassword.getText().toString().trim();
        if (!TextUtils.isEmpty(temp)) {
            dataBinding.etPassword.setSelection(temp.length());
        }
        isshow1 = !isshow1;
    }

    /**
     * Mirror of `passshow` for `etPasswordSure`, driven by `isshow2`.
     */
    public void rpassshow(View view) {
        if (isshow2) {
            dataBinding.ivIconRg.setImageResource(R.mipmap.hiddenpwd);
            dataBinding.etPasswordSure.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            dataBinding.ivIconRg.setImageResource(R.mipmap.showpwd);
            dataBinding.etPasswordSure.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        String temp = dataBinding.etPasswordSure.getText().toString().trim();
        if (!TextUtils.isEmpty(temp)) {
            dataBinding.etPasswordSure.setSelection(temp.length());
        }
        isshow2 = !isshow2;
    }


    /**
     * Counts down 60 seconds, one tick per second, showing the seconds left on `tvGetCode`.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: 59400 ms gives 59, shown as "59s".
            int p = Math.round(millisUntilFinished / 1000);
            if (p > 0) {
                dataBinding.tvGetCode.setText(p + "s");
                isRequestVerifyCode = true;
            } else {
                // Reached when less than a second is left (p is 0). It restores the button label
                // and allows a new request before `onFinish` fires.
                dataBinding.tvGetCode.setEnabled(true);
                dataBinding.tvGetCode.setText("获取验证码");
                isRequestVerifyCode = false;
            }
        }

        @Override
        public void onFinish() {
            isRequestVerifyCode = false;
            dataBinding.tvGetCode.setText("获取验证码");
        }
    };

    /**
     * Cancelling first means a repeat call restarts from 60 seconds rather than leaving an earlier
     * run ticking.
     */
    private void startCodeCountDown() {
        countDownTimer.cancel();
        countDownTimer.start();
    }

    @Override
    protected void initData() {

    }

    /*
     * 快速登录
     * */
    public void login(String phone, String loginPass) {

        // On success the return data is saved as JSON through `SharePreUtil.login`. `thirdLogin`
        // then reads it back. On a failed reply or an error, the dialog is dismissed and a toast
        // shown.
        Api.getInstance().login(phone, "", "2", loginPass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginBena -> {
                    if (loginBena.isOk()) {
                        SharePreUtil.login(getActivity(), new Gson().toJson(loginBena.getReturnData()));
                        thirdLogin(null);
                    } else {
                        dismissDialog();
                        T.showToast(getActivity(), loginBena.getReturnData().getMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    T.showToast(getActivity(), "账户或密码错误");
                });
    }

    /**
     * Login counts as failed when no stored user exists or its user id is empty. A user without a
     * phone is sent to the `/improves/fragment` page inside the native activity, reusing `data` if
     * given. Otherwise all activities are closed and the main activity opens. The host activity is
     * finished either way.
     */
    public void thirdLogin(Bundle data) {
        dismissDialog();
        UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) {
            ToastUtil.showShortToast("登录失败");
            return;
        }
        if (TextUtils.isEmpty(userInfo.getUserid())) {
            ToastUtil.showShortToast("登录失败");
            return;
        }
        ToastUtil.showSuccess("登录成功");
        if (TextUtils.isEmpty(userInfo.getPhone())) {
            if (data != null) {
                data.putString("url", "/improves/fragment");
            } else {
                data = new Bundle();
                data.putString("url", "/improves/fragment");
            }
            ARouter.getInstance().build("/native/activity").with(data).navigation();
        } else {
            ActivityUtil.getInstance().finishAllActivity();
            ARouter.getInstance().build("/main/activity").navigation();
        }
        getActivity().finish();
    }
}
