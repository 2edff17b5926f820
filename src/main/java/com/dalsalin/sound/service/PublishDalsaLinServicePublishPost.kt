/*
 * Runs the publish sequence as a suspend function object. First comes an optional video upload,
 * then compression and upload of any pictures, then the content post. Each step runs in an IO
 * async that is awaited before the next one starts. The attachment ids returned by the uploads are
 * written back into the shared bean, which then goes to the final request's parameter builder. A
 * rejected upload shows the server message through the service's handler and ends the sequence
 * early.
 */
package com.dalsalin.sound.service

import android.text.TextUtils
import com.dalsalin.basic.bean.netbean.UpImageData
import com.dalsalin.basic.utils.ApplicationController
import com.dalsalin.basic.utils.GsonUtilss
import com.dalsalin.basic.utils.LiveDataBus
import com.dalsalin.basic.utils.Luban
import com.dalsalin.basic.utils.ToastUtil
import com.dalsalin.basic.widget.toast.toast.T
import com.dalsalin.sound.api.Api
import com.dalsalin.sound.bean.bo.PublishDalsaLinBean
import com.yanzhenjie.kalle.simple.cache.CacheMode
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class PublishDalsaLinServicePublishPost(
    private val data: PublishDalsaLinBean?,
    private val service: PublishDalsaLinService
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // TextUtils.isEmpty is true for null, so a null bean or a missing video path skips the
        // video upload.
        if (!TextUtils.isEmpty(data?.videoPath)) {
            val videoUrl=Api.BASE_URL + "/sounds/user/uploadAttachments?filetype=7&userid=" + data?.userid + "&token=" + data?.token
            val videoBody2=PublishDalsaLinServiceAttachVideoFile(data)
            // Adding SupervisorJob() gives this async a new parent job instead of the scope's job.
            // The scope's exception handler, if one is set, is passed into the request block.
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = PublishDalsaLinServicePostVideo(
                    true, videoUrl, null, scope.coroutineContext[CoroutineExceptionHandler], CacheMode.HTTP, videoBody2
                )
            ).await().also {
                // On success the first returnData entry supplies the attachment id; otherwise the
                // message is toasted and the return skips the picture upload and the post.
                val bean = GsonUtilss.fromJson(it, UpImageData::class.java) as UpImageData
                if (bean.isOk) {
                    data?.videoattid = bean.returnData[0].attachmentid
                } else {
                    service.handler.post { ToastUtil.showShortToast(bean.returnMsg) }
                    return
                }
            }
        }
        val picList = data?.picList
        if (picList != null && !picList.isEmpty()) {
            val files = AtomicReference<ArrayList<File>?>(java.util.ArrayList())
            for (path in picList) {
                val srcFile = File(path)
                // Each picture is compressed with Luban at gear 3 before upload, and the
                // compressed files keep the order of picList.
                val targetFile = Luban.get(service).load(srcFile).putGear(3).launch()
                files.get()!!.add(targetFile)
            }
            val url = Api.BASE_URL + "/sounds/user/uploadAttachments?filetype=7&userid=" + data?.userid + "&token=" + data?.token
            val piclBody2=PublishDalsaLinServiceAttachPictureFiles(files)
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = PublishDalsaLinServicePostPictures(
                    true, url, null, scope.coroutineContext[CoroutineExceptionHandler], CacheMode.HTTP, piclBody2
                )
            ).await().also {
                val bean = GsonUtilss.fromJson(it, UpImageData::class.java) as UpImageData
                if (bean.isOk) {
                    // The picture attachment id is stored the same way as the video id, and a
                    // failure again ends the whole sequence here.
                    data?.picattid = bean.returnData[0].attachmentid
                } else {
                    service.handler.post { ToastUtil.showShortToast(bean.returnMsg) }
                    return
                }
            }
        }
        val userBody2 = PublishDalsaLinServiceAddPostParams(data)
        // Unlike the uploads, this passes false as the first argument and a relative path without
        // BASE_URL.
        scope.async(
            Dispatchers.IO + SupervisorJob(),
            block = PublishDalsaLinServicePostContent(
                false, "sounds/user/userContent", null, scope.coroutineContext[CoroutineExceptionHandler], CacheMode.HTTP, userBody2
            )
        ).await().also {
            val bean = GsonUtilss.fromCommJson(it)
            if (bean.isOk) {
                // Setting LiveData value must happen on the main thread; this holds because the
                // coroutine was launched on Dispatchers.Main and await resumes it there.
                LiveDataBus.get().getChannel("uplist").value = true
                service.handler.post {
                    T.showShort(
                        ApplicationController.getInstance(),
                        "发布成功!!"
                    )
                }
            } else {
                service.handler.post { ToastUtil.showShortToast(bean.returnMsg) }
            }
        }
    }
}
