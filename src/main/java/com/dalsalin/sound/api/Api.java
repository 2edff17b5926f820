/*
 * Hands out two process-wide ApiService proxies held by a nested holder class. getInstance uses
 * initRetrofit and getInstance1 uses initRetrofitLive with BASE_URL. The holder is initialized on
 * the first access to either getter, creating one Api and both proxies together. setClient returns
 * an OkHttp client with a 10-second connect timeout and a 20-second read timeout.
 */
package com.dalsalin.sound.api;

import com.dalsalin.basic.retrofit.BaseApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Api extends BaseApi {

    public static ApiService getInstance(){
        return ApiHolder.apiService;
    }


    @Override
    protected OkHttpClient setClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 使用静态内部类单例
     */
    private static class ApiHolder{
        private static Api api = new Api();
        private static final ApiService apiService = api.initRetrofit().create(ApiService.class);
        private static final ApiService apiService1 = api.initRetrofitLive(BASE_URL).create(ApiService.class);
    }

    public static ApiService getInstance1(){
        return ApiHolder.apiService1;
    }
}
