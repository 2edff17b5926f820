/*
 * Provides static parse and serialize wrappers over one shared Gson instance; per Gson,
 * fromLocalJson returns null for null or empty input.
 */
package com.dalsalin.basic.utils;

import com.google.gson.Gson;

/**
 * Gson 工具：本地 json 字符串解析
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    /**
     * 把 json 字符串解析为对象
     */
    public static <T> T fromLocalJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
