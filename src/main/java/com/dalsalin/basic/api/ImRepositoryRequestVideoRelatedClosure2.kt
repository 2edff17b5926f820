package com.dalsalin.basic.api

import com.dalsalin.basic.bean.BodyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import okhttp3.MultipartBody

internal class ImRepositoryRequestVideoRelatedClosure2(
    private val title: String,
    private val mDuration: Int,
    private val repository: ImRepository,
    private val filetype: String,
    private val file: MutableList<MultipartBody.Part>
) : suspend (CoroutineScope) -> BodyBean<out Any> {

    // 在 IO 线程里：先上传视频，再保存收藏（见 ImRepositoryRequestVideoRelatedClosure2x1）
    override suspend fun invoke(scope: CoroutineScope): BodyBean<out Any> =
        coroutineScope(ImRepositoryRequestVideoRelatedClosure2x1(title, mDuration, repository, filetype, file))
}
