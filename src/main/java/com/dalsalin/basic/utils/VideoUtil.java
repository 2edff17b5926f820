/*
 * Turns local paths into URI strings for thumbnail loading, and formats durations and byte sizes
 * for display.
 */
package com.dalsalin.basic.utils;

import java.io.File;
import java.util.Locale;

/**
 * 本地视频列表用的工具
 */
public class VideoUtil {

    /**
     * 视频文件地址（用于加载封面）
     */
    public static String getVideoFilePath(String path) {
        if (path == null) {
            return "";
        }
        if (path.startsWith("http") || path.startsWith("file://") || path.startsWith("content://")) {
            return path;
        }
        return "file://" + new File(path).getAbsolutePath();
    }

    /**
     * 秒数转 mm:ss（超过一小时为 hh:mm:ss）
     */
    public static String convertSecondsToTime(long seconds) {
        // For example, 3725 s gives h=1, m=2, s=5, shown as "01:02:05"; 125 s gives "02:05".
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * 文件大小显示
     */
    public static String getDataSize(long size) {
        // Uses base 1024: 1536 gives "1.50KB", and sizes from 1 GiB up use GB.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.CHINA, "%.2fGB", size / 1024f / 1024f / 1024f);
    }
}
