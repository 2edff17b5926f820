/*
 * Returns a new CompletableJob on each call, usable as a coroutine parent.
 */
package com.dalsalin.appeal.friend.service

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

internal object CollectionImServiceCreateJob : () -> CompletableJob {
    override fun invoke(): CompletableJob {
        return  Job()
    }

}
