/*
 * Supplies two lazily built ApiService instances from BaseApi's Retrofit setup: one from
 * initRetrofit and one from initRetrofitLive with BASE_URL.
 */
package com.dalsalin.user.api;

import com.dalsalin.basic.retrofit.BaseApi;

import okhttp3.OkHttpClient;

public class Api extends BaseApi {

    /**
     * The holder loads on the first getInstance or getLiveInstance call, which builds both
     * services at once.
     */
    private static class ApiHolder {
        private static Api api = new Api();
        private static final ApiService apiService = api.initRetrofit().create(ApiService.class);
        private static final ApiService apiLiveService = api.initRetrofitLive(BASE_URL).create(ApiService.class);
    }

    public static ApiService getInstance() {
        return ApiHolder.apiService;
    }
    public static ApiService getLiveInstance() {
        return ApiHolder.apiLiveService;
    }


    @Override
    protected OkHttpClient setClient() {
        return null;
    }


}
