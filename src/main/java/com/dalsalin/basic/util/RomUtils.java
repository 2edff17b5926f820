/*
 * Matches the device's manufacturer or brand against fixed names, and reads the OS brand through
 * reflection.
 */
package com.dalsalin.basic.util;

import android.os.Build;

/**
 * 手机厂商判断
 */
public class RomUtils {

    public static boolean isHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean isOneplus() {
        return is("oneplus");
    }

    public static boolean isSmartisan() {
        return is("smartisan") || is("deltainno");
    }

    /**
     * 是否为鸿蒙系统
     */
    public static boolean isHarmony() {
        try {
            Class<?> clazz = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is invoked as a static method, for which the receiver argument is
            // ignored.
            Object osBrand = clazz.getMethod("getOsBrand").invoke(clazz);
            return "harmony".equalsIgnoreCase(String.valueOf(osBrand));
        } catch (Throwable e) {
            return false;
        }
    }

    private static boolean is(String name) {
        // Either field may match, ignoring case, so a device whose brand differs from its
        // manufacturer still matches.
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }
}
