/*
 * Base for API classes that builds Retrofit instances with Gson conversion and main-thread
 * callbacks, using the OkHttpClient from the subclass's setClient or a default one. initRetrofit
 * targets the shared BASE_URL with the RxJava2 adapter. initRetrofitLive takes its own base
 * address and also supports LiveData return types.
 */
package com.dalsalin.basic.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import com.dalsalin.basic.net.LiveDataCallAdapterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 各模块 Api 的基类：统一的服务器地址和 Retrofit 创建
 */
public abstract class BaseApi {

    /**
     * 服务器地址（以 / 结尾），可用系统属性 base.url 覆盖
     */
    public static String BASE_URL = System.getProperty("base.url", "http://files.example:8769/");

    /**
     * Call 的回调在主线程执行（Retrofit 在 Android 上的默认做法）
     */
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    /**
     * RxJava2 + Gson 的 Retrofit
     */
    protected Retrofit initRetrofit() {
        // BASE_URL is read each time this runs, so changing it affects only Retrofit instances
        // built afterwards; Retrofit rejects a base address that lacks a trailing /.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(getOkHttpClient())
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * LiveData + Gson 的 Retrofit
     */
    public Retrofit initRetrofitLive(String baseUrl) {
        // LiveDataCallAdapterFactory is added first, and Retrofit asks factories in order, so it
        // gets the first chance at each return type before RxJava2.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private OkHttpClient getOkHttpClient() {
        // setClient is called again on every build, so a subclass that creates a new client each
        // time gets a separate client for each Retrofit instance.
        OkHttpClient client = setClient();
        return client != null ? client : new OkHttpClient();
    }

    /**
     * 子类提供 OkHttpClient，返回 null 时使用默认配置
     */
    protected abstract OkHttpClient setClient();
}
