/*
 * Uploads images or a video as attachments and saves content through the Fswork client, running
 * each request on Dispatchers.IO. Each *Repository method only forwards to its *Related
 * counterpart. Images are compressed with Luban and sent as parts named files with the stored
 * login's id and token, returning the first attachment id or an empty string on failure. Content
 * saving returns the response bean unchanged.
 */
package com.dalsalin.basic.api.fs

import com.dalsalin.basic.bean.BodyBean
import com.dalsalin.basic.bean.PicBean
import com.dalsalin.basic.utils.ApplicationController
import com.dalsalin.basic.utils.Luban
import com.dalsalin.basic.utils.SharePreUtil
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The network client is internal so FsRepositoryUploadAttachment can call it through the
 * repository.
 */
class FsRepository(internal val network: Fswork) {

    /**
     * 上传任务接口
     */
    suspend fun requestUpImageRepository(param:ArrayList<String>): String {
        return requestUpImageRelated(param)
    }

    suspend fun requestUpImageRelated(param:ArrayList<String>): String {
        return withContext(Dispatchers.IO) {
            val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            // An empty list adds no parts, and OkHttp's build() rejects a multipart body with no
            // parts.
            for (value in param) {
                val f = File(value)
                //进行压缩
                val compressFile = Luban.get(ApplicationController.getInstance())
                        .load(f) // 传入要压缩的图片
                        .putGear(3) // 设定压缩档次
                        .launch() // 启动压缩
                val body = RequestBody.create(MediaType.parse("image/png"), compressFile)
                // The original file name is URL-encoded as UTF-8, so a space becomes + and
                // non-ASCII letters become %XX escapes.
                builder.addFormDataPart("files", java.net.URLEncoder.encode(f.name, "UTF-8"), body)
            }
            val parts = builder.build().parts()
            var userInfo = SharePreUtil.getLogin()
            // Awaiting the async at once gives no parallelism, so the upload runs in order on the
            // IO dispatcher.
            val returnData: Deferred<BodyBean<List<PicBean>>> = async {
                network.uploadImagechments("7", userInfo.userid, userInfo.token, parts)
            }
            val bean = returnData.await()
            // 成功时返回第一个附件的ID
            if (bean.isOk()) bean.returnData[0].attachmentid else ""
        }
    }

    suspend fun requestUpVideoRepository(path:String): String {
        return requestUpVideoRelated(path)
    }

    suspend fun requestUpVideoRelated(path:String): String {
        // The FsRepositoryUploadVideo instance, built from the path and this repository, is the
        // block withContext runs on the IO dispatcher, and its result is returned.
        return withContext(Dispatchers.IO, FsRepositoryUploadVideo(path, this))
    }

    /**
     * 上传内容接口
     */
    suspend fun requestContentRepository(title: String, content: String, relacom: String, relacomname: String,
                                         contenttype: String, sourcefrom: String, rnflag: String, picattid: String,
                                         videoattid: String): BodyBean<Any> {
        return requestContentRelated(title,content,relacom,relacomname,contenttype,sourcefrom,rnflag,picattid,videoattid)
    }

    suspend fun requestContentRelated(title: String, content: String, relacom: String, relacomname: String, contenttype: String, sourcefrom: String, rnflag: String, picattid: String, videoattid: String): BodyBean<Any> {
        return withContext(Dispatchers.IO) {
            coroutineScope {
                val user = SharePreUtil.getLogin()
                val returnData: Deferred<BodyBean<Any>> = async {
                    network.saveVideoCollection(title,content,relacom,relacomname,contenttype,sourcefrom,rnflag,picattid,videoattid,
                            user.userid, user.token)
                }
                returnData.await()
            }
        }
    }
}
