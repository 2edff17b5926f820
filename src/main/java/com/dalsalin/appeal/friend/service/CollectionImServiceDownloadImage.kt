/*
 * Wraps one download of mediaUrl as a suspend function of a coroutine scope, returning the
 * response body without reading it.
 */
package com.dalsalin.appeal.friend.service

import com.dalsalin.basic.api.Network

import kotlinx.coroutines.CoroutineScope

import okhttp3.ResponseBody

class CollectionImServiceDownloadImage(private val mediaUrl:String) :
    suspend (CoroutineScope) -> ResponseBody {
    override suspend fun invoke(scope: CoroutineScope) : ResponseBody{
        return Network.instance
            .downloadFile(mediaUrl)
    }

}
