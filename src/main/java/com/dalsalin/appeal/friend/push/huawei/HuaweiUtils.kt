/*
 * Requests a push token on a background thread and writes the token, or the failure, to the debug
 * log. The token is not stored and not returned to the caller.
 */
package com.dalsalin.appeal.friend.push.huawei

import android.content.Context

import com.dalsalin.basic.utils.MyLogger

import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException

object HuaweiUtils {
    fun getToken(context: Context) {
        showLog("getToken:begin")

        // The HMS getToken call is synchronous, so it runs on a new thread, and this method
        // returns at once.
        object : Thread(){
            override fun run(){
                try{
                    //应用的appid
                    val appId = "YOUR_HMS_APP_ID"
                    //输入token标识"HCM"
                    val tokenScope = "HCM"
                    val token = HmsInstanceId.getInstance(context).getToken(appId,tokenScope)
                    showLog( "get token:$token")
                }catch (e: ApiException){
                    showLog( "get token failed, $e")
                }
            }
        }.start()
    }
    fun showLog(txt:String){
        MyLogger.d(txt)
    }

}
