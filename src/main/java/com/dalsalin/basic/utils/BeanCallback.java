/*
 * Reads an HTTP response body as JSON into a BodyBean typed by the subclass's generic argument, so
 * callers get typed results without passing a type token.
 */
package com.dalsalin.basic.utils;

import com.dalsalin.basic.bean.BodyBean;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class BeanCallback<T> extends Callback<BodyBean<T>> {
    @Override
    @SuppressWarnings("unchecked")
    public BodyBean<T> parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        // Needs a concrete subclass that names T, such as an anonymous BeanCallback<User>, which
        // yields User here; otherwise this cast fails.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return GsonUtilss.fromJson(string, (TypeToken<BodyBean<T>>) TypeToken.getParameterized(BodyBean.class, type));
    }
}
