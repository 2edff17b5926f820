/*
 * Exposes two ApiService singletons from one Api instance; both are built together when ApiHolder
 * is first loaded, on the first getInstance or getInstance1 call, the second through
 * initRetrofitLive with BASE_URL.
 */
package com.dalsalin.basic.api;

import com.dalsalin.basic.retrofit.BaseApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Api extends BaseApi {

    private static class ApiHolder {
        private static Api api = new Api();
        private final static ApiService apiService = api.initRetrofit().create(ApiService.class);
        private final static ApiService apiService1 = api.initRetrofitLive(BASE_URL).create(ApiService.class);
    }

    public static ApiService getInstance(){
        return ApiHolder.apiService;
    }

    public static ApiService getInstance1(){
        return ApiHolder.apiService1;
    }

    @Override
    protected OkHttpClient setClient() {
        return getClient();
    }

    /**
     * Builds a new client on each call with 50-second connect, read and write timeouts.
     */
    public static OkHttpClient getClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .build();
    }

}
