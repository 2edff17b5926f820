/*
 * Retrofit call adapter that returns a LiveData that runs its call once, when it first gets an
 * active observer, and then posts the outcome. With hasWrapper the value is an ApiResponse for
 * both success and failure. Without it a success posts the body and a failure posts null, so
 * observers cannot tell a failed call from a null body.
 */
package com.dalsalin.basic.net;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 把 Retrofit 的 Call 转成 LiveData：hasWrapper 为 true 时返回 ApiResponse，否则直接返回 body（失败为 null）
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<Object>> {
    private final Type responseType;
    private final boolean hasWrapper;

    public LiveDataCallAdapter(Type responseType, boolean hasWrapper) {
        this.responseType = responseType;
        this.hasWrapper = hasWrapper;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<Object> adapt(Call<R> call) {
        return new LiveData<Object>() {
            private final AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                // compareAndSet lets only the first activation enqueue, since a Retrofit Call can
                // run only once; later observers receive the stored value instead.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            // postValue delivers the result whatever thread runs this callback.
                            postValue(hasWrapper ? new ApiResponse<>(response) : response.body());
                        }

                        @Override
                        public void onFailure(Call<R> call, Throwable t) {
                            postValue(hasWrapper ? new ApiResponse<R>(t) : null);
                        }
                    });
                }
            }
        };
    }
}
