// Stand-in for the RongCloud push SDK (io.rong.push.platform.mi.MiMessageReceiver), not served by any registry: only the members this app calls.
package io.rong.push.platform.mi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushMessage;

/** Receiver of Xiaomi push messages; no push service delivers any, and the base ignores them. */
public class MiMessageReceiver extends BroadcastReceiver {

    /**
     * Empty in this stub, so nothing reaches the callback below; the SDK receiver routes Xiaomi
     * pushes to it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }
}
