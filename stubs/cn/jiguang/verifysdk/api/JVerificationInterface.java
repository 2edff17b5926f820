// Stand-in for JPush one-click login (cn.jiguang.verifysdk.api), not served by any registry: only the members this app calls.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Operator one-click login needs JVerification's servers and the carrier network, neither reachable from this
 * build: init never succeeds, the environment is never usable and every request answers NOT_AVAILABLE.
 */
public class JVerificationInterface {
    private static final String TAG = "JVerificationInterface";
    /** Code given to every callback: one-click login is not available. */
    public static final int NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE_MSG = "one-click login not available";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static JVerifyUIConfig uiConfig;

    /**
     * Ignored here; JVerification turns its debug log on.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        Log.w(TAG, NOT_AVAILABLE_MSG);
    }

    public static void init(Context context, RequestCallback<String> callback) {
        Log.w(TAG, NOT_AVAILABLE_MSG);
        if (callback != null) {
            MAIN.post(() -> callback.onResult(NOT_AVAILABLE, NOT_AVAILABLE_MSG));
        }
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(NOT_AVAILABLE, NOT_AVAILABLE_MSG));
        }
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(NOT_AVAILABLE, NOT_AVAILABLE_MSG, null));
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /**
     * Does nothing; the SDK closes its authorization page.
     */
    public static void dismissLoginAuthActivity() {
    }
}
