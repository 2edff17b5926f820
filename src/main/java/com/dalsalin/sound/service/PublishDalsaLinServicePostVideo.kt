/*
 * Issues one Kalle POST from inside a coroutine and returns the body as a String. Invoking it
 * verifies the scope, builds the request from the stored fields, applies block for parameters or a
 * body, then performs it.
 */
package com.dalsalin.sound.service

import com.drake.net.NetConfig
import com.yanzhenjie.kalle.RequestMethod
import com.yanzhenjie.kalle.Url
import com.yanzhenjie.kalle.simple.SimpleBodyRequest
import com.yanzhenjie.kalle.simple.cache.CacheMode

import java.net.SocketException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * absolutePath: path是否为完整地址，否则在path之前拼接上host地址
 * path: 接口地址
 */
class PublishDalsaLinServicePostVideo(
    private val absolutePath: Boolean,
    private val path: String,
    private val tag: Any?, //页面的tag 可用作取消网络请求
    private val uid: Any?,
    private val cache: CacheMode,
    private val block: SimpleBodyRequest.Api.() -> Unit
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        if (!scope.isActive) throw CancellationException() // 当外部协程结束后，内部请求也随之中断
        // For a relative path, host H and path /p join into H/p; the cache key stays the plain
        // path in both cases.
        val request = SimpleBodyRequest.newApi(
            Url.newBuilder(if (absolutePath) path else NetConfig.host + path).build(),
            RequestMethod.POST
        ).tag(tag)
            .uid(uid)
            .cacheKey(path)
            .cacheMode(cache)

        // Any SocketException from block or perform surfaces as CancellationException, so
        // coroutines treat it as cancellation; other exceptions are left as they are.
        return try {
            block.invoke(request)
            request.perform(String::class.java)
        } catch (e: SocketException) {
            throw CancellationException()
        }
    }
}
