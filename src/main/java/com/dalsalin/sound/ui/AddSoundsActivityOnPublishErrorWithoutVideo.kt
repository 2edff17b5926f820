/*
 * Error callback for the publish without video: closes the activity's dialog, then toasts the
 * throwable's own nullable message.
 */
package com.dalsalin.sound.ui

import com.dalsalin.basic.utils.ToastUtil
import com.drake.net.scope.AndroidScope

class AddSoundsActivityOnPublishErrorWithoutVideo(private val activity: AddSoundsActivity) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        activity.dismissDialog()
        ToastUtil.showShortToast(throwable.message)
    }
}
