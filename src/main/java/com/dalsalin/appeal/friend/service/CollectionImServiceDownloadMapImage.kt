package com.dalsalin.appeal.friend.service

import com.dalsalin.basic.api.Network

import kotlinx.coroutines.CoroutineScope

import okhttp3.ResponseBody

/**
 * filePath is used as the URL to download, and the body is returned unread.
 */
internal class CollectionImServiceDownloadMapImage(
    private val filePath: String
) : suspend (CoroutineScope) -> ResponseBody {

    override suspend fun invoke(scope: CoroutineScope): ResponseBody {
        return Network.instance.downloadFile(filePath)
    }
}
