package com.dalsalin.basic.api

import com.dalsalin.basic.bean.BodyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class ImRepositoryRequestDownImageRelatedClosure2(
    private val title: String,
    private val imRepository: ImRepository,
    private val path: String,
    private val fileName: String
) : suspend (CoroutineScope) -> BodyBean<out Any> {
    override suspend fun invoke(scope: CoroutineScope): BodyBean<out Any> = coroutineScope(
        ImRepositoryRequestDownImageRelatedClosure2x1(title, imRepository, path, fileName)
    )
}
