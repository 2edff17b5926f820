/*
 * Fetches the newest Android version record and fills a CheckSoftModel with its version, build
 * number, download URL and a fixed description; any failure or unusable record returns the model
 * unfilled.
 */
package com.dalsalin.basic.util

import android.text.TextUtils
import com.dalsalin.basic.bean.VersionBean
import com.dalsalin.basic.utils.GsonUtilss
import com.drake.net.Get
import com.google.gson.reflect.TypeToken
import com.pgyer.pgyersdk.model.CheckSoftModel
import com.yanzhenjie.kalle.simple.cache.CacheMode
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

object UploadAppUtilsKT {

   /**
    * runBlocking holds the calling thread until the request and parsing finish.
    */
   fun upAppResult(): CheckSoftModel = runBlocking {
        val cacheMode: CacheMode = CacheMode.HTTP
        val url: String = "sounds/admin/getVersionList?pagenum=1&pagesize=1&platform=ANDROID"
        val response = Get<String>(url, cache = cacheMode).await()
        val returnDataList = GsonUtilss.fromCommJson(response)
        // returnData is turned back into text so it can be read as a JSON object holding a list.
        val s = returnDataList.returnData.toString()
        val model = CheckSoftModel()
        try {
            val json = JSONObject(s)
            if (!json.isNull("list")) {
                val list = GsonUtilss.fromJson(
                    json.getString("list"),
                    object : TypeToken<java.util.ArrayList<VersionBean>>() {}
                )
                // Only the first entry is used; an empty list throws here and ends in the catch,
                // returning the unfilled model.
                val versionBean = list[0]

                if (TextUtils.isEmpty(versionBean.versioncode)) {
                    return@runBlocking model
                } else {
                    // versioncode has the form "<version>+<build>"
                    val version = versionBean.versioncode.split("+")
                    // For example "2.1.0+37" gives buildVersion "2.1.0" and buildVersionNo "37";
                    // any other part count leaves the model unfilled.
                    if (version.size == 2) {
                        model.buildVersionNo = version[1]
                        model.buildVersion = version[0]
                        model.downloadURL = versionBean.url
                        model.buildUpdateDescription = "发现新版本，修改bug，优化细节！"
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@runBlocking model
    }
}
