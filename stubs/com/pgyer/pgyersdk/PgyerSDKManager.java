// Stand-in for the Pgyer SDK (com.pgyer.pgyersdk), not served by any registry: only the members this app calls.
package com.pgyer.pgyersdk;

import android.content.Context;
import android.util.Log;

/** Pgyer's update/crash server is not available in this build: init and crash reports are only logged. */
public class PgyerSDKManager {
    private static final String TAG = "PgyerSDKManager";

    public static void reportException(Exception e) {
        Log.e(TAG, "reportException (not sent, Pgyer not available)", e);
    }

    public static class Init {
        private Context context;

        public Init setContext(Context context) {
            this.context = context;
            return this;
        }

        public void start() {
            Log.w(TAG, "Pgyer SDK not available; init for " + (context == null ? null : context.getPackageName()) + " skipped");
        }
    }
}
