/*
 * Callback contract receiving a result code and an optional Bundle from ProgressReceiver.
 */
package com.dalsalin.basic.receiver

import android.os.Bundle

interface OnReceiveResultLisener {
    fun onReceiveResults(resultCode: Int, resultData: Bundle?)
}
