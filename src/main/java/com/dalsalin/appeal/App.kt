/*
 * Sets up the application at startup: resets the resource configuration to defaults, initializes
 * the shared application controller, then configures the Net HTTP client against BaseApi.BASE_URL.
 * The configuration reset runs right after super.onCreate, before any other setup.
 */
package com.dalsalin.appeal

import android.content.res.Configuration
import com.dalsalin.basic.base.BaseApp
import com.dalsalin.basic.net.GsonConverter
import com.dalsalin.basic.retrofit.BaseApi
import com.dalsalin.basic.utils.ApplicationController
import com.drake.net.cacheEnabled
import com.drake.net.initNet
import com.drake.net.setLogEnabled
import java.util.concurrent.TimeUnit

class App : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        val res = this.resources
        val configuration = Configuration()
        configuration.setToDefaults()
        res.updateConfiguration(configuration, res.displayMetrics)

        ApplicationController.instance().init(BaseApp.getApp())


        initNet(this, BaseApi.BASE_URL) {
            converter(GsonConverter())
            cacheEnabled()
            setLogRecord(false)
            setLogEnabled(false)
            // Both timeouts are 100000 ms, which is 100 seconds.
            readTimeout(100000, TimeUnit.MILLISECONDS)
            connectionTimeout(100000, TimeUnit.MILLISECONDS)
        }
    }
}
