/*
 * Implements the io.rong push-permission ResultCallback with handlers that only write a debug line
 * through MyLogger, and only onAreadlyOpened includes the received value. No handler changes state
 * or shows UI, and onBeforeShowDialog always returns false.
 */
package com.dalsalin.home

import com.dalsalin.basic.utils.MyLogger

import io.rong.pushperm.ResultCallback

// 只记录日志的权限回调
class MainActivityLogPushPermissionResult: ResultCallback {
    override fun onAreadlyOpened(value: String?) {
        MyLogger.d("Not yet onAreadlyOpened" + value)
    }

    override fun onBeforeShowDialog(value: String?): Boolean {
        MyLogger.d("Not yet onBeforeShowDialog")
        return false;
    }

    override fun onGoToSetting(value: String?) {
        MyLogger.d("Not yet onGoToSetting")
    }

    override fun onFailed(value: String?, type: ResultCallback.FailedType) {
        MyLogger.d("Not yet onFailed")
    }
}
