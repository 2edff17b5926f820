/*
 * Runs one network request per instance and exposes the outcome as LiveData of BodyBean. The
 * constructor starts the request on the main thread, posting there if needed, and createCall
 * supplies the request's LiveData. The first value that LiveData emits decides the result: a
 * failed BodyBean passes through unchanged and null becomes an error. Any other value is converted
 * and saved on a worker thread before a success is posted. Subclasses implement createCall and may
 * override transformRequestType and saveCallResult.
 */
package com.dalsalin.basic.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.dalsalin.basic.bean.BodyBean;

/**
 * 接口访问接口
 */
public abstract class NetworkOnlyResource<ResultType, RequestType> {
    private final MediatorLiveData<BodyBean<ResultType>> result = new MediatorLiveData<>();
    private final ThreadManager threadManager;

    @MainThread
    public NetworkOnlyResource() {
        threadManager = ThreadManager.getInstance();
        // init adds a MediatorLiveData source, which has to happen on the main thread.
        if (threadManager.isInMainThread()) {
            init();
        } else {
            threadManager.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    init();
                }
            });
        }
    }

    private void init() {
        fetchFromNetwork();
    }

    private void fetchFromNetwork() {
        final LiveData<RequestType> apiResponse = createCall();
        result.addSource(apiResponse, new Observer<RequestType>() {
            @Override
            public void onChanged(final RequestType response) {
                // Removing the source straight away means only the first emitted value is handled.
                result.removeSource(apiResponse);
                if (response != null) {
                    if(response instanceof BodyBean){
                        BodyBean bodyBean = (BodyBean)response;
                        if(!bodyBean.isOk()){
                            result.setValue(bodyBean);
                            return;
                        }
                    }
                    // Conversion and saving run off the main thread, so the result is delivered
                    // with postValue rather than setValue.
                    threadManager.runOnWorkThread(new Runnable() {
                        @Override
                        public void run() {
                            ResultType resultType = transformRequestType(response);
                            // When the subclass returns null, the default uses the BodyBean's
                            // returnData, or null for any other response type.
                            if (resultType == null) {
                                resultType = transformDefault(response);
                            }

                            // Exceptions from saving are caught and ignored, so the success value
                            // is posted either way.
                            try {
                                saveCallResult(resultType);
                            } catch (Exception e) {
                            }

                            result.postValue(BodyBean.success(resultType));
                        }
                    });

                } else {
                    result.setValue(BodyBean.<ResultType>error("400", "获取失败"));
                }
            }
        });
    }

    /**
     * 不做处理的转换
     */
    @WorkerThread
    private ResultType transformDefault(RequestType response) {
        if (response instanceof BodyBean) {
            Object data = ((BodyBean) response).getReturnData();
            return data != null ? (ResultType) data : null;
        }
        return null;
    }

    /**
     * 转换接口返回类型
     */
    @SuppressWarnings("unchecked")
    @WorkerThread
    protected ResultType transformRequestType(RequestType type) {
        return null;
    }

    @MainThread
    @NonNull
    protected abstract LiveData<RequestType> createCall();

    @WorkerThread
    protected void saveCallResult(@NonNull ResultType item) {
    }

    public LiveData<BodyBean<ResultType>> asLiveData() {
        return result;
    }
}
