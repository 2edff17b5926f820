/*
 * Changes the font scale and display density that a Context's resources use, by editing their
 * Configuration. The font-scale methods either return a new Context or Resources built with
 * createConfigurationContext, or update the existing Resources in place. Callers of the returning
 * variants must use the returned object. Density reset asks the window manager service for the
 * display's initial density through reflection. The class holds no state, so its methods can be
 * called in any order.
 */
package com.dalsalin.basic.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.Display;

import java.lang.reflect.Method;

public class DisplayUtil {
    private static final String TAG = "DisplayUtil";

    /**
     * 改变当前 Activity 的字体大小
     */
    public static Context changeActivityfontScale(Context context, float fontScale) {
        // Only API 26 and up is handled; on older versions the passed context is returned
        // unchanged.
        if (Build.VERSION.SDK_INT >= 26) {
            Configuration configuration = context.getResources().getConfiguration();
            // When the scale already matches, no new context is created and the original is
            // returned.
            if (configuration.fontScale != fontScale) {
                configuration.fontScale = fontScale;
                // The new context carries the edited configuration, so callers must switch to it
                // for the scale to take effect.
                context = context.createConfigurationContext(configuration);
            }
        }
        return context;
    }

    /**
     * 改变当前 Activity 的字体大小
     *
     * @param resources 原始res
     */
    public static Resources changeActivityfontScale(Context context, Resources resources, float fontScale) {
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != fontScale) {
            configuration.fontScale = fontScale;
            return context.createConfigurationContext(configuration).getResources();
        }
        return resources;
    }

    /**
     * 改变当前 Fragment 的字体大小
     */
    public static Context changeFragmentfontScale(Context context, float fontScale) {
        if (Build.VERSION.SDK_INT >= 26) {
            Resources resources = context.getResources();
            Configuration config = resources.getConfiguration();
            if (config.fontScale != fontScale) {
                config.fontScale = fontScale;
            }
            // Runs even when the scale was unchanged, and applies the configuration to this same
            // Resources in place, so the returned context is the one passed in.
            resources.updateConfiguration(resources.getConfiguration(), resources.getDisplayMetrics());
        }
        return context;
    }

    /**
     * 重建activity
     */
    public static void recreate(Activity activity) {
        activity.recreate();
    }

    /**
     * 将显示密度恢复为系统初始显示密度
     */
    public static void setDefaultDisplay(Context context) {
        // The threshold is API 25 and up, one level lower than the font-scale methods.
        if (Build.VERSION.SDK_INT > 24) {
            Configuration configuration = context.getResources().getConfiguration();
            // Receives -1 when the reflective lookup below fails, and that value is assigned as
            // is.
            configuration.densityDpi = getDefaultDisplayDensity();
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
    }

    /**
     * 通过反射获取系统默认的显示密度，失败时返回 -1
     */
    public static int getDefaultDisplayDensity() {
        try {
            // WindowManagerGlobal and its service methods are not public API, so they are reached
            // only through reflection.
            Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
            Method method = clazz.getMethod("getWindowManagerService");
            method.setAccessible(true);
            // getWindowManagerService is static, so the receiver passed to invoke is ignored.
            Object iwindowManager = method.invoke(clazz);
            Method getInitialDisplayDensityMethod = iwindowManager.getClass().getMethod(
                    "getInitialDisplayDensity", int.class);
            getInitialDisplayDensityMethod.setAccessible(true);
            // Asks for the primary display's initial density and unboxes the Integer result.
            return (Integer) getInitialDisplayDensityMethod.invoke(iwindowManager, Display.DEFAULT_DISPLAY);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
