/*
 * Wraps one attachment upload as a suspend function taking a CoroutineScope, so it can be passed
 * as a withContext block to run the upload.
 */
package com.dalsalin.basic.api.fs

import com.dalsalin.basic.bean.BodyBean
import com.dalsalin.basic.bean.PicBean
import com.dalsalin.basic.bean.UserInfo
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody

//上传附件
internal class FsRepositoryUploadAttachment(
        private val repository: FsRepository,
        private val user: AtomicReference<UserInfo?>,
        private val parts: List<MultipartBody.Part>
) : suspend (CoroutineScope) -> BodyBean<List<PicBean>> {
    /**
     * The reference must hold a user when invoked, or !! throws a NullPointerException.
     */
    override suspend fun invoke(scope: CoroutineScope): BodyBean<List<PicBean>> =
            repository.network.uploadImagechments("7", user.get()!!.userid, user.get()!!.token, parts)
}
