/*
 * Uploads a video file as one multipart form part using the stored login's user id and token. On
 * success it sends a media message built from the first returned url, the local image path and the
 * duration. The outcome is reported as a BodyBean whose code is "200" or "500", not by throwing,
 * so callers check returnCode.
 */
package com.dalsalin.basic.api

import com.dalsalin.basic.bean.BodyBean
import com.dalsalin.basic.utils.ImTask
import com.dalsalin.basic.utils.SharePreUtil
import com.dalsalin.basic.utils.Utils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Uploads the video file, then sends the media message with the returned url.
 */
internal class ImRepositoryUploadAndSendVideo(
    private val file: File,
    private val imagePath: String,
    private val mediaDuration: Int,
    private val targetId: String?,
    private val isGroup: Boolean,
    private val repository: ImRepository
) : suspend (CoroutineScope) -> BodyBean<String> {

    override suspend fun invoke(scope: CoroutineScope): BodyBean<String> = coroutineScope {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        builder.addFormDataPart("files", file.name, requestBody)
        // The upload call takes the list of parts, not the assembled body, so only parts() is
        // passed on.
        val image = builder.build().parts()

        val login = SharePreUtil.getLogin()
        // The async is awaited at once, so invoke suspends until the upload ends, and an exception
        // from the call leaves coroutineScope.
        val uploadDeferred = async {
            repository.network.uploadFileByKotlinRegister(
                "7",
                login.userid,
                login.token,
                image
            )
        }

        val upFileByKotlinRegister = uploadDeferred.await()
        val returnCode: BodyBean<String>
        if (upFileByKotlinRegister.isOk) {
            // Only the first returned entry is used; a successful response with an empty list
            // makes this index throw.
            val imageUrl = upFileByKotlinRegister.returnData[0]
            ImTask.getInstance().sendMediaMessage(
                imageUrl.url,
                imagePath,
                Utils.long2Int(mediaDuration.toLong()),
                targetId,
                isGroup
            )
            // Code "200" means the upload succeeded and the send was issued; sendMediaMessage's
            // own result is not checked here.
            returnCode = BodyBean<String>().apply {
                this.returnCode = "200"
                returnMsg = "发送成功"
            }
        } else {
            returnCode = BodyBean<String>().apply {
                this.returnCode = "500"
                returnMsg = "发送失败"
            }
        }
        returnCode
    }
}
