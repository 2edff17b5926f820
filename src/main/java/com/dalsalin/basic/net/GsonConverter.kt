/*
 * Converts response body strings into the requested type through Gson.
 */
package com.dalsalin.basic.net

import com.drake.net.convert.DefaultConvert
import com.google.gson.GsonBuilder

import java.lang.reflect.Type

class GsonConverter : DefaultConvert() {

    /**
     * serializeNulls affects only JSON output, not parsing.
     */
    private val gson = GsonBuilder().serializeNulls().create()

    override fun <R> String.parseBody(succeed: Type): R = gson.fromJson(this, succeed)
}
