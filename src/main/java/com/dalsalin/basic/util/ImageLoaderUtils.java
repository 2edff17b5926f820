/*
 * Decides whether a Context can still take an image request by checking whether its Activity is
 * finishing or destroyed. Only a direct Activity, or an Activity one ContextWrapper level down, is
 * checked.
 */
package com.dalsalin.basic.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 图片加载工具类
 */
public class ImageLoaderUtils {

    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Only one wrapper level is unwrapped; an Activity nested deeper is not found.
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        // Other contexts, such as the application context, count as valid.
        return true;
    }

    //判断Activity是否Destroy
    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
         } else {
            return activity.isFinishing() || activity.isDestroyed();
        }
    }
}
