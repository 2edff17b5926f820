/*
 * Implements a suspending step that makes sure a local voice file exists, uploads it, and saves
 * the returned URL as a collected voice. When the shared file reference is empty or points to a
 * missing file, it runs a download step and then a write step on Dispatchers.Default, and stores
 * the written file back into the reference. The upload URL, title and duration are turned into
 * JSON and saved together with the logged-in user id in an async child. The result is reported
 * through the service's handler.
 */
package com.dalsalin.appeal.friend.service

import android.net.Uri
import com.dalsalin.basic.bean.CollectionVoiceBean
import com.dalsalin.basic.task.upload.manager.ALiUploadManager
import com.dalsalin.basic.utils.GsonUtilss
import com.dalsalin.basic.utils.SharePreUtil
import com.dalsalin.basic.widget.toast.toast.T
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Uploads the voice file (downloading it first when it is missing) and saves it as a collection.
 */
internal class CollectionImServiceCollectVoice(
    private val file: AtomicReference<File?>,
    private val service: CollectionImService,
    private val title: String?,
    private val duration: String?,
    private val largeImageUri: Uri?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope {
            // A null reference and a path whose file no longer exists both lead to a new download.
            // The reference is read again at each get().
            if (file.get() == null || !file.get()!!.exists()) {
                val blockingFunction = withContext(
                    Dispatchers.Default,
                    CollectionImServiceDownloadVoice(largeImageUri)
                )


                val saveBody = withContext(
                    Dispatchers.Default,
                    CollectionImServiceWriteVoiceFile(blockingFunction)
                )
                // Storing the written file in the shared reference lets the upload below, and any
                // other holder of the reference, use it.
                file.set(saveBody)
            }
            // The upload manager is initialised with the service before every upload.
            ALiUploadManager.getInstance().init(service)
            val url = ALiUploadManager.getInstance().synchroUploadFile(file.get()?.absolutePath) //上传音频到oss

            // Because duration is nullable, duration + "" gives the text "null" when it is null,
            // rather than throwing.
            val voiceBean = CollectionVoiceBean(title, url, duration + "")
            val json = GsonUtilss.toJsons(voiceBean)
            val sharedUserId = SharePreUtil.getLogin()
            // The async child is awaited at once. If it fails, the failure leaves through
            // coroutineScope, and neither toast below is posted.
            val data = async(block = CollectionImServiceSaveVoice(json, sharedUserId))
           val result = data.await()
            // Both branches post to the service's handler, so the dialog is closed and the toast
            // is shown on that handler's thread.
            if (result.isOk()) {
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
}
