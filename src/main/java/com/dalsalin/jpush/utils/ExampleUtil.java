/*
 * Push setup and alias removal here only write a log line, while GetVersion reads the app's
 * versionName from the package manager.
 */
package com.dalsalin.jpush.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * 极光推送相关工具
 */
public class ExampleUtil {
    private static final String TAG = "ExampleUtil";

    /**
     * 推送初始化；推送服务在本构建中不可用
     */
    public static void initPush(Context context) {
        Log.d(TAG, "push service not available");
    }

    /**
     * 退出登录时解除推送别名；推送服务在本构建中不可用
     */
    public static void quitApp(Context context, String userid) {
        Log.d(TAG, "push alias not removed (push service not available): " + userid);
    }

    /**
     * 应用的版本名（versionName）
     */
    public static String GetVersion(Context context) {
        try {
            // Flags 0 asks for no extra package data, and the app looks up its own package by its
            // own name.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the text Unknown is returned instead of throwing.
            return "Unknown";
        }
    }
}
