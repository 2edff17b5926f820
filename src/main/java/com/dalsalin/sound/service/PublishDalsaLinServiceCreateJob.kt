/*
 * Function object that returns a new plain Job on each call, used as the service's lazy job
 * initializer.
 */
package com.dalsalin.sound.service

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

internal object PublishDalsaLinServiceCreateJob:()-> CompletableJob{
    override fun invoke(): CompletableJob {
        return Job()
    }

}
