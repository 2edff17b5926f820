// Stand-in for the RongCloud push-permission helper (io.rong.pushperm.RongPushPremissionsCheckHelper), not served by any registry: only the members this app calls.
package io.rong.pushperm;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Checks whether the app may post notifications; there are no vendor push settings to open here. */
public class RongPushPremissionsCheckHelper {

    private static final String NOTIFICATION = "notification";

    public static void checkPermissionsAndShowDialog(Context context, ResultCallback callback) {
        if (callback == null) {
            return;
        }
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            callback.onAreadlyOpened(NOTIFICATION);
        } else {
            callback.onFailed(NOTIFICATION, ResultCallback.FailedType.NO_PERMISSION_SETTING);
        }
    }
}
