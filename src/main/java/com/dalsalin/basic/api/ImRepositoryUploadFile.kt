/*
 * Uploads one file as a "files" form part under the caller's file type and returns the response's
 * returnData list as is.
 */
package com.dalsalin.basic.api

import com.dalsalin.basic.bean.PicBean
import com.dalsalin.basic.utils.SharePreUtil
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class ImRepositoryUploadFile(
    private val file: File,
    private val repository: ImRepository,
    private val filetype: String
) : suspend (CoroutineScope) -> List<PicBean> {

    override suspend fun invoke(scope: CoroutineScope): List<PicBean> {
        return coroutineScope {
            val userInfo = SharePreUtil.getLogin()
            val builder: MultipartBody.Builder =
                MultipartBody.Builder().setType(MultipartBody.FORM)
            val requestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // 可以带文件名,可以不带
            builder.addFormDataPart("files", URLEncoder.encode(file.name, "UTF-8"), requestBody)
            val image = builder.build().parts()
            val deferred = async {
                repository.network.uploadFileByKotlinRegister(
                    filetype,
                    userInfo.userid,
                    userInfo.token,
                    image
                )
            }
            val await = deferred.await()
            // Returned whatever the response status is; the response's own status and message are
            // discarded here.
            await.returnData
        }
    }
}
