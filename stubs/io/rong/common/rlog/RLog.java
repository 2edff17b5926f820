// Stand-in for the RongCloud IM SDK (io.rong.common.rlog.RLog), not served by any registry: only the members this app calls.
package io.rong.common.rlog;

import android.util.Log;

/** The kit's logger, writing to Logcat. */
public class RLog {

    public static int e(String tag, String msg) {
        return Log.e(tag, msg);
    }
}
