/*
 * Converts pixels to scaled pixels using the font-scaled density, rounding to the nearest value;
 * for example, 31 px at 2.0 gives 15.5, and adding 0.5 truncates to 16.
 */
package com.dalsalin.basic.widget.titlebar.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class ScreenUtils {

    /**
     * px 转 sp
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
