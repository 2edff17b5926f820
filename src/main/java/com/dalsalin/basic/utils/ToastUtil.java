/*
 * Shows one toast at a time from any thread, using an application-level context. show() drops
 * empty messages and calls made without a context, then runs showNow directly on the main thread
 * or posts it there. showNow cancels the previous toast, so rapid messages replace each other
 * instead of queuing. appContext is package-visible and also serves UIUtils.
 */
package com.dalsalin.basic.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalsalin.basic.base.BaseApp;

/**
 * 全局 Toast 提示（可在任意线程调用，统一切到主线程显示）
 */
public class ToastUtil {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read and written only inside showNow, which always runs on the main thread.
     */
    private static Toast toast;

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * 成功提示
     */
    public static void showSuccess(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 失败提示
     */
    public static void showError(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(final String msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        final Context context = appContext();
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(context, msg, duration);
        } else {
            handler.post(() -> showNow(context, msg, duration));
        }
    }

    private static void showNow(Context context, String msg, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, duration);
        toast.show();
    }

    /**
     * Prefers BaseApp.getApp() and falls back to ApplicationController.application; it returns
     * null if neither is set.
     */
    static Context appContext() {
        if (BaseApp.getApp() != null) {
            return BaseApp.getApp();
        }
        return ApplicationController.application;
    }
}
