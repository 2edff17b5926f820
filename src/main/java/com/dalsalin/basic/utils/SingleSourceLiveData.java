/*
 * LiveData that mirrors whichever source was set last. It observes that source only while it has
 * active observers of its own, and it skips a repeat of the same non-null object.
 */
package com.dalsalin.basic.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SingleSourceLiveData<T> extends MutableLiveData<T> {

    private LiveData<T> lastSource;

    private T lastData;

    private final Observer<T> observer = new Observer<T>() {

        @Override
        public void onChanged(T value) {
            // The check compares references, so an equal but distinct object is still forwarded.
            if (value != null && value == lastData) {
                return;   //重复数据过滤
            }
            lastData = value;
            setValue(value);
        }
    };

    public void setSource(LiveData<T> source) {
        if (this.lastSource == source) return;
        if (this.lastSource != null) {
            this.lastSource.removeObserver(observer);
        }
        this.lastSource = source;
        // With no active observers, the new source is attached later by onActive.
        if (hasActiveObservers()) {
            this.lastSource.observeForever(observer);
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
