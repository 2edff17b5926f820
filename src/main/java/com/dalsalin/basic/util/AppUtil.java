/*
 * Helpers that tell whether this app's process is in the background and that open the system
 * installer for an apk file, reporting installer problems with toasts.
 */
package com.dalsalin.basic.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dalsalin.basic.utils.IMsUtils;
import com.dalsalin.basic.utils.ToastUtil;

import java.io.File;
import java.util.List;

/**
 * 应用状态、安装
 */
public class AppUtil {

    /**
     * 应用是否处于后台
     */
    public static boolean isBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager the app is treated as in the foreground.
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // With no process list the app is treated as in the background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only the process named exactly like the package is checked; it counts as foreground
            // only at IMPORTANCE_FOREGROUND, so IMPORTANCE_VISIBLE returns true.
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * 安装 apk
     */
    public static void installApp(Context context, File file) {
        if (file == null || !file.exists()) {
            ToastUtil.showShortToast("安装包不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for that authority.
            uri = FileProvider.getUriForFile(context, IMsUtils.Constants.AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IllegalArgumentException e) {
            // The fallback is a plain file Uri, sent without the read permission grant.
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            // Any failure to start, such as no installer activity, shows a toast instead of
            // crashing.
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showShortToast("无法打开安装程序");
        }
    }
}
