/*
 * Keeps one global map from channel name to MutableLiveData. getChannel creates a channel the
 * first time a name is asked for and returns that same object afterwards. As with any LiveData, a
 * newly active observer receives the channel's latest value.
 */
package com.dalsalin.basic.utils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 LiveData 的事件总线：按名字取频道，setValue/postValue 发送，observe 接收
 */
public class LiveDataBus {
    private static final LiveDataBus instance = new LiveDataBus();
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return instance;
    }

    /**
     * Synchronized so that two threads asking for a new name at once get the same channel.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> getChannel(String target, Class<T> type) {
        MutableLiveData<Object> liveData = bus.get(target);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            bus.put(target, liveData);
        }
        // The type argument is not checked: all callers of a name share one instance, so asking
        // with a different class fails only when a value is read and cast.
        return (MutableLiveData<T>) (MutableLiveData<?>) liveData;
    }

    public MutableLiveData<Object> getChannel(String target) {
        return getChannel(target, Object.class);
    }
}
