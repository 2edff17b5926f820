package com.dalsalin.sound.service

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

internal object PublishDalsaLinServiceJobClosure2:()-> CompletableJob{
    override fun invoke(): CompletableJob {
        return Job()
    }

}
