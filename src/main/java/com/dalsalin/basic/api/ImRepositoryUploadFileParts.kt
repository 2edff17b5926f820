/*
 * Sends prebuilt parts and the file type to the upload endpoint with credentials read from the
 * shared user reference. The raw BodyBean is returned unchanged, so callers inspect its status
 * themselves.
 */
package com.dalsalin.basic.api

import com.dalsalin.basic.bean.BodyBean
import com.dalsalin.basic.bean.PicBean
import com.dalsalin.basic.bean.UserInfo
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody

internal class ImRepositoryUploadFileParts(
    private val repository: ImRepository,
    private val filetype: String,
    private val user: AtomicReference<UserInfo?>,
    private val parts: List<MultipartBody.Part>
) : suspend (CoroutineScope) -> BodyBean<List<PicBean>> {

    override suspend fun invoke(scope: CoroutineScope): BodyBean<List<PicBean>> {
        // The user reference must be set before invoke; a null value makes !! throw
        // NullPointerException.
        return repository.network.uploadFileByKotlinRegister(
            filetype,
            user.get()!!.userid,
            user.get()!!.token,
            parts
        )
    }
}
