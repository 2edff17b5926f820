/*
 * Exposes one shared ApiService proxy, built from the Retrofit instance that initRetrofit returns
 * for a single Api object.
 */
package com.dalsalin.guest.api;

import com.dalsalin.basic.retrofit.BaseApi;

import okhttp3.OkHttpClient;

public class Api extends BaseApi {

    public static ApiService getInstance() {
        return ApiHolder.apiService;
    }

    public static ApiService get() {
        return getInstance();
    }

    @Override
    protected OkHttpClient setClient() {
        return null;
    }

    /**
     * Its fields are initialised once, on the first getInstance call, under the JVM's
     * class-initialisation lock.
     */
    private static class ApiHolder {
        private static Api api = new Api();
        private static final ApiService apiService = api.initRetrofit().create(ApiService.class);
    }
}
