/*
 * A MutableLiveData that feeds one upstream LiveData through a mapping function and can switch
 * that source at any time, detaching the old one. It subscribes to the source with observeForever
 * only while it has active observers itself, so an unobserved instance holds no subscription on
 * the source.
 */
package com.dalsalin.basic.utils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 只保留一个数据源的 LiveData，源数据经过 mapFunction 转换后发出
 */
public class SingleSourceMapLiveData<S, T> extends MutableLiveData<T> {
    private final Function<S, T> mapFunction;
    private LiveData<S> lastSource;

    /**
     * A single observer instance is used, so the object passed to removeObserver matches the one
     * that was registered.
     */
    private final Observer<S> observer = new Observer<S>() {
        @Override
        public void onChanged(S s) {
            // setValue must run on the main thread; LiveData dispatches onChanged there.
            setValue(mapFunction.apply(s));
        }
    };

    public SingleSourceMapLiveData(Function<S, T> mapFunction) {
        this.mapFunction = mapFunction;
    }

    public void setSource(LiveData<S> source) {
        // Re-attaching the same source would redeliver its latest value, so an identical source is
        // ignored.
        if (lastSource == source) {
            return;
        }
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
        lastSource = source;
        // When inactive, only the reference is kept and onActive attaches later. A null source
        // just detaches the old one.
        if (hasActiveObservers() && source != null) {
            source.observeForever(observer);
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        if (lastSource != null) {
            lastSource.observeForever(observer);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
    }
}
