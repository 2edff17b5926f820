/*
 * Converts dp to pixels and reads the screen width from the display metrics of the context that
 * ToastUtil.appContext supplies; if that context is null, these calls throw NullPointerException.
 */
package com.dalsalin.basic.utils;

import android.content.Context;

/**
 * 界面尺寸工具
 */
public class UIUtils {

    public static Context getContext() {
        return ToastUtil.appContext();
    }

    public static int dp2Px(int dp) {
        // Adding 0.5 rounds to the nearest pixel: with density 2.75, 3 dp gives 8.25 + 0.5, which
        // truncates to 8.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
