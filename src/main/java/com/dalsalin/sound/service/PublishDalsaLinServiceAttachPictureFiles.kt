/*
 * Builds a multipart body from the file list held in the reference, adding every file under the
 * one field name "files", and installs it as the request body.
 */
package com.dalsalin.sound.service

import com.yanzhenjie.kalle.FormBody
import com.yanzhenjie.kalle.simple.SimpleBodyRequest

import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

internal class PublishDalsaLinServiceAttachPictureFiles(private val list: AtomicReference<ArrayList<File>?>) :
    (SimpleBodyRequest.Api) -> Unit {

    override fun invoke(p1: SimpleBodyRequest.Api) {
        // The list is read from the reference only when invoke runs, so files set into it after
        // construction are still sent.
        val body = FormBody.newBuilder()
            .files("files", list.get())
            .build()
        // 打印上传进度
        body.onProgress { _, progress ->
            System.out.print("上传进度==" + progress)
        }

        p1.body(body)
    }

}
