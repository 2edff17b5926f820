/*
 * Writes debug lines to Logcat under one tag while the public isDebug flag is true; a null message
 * prints as null.
 */
package com.dalsalin.basic.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class MyLogger {
    private static final String TAG = "dalsalin";
    public static boolean isDebug = true;

    public static void d(Object msg) {
        if (isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
