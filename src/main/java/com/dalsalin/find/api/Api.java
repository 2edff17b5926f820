/*
 * Gives out two shared Retrofit ApiService proxies: one built by initRetrofit, and one built by
 * initRetrofitLive on BASE_URL.
 */
package com.dalsalin.find.api;

import com.dalsalin.basic.retrofit.BaseApi;

import okhttp3.OkHttpClient;

public class Api extends BaseApi {




    public static ApiService getInstance(){
        return ApiHolder.apiService;
    }

    public static ApiService getLiveInstance(){
        return ApiHolder.apiLiveService;
    }

    /**
     * Both services come from one Api instance. They are built together on the first call to
     * either getter, only once, under the JVM's class-initialization lock.
     */
    private static  class ApiHolder{
        private static Api api = new Api();
        private static final ApiService apiService = api.initRetrofit().create(ApiService.class);
        private static final ApiService apiLiveService = api.initRetrofitLive(Api.BASE_URL).create(ApiService.class);

    }


    @Override
    protected OkHttpClient setClient() {
        return  null;

    }


}
