package com.dalsalin.basic.api

import com.dalsalin.basic.bean.BodyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import okhttp3.MultipartBody

/**
 * Wrapping the step in coroutineScope makes this return only after every child coroutine of the
 * upload-and-collect step has completed.
 */
internal class ImRepositoryCollectVideo(
    private val title: String,
    private val mDuration: Int,
    private val repository: ImRepository,
    private val filetype: String,
    private val file: MutableList<MultipartBody.Part>
) : suspend (CoroutineScope) -> BodyBean<out Any> {

    // 在 IO 线程里：先上传视频，再保存收藏（见 ImRepositoryUploadVideoThenCollect）
    override suspend fun invoke(scope: CoroutineScope): BodyBean<out Any> =
        coroutineScope(ImRepositoryUploadVideoThenCollect(title, mDuration, repository, filetype, file))
}
