/*
 * Sends chat media through the RongIM client. A video is uploaded while its first frame is saved
 * as a thumbnail, and the two resulting paths build a sight message. An image is downloaded first
 * when its path looks remote, then sent as an image message. Callback-based thumbnail and SDK
 * calls are wrapped in suspendCoroutine, so each send resolves to a Boolean from its success or
 * error callback. One shared popup field is shown for the whole video send and cleared in a
 * finally block; image sends run under one lazily created shared Job and report the outcome by
 * toast.
 */
package com.dalsalin.appeal.friend.task

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.dalsalin.appeal.friend.bean.SendVideoData
import com.dalsalin.appeal.friend.ui.video.VideoTrimmerUtil
import com.dalsalin.appeal.friend.utils.Util
import com.dalsalin.basic.api.Api
import com.dalsalin.basic.task.upload.manager.ALiUploadManager
import com.dalsalin.basic.utils.ImageUtils
import com.dalsalin.basic.utils.MyLogger
import com.dalsalin.basic.utils.ToastUtil
import com.drake.net.utils.scopeNet
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

import iknow.android.utils.callback.SingleCallback

import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.SightMessage

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImVideoTaskKotlin {

    /**
     * 创建协程作业
     */
    private val job by lazy { Job() }

    /**
     * 发送中的加载弹窗
     */
    private var loadingPopupView: LoadingPopupView? = null

    /**
     * 隐藏加载弹窗
     */
    fun dismissDialog() {
        loadingPopupView?.let {
            it.dismiss()
            // Clearing the reference makes a repeated dismissDialog call do nothing.
            loadingPopupView = null
        }
    }

    /**
     * 显示加载弹窗
     */
    fun loadingDialog(context: Context) {
        // apply returns the popup itself, so the field holds the popup that was just shown.
        loadingPopupView = XPopup.Builder(context).asLoading().apply {
            setTitle("发送中...")
            show()
        }
    }

    /**
     * 截取视频第一帧图片
     * @param path 视频路径
     */
    suspend fun getVideoImage(context: Context, path: String): String {
        // Resumes once from the thumbnail callback: with the cached image path when a bitmap
        // arrives, otherwise with an exception that surfaces where the image deferred is awaited
        // in sendVideoUpRong.
        return suspendCoroutine {
            VideoTrimmerUtil.shootVideoThumbInBackgroundOne(context, Uri.fromFile(File(path)), object : SingleCallback<Bitmap, Int> {
                override fun onSingleCallback(bitmap: Bitmap?, integer: Int?) {
                    if (bitmap != null) {
                        val file = ImageUtils.saveBitmapToFileCache(context, bitmap)
                        it.resume(file.absolutePath)
                    } else {
                        it.resumeWithException(IllegalStateException("video thumbnail is null"))
                    }
                }
            })
        }
    }

    /**
     * 获取发送视频保存的路径
     */
    fun getVideoName(context: Context): String {
        val path = File(context.filesDir, "video")
        if (!path.exists()) path.mkdirs()
        var file = File(path, "revert_video.mp4")
        var index = 0
        // Names are probed in order (revert_video.mp4, then revert_video1.mp4, revert_video2.mp4,
        // and so on) and the first free one is returned. Nothing is created, so two calls made
        // before any file is written return the same path.
        while (file.exists()) {
            index += 1
            file = File(path, "revert_video" + index + ".mp4")
        }
        return file.absolutePath
    }

    /**
     * 发送视频消息
     * @param videoPath 视频地址
     * @param imagePath 图片
     */
    suspend fun sendMediaMessage(context: Context, videoPath: String, imagePath: String, durations: Long, isGroup: Boolean, targetId: String): Boolean {
        // videoPath is the value returned by the upload; File(videoPath) only supplies its last
        // segment as the message name.
        val imageFileUri: Uri = Uri.parse(videoPath)
        val file = File(videoPath)
        val duration = Util.long2Int(durations)
        // If obtain returns null, a bare SightMessage is filled with the same URI and duration
        // instead.
        val sightMessage = SightMessage.obtain(imageFileUri, duration) ?: SightMessage().apply {
            mediaUrl = Uri.parse(videoPath)
            this.duration = duration
        }
        sightMessage.name = file.name
        MyLogger.d("旧图片地址：$imagePath")
        // The thumbnail is always passed as a file URI built from the absolute local path returned
        // by getVideoImage.
        sightMessage.thumbUri = Uri.parse("file://${File(imagePath).absolutePath}")
        val message = Message.obtain(targetId, if (isGroup) ConversationType.GROUP else ConversationType.PRIVATE, sightMessage)
        MyLogger.d(message.toString())
        // A failed send resumes with false rather than throwing; progress, cancel and attach
        // callbacks do not resume the coroutine.
        return suspendCoroutine {
            RongIM.getInstance().sendMediaMessage(message, null, null, object : IRongCallback.ISendMediaMessageCallback {
                override fun onProgress(message: Message?, progress: Int) {
                }

                override fun onCanceled(message: Message?) {
                }

                override fun onAttached(message: Message?) {
                }

                override fun onSuccess(message: Message?) {
                    it.resume(true)
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    it.resume(false)
                }
            })
        }
    }

    /**
     * 融云用户发送图片信息（本地图片）
     * @param path 图片地址本地的
     * @param targetId 好友的id
     */
    fun sendImageResult(path: String, targetId: String?, conversationType: ConversationType) {
        // Launched on Main so the toast runs on the main thread; any exception from the send, such
        // as a failed download, becomes a false result.
        CoroutineScope(job).launch(Dispatchers.Main) {
            val result = try {
                sendImageResults(path = path, targetId = targetId, conversationType)
            } catch (e: Exception) {
                MyLogger.d("图片发送异常：$e")
                false
            }
            if (result) {
                ToastUtil.showShortToast("发送成功")
            } else {
                ToastUtil.showShortToast("融云接口发送失败")
            }
        }
    }

    /**
     * 融云用户发送图片信息（本地图片）
     * @param path 图片地址本地的
     * @param targetId 好友的id
     */
    suspend fun sendImageResults(path: String, targetId: String?, conversationType: ConversationType): Boolean {
        // Moves the work to IO so the blocking download in sendImageToFriend does not run on Main.
        return withContext(Dispatchers.IO) {
            coroutineScope {
                sendImageToFriend(path = path, targetId = targetId, conversationType)
            }
        }
    }

    private suspend fun sendImageToFriend(path: String, targetId: String?, conversationType: ConversationType): Boolean {
        var imagePath = path
        //判断是否是网络图片，如果是将图片下载到手机文件夹
        if (path.contains("http") || path.contains("https")) {
            val call = Api.getInstance().downloadFile(path)
            // call.execute() runs synchronously, and its response body is written to a local file
            // on the Default dispatcher.
            val file = withContext(Dispatchers.Default) {
                com.dalsalin.basic.utils.DownloadFileUtils.saveImageResponBodyToFile(call.execute().body())
            }
            imagePath = file.absolutePath
        }
        val mImageUri = Uri.fromFile(File(imagePath))
        //imageUri为图片的本地路径，如：file://sdcard/DCIM/Camera/IMG_20190812_184528.jpg（需要真实存在才能显示）
        //thumbUri为发送的大图按原长宽比例压缩出的缩略图
        val imageMessage = ImageMessage.obtain(mImageUri, mImageUri, true)
        // For a remote image, mediaUrl keeps the original remote path while the message content
        // points at the downloaded local copy.
        imageMessage.mediaUrl = Uri.parse(path)
        return suspendCoroutine {
            RongIM.getInstance().sendImageMessage(conversationType, targetId, imageMessage, null, null, object : RongIMClient.SendImageMessageCallback() {
                override fun onAttached(message: Message?) {
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    it.resume(false)
                }

                override fun onSuccess(message: Message?) {
                    it.resume(true)
                }

                override fun onProgress(message: Message?, progress: Int) {
                }
            })
        }
    }

    fun sendVideoUpRong(context: Context, data: SendVideoData, isGroup: Boolean) {
        val startTime = System.currentTimeMillis()
        val upVideoName = ALiUploadManager.getUpVideoName(File(data.path))
        //视频地址
        val videoDeferred = GlobalScope.async {
            ALiUploadManager.getInstance().synchroUploadFile(data.path)
        }
        //图片地址
        val imageDeferred = GlobalScope.async {
            getVideoImage(context = context, path = data.path)
        }
        // Both deferreds are already running, so the total wait is roughly the longer of the two
        // tasks. finally dismisses the popup even when an await throws, for example when no
        // thumbnail bitmap is produced.
        scopeNet {
            loadingDialog(context)
            try {
                val imagePath = imageDeferred.await()
                val videoPath = videoDeferred.await()
                sendMediaMessage(context, videoPath, imagePath, data.duration, isGroup, data.targetId)
            } finally {
                dismissDialog()
            }
            // Logged only when the send finishes without an exception, because this line follows
            // the try/finally.
            MyLogger.d("视频发送耗时：${System.currentTimeMillis() - startTime}")
        }
    }
}
