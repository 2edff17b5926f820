// Stand-in for Kalle (com.yanzhenjie.kalle), not served by any registry: only the members this app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;

import okhttp3.RequestBody;

/** Request without a body (GET). */
public final class SimpleUrlRequest {
    private SimpleUrlRequest() {
    }

    public static Api newApi(Url url, RequestMethod method) {
        return new Api(url, method);
    }

    public static class Api extends SimpleRequest<Api> {
        Api(Url url, RequestMethod method) {
            super(url, method);
        }

        @Override
        protected RequestBody requestBody() {
            return method == RequestMethod.GET ? null : RequestBody.create(null, new byte[0]);
        }
    }
}
