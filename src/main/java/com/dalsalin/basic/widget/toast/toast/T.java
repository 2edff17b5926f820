/*
 * Shows toasts from any thread. Every public method resolves an application context, then hands a
 * runnable to runOnMain, which runs it at once on the main thread or posts it there otherwise. A
 * null caller context falls back to the app-wide instance from BaseApp or ApplicationController,
 * and nothing is shown if neither exists. showAnimSuccessToast builds its own centred view instead
 * of the standard text toast.
 */
package com.dalsalin.basic.widget.toast.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.utils.ApplicationController;

/**
 * Toast 提示
 */
public class T {
    /**
     * Bound to the main looper, so runnables posted from worker threads run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        showToast(appContext(), msg);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * 居中带“✓”和缩放动画的成功提示
     */
    @SuppressWarnings("deprecation")
    public static void showAnimSuccessToast(Context context, String msg) {
        // The toast is built from the application context, not the caller's, so it does not hold
        // on to an activity.
        final Context app = context == null ? appContext() : context.getApplicationContext();
        if (app == null) {
            return;
        }
        runOnMain(() -> {
            float density = app.getResources().getDisplayMetrics().density;
            LinearLayout layout = new LinearLayout(app);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            int padding = (int) (20 * density);
            layout.setPadding(padding, padding, padding, padding);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#CC000000"));
            bg.setCornerRadius(8 * density);
            layout.setBackground(bg);
            TextView icon = new TextView(app);
            icon.setText("✓");
            icon.setTextColor(Color.WHITE);
            icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            icon.setGravity(Gravity.CENTER);
            layout.addView(icon);
            TextView text = new TextView(app);
            text.setText(msg);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setGravity(Gravity.CENTER);
            layout.addView(text);
            // Scales from half size to full size about the view's centre over 300 ms.
            ScaleAnimation animation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(300);
            layout.startAnimation(animation);
            Toast toast = new Toast(app);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    private static void show(Context context, final String msg, final int duration) {
        // Null or empty messages are dropped silently.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        final Context app = context == null ? appContext() : context.getApplicationContext();
        if (app == null) {
            return;
        }
        runOnMain(() -> Toast.makeText(app, msg, duration).show());
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the toast is shown synchronously, before the call returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * Prefers BaseApp's instance and falls back to ApplicationController.application; the result
     * may still be null, which callers check.
     */
    private static Context appContext() {
        if (BaseApp.getApp() != null) {
            return BaseApp.getApp();
        }
        return ApplicationController.application;
    }
}
