/*
 * OkHttp callback base that reads the whole response body as a string and parses it into a
 * BodyBean through GsonUtils.
 */
package com.dalsalin.basic.utils;

import com.dalsalin.basic.bean.BodyBean;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class BeanCallback<T> extends Callback<BodyBean<T>> {
    @Override
    public BodyBean<T> parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        return GsonUtils.fromLocalJson(string, BodyBean.class);
    }
}
