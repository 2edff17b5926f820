// Stand-in for the RongCloud push SDK (io.rong.push.RongPushClient), not served by any registry: only the members this app calls.
package io.rong.push;

import android.app.Activity;

/** Vendor push is not available; there is no HMS Core to update. */
public class RongPushClient {

    public static void resolveHMSCoreUpdate(Activity activity) {
    }
}
