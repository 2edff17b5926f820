// Stand-in for JPush (cn.jpush.android.api), not served by any registry: only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/** JPush's servers are not reachable from this build: every call is a logged no-op and no registration id exists. */
public class JPushInterface {
    private static final String TAG = "JPushInterface";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        Log.w(TAG, "JPush not available; push disabled");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.w(TAG, "JPush not available; alias not set: " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
