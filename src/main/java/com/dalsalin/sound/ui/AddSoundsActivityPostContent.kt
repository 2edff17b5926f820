/*
 * Suspending request body that builds a POST to the given url, lets the block add its parameters,
 * and returns the response body as a string.
 */
package com.dalsalin.sound.ui

import com.drake.net.NetConfig
import com.yanzhenjie.kalle.RequestMethod
import com.yanzhenjie.kalle.Url
import com.yanzhenjie.kalle.simple.SimpleBodyRequest
import com.yanzhenjie.kalle.simple.cache.CacheMode
import java.net.SocketException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class AddSoundsActivityPostContent(
    private val absolutePath: Boolean,
    private val url: String,
    private val tag: Any?,
    private val id: Any?,
    private val cacheMode: CacheMode,
    private val block: (SimpleBodyRequest.Api) -> Unit
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        if (!scope.isActive) throw CancellationException()
        // A relative url gets NetConfig.host prepended, while the unprefixed url is still what
        // serves as the cache key.
        val newPath = if (absolutePath) url else NetConfig.host + url
        val newUrl = Url.newBuilder(newPath).build()
        val newApi = SimpleBodyRequest.newApi(newUrl, RequestMethod.POST)
            .tag(tag)
            .uid(id)
            .cacheKey(url)
            .cacheMode(cacheMode)
        // A SocketException from the block or from perform is rethrown as a CancellationException,
        // so the calling coroutine sees cancellation rather than a failure.
        try {
            block.invoke(newApi)
            return newApi.perform(String::class.java)
        } catch (e: SocketException) {
            throw CancellationException()
        }
    }
}
