/*
 * Starts the JVerification SDK, and takes the user id after login for push tagging, which here
 * only gets logged.
 */
package com.dalsalin.jpush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jiguang.verifysdk.api.JVerificationInterface;

/**
 * 极光认证（一键登录）初始化与推送标签
 */
public class JpushUtils {
    private static final String TAG = "JpushUtils";

    /**
     * 极光认证初始化
     */
    public static void initJVerification(Context context) {
        JVerificationInterface.setDebugMode(false);
        // The init result code and message are only logged; callers get no success or failure
        // back.
        JVerificationInterface.init(context, (code, msg) -> Log.d(TAG, "JVerification init code=" + code + " msg=" + msg));
    }

    /**
     * 登录后用用户 id 作为推送别名/标签；推送服务在本构建中不可用，只记录一下
     */
    public static void setJpushTeg(Context context, String userid) {
        // A null context or an empty id returns without logging anything.
        if (context == null || TextUtils.isEmpty(userid)) {
            return;
        }
        Log.d(TAG, "push alias not set (push service not available): " + userid);
    }
}
