package com.dalsalin.appeal.friend.service

import com.dalsalin.basic.util.cache.DiskLruCacheHelper
import com.dalsalin.basic.utils.ImageUtils

import iknow.android.utils.thread.BackgroundExecutor

/**
 * Background task that extracts a frame from the video at [path] and stores it in the disk cache.
 */
class CollectionImServiceCacheVideoThumb(
    private val path: String,

    private val service: CollectionImService
) : BackgroundExecutor.Task("",0L,"") {
    /**
     * The video path itself is the cache key. If no frame is extracted, nothing is written and no
     * entry exists for that path.
     */
    override fun execute() {
        val videoBitmap = ImageUtils.getVideoBitmap(path)
        if (videoBitmap != null) {
            DiskLruCacheHelper.getInstance(service.applicationContext)
                .writeToCache(path, videoBitmap)
        }
    }
}
