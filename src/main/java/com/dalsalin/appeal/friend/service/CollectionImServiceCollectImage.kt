package com.dalsalin.appeal.friend.service

import com.dalsalin.basic.bean.CollectionImageBean
import com.dalsalin.basic.task.upload.manager.ALiUploadManager
import com.dalsalin.basic.utils.GsonUtilss
import com.dalsalin.basic.utils.SharePreUtil
import com.dalsalin.basic.widget.toast.toast.T

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class CollectionImServiceCollectImage(
    private val mediaUrl: String,
    private val title: String?,
    private val service: CollectionImService,
    private val localPath: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // coroutineScope keeps the async download as a child of this block, so a failure in any
        // step cancels the rest and is rethrown to the caller.
        coroutineScope {
            // Already stored remotely: save the link as is; local file: upload first; other links: download, upload, then save
            if (mediaUrl.contains("media-host.example") || mediaUrl.contains("media-bucket.oss")) {
                val jsonStr = GsonUtilss.toJsons(CollectionImageBean(title, mediaUrl))
                val userInfo = SharePreUtil.getLogin()
                val storeBody = withContext(
                    Dispatchers.Default,
                    CollectionImServiceSaveImageWhenAlreadyStored(jsonStr, userInfo)
                )
                if (storeBody.isOk()) {
                    // The handler post moves the dialog dismissal and the success or failure toast
                    // onto the handler's thread, because the save ran on Dispatchers.Default.
                    service.handler.post { service.dismissDialog(); T.showToast("收藏成功") }
                } else {
                    service.handler.post { service.dismissDialog(); T.showToast("收藏失败") }
                }
            } else if (!mediaUrl.contains("file://")) {
                // The download starts at once as a Deferred, and the write step receives that
                // Deferred rather than a finished body.
                val downFileTask = async(block = CollectionImServiceDownloadImage(mediaUrl))
                localPath.set(
                    withContext(
                        Dispatchers.Default,
                        CollectionImServiceWriteImageFile(downFileTask)
                    ).absolutePath
                )
                // The upload manager is initialised with the service before each upload on both
                // upload paths.
                ALiUploadManager.getInstance().init(service)
                // The upload returns the remote URL, which replaces the original link in the saved
                // bean.
                val aliyunUrl = ALiUploadManager.getInstance().synchroUploadFile(localPath.get())
                val jsonStr = GsonUtilss.toJsons(CollectionImageBean(title, aliyunUrl))
                val userInfo = SharePreUtil.getLogin()
                val storeBody = withContext(
                    Dispatchers.Default,
                    CollectionImServiceSaveImageWhenDownloaded(jsonStr, userInfo)
                )
                if (storeBody.isOk()) {
                    service.handler.post { service.dismissDialog(); T.showToast("收藏成功") }
                } else {
                    service.handler.post { service.dismissDialog(); T.showToast("收藏失败") }
                }
            } else {
                ALiUploadManager.getInstance().init(service)
                // The local path skips the download and uploads mediaUrl itself.
                val aliyunUrl = ALiUploadManager.getInstance().synchroUploadFile(mediaUrl)
                val jsonStr = GsonUtilss.toJsons(CollectionImageBean(title, aliyunUrl))
                val userInfo = SharePreUtil.getLogin()
                val storeBody = withContext(
                    Dispatchers.Default,
                    CollectionImServiceSaveImageWhenLocal(jsonStr, userInfo)
                )
                if (storeBody.isOk()) {
                    service.handler.post { service.dismissDialog(); T.showToast("收藏成功") }
                } else {
                    service.handler.post { service.dismissDialog(); T.showToast("收藏失败") }
                }
            }
        }
    }
}
