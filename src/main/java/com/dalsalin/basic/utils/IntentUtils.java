package com.dalsalin.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开各个客服会话
 */
public class IntentUtils {
    /**
     * Activities are named by string, so renaming those classes is not caught by the compiler.
     */
    private static final String KEFU_ACTIVITY = "com.dalsalin.appeal.friend.ui.im.KeFuActivity";
    private static final String KEFU_REN_ACTIVITY = "com.dalsalin.appeal.friend.ui.im.KeFuRenActivity";

    /** 商城客服 */
    public static void startShopKefu(Context context) {
        start(context, KEFU_ACTIVITY, IMsUtils.Constants.shopkefu, "商城客服");
    }

    /** 在线客服 */
    public static void startKefu(Context context) {
        start(context, KEFU_ACTIVITY, IMsUtils.Constants.keefu, "在线客服");
    }

    /** 道来官方 */
    public static void startKefu1(Context context) {
        start(context, KEFU_ACTIVITY, IMsUtils.Constants.dalsalin, "道来");
    }

    /** 帮助客服 */
    public static void startHelpKefu(Context context) {
        start(context, KEFU_ACTIVITY, IMsUtils.Constants.helpKefu, "帮助客服");
    }

    /** 认证客服 */
    public static void startKefuRen(Context context) {
        start(context, KEFU_REN_ACTIVITY, IMsUtils.Constants.renKefu, "认证客服");
    }

    /** 团队客服 */
    public static void startTuanKefu(Context context) {
        start(context, KEFU_ACTIVITY, IMsUtils.Constants.Kefudaolai, "道来客服");
    }

    private static void start(Context context, String activity, String targetId, String title) {
        // A null context is ignored without any message.
        if (context == null) {
            return;
        }
        // targetId and title travel as query parameters, and Uri.Builder percent-encodes them, so
        // the Chinese titles survive intact.
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath("private")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // setClassName makes the intent explicit, so the Uri is only data for that activity and no
        // intent filter matching is involved.
        intent.setClassName(context, activity);
        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK, or the call throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
