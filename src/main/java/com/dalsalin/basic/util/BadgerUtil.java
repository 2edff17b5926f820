/*
 * Sets the number on the app's launcher icon using the class name of its launch activity. When
 * RomUtils.isHuawei() is true it calls the launcher's badge content provider; otherwise it sends a
 * BADGE_COUNT_UPDATE broadcast with package, class and count.
 */
package com.dalsalin.basic.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dalsalin.basic.utils.MyLogger;

/**
 * 桌面图标角标（华为/荣耀走桌面的 provider，其余发通用广播）
 */
public class BadgerUtil {

    public static void addBadger(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        // Without a launch activity there is no class name to send, so nothing is done.
        if (component == null) {
            return;
        }
        if (RomUtils.isHuawei()) {
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            extra.putString("class", component.getClassName());
            extra.putInt("badgenumber", count);
            try {
                // Any exception from the provider call is only logged.
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } catch (Exception e) {
                MyLogger.d("设置角标失败 " + e.getMessage());
            }
            // Returns so the generic broadcast is not sent as well.
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
