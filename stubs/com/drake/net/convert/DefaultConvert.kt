// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net.convert

import com.yanzhenjie.kalle.simple.Converter
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/** Base converter: fails on a non-2xx status, hands back text for String, otherwise lets the subclass parse the body. */
abstract class DefaultConvert : Converter {
    @Suppress("UNCHECKED_CAST")
    override fun <S> convert(succeed: Type, response: Response): S {
        val body = response.body()?.string() ?: ""
        if (!response.isSuccessful) throw IOException("HTTP ${response.code()}: $body")
        if (succeed === String::class.java) return body as S
        return body.parseBody(succeed)
    }

    abstract fun <S> String.parseBody(succeed: Type): S
}
