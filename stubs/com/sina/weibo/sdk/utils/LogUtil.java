// Stand-in for the Weibo SDK's LogUtil (the served io.github.sinaweibosdk:core has no such class): only the member this app calls.
package com.sina.weibo.sdk.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
