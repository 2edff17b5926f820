package com.dalsalin.sound.ui

import kotlinx.coroutines.CoroutineScope

internal class AddSoundsActivityInitViewClosure2x1x1(
    private val activity: AddSoundsActivity
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
         return activity.fsRepository.requestUpImageRepository(activity.picList)
    }
}
