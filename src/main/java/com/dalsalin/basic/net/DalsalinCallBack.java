/*
 * Base callback for OkHttpUtils requests that turns the response body into a clazz instance with
 * Gson and leaves handling of the result to onResponse. Failures go through onError to myError,
 * which does nothing unless a subclass overrides it.
 */
package com.dalsalin.basic.net;

import android.content.Context;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * NetDalsalinUtils 的回调：把返回的 json 用 Gson 解析成 clazz 类型
 */
public abstract class DalsalinCallBack<T> extends Callback<T> {

    private final Class<T> clazz;
    protected Context context;
    /**
     * 调用方传入的标记（收藏页传 true），这里只保存不处理
     */
    protected boolean showDialog;

    public DalsalinCallBack(Class<T> clazz, Context context) {
        this(clazz, context, false);
    }

    public DalsalinCallBack(Class<T> clazz, Context context, boolean showDialog) {
        this.clazz = clazz;
        this.context = context;
        this.showDialog = showDialog;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // string() reads the whole body once; it cannot be read again after this.
        String json = response.body().string();
        return new Gson().fromJson(json, clazz);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Routed through myError so subclasses can override it without touching onError.
        myError(call, e, id);
    }

    /**
     * 请求失败（网络错误、解析失败）
     */
    public void myError(Call call, Exception e, int id) {
    }

    @Override
    public abstract void onResponse(T response, int id);
}
