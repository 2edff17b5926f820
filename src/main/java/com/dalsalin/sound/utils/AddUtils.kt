/*
 * Loads a list of AddressBean for a source id over HTTP and turns a local video into a cached
 * thumbnail file, each in a blocking and a suspending form. The list methods build a Kalle GET
 * request on NetConfig.host with HTTP cache mode, run it on the IO dispatcher, and parse the body
 * into ResultCity. The thumbnail methods adapt a callback-based extractor with suspendCoroutine.
 */
package com.dalsalin.sound.utils

import android.content.Context
import android.net.Uri
import com.dalsalin.basic.bean.AddressBean
import com.dalsalin.basic.utils.GsonUtilss
import com.dalsalin.basic.utils.ImageUtils
import com.dalsalin.sound.bean.ResultCity
import com.drake.net.NetConfig
import com.yanzhenjie.kalle.RequestMethod
import com.yanzhenjie.kalle.Url
import com.yanzhenjie.kalle.simple.SimpleUrlRequest
import com.yanzhenjie.kalle.simple.cache.CacheMode
import java.io.File
import java.net.SocketException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking

class AddUtils {

    /**
     * Blocks the calling thread until the request and parsing finish, then returns returnData, or
     * an empty list when it is null.
     */
    fun searchResult(sourceid: String): List<AddressBean> = runBlocking {
        val url = "sounds/sys/v2/getCity?sourceid=$sourceid"
        // The request uid is whatever CoroutineExceptionHandler element the runBlocking context
        // carries.
        val uid = coroutineContext[CoroutineExceptionHandler]
        // The SupervisorJob becomes the parent of this async instead of the runBlocking job, so a
        // failure inside surfaces only when await rethrows it.
        async(kotlinx.coroutines.Dispatchers.IO + SupervisorJob()) {
            if (!isActive) throw CancellationException()
            val request = SimpleUrlRequest.newApi(Url.newBuilder(NetConfig.host + url).build(), RequestMethod.GET)
                    .tag(null)
                    .uid(uid)
                    .cacheKey(url)
                    .cacheMode(CacheMode.HTTP)
            try {
                val result: String = request.perform(String::class.java)
                result
            } catch (e: SocketException) {
                // A socket error reaches the caller as a CancellationException rethrown by await.
                throw CancellationException()
            }
        }.await().let { it as String }.run {
            GsonUtilss.fromJson(this, ResultCity::class.java).returnData
        } ?: arrayListOf()
    }

    /**
     * Same request and parsing as searchResult, but the result is delivered through the
     * continuation; an exception thrown before resume propagates out of suspendCoroutine instead.
     */
    suspend fun searchResult1(sourceid: String): List<AddressBean> =
        suspendCoroutine { continuation ->
            runBlocking {
                val url = "sounds/sys/v2/getCity?sourceid=$sourceid"
                val uid = coroutineContext[CoroutineExceptionHandler]
                val list = async(kotlinx.coroutines.Dispatchers.IO + SupervisorJob()) {
                    if (!isActive) throw CancellationException()
                    val request = SimpleUrlRequest.newApi(Url.newBuilder(NetConfig.host + url).build(), RequestMethod.GET)
                        .tag(null)
                        .uid(uid)
                        .cacheKey(url)
                        .cacheMode(CacheMode.HTTP)
                    try {
                        val result: String = request.perform(String::class.java)
                        result
                    } catch (e: SocketException) {
                        throw CancellationException()
                    }
                }.await().let { it as String }.run {
                    GsonUtilss.fromJson(this, ResultCity::class.java).returnData
                } ?: arrayListOf()
                continuation.resume(list)
            }
        }

    /**
     * Blocking wrapper for callers outside a coroutine.
     */
    fun getVideoImage1(context: Context, path: String): String = runBlocking {
        getVideoImage(context, path)
    }

    suspend fun getVideoImage(context: Context?, path: String): String =
        suspendCoroutine<String> { continuation ->
            VideoTrimmerUtil.shootVideoThumbInBackgroundOne(context, Uri.fromFile(File(path))) { bitmap, _ ->
                if (bitmap != null) {
                    //保存图片
                    val file = ImageUtils.saveBitmapToFileCache(context, bitmap)
                    // Resumes with the absolute path of the bitmap saved by ImageUtils.
                    continuation.resume(file.absolutePath)
                } else {
                    // A null bitmap yields an empty string, so callers must treat an empty string
                    // as "no thumbnail".
                    continuation.resume("")
                }
            }
        }
}
