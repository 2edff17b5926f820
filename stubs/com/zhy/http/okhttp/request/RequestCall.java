// Stand-in for okhttputils (com.zhy.http.okhttp), not served by any registry: only the members this app calls.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** A built request ready to be sent, asynchronously with a callback or synchronously. */
public class RequestCall {
    private final Request request;
    private final RuntimeException buildError;
    private final int id;
    private Call call;

    public RequestCall(Request request, RuntimeException buildError, int id) {
        this.request = request;
        this.buildError = buildError;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public Request getRequest() {
        return request;
    }

    public Call getCall() {
        return call;
    }

    private Call buildCall() {
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        return call;
    }

    public <T> void execute(Callback<T> callback) {
        if (buildError != null) {
            OkHttpUtils.getInstance().sendFail(null, buildError, callback, id);
            return;
        }
        buildCall();
        OkHttpUtils.getInstance().execute(this, callback);
    }

    public Response execute() throws IOException {
        if (buildError != null) throw new IOException(buildError.getMessage(), buildError);
        return buildCall().execute();
    }

    public void cancel() {
        if (call != null) call.cancel();
    }
}
