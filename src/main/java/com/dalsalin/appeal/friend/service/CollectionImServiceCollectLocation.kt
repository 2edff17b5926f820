/*
 * Collects a location message as a favourite. The map-image download and the file write run on
 * Dispatchers.Default, and the saved image is then uploaded synchronously. The title, coordinates,
 * the message's poi and extra, and the upload result are serialized to JSON and saved with the
 * stored login. Each path that returns posts to the service handler to dismiss the dialog and show
 * a toast.
 */
package com.dalsalin.appeal.friend.service

import com.dalsalin.basic.bean.CollectionLocationBean
import com.dalsalin.basic.task.upload.manager.ALiUploadManager
import com.dalsalin.basic.utils.GsonUtilss
import com.dalsalin.basic.utils.SharePreUtil
import com.dalsalin.basic.widget.toast.toast.T
import io.rong.message.LocationMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CollectionImServiceCollectLocation(
  private val service: CollectionImService,
  private val title: String?,
  private val lng: Double?,
  private val lat: Double?,
  private val locationMessages: LocationMessage?,
  private val filePath: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val body = withContext(Dispatchers.Default, CollectionImServiceDownloadMapImage(filePath))
    val file = withContext(Dispatchers.Default, CollectionImServiceWriteMapImageFile(body))
    // A null file ends the flow before any upload or save, with only the failure toast.
    if (file == null) {
      service.handler.post {
        service.dismissDialog()
        T.showToast("收藏失败")
      }
      return
    }
    val filePathPicture = file.absolutePath

    // The manager is initialised with the service before the blocking upload whose result becomes
    // imgs.
    ALiUploadManager.getInstance().init(service)
    val imgs = ALiUploadManager.getInstance().synchroUploadFile(filePathPicture)

    // lng and lat are force-unwrapped, so a null coordinate throws here, after the upload has
    // already run.
    val jsonObject =  GsonUtilss.toJsons(CollectionLocationBean(title, lng!!, lat!!, locationMessages?.poi, locationMessages?.extra, imgs))

    val arrayList = SharePreUtil.getLogin()
    val model = withContext(Dispatchers.Default, CollectionImServiceSaveLocation(jsonObject, arrayList))

    if (model.isOk()) {
      service.handler.post {
        service.dismissDialog()
        T.showToast("收藏成功")
      }
    } else {
      service.handler.post {
        service.dismissDialog()
        T.showToast("收藏失败")
      }
    }
  }
}
