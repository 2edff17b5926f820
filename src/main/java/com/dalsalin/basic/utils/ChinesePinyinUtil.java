/*
 * Maps a name to an uppercase index letter. ASCII letters are upper-cased, Han characters are
 * placed by comparing them under the Chinese-locale Collator with the first character of each
 * initial, and anything else gives #.
 */
package com.dalsalin.basic.utils;

import android.text.TextUtils;

import java.text.Collator;
import java.util.Locale;

/**
 * 汉字拼音首字母（按拼音排序规则比对各声母的第一个汉字）
 */
public class ChinesePinyinUtil {
    /**
     * BOUNDARY and LETTERS are parallel arrays in ascending collation order, with no entries for
     * I, U or V.
     */
    private static final String[] BOUNDARY = {"阿", "芭", "擦", "搭", "蛾", "发", "噶", "哈", "击", "喀", "垃", "妈", "拿",
            "哦", "啪", "期", "然", "撒", "塌", "挖", "昔", "压", "匝"};
    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N',
            'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    /**
     * 取名字第一个字的拼音首字母（大写），非字母、汉字返回 #
     */
    public static String getPinYinHeadChar(String str) {
        if (TextUtils.isEmpty(str)) {
            return "#";
        }
        // Only the first non-blank character counts; an all-blank string becomes a space and ends
        // up as #.
        char c = str.trim().isEmpty() ? ' ' : str.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
            return "#";
        }
        String s = String.valueOf(c);
        // Walks from the last boundary down and takes the first one the character sorts at or
        // after, so a character between the H and J boundaries gets H.
        for (int i = BOUNDARY.length - 1; i >= 0; i--) {
            if (COLLATOR.compare(s, BOUNDARY[i]) >= 0) {
                return String.valueOf(LETTERS[i]);
            }
        }
        return "#";
    }
}
