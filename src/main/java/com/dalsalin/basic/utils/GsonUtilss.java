/*
 * Parses API replies shaped as returnCode, returnMsg and returnData into a BodyBean<Object> whose
 * data is unwrapped by JSON kind. It also has plain Gson parse and serialize wrappers that share
 * one instance.
 */
package com.dalsalin.basic.utils;

import com.dalsalin.basic.bean.BodyBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Gson 工具：接口返回的通用解析
 */
public class GsonUtilss {
    private static final Gson gson = new Gson();

    /**
     * 解析接口通用返回 {returnCode,returnMsg,returnData}。
     * returnData 为对象/数组时保留为 JsonElement（toString() 即为标准 json，可再交给 fromJson），
     * 为字符串/数字/布尔时取其原值。
     */
    public static BodyBean<Object> fromCommJson(String json) {
        // The anonymous TypeToken subclass keeps the generic type, so Gson reads returnData as a
        // JsonElement tree instead of picking a type for it.
        Type type = new TypeToken<BodyBean<JsonElement>>() {
        }.getType();
        BodyBean<JsonElement> bean = gson.fromJson(json, type);
        BodyBean<Object> result = new BodyBean<>();
        // Empty input makes Gson return null, and the caller then gets a freshly constructed
        // BodyBean rather than null.
        if (bean == null) {
            return result;
        }
        result.setReturnCode(bean.getReturnCode());
        result.setReturnMsg(bean.getReturnMsg());
        JsonElement data = bean.getReturnData();
        // A missing key and an explicit JSON null both leave the data null.
        if (data == null || data.isJsonNull()) {
            result.setReturnData(null);
        } else if (data.isJsonPrimitive()) {
            JsonPrimitive primitive = data.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                result.setReturnData(primitive.getAsBoolean());
            } else if (primitive.isNumber()) {
                // Numbers come back as a Gson Number, not Integer or Double, so compare them
                // through intValue() or doubleValue().
                result.setReturnData(primitive.getAsNumber());
            } else {
                result.setReturnData(primitive.getAsString());
            }
        } else {
            // Objects and arrays are kept as the JsonElement itself.
            result.setReturnData(data);
        }
        return result;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Produces the same output as toJson.
     */
    public static String toJsons(Object object) {
        return gson.toJson(object);
    }
}
