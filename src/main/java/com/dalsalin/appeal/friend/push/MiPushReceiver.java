/*
 * Handles Xiaomi push notifications by letting the base receiver process each arrived message
 * first.
 */
package com.dalsalin.appeal.friend.push;

import android.content.Context;

import com.dalsalin.basic.utils.MyLogger;
import com.xiaomi.mipush.sdk.MiPushMessage;

import io.rong.push.platform.mi.MiMessageReceiver;

public class MiPushReceiver extends MiMessageReceiver {


    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        // Runs after super, so the message's string form is logged at debug level once base
        // handling returns.
        MyLogger.d(message.toString());
    }
}
