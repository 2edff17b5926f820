/*
 * Creates a fresh, uncompleted coroutine Job each time this no-argument function object is
 * invoked.
 */
package com.dalsalin.sound.ui

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

internal object AddSoundsActivityCreateJob : () -> CompletableJob {
    override fun invoke(): CompletableJob = Job()
}
