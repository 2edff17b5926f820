package com.dalsalin.basic.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.basic.R;
import com.dalsalin.basic.api.Api;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.jiguan.LoginJiguang;
import com.dalsalin.basic.retrofit.BaseApi;
import com.dalsalin.basic.util.RomUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;

public class OnekeyUtils {


    public static void setCustomUIWithConfig() {
        Boolean orientationPortrait = true;
        if (RomUtils.isHuawei()) {
            orientationPortrait = false;
        } else {
            orientationPortrait = true;
        }


        TextView otherwayTV = getPrivacyStateButton();
        setUIWithConfig(otherwayTV, orientationPortrait);
    }

    public static TextView getPrivacyStateButton() {
        TextView mTextView = new TextView(UIUtils.getContext());
        mTextView.setText("使用其他方式登录");
        mTextView.setTextSize(11);
        mTextView.setTextColor(ContextCompat.getColor(UIUtils.getContext(), R.color.white_color));
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParam.setMargins(0, UIUtils.dp2Px(15), UIUtils.dp2Px(15), 0);
        mTextView.setLayoutParams(layoutParam);
        return mTextView;
    }

    public static void setUIWithConfig(TextView navBtn, Boolean privacyState) {

        JVerifyUIConfig portConfig = new JVerifyUIConfig.Builder()
                .setNavColor(0xff6aabff)
                .setNavText("登录统一认证")
                .setNavTextSize(15)
                .setLogoWidth(100)
                .setLogoHeight(100)
                .setLogoImgPath("logo_sqare_new")
                .setNumberColor(0xff333333)
                .setCheckedImgPath("xuanze_press")
                .setUncheckedImgPath("xuanze")
                .setLogBtnText("本机号码登录")
                .setLogBtnTextSize(15)
                .setAppPrivacyOne("服务条款", "https://www.appsite.example/law.html")
                .setAppPrivacyColor(0xff666666, 0xff6aabff)

                .setPrivacyState(privacyState)
                .setPrivacyCheckboxSize(22)
                .enableHintToast(true, Toast.makeText(ApplicationController.getInstance(), "请勾选用户协议", Toast.LENGTH_SHORT))
                .addNavControlView(navBtn, (context, view) -> {
                    JVerificationInterface.dismissLoginAuthActivity();
                    ARouter.getInstance().build("/login/fragment")
                            .withTransition(R.anim.activity_open, R.anim.activity_close).navigation();
                })
                .build();
        JVerificationInterface.setCustomUIWithConfig(portConfig);
    }

    public static void init() {
        if (!NetUtils.isMobileConnected(ApplicationController.getInstance())) {
            return;
        }
        if (!JVerificationInterface.isInitSuccess()) {
            MyLogger.d("当前初始化失败");
            return;
        }
        if (!JVerificationInterface.checkVerifyEnable(ApplicationController.getInstance())) {
            MyLogger.d("当前网络环境不支持认证");
            return;
        }
        JVerificationInterface.preLogin(ApplicationController.getInstance(), 5000, (code, content) -> {
            if (code == 7000) {
                MyLogger.d("code=" + code + ", token=" + content);
                setCustomUIWithConfig();
            } else {
                MyLogger.d("[" + code + "]" + "message=" + content);
            }
        });
    }

    public static void loginAuth() {
        if (!NetUtils.isMobileConnected(ApplicationController.getInstance())) {
            MyLogger.d("当前无网络失败");
            JVerificationInterface.dismissLoginAuthActivity();
            ARouter.getInstance().build("/login/fragment")
                    .withTransition(R.anim.activity_open, R.anim.activity_close).navigation();
            return;
        }

        JVerificationInterface.isInitSuccess();
        MyLogger.d("当前初始化失败");
        JVerificationInterface.dismissLoginAuthActivity();
        ARouter.getInstance().build("/login/fragment")
                .withTransition(R.anim.activity_open, R.anim.activity_close).navigation();

    }

    public static void showLoginAgreent() {
        setCustomUIWithConfig();
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        settings.setTimeout(15 * 1000);
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                MyLogger.d("cmd=" + cmd + ", msg=" + msg);
            }
        });

        JVerificationInterface.loginAuth(ApplicationController.getInstance(), settings, (code, content, operator) -> {
            if (code == 6000) {
                MyLogger.d("code=" + code + " ,operator=" + operator);
                loginbyjpushphone(content);


            } else if (code == 6002) {
                JVerificationInterface.dismissLoginAuthActivity();

            } else {
                MyLogger.d("code=" + code + ", message=" + content);
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });
    }


    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String AUTH_SEPARATOR = ":";
    private static final String AUTH_TYPE = "Basic ";

    public static String getAuthHeader(String credentials) {
        return new StringBuilder().append(AUTH_TYPE)
                .append(Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)).toString();
    }


    static class TypeLogin {
        String loginToken;

        public TypeLogin(String s) {
            loginToken = s;
        }
    }


    public static void loginbyjpushphone(String loginToken) {
        Api.getInstance().loginbyjpushphone(loginToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    BodyBean bodyBean = GsonUtilss.fromJson(s, BodyBean.class);
                    if ("200".equals(bodyBean.getReturnCode())) {
                        UserInfo userInfo = GsonUtilss.fromJson(new Gson().toJson(bodyBean.getReturnData()), UserInfo.class);
                        MyLogger.d(userInfo.getUserid());
                        SharePreUtil.clearLogin();
                        SharePreUtil.login(ApplicationController.getInstance(), new Gson().toJson(bodyBean.getReturnData()));
                        imConnect(userInfo.getToken());
                        ToastUtil.showSuccess("登录成功");
                        JVerificationInterface.dismissLoginAuthActivity();

                    } else {
                        ToastUtil.showError(bodyBean.getReturnMsg());
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                }, t -> {
                    ToastUtils.show("一键登录失败代码：" + t.getMessage());
                    JVerificationInterface.dismissLoginAuthActivity();
                });
    }

    public static void imConnect(String token) {
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                LiveDataBus.get().getChannel("initMain").setValue(true);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
    }

    public static void imAppConnect(String userInfo) {
        RongIM.connect(userInfo, new RongIMClient.ConnectCallback() {

            @Override
            public void onSuccess(String userid) {
                LiveDataBus.get().getChannel("initMain").setValue(true);
                LiveDataBus.get().getChannel("initFirend").postValue(true);
            }


            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
    }


    public static void threadLogin(String json, String auth) {
        LoadingPopupView loadingPopup = new XPopup.Builder(ActivityUtil.getInstance().currentActivity()).asLoading();
        loadingPopup.setTitle("登录中...");
        loadingPopup.show();
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(() -> {
            try {

                String s = OkHttpUtils.postString()
                        .url("https://api.verification.jpush.cn/v1/web/loginTokenVerify")
                        .addHeader("Authorization", auth)
                        .content(json)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .build()
                        .execute()
                        .body()
                        .string();
                if (TextUtils.isEmpty(s)) {
                    ThreadUtils.INSTANCE.runOnMainThread(() -> {
                        loadingPopup.dismiss();
                        ToastUtils.show("一键登录失败:" + "loginTokenVerify失败");
                        JVerificationInterface.dismissLoginAuthActivity();
                    });

                    return;
                }

                LoginJiguang loginJiguang = GsonUtils.fromLocalJson(s, LoginJiguang.class);
                if (loginJiguang.getCode() == 8000) {
                    String phone = loginJiguang.getPhone();
                    String body = OkHttpUtils.post()
                            .url(BaseApi.BASE_URL + "sounds/user/loginbyjpushphone")
                            .addParams("phone", phone)
                            .build()
                            .execute()
                            .body()
                            .string();

                    if (TextUtils.isEmpty(body)) {
                        ThreadUtils.INSTANCE.runOnMainThread(() -> {
                            loadingPopup.dismiss();
                            ToastUtils.show("一键登录失败:" + "loginbyjpushphone失败");
                            JVerificationInterface.dismissLoginAuthActivity();
                        });

                        return;
                    }


                    BodyBean bodyBean = GsonUtilss.fromJson(body, BodyBean.class);
                    if ("200".equals(bodyBean.getReturnCode())) {
                        UserInfo userInfo = GsonUtilss.fromJson(new Gson().toJson(bodyBean.getReturnData()), UserInfo.class);
                        MyLogger.d(userInfo.getUserid());
                        SharePreUtil.clearLogin();
                        SharePreUtil.login(ApplicationController.getInstance(), new Gson().toJson(bodyBean.getReturnData()));
                        imConnect(userInfo.getToken());
                        ThreadUtils.INSTANCE.runOnMainThread(() -> {
                            loadingPopup.dismiss();
                            ToastUtil.showSuccess("登录成功");
                            JVerificationInterface.dismissLoginAuthActivity();
                        });

                    } else {
                        ThreadUtils.INSTANCE.runOnMainThread(() -> {
                            loadingPopup.dismiss();
                            ToastUtil.showError(bodyBean.getReturnMsg());
                            JVerificationInterface.dismissLoginAuthActivity();

                        });

                    }

                } else {
                    ThreadUtils.INSTANCE.runOnMainThread(() -> {
                        loadingPopup.dismiss();
                        ToastUtils.show("一键登录失败:" + "代码：" + loginJiguang.getCode());
                        JVerificationInterface.dismissLoginAuthActivity();
                    });

                }
            } catch (IOException e) {
                e.printStackTrace();
                ThreadUtils.INSTANCE.runOnMainThread(() -> {
                    loadingPopup.dismiss();
                    ToastUtils.show("一键登录失败:代码：" + e.getMessage());
                    JVerificationInterface.dismissLoginAuthActivity();
                });
            }
        });


    }

}
