/*
 * Builds OkHttp request bodies that carry a parameter map serialized as JSON.
 */
package com.dalsalin.basic.retrofit;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitUtil {
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");

    /**
     * Gson writes the map as a JSON object, so {name=a} becomes {"name":"a"}, which is sent with
     * the UTF-8 JSON media type.
     */
    public static RequestBody createJsonRequest(HashMap<String,Object> params){
        Gson gson=new Gson();
        String loginBody=gson.toJson(params);
        RequestBody body= RequestBody.create(MEDIA_TYPE_JSON,loginBody);
        return body;
    }
}
