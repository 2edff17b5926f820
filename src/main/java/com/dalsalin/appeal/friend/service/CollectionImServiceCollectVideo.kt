package com.dalsalin.appeal.friend.service

import com.dalsalin.basic.bean.CollectionVideoBean
import com.dalsalin.basic.task.upload.manager.ALiUploadManager
import com.dalsalin.basic.utils.GsonUtilss
import com.dalsalin.basic.utils.SharePreUtil
import com.dalsalin.basic.widget.toast.toast.T

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects a small video: uses the local file when it is there (else downloads [mediaUrl]),
 * uploads the video and its cover, then saves the collection entry.
 */
internal class CollectionImServiceCollectVideo(
    private val mediaUrl: String,
    private val title: String?,
    private val length: Int?,
    private val service: CollectionImService,
    private val localPath: AtomicReference<String?>,
    private val coverUrl: AtomicReference<String?>,
    private val thumbUri: AtomicReference<String?>,
    private val videoUrl: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The order is fixed: the video is uploaded first, then the cover, then the entry is saved.
     * The saved JSON reads both URLs from videoUrl and coverUrl.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val local = localPath.get()?.removePrefix("file://")
        // This flag also picks which save step runs at the end.
        val downloaded = local == null || !File(local).exists()
        if (downloaded) {
            val body = withContext(Dispatchers.Default, CollectionImServiceDownloadVideo(mediaUrl))
            val file = withContext(Dispatchers.Default, CollectionImServiceWriteVideoFile(body))
            localPath.set(file.absolutePath)
        } else {
            localPath.set(local)
        }
        // This is never null here, because both branches above set localPath.
        val path = localPath.get()!!
        ALiUploadManager.getInstance().init(service)
        videoUrl.set(withContext(Dispatchers.IO) { ALiUploadManager.getInstance().synchroUploadFile(path) })

        val thumb = thumbUri.get()?.removePrefix("file://")
        // When no thumbnail file exists, a cover taken from the video at path is used instead.
        val coverPath = if (thumb != null && File(thumb).exists()) thumb else service.getVideoImage(service, path)
        coverUrl.set(withContext(Dispatchers.IO) { ALiUploadManager.getInstance().synchroUploadFile(coverPath) })

        // A null length is sent as "0".
        val json = GsonUtilss.toJsons(CollectionVideoBean(title, videoUrl.get(), coverUrl.get(), "${length ?: 0}"))
        val user = SharePreUtil.getLogin()
        val body = if (downloaded) {
            withContext(Dispatchers.Default, CollectionImServiceSaveVideoWhenDownloaded(json, user))
        } else {
            withContext(Dispatchers.Default, CollectionImServiceSaveVideoWhenLocal(json, user))
        }
        service.handler.post {
            service.dismissDialog()
            T.showToast(if (body.isOk()) "收藏成功" else "收藏失败")
        }
    }
}
