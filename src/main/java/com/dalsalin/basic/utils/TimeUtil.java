/*
 * Formats the current time or a millisecond timestamp with SimpleDateFormat, and turns "yyyy-MM-dd
 * HH:mm:ss" strings into relative labels. Each call builds its own formatter, so no
 * SimpleDateFormat instance is shared across threads.
 */
package com.dalsalin.basic.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtil {

    /**
     * 当前时间戳（毫秒）
     */
    public static Long CreateDate() {
        return System.currentTimeMillis();
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String yyyyMMddHHmmss() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * 时间戳转为 yyyyMMddHHmmssSSS，用作文件名
     */
    public static String yyyyMMddHHmmsss(long time) {
        // SSS adds milliseconds; PhotoUtils uses this for video file names.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date(time));
    }

    /**
     * 把 yyyy-MM-dd HH:mm:ss 的时间转成“刚刚/x分钟前/x小时前/昨天/日期”
     */
    public static String formateToStr(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            // Unparseable input is returned unchanged rather than blank.
            return time;
        }
        if (date == null) {
            return time;
        }
        // The difference is in whole seconds. For example, 150 s gives 2 minutes ago and 7300 s
        // gives 7300/3600 = 2 hours ago. Future times give a negative diff and fall into the "just
        // now" branch.
        long diff = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 60 * 60) {
            return diff / 60 + "分钟前";
        } else if (diff < 24 * 60 * 60) {
            return diff / 3600 + "小时前";
        } else if (diff < 2 * 24 * 60 * 60) {
            // Anything from 24 h up to 48 h is labelled yesterday, regardless of calendar day;
            // anything older shows the date.
            return "昨天";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
