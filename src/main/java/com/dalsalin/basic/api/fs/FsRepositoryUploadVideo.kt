/*
 * Uploads one local file as a multipart form and returns the attachment id the server gives back.
 * The class is itself a suspending function, so callers invoke it directly. It builds a single
 * "files" part from the file at path and reads the stored login into an AtomicReference. It then
 * runs FsRepositoryUploadAttachment as an async child and waits for its result.
 */
package com.dalsalin.basic.api.fs

import com.dalsalin.basic.utils.SharePreUtil
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FsRepositoryUploadVideo(
    private val path: String,
    private val repository: FsRepository,
) : suspend (CoroutineScope) -> String {

    /** 上传文件 */
    override suspend fun invoke(scope: CoroutineScope): String {
        return coroutineScope {
            //创建一个file对象,参数是文件的路径
            val file = File(path)
            val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val requestBody: RequestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file
            )
            builder.addFormDataPart("files", file.getName(), requestBody)
            // Only the parts list is passed on to the attachment step, so the form type set on the
            // builder goes no further.
            val uploadPart: List<MultipartBody.Part> = builder.build().parts()
            val userid = AtomicReference<com.dalsalin.basic.bean.UserInfo?>(SharePreUtil.getLogin())
            //上传并等待返回结果
            val attach = async(
                block = FsRepositoryUploadAttachment(
                    repository,
                    userid,
                    uploadPart
                )
            ).await()
            // A failed upload yields an empty string instead of throwing, so callers must check
            // for "" before using the id.
            if (attach.isOk)
            attach.returnData[0].attachmentid else "" }
    }
}
