package com.dalsalin.appeal.friend.service

import com.dalsalin.basic.utils.DownloadFileUtils

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

/**
 * Waits for the pending download and writes the received body to an image file.
 */
class CollectionImServiceWriteImageFile(private val downloadFile: Deferred<ResponseBody>) :
    suspend (CoroutineScope) -> File {
    /**
     * Suspends until the download ends. If the download failed, await() throws that failure here.
     */
    override suspend fun invoke(scope: CoroutineScope): File {
        return DownloadFileUtils.saveImageResponBodyToFile(downloadFile.await())
    }
}
