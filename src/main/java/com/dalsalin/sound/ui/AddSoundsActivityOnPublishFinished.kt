/*
 * Completion callback that closes the activity's dialog and ignores the nullable throwable it
 * receives.
 */
package com.dalsalin.sound.ui

import com.drake.net.scope.AndroidScope

class AddSoundsActivityOnPublishFinished(private val activity: AddSoundsActivity):((AndroidScope, Throwable?) -> Unit) {
    override fun invoke(scope: AndroidScope, throwable: Throwable?) {
        activity.dismissDialog()
    }
}
