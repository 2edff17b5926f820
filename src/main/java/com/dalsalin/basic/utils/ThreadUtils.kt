/*
 * Runs a Runnable on the main thread: synchronously when the caller is already there, otherwise by
 * posting it to a main-looper Handler for a later loop turn.
 */
package com.dalsalin.basic.utils

import android.os.Handler
import android.os.Looper

/**
 * 线程切换
 */
object ThreadUtils {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 在主线程执行（已在主线程时直接执行）
     */
    fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            handler.post(runnable)
        }
    }
}
