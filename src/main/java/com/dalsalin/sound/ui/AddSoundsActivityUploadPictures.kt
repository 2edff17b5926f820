/*
 * Coroutine body that uploads the activity's picList through its fsRepository and returns the
 * string the repository gives back.
 */
package com.dalsalin.sound.ui

import kotlinx.coroutines.CoroutineScope

internal class AddSoundsActivityUploadPictures(
    private val activity: AddSoundsActivity
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
         return activity.fsRepository.requestUpImageRepository(activity.picList)
    }
}
