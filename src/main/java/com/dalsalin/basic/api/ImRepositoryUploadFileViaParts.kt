/*
 * Wraps one file as a multipart form part and hands it to ImRepositoryUploadFileParts, together
 * with the stored login, to get back the uploaded file descriptions. The work runs inside
 * coroutineScope, which suspends until the upload child finishes.
 */
package com.dalsalin.basic.api

import com.dalsalin.basic.bean.PicBean
import com.dalsalin.basic.bean.UserInfo
import com.dalsalin.basic.utils.SharePreUtil
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class ImRepositoryUploadFileViaParts(
    private val file: File,
    private val repository: ImRepository,
    private val filetype: String
) : suspend (CoroutineScope) -> List<PicBean> {

    override suspend fun invoke(scope: CoroutineScope): List<PicBean> = coroutineScope {
        // The login is held in an AtomicReference because the parts uploader takes it in that
        // form.
        val user = AtomicReference<UserInfo?>(SharePreUtil.getLogin())
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The file name is URL-encoded as UTF-8, so a name like "my pic.png" is sent as
        // "my+pic.png".
        builder.addFormDataPart("files", URLEncoder.encode(file.name, "UTF-8"), fileBody)
        // Only the list of built parts is passed on, not the assembled multipart body.
        val imgs = builder.build().parts()

        val asyncRelated = async(block = ImRepositoryUploadFileParts(repository, filetype, user, imgs))
        return@coroutineScope asyncRelated.await()
                .returnData
    }
}
