/*
 * Joins the first candidate word of each ws entry into one string.
 */
package com.dalsalin.msclib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析讯飞听写（iat）返回的 json：{"ws":[{"cw":[{"w":"词"}]}, ...]}，取每个词的第一候选拼成文本
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        // Null input gives an empty string, and so does a missing ws array below.
        if (json == null) {
            return ret.toString();
        }
        try {
            JSONObject joResult = new JSONObject(json);
            JSONArray words = joResult.optJSONArray("ws");
            if (words == null) {
                return ret.toString();
            }
            // For example, {"ws":[{"cw":[{"w":"今天"}]},{"cw":[{"w":"天气"}]}]} yields 今天天气, while
            // entries with a missing or empty cw add nothing.
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).optJSONArray("cw");
                if (items != null && items.length() > 0) {
                    ret.append(items.getJSONObject(0).optString("w"));
                }
            }
        } catch (JSONException e) {
            // On malformed JSON or a non-object entry, the text built so far is returned, so a
            // result can be partial.
            e.printStackTrace();
        }
        return ret.toString();
    }
}
