/*
 * Error callback for the video publish: logs the throwable's message, closes the activity's dialog
 * and shows a fixed toast instead of that message.
 */
package com.dalsalin.sound.ui

import com.dalsalin.basic.utils.MyLogger
import com.dalsalin.basic.utils.ToastUtil
import com.drake.net.scope.AndroidScope

class AddSoundsActivityOnPublishErrorWithVideo(private val activity: AddSoundsActivity):((AndroidScope, Throwable) -> Unit) {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        MyLogger.d(throwable.message)
        activity.dismissDialog()
        ToastUtil.showShortToast("接口错误")
    }
}
