/*
 * Runs one network call per instance and exposes the outcome as LiveData. The constructor starts
 * fetchFromNetwork, the subclass's createCall Observable runs on the io scheduler, and each reply
 * is either forwarded as a failure or converted, saved and posted as a success. Subclasses supply
 * createCall and may override transformRequestType and saveCallResult.
 */
package com.dalsalin.basic.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalsalin.basic.bean.BodyBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 接口访问（RxJava 版本），结果以 LiveData 发出
 */
public abstract class NetworkNewOnlyResource<ResultType, RequestType> {
    private final MediatorLiveData<BodyBean<ResultType>> result = new MediatorLiveData<>();
    private final ThreadManager threadManager;

    @MainThread
    public NetworkNewOnlyResource() {
        threadManager = ThreadManager.getInstance();
        // The fetch is started from the constructor, so creating the object issues the request and
        // there is no separate start call.
        threadManager.runOnUIThread(this::fetchFromNetwork);
    }

    @SuppressWarnings("unchecked")
    private void fetchFromNetwork() {
        // Every item the Observable emits goes through this handler, so a multi-item call posts
        // several results. Any error becomes an error BodyBean with code 400 and a fixed message,
        // and the throwable is dropped.
        createCall().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A BodyBean reply whose isOk() is false goes to observers as is through an
                    // unchecked cast, skipping conversion and saving.
                    if (response instanceof BodyBean && !((BodyBean<?>) response).isOk()) {
                        result.setValue((BodyBean<ResultType>) response);
                        return;
                    }
                    // Conversion and saving go through runOnWorkThread, which is why the result is
                    // published with postValue.
                    threadManager.runOnWorkThread(() -> {
                        ResultType resultType = transformRequestType(response);
                        // When the subclass conversion returns null, the default takes returnData
                        // from a BodyBean reply; for other reply types the result stays null.
                        if (resultType == null) {
                            resultType = transformDefault(response);
                        }
                        // A failure in saveCallResult is swallowed, so the success is still
                        // posted.
                        try {
                            if (resultType != null) {
                                saveCallResult(resultType);
                            }
                        } catch (Exception ignored) {
                        }
                        // A null result is still posted as a success.
                        result.postValue(BodyBean.success(resultType));
                    });
                }, throwable -> result.setValue(BodyBean.<ResultType>error("400", "获取失败")));
    }

    @SuppressWarnings("unchecked")
    @WorkerThread
    private ResultType transformDefault(RequestType response) {
        if (response instanceof BodyBean) {
            return (ResultType) ((BodyBean<?>) response).getReturnData();
        }
        return null;
    }

    /**
     * 转换接口返回类型
     */
    @WorkerThread
    protected ResultType transformRequestType(RequestType type) {
        return null;
    }

    @NonNull
    protected abstract Observable<RequestType> createCall();

    @WorkerThread
    protected void saveCallResult(@NonNull ResultType item) {
    }

    public LiveData<BodyBean<ResultType>> asLiveData() {
        return result;
    }
}
