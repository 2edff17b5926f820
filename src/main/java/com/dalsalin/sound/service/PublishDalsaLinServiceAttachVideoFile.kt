/*
 * Wraps the video file at the bean's videoPath in a multipart body under field "files" and
 * installs it as the request body.
 */
package com.dalsalin.sound.service

import com.dalsalin.sound.bean.bo.PublishDalsaLinBean
import com.yanzhenjie.kalle.FormBody
import com.yanzhenjie.kalle.simple.SimpleBodyRequest

import java.io.File

internal class PublishDalsaLinServiceAttachVideoFile(private val data: PublishDalsaLinBean?) :
    (SimpleBodyRequest.Api) -> Unit {

    override fun invoke(p1: SimpleBodyRequest.Api) {
        // A null bean or null videoPath makes the File constructor throw NullPointerException
        // before any body exists.
        val file = File(data?.videoPath)
        val body = FormBody.newBuilder()
            .file("files", file)
            .build()
        // 打印上传进度
        body.onProgress { _, progress ->
            System.out.print("上传进度==" + progress)
        }

        p1.body(body)
    }

}
