// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net

import android.content.Context
import com.yanzhenjie.kalle.Kalle
import com.yanzhenjie.kalle.RequestMethod
import com.yanzhenjie.kalle.Url
import com.yanzhenjie.kalle.simple.SimpleBodyRequest
import com.yanzhenjie.kalle.simple.SimpleUrlRequest
import com.yanzhenjie.kalle.simple.cache.CacheMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import okhttp3.Cache
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

/** Sets the host of relative paths and builds the OkHttp client (timeouts, cache, converter, logging) all requests use. */
fun initNet(context: Context, host: String = "", config: NetConfigBuilder.() -> Unit = {}) {
    NetConfig.app = context.applicationContext ?: context
    NetConfig.host = host
    val builder = NetConfigBuilder(context)
    builder.config()
    if (builder.logRecord) builder.okHttp.addInterceptor(builder.recordInterceptor())
    Kalle.setClient(builder.okHttp.build())
    Kalle.setConverter(builder.converter)
}

/** Enables OkHttp's HTTP cache in the app cache directory. */
fun NetConfigBuilder.cacheEnabled(path: String = context.cacheDir.absolutePath, maxSize: Long = 128L * 1024 * 1024) {
    okHttp.cache(Cache(File(path, "net_cache"), maxSize))
}

fun NetConfigBuilder.setLogEnabled(enabled: Boolean) {
    NetConfig.logEnabled = enabled
}

/** Converts a failure of an abandoned request into a cancellation. */
@PublishedApi
internal fun CoroutineScope.cancelledOr(e: IOException): Throwable = if (isActive) e else CancellationException(e.message)

/** GET on the IO dispatcher; the result is converted to M by the configured converter (raw text for String). */
inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    cache: CacheMode = CacheMode.HTTP,
    absolutePath: Boolean = false,
    uid: Any? = null,
    noinline block: (SimpleUrlRequest.Api.() -> Unit)? = null
): Deferred<M> = SupervisorJob(coroutineContext[Job]).let { job -> // completes with the request, so the caller's scope can end
    async(Dispatchers.IO + job) {
        if (!isActive) throw CancellationException()
        val request = SimpleUrlRequest.newApi(Url.newBuilder(if (absolutePath) path else NetConfig.host + path).build(), RequestMethod.GET)
            .tag(tag).uid(uid).cacheKey(path).cacheMode(cache)
        block?.invoke(request)
        try {
            request.perform(M::class.java)
        } catch (e: IOException) {
            throw cancelledOr(e)
        }
    }.also { it.invokeOnCompletion { job.complete() } }
}

/** POST (form parameters / multipart body set in block) on the IO dispatcher; result converted as in Get. */
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    cache: CacheMode = CacheMode.HTTP,
    absolutePath: Boolean = false,
    uid: Any? = null,
    noinline block: (SimpleBodyRequest.Api.() -> Unit)? = null
): Deferred<M> = SupervisorJob(coroutineContext[Job]).let { job -> // completes with the request, so the caller's scope can end
    async(Dispatchers.IO + job) {
        if (!isActive) throw CancellationException()
        val request = SimpleBodyRequest.newApi(Url.newBuilder(if (absolutePath) path else NetConfig.host + path).build(), RequestMethod.POST)
            .tag(tag).uid(uid).cacheKey(path).cacheMode(cache)
        block?.invoke(request)
        try {
            request.perform(M::class.java)
        } catch (e: IOException) {
            throw cancelledOr(e)
        }
    }.also { it.invokeOnCompletion { job.complete() } }
}
