// Stand-in for the Bugly crash-reporting helper (com.protect.bugly), not served by any registry: only the members this app calls.
package com.protect.bugly;

import android.content.Context;
import android.util.Log;

/** Crash reporting server is not available in this build: everything is only logged. */
public class BuglyUtils {
    private static final String TAG = "BuglyUtils";

    public static void initBugly(Context context) {
        Log.w(TAG, "Bugly not available; crash reports are only logged");
    }

    public static void pushCrashReport(Throwable t) {
        Log.e(TAG, "crash report (not sent)", t);
    }
}
