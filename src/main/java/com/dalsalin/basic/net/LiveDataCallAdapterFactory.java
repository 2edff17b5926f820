/*
 * Retrofit call-adapter factory that handles only service methods returning LiveData. It reads the
 * LiveData type argument, checks whether that argument is ApiResponse, and hands both facts to a
 * LiveDataCallAdapter.
 */
package com.dalsalin.basic.net;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    private static final String TAG = LiveDataCallAdapterFactory.class.getSimpleName();
    @Nullable
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation [] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the return type, so
        // Retrofit tries its other factories.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        //获取第一个泛型类型
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Class<?> rawObservableType = getRawType(observableType);
        Log.d(TAG,"rawType = "+rawObservableType.getSimpleName());
        boolean hasWrapper = rawObservableType == ApiResponse.class;
        // An ApiResponse element must carry its own type argument, as in
        // LiveData<ApiResponse<User>>; a raw LiveData<ApiResponse> is rejected here.
        if (hasWrapper && !(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("resource must be parameterized");
        }
        return new LiveDataCallAdapter<>(observableType, hasWrapper);
    }
}
