package com.dalsalin.appeal.friend.push;

/**
 * 融云推送状态：华为推送需要升级 HMS Core 时置为 true，会话页据此弹出升级提示。
 * （推送服务在此不可用，标记只由推送回调设置。）
 */
public class SealNotificationReceiver {
    public static boolean needUpdate = false;
}
