/*
 * Broadcast receiver that checks connectivity on each broadcast, shows a toast only when the state
 * goes from connected to disconnected, and reports every result to an optional DataCallBack.
 */
package com.dalsalin.basic.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalsalin.basic.utils.NetUtils;
import com.dalsalin.basic.utils.ToastUtil;

/**
 * 网络状态变化监听：断网时提示
 */
public class NetWorkChangReceiver extends BroadcastReceiver {
    /**
     * Null until the first broadcast, so the first result never triggers the toast, even when it
     * is disconnected.
     */
    private Boolean lastConnected;
    private DataCallBack mDataCallBack;

    /** Told of every change: whether the network is connected, and the change's state (1 connected, 0 not). */
    public interface DataCallBack {
        void onDataCallBack(boolean network, int state);
    }

    public void setmDataCallBack(DataCallBack callBack) {
        mDataCallBack = callBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetUtils.isMobileConnected(context);
        // Example: true then false shows the toast; false then false, or null then false, does
        // not.
        if (lastConnected != null && lastConnected && !connected) {
            ToastUtil.showShortToast("网络暂不可用，请检查网络连接");
        }
        lastConnected = connected;
        if (mDataCallBack != null) {
            // Reported on every broadcast, including when nothing changed.
            mDataCallBack.onDataCallBack(connected, connected ? 1 : 0);
        }
    }
}
