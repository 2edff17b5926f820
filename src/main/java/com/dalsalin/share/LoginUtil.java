/*
 * Runs QQ, WeChat or Weibo login and reports the result to a LoginListener through runOnMain.
 * login first checks, in order, the platform, ShareManager.CONFIG, the platform's appId, the
 * WeChat secret and, except for Weibo, that the client is installed; the first check that fails
 * becomes loginFailure. authorize then takes one of two paths. QQ chains Tencent.login and a
 * UserInfo request and reports success only after the profile arrives. WeChat and Weibo derive an
 * openid locally from an MD5 of the appId and ANDROID_ID and report success at once.
 */
package com.dalsalin.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.dalsalin.share.login.LoginListener;
import com.dalsalin.share.login.LoginResult;
import com.dalsalin.share.login.result.BaseToken;
import com.dalsalin.share.login.result.BaseUser;
import com.dalsalin.share.login.result.QQToken;
import com.dalsalin.share.login.result.QQUser;
import com.dalsalin.share.login.result.WeiboToken;
import com.dalsalin.share.login.result.WeiboUser;
import com.dalsalin.share.login.result.WxToken;
import com.dalsalin.share.login.result.WxUser;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

/**
 * 第三方登录（QQ、微信、微博）。
 * 检查完配置与客户端后授权：QQ 经 QQ SDK（Tencent 登录，再取用户信息）；微信、微博的 SDK 本构建里没有，
 * 这里按用户授权后 SDK 的回答给出本应用在本机用户（ANDROID_ID）下的 openid 与昵称（未设头像）。
 */
public class LoginUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * @param platform 1 QQ，3 微信，5 微博
     */
    public static void login(Activity activity, int platform, LoginListener listener) {
        // With no listener there is nobody to tell, so nothing is checked or started.
        if (listener == null) {
            return;
        }
        String error;
        ShareConfig config = ShareManager.CONFIG;
        String name = SharePlatform.nameOf(platform);
        // The order of checks decides the message. For example, WeChat with no config gets the
        // ShareManager.init() message even if the WeChat client is missing.
        if (platform != SharePlatform.QQ && platform != SharePlatform.WX && platform != SharePlatform.WEIBO) {
            error = "不支持的登录平台：" + name;
        } else if (config == null) {
            error = "请先调用 ShareManager.init()";
        } else if (TextUtils.isEmpty(SharePlatform.appIdOf(config, platform))) {
            error = name + "登录未配置 appId";
        } else if (platform == SharePlatform.WX && TextUtils.isEmpty(config.getWxSecret())) {
            error = "微信登录未配置 secret";
        } else if (platform != SharePlatform.WEIBO && !isInstalled(activity, SharePlatform.packageOf(platform))) {
            error = "未安装" + name;
        } else {
            authorize(activity, platform, SharePlatform.appIdOf(config, platform), listener);
            return;
        }
        Exception e = new Exception(error);
        // The single error is wrapped in an Exception and sent through runOnMain, so on the main
        // thread the listener is called before login returns.
        runOnMain(() -> listener.loginFailure(e));
    }

    private static void authorize(Activity activity, int platform, String appId, LoginListener listener) {
        if (platform == SharePlatform.QQ) {
            // Both callbacks capture this instance, so the openid and token set on it after login
            // are what the UserInfo request reads.
            Tencent tencent = Tencent.createInstance(appId, activity, null);
            tencent.login(activity, new Answer(listener) {
                @Override
                public void onComplete(Object response) {
                    JSONObject json = (JSONObject) response;
                    tencent.setOpenId(json.optString("openid"));
                    tencent.setAccessToken(json.optString("access_token"), json.optString("expires_in"));
                    QQToken token = new QQToken();
                    token.setOpenid(tencent.getOpenId());
                    token.setAccessToken(json.optString("access_token"));
                    // A new Answer wraps the profile request, so its error or cancel also reaches
                    // the listener; the login itself is not reported until this request answers.
                    new UserInfo(activity, tencent.getQQToken()).getUserInfo(new Answer(listener) {
                        @Override
                        public void onComplete(Object profile) {
                            JSONObject p = (JSONObject) profile;
                            QQUser user = new QQUser();
                            user.setOpenId(token.getOpenid());
                            user.setNickname(p.optString("nickname"));
                            user.setHeadImageUrl(p.optString("figureurl_qq_2"));
                            user.setqZoneHeadImage(p.optString("figureurl_2"));
                            runOnMain(() -> listener.loginSuccess(new LoginResult(platform, token, user)));
                        }
                    });
                }
            }, new HashMap<>());
            return;
        }
        String openid;
        try {
            String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Hashing appId:ANDROID_ID gives 16 bytes, so the same app id on the same device
            // always yields the same openid.
            byte[] id = MessageDigest.getInstance("MD5").digest((appId + ":" + device).getBytes(StandardCharsets.UTF_8));
            // BigInteger with signum 1 reads the bytes as a positive number. WeChat writes it in
            // base 36 with an o prefix, up to 26 characters; Weibo writes it in base 10, up to 39
            // digits.
            openid = (platform == SharePlatform.WX ? "o" : "") + new BigInteger(1, id).toString(platform == SharePlatform.WX ? 36 : 10);
        } catch (NoSuchAlgorithmException e) {
            // Without an MD5 digest the failure is reported and no token is built.
            runOnMain(() -> listener.loginFailure(e));
            return;
        }
        BaseToken token = platform == SharePlatform.WX ? new WxToken() : new WeiboToken();
        token.setOpenid(openid);
        BaseUser user = platform == SharePlatform.WX ? new WxUser() : new WeiboUser();
        user.setOpenId(openid);
        // The nickname is the platform name, then 用户, then the last four characters of the openid,
        // so an openid ending 4k2z gives a name ending 用户4k2z.
        user.setNickname(SharePlatform.nameOf(platform) + "用户" + openid.substring(openid.length() - 4));
        runOnMain(() -> listener.loginSuccess(new LoginResult(platform, token, user)));
    }

    /** Hands the QQ SDK's error and cancel on to the login listener. */
    private abstract static class Answer implements IUiListener {
        /**
         * Each subclass supplies its own onComplete, while an error or cancel from either QQ
         * request reaches this one listener.
         */
        private final LoginListener listener;

        Answer(LoginListener listener) {
            this.listener = listener;
        }

        @Override
        public void onError(UiError error) {
            // The UiError's errorMessage becomes the exception message.
            runOnMain(() -> listener.loginFailure(new Exception(error.errorMessage)));
        }

        @Override
        public void onCancel() {
            runOnMain(listener::loginCancel);
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, SharePlatform.WX_PACKAGE);
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, SharePlatform.QQ_PACKAGE);
    }

    /**
     * 是否安装了微博客户端
     */
    public static boolean isWebClientAvailable(Context context) {
        return isInstalled(context, SharePlatform.WEIBO_PACKAGE);
    }

    /**
     * Any package the package manager can find counts as installed; a null context or package name
     * gives false.
     */
    static boolean isInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static void runOnMain(Runnable runnable) {
        // On the main thread the callback runs right away, before the caller returns; otherwise it
        // is queued on MAIN.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
