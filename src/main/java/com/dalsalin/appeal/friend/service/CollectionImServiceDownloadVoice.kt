/*
 * Wraps a network download as a suspend function of a CoroutineScope, for use with async or
 * withContext.
 */
package com.dalsalin.appeal.friend.service

import android.net.Uri

import com.dalsalin.basic.api.Network

import kotlinx.coroutines.CoroutineScope

import okhttp3.ResponseBody

/**
 * Downloads the voice file at [uri].
 */
internal class CollectionImServiceDownloadVoice(
    private val uri: Uri?
) : suspend (CoroutineScope) -> ResponseBody {

    /**
     * A null uri is turned into the string "null" by toString. The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): ResponseBody {
        return Network.instance.downloadFile(uri.toString())
    }
}
