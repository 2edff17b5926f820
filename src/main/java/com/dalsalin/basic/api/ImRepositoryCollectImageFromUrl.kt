/*
 * Wraps image collection as a suspend function over a coroutine scope, handing all work to
 * ImRepositoryDownloadImageThenCollect inside a fresh coroutineScope and returning its BodyBean.
 */
package com.dalsalin.basic.api

import com.dalsalin.basic.bean.BodyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class ImRepositoryCollectImageFromUrl(
    private val title: String,
    private val imRepository: ImRepository,
    private val path: String,
    private val fileName: String
) : suspend (CoroutineScope) -> BodyBean<out Any> {
    override suspend fun invoke(scope: CoroutineScope): BodyBean<out Any> = coroutineScope(
        ImRepositoryDownloadImageThenCollect(title, imRepository, path, fileName)
    )
}
