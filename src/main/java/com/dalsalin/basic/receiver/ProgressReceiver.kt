/*
 * Relays ResultReceiver results to an OnReceiveResultLisener, and its Handler on the main Looper
 * makes that callback run on the main thread.
 */
package com.dalsalin.basic.receiver

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver

class ProgressReceiver(private val onReceiveResult: OnReceiveResultLisener) : ResultReceiver(Handler(Looper.getMainLooper())) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)
        onReceiveResult.onReceiveResults(resultCode, resultData)
    }
}
