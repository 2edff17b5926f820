package com.dalsalin.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalsalin.share.login.LoginListener;

/**
 * 第三方登录（QQ、微信、微博）。
 * 授权要靠各平台的 SDK 完成，本构建里没有这些 SDK，检查完配置与客户端后通过 loginFailure 回报“不可用”。
 */
public class LoginUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * @param platform 1 QQ，3 微信，5 微博
     */
    public static void login(Activity activity, int platform, LoginListener listener) {
        if (listener == null) {
            return;
        }
        String error;
        ShareConfig config = ShareManager.CONFIG;
        String name = SharePlatform.nameOf(platform);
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
            error = name + "登录服务暂不可用";
        }
        Exception e = new Exception(error);
        runOnMain(() -> listener.loginFailure(e));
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
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
