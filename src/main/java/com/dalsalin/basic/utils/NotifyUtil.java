package com.dalsalin.basic.utils;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.dalsalin.basic.R;
import com.dalsalin.basic.util.RomUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;


/**
 * Creates the notification channels each ROM needs. Huawei, Oppo and OnePlus all reuse the
 * NOTIFY_CHANNEL id with different settings. Re-creating an existing id does not apply a raised
 * importance or a new sound, so whichever creator runs first on a device fixes those.
 */
public class NotifyUtil {

    public static String NOTIFY_CHANNEL = "Dalsalin_Kanong_IOS";
    public static String NOTIFY_MI_CHANNEL = "pre84";

    /**
     * The checks are separate ifs, so a device matching several of them runs every matching
     * creator. OnePlus deliberately reuses the Oppo setup.
     */
    public static void createNotification(Context context) {
        if (RomUtils.isHuawei()) {
            createNotificationChannel(context);
        }
        // MIUI gets two channels: NOTIFY_MI_CHANNEL for calls and a message channel that reuses
        // the NOTIFY_CHANNEL id.
        if (Utils.isMIUI()) {
            createMiNotificationChannel(context);
            createMiMessageNotificationChannel(context);
        }

        if (RomUtils.isOppo()) {
            createOppoNotificationChannel(context);
        }

        if (RomUtils.isOneplus()) {
            createOppoNotificationChannel(context);
        }
    }




    /**
     * Returns the id to post on, or "" below API 26, where channels do not exist.
     */
    public static String createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "音视频邀请通知";
            int importance = NotificationManager.IMPORTANCE_LOW;
            createNotificationChannel(context, NOTIFY_CHANNEL, channelName, importance);
            return NOTIFY_CHANNEL;
        } else {
            return "";
        }
    }


    /**
     * High importance with the custom call sound, on the same id the Huawei path creates at low
     * importance.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private static String createOppoNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "音视频邀请通知";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(NOTIFY_CHANNEL, channelName, importance);
            mChannel.setDescription("音频、视频邀请通知");
            mChannel.setSound(getSountUri(context), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            // Pruning runs before creation and skips the current id, so the channel about to be
            // (re)created is never deleted here.
            deleteNoNumberNotification(nm, NOTIFY_CHANNEL);
            nm.createNotificationChannel(mChannel);
            return NOTIFY_CHANNEL;
        } else {
            return "";
        }
    }

    /**
     * Callers must already be on API 26 or higher; this method does no version check of its own.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private static void createNotificationChannel(Context context, String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setDescription("音频、视频邀请通知");
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.setShowBadge(true);
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        deleteNoNumberNotification(nm, channelId);
        nm.createNotificationChannel(channel);
    }

    public static String createMiNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "音视频邀请通知";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(NOTIFY_MI_CHANNEL, channelName, importance);
            mChannel.setSound(getMISountUri(context), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            deleteNoNumberNotification(nm, NOTIFY_MI_CHANNEL);
            nm.createNotificationChannel(mChannel);
            return NOTIFY_MI_CHANNEL;
        } else {
            return "";
        }
    }

    public static String createMiMessageNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "消息通知";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(NOTIFY_CHANNEL, channelName, importance);
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            // Of the creators, only this one returns "" when the manager is missing.
            if (nm == null) {
                return "";
            }
            deleteNoNumberNotification(nm, NOTIFY_MI_CHANNEL);
            nm.createNotificationChannel(mChannel);
            return NOTIFY_CHANNEL;
        } else {
            return "";
        }
    }

    public static Uri getSountUri(Context context) {
        return Uri.parse("android.resource://"
                + context.getPackageName()
                + "/"
                + R.raw.voip_call);
    }

    public static Uri getMISountUri(Context context) {
        return Uri.parse("android.resource://"
                + context.getPackageName()
                + "/"
                + R.raw.voip_call);
    }


    // Once there are five or more channels, removes the other channels that have no active notifications.
    public static void deleteNoNumberNotification(NotificationManager nm, String currentCnannelId) {
        List<NotificationChannel> notificationChannels = nm.getNotificationChannels();
        // With a null list or fewer than five channels, nothing is deleted.
        if (notificationChannels == null || notificationChannels.size() < 5) {
            return;
        }
        for (NotificationChannel notificationChannel : notificationChannels) {
            if (notificationChannel.getId() != null && !notificationChannel.getId().equals(currentCnannelId)) {
                // The count is -1 for an empty id, so such channels are never deleted, because
                // only a count of 0 deletes.
                int notificationNumbers = getNotificationNumbers(nm, notificationChannel.getId());
                MyLogger.d("notificationNumbers: " + notificationNumbers + " channelId:" + notificationChannel.getId());
                if (notificationNumbers == 0) {
                    Log.i("TAG", "deleteNoNumberNotification: " + notificationChannel.getId());
                    nm.deleteNotificationChannel(notificationChannel.getId());
                }
            }
        }

    }

    /**
     * Counts this app's active notifications posted on the given channel. Returns -1 for a null
     * manager or an empty id. The caller runs this once per channel, so the work is channels ×
     * active notifications.
     */
    private static int getNotificationNumbers(NotificationManager mNotificationManager, String notificationChannelId) {
        if (mNotificationManager == null || TextUtils.isEmpty(notificationChannelId)) {
            return -1;
        } else {
            StatusBarNotification[] activeNotifications = mNotificationManager.getActiveNotifications();
            int count = 0;

            for (StatusBarNotification statusBarNotification : activeNotifications) {
                Notification notification = statusBarNotification.getNotification();
                if (notification != null && notificationChannelId.equals(notification.getChannelId())) {
                    count++;
                }
            }
            return count;
        }
    }


    /**
     * Returns true when the state cannot be determined from the system services. Returns false
     * when the reflective app-ops check throws.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabled(Context context) {
        // Before KitKat there is no app-ops check, so notifications are assumed enabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return true;
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Object object = context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (object == null) return true;
            NotificationManager notificationManager = (NotificationManager) object;
            int importance = notificationManager.getImportance();
            // When the user blocks all notifications for the app, it shows up as IMPORTANCE_NONE,
            // which ends the check early.
            if (importance == NotificationManager.IMPORTANCE_NONE) return false;
        }
        Object object = context.getSystemService(Context.APP_OPS_SERVICE);
        if (object == null) return true;
        AppOpsManager appOps = (AppOpsManager) object;
        ApplicationInfo appInfo = context.getApplicationInfo();
        if (appInfo == null) return true;
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            // OP_POST_NOTIFICATION and checkOpNoThrow are hidden, so they are reached by reflection
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the object passed to get() is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // result is still true here, so only the app-ops mode decides.
            return ((int) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED) && result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when reflection fails, and that failure is reported as notifications
        // disabled.
        return false;
    }

}
