/*
 * Holds the application Context for later use; it stays null until init runs, and only init can
 * set it.
 */
package com.dalsalin.basic.utils

import android.content.Context

/**
 * 网络请求初始化：保存应用 Context 供网络层使用
 */
object HttpUtils {
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
