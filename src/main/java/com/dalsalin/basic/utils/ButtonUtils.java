/*
 * Throttles clicks with one static last time and button id shared by all callers; a click on the
 * same id within 1000 ms of the last accepted click returns true and is not recorded.
 */
package com.dalsalin.basic.utils;

/**
 * 防止按钮快速重复点击
 */
public class ButtonUtils {
    private static final long DIFF = 1000;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1);
    }

    /**
     * 同一个按钮在 1 秒内再次点击返回 true
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // lastClickTime > 0 lets the first call pass; e.g. same id at 0, 600 and 1200 ms gives
        // false, true, false, since 600 was not recorded.
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < DIFF) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
