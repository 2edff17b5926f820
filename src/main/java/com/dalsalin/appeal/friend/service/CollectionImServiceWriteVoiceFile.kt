package com.dalsalin.appeal.friend.service

import com.dalsalin.basic.utils.DownloadFileUtils

import java.io.File

import kotlinx.coroutines.CoroutineScope

import okhttp3.ResponseBody

/**
 * Writes the downloaded voice body to an audio file.
 */
internal class CollectionImServiceWriteVoiceFile(
    private val body: ResponseBody
) : suspend (CoroutineScope) -> File? {

    /**
     * The result may be null. CollectVoice stores it as it is, so the later upload path can be
     * null.
     */
    override suspend fun invoke(scope: CoroutineScope): File? {
        return DownloadFileUtils.saveAudioResponBodyToFile(body)
    }
}
