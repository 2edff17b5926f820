/*
 * Suspend function object that hands a downloaded ResponseBody to
 * DownloadFileUtils.saveVideoResponBodyToFile and returns the File it yields, without switching
 * dispatchers itself.
 */
package com.dalsalin.appeal.friend.service

import com.dalsalin.basic.utils.DownloadFileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

internal class CollectionImServiceWriteVideoFile(
  private val body : ResponseBody,
) : suspend (CoroutineScope) -> File {

  override suspend fun invoke(scope: CoroutineScope): File {
    return DownloadFileUtils.saveVideoResponBodyToFile(body)
  }
}
