// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net

import android.content.Context
import android.util.Log
import com.yanzhenjie.kalle.simple.Converter
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** Global settings made by initNet. */
object NetConfig {
    /** Prefix of relative request paths. */
    var host: String = ""
    lateinit var app: Context
    /** Whether scope errors that no catch handles are written to the log. */
    var logEnabled: Boolean = true
}

/** Receiver of initNet's block: options of the OkHttp client the requests use. */
class NetConfigBuilder internal constructor(internal val context: Context) {
    internal val okHttp = OkHttpClient.Builder()
    internal var converter: Converter? = null
    internal var logRecord = true

    fun converter(converter: Converter) {
        this.converter = converter
    }

    /** Whether each request and its response status are written to the log. */
    fun setLogRecord(enabled: Boolean) {
        logRecord = enabled
    }

    fun readTimeout(timeout: Long, unit: TimeUnit) {
        okHttp.readTimeout(timeout, unit)
    }

    fun connectionTimeout(timeout: Long, unit: TimeUnit) {
        okHttp.connectTimeout(timeout, unit)
    }

    internal fun recordInterceptor() = okhttp3.Interceptor { chain ->
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("Net", "${request.method()} ${request.url()} -> ${response.code()}")
        response
    }
}
