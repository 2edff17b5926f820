// Stand-in for Kalle (com.yanzhenjie.kalle), not served by any registry: only the members this app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.FormBody;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/** Request with a body (POST): url-encoded params, or multipart when a FormBody is set. */
public final class SimpleBodyRequest {
    private SimpleBodyRequest() {
    }

    public static Api newApi(Url url, RequestMethod method) {
        return new Api(url, method);
    }

    public static class Api extends SimpleRequest<Api> {
        private final List<String[]> params = new ArrayList<>();
        private FormBody body;

        Api(Url url, RequestMethod method) {
            super(url, method);
        }

        /** Adds a form parameter; null values are left out. */
        public Api param(String key, String value) {
            if (key != null && value != null) params.add(new String[]{key, value});
            return this;
        }

        public Api body(FormBody body) {
            this.body = body;
            return this;
        }

        @Override
        protected RequestBody requestBody() {
            if (body != null) return body.toRequestBody(params);
            okhttp3.FormBody.Builder b = new okhttp3.FormBody.Builder();
            for (String[] p : params) b.add(p[0], p[1]);
            return b.build();
        }
    }
}
