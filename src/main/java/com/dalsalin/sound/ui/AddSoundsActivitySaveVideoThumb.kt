/*
 * Bridges a frame-extraction callback to a suspended coroutine: a delivered bitmap is saved to the
 * file cache and its absolute path resumes the continuation, while a null bitmap resumes it with
 * an IllegalStateException.
 */
package com.dalsalin.sound.ui

import android.content.Context
import android.graphics.Bitmap
import com.dalsalin.basic.utils.ImageUtils
import iknow.android.utils.callback.SingleCallback
import kotlin.coroutines.Continuation

internal class AddSoundsActivitySaveVideoThumb(
    private val continuation: Continuation<String>,
    private val context: Context
) : SingleCallback<Bitmap, Int> {
    override fun onSingleCallback(bitmap: Bitmap?, integer: Int?) {
        if (bitmap != null) {
            val bitmapToFileCache = ImageUtils.saveBitmapToFileCache(context, bitmap)
            continuation.resumeWith(Result.success(bitmapToFileCache.absolutePath))
        } else {
            continuation.resumeWith(Result.failure(IllegalStateException("Video frame could not be extracted")))
        }
    }
}
