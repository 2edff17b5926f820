// Stand-in for Kalle (com.yanzhenjie.kalle), not served by any registry: only the members this app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;
import com.yanzhenjie.kalle.simple.cache.CacheMode;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Common part of SimpleUrlRequest.Api and SimpleBodyRequest.Api: runs the request synchronously over OkHttp. */
public abstract class SimpleRequest<T extends SimpleRequest<T>> {
    protected final Url url;
    protected final RequestMethod method;
    protected Object tag;
    protected Object uid;
    protected String cacheKey;
    /**
     * perform never reads cacheMode, cacheKey or uid, so every call goes to the network, whereas
     * Kalle consults its cache according to the cache mode.
     */
    protected CacheMode cacheMode = CacheMode.HTTP;

    protected SimpleRequest(Url url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public T uid(Object uid) {
        this.uid = uid;
        return self();
    }

    public T cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public T cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    protected abstract RequestBody requestBody();

    /** Sends the request on the calling thread and converts the response (raw text for String). */
    public <S> S perform(Class<S> succeed) throws Exception {
        return perform((Type) succeed);
    }

    @SuppressWarnings("unchecked")
    public <S> S perform(Type succeed) throws Exception {
        Request.Builder rb = new Request.Builder().url(url.toString()).method(method.name(), requestBody());
        if (tag != null) rb.tag(tag);
        try (Response response = Kalle.getClient().newCall(rb.build()).execute()) {
            Converter converter = Kalle.getConverter();
            if (converter != null) return converter.convert(succeed, response);
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + ": " + body);
            if (succeed == String.class) return (S) body;
            throw new IllegalStateException("no converter configured for " + succeed);
        }
    }
}
