package com.dalsalin.appeal.friend.utils;

public class Util {

    /**
     * 时长等 long 值转成 int（融云消息里用 int）
     */
    public static int long2Int(long value) {
        return (int) value;
    }
}
