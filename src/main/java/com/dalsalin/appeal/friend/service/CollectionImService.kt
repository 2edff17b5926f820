/*
 * Saves a chat message of one of five kinds (image, location, short video, voice, long voice) as a
 * collection item in the background. Callers use the companion's start methods, which pack the
 * message, a title and a ProgressReceiver into an Intent. onHandleIntent reads the intent back on
 * the service's worker thread, sends LOADING to the receiver and passes the message to the
 * matching handler. Handlers that work with files resolve a local or cached file, upload it, then
 * save a record, all in coroutines under one shared job. Results return to the main thread through
 * handler, which closes the dialog with FINISH and shows a toast.
 */
package com.dalsalin.appeal.friend.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver

import com.dalsalin.appeal.friend.ui.video.VideoTrimmerUtil
import com.dalsalin.basic.bean.CollectionVoiceBean
import com.dalsalin.basic.receiver.LoadType
import com.dalsalin.basic.receiver.OnReceiveResultLisener
import com.dalsalin.basic.receiver.ProgressReceiver
import com.dalsalin.basic.task.upload.manager.ALiUploadManager
import com.dalsalin.basic.util.cache.DiskLruCacheHelper
import com.dalsalin.basic.utils.ApplicationController
import com.dalsalin.basic.utils.GsonUtilss
import com.dalsalin.basic.utils.ImageUtils
import com.dalsalin.basic.utils.SharePreUtil
import com.dalsalin.basic.utils.TimeUtil
import com.dalsalin.basic.widget.toast.toast.T
import com.download.library.DownloadImpl

import iknow.android.utils.callback.SingleCallback
import iknow.android.utils.thread.BackgroundExecutor

import io.rong.imageloader.core.ImageLoader
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.LocationMessage
import io.rong.message.SightMessage
import io.rong.message.VoiceMessage

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * An [IntentService] subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 * 设置一个服务 专门做本地转网络问题
 *
 */
class CollectionImService : IntentService("CollectionImService") {
    /**
     * Replaced on every handled intent, so dismissDialog always reports to the receiver of the
     * most recently read intent.
     */
    private var receiver: ResultReceiver? = null
    /**
     * Bound to the main looper so code running in IO coroutines can post toasts and the FINISH
     * signal back to the UI thread.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * IntentService calls this on its worker thread, one intent at a time. Each branch reads the
     * message and title using the same extra keys the companion writes, stores the receiver and
     * sends LOADING before the work starts. A null intent or an unknown action matches no branch,
     * so nothing is sent.
     */
    override fun onHandleIntent(intent: Intent?) {
        when (intent?.action) {
            ACTION_IMAGE -> {
                val param1 = intent.getParcelableExtra<ImageMessage?>(EXTRA_MESSAGE)
                var param2 = intent.getStringExtra(EXTRA_TITLE)
                receiver = intent.getParcelableExtra(EXTRA_RECEIVER)
                receiver?.send(LoadType.LOADING.value, null)
                handleActionImage(param1, param2)
            }
            ACTION_LOCATION -> {
                val param1 = intent.getParcelableExtra<LocationMessage?>(EXTRA_MESSAGE)
                var param2 = intent.getStringExtra(EXTRA_TITLE)
                receiver = intent.getParcelableExtra(EXTRA_RECEIVER)
                receiver?.send(LoadType.LOADING.value, null)
                handleActionLocation(param1, param2)
            }
            ACTION_SIGHT -> {
                val param1 = intent.getParcelableExtra<SightMessage?>(EXTRA_MESSAGE)
                var param2 = intent.getStringExtra(EXTRA_TITLE)
                receiver = intent.getParcelableExtra(EXTRA_RECEIVER)
                receiver?.send(LoadType.LOADING.value, null)
                handleActionSight(param1, param2)
            }
            ACTION_VOICE -> {
                val param1 = intent.getParcelableExtra<VoiceMessage?>(EXTRA_MESSAGE)
                var param2 = intent.getStringExtra(EXTRA_TITLE)
                receiver = intent.getParcelableExtra(EXTRA_RECEIVER)
                receiver?.send(LoadType.LOADING.value, null)
                handleActionVoice(param1, param2)
            }
            ACTION_HQVOICE -> {
                val param1 = intent.getParcelableExtra<HQVoiceMessage?>(EXTRA_MESSAGE)
                var param2 = intent.getStringExtra(EXTRA_TITLE)
                receiver = intent.getParcelableExtra(EXTRA_RECEIVER)
                receiver?.send(LoadType.LOADING.value, null)
                handleActionHqvoice(param1, param2)
            }
        }
    }

    /**
     * Created on first use by CollectionImServiceCreateJob and shared by every launch below, so
     * all collection coroutines are children of this one job.
     */
    private val job: CompletableJob by lazy(CollectionImServiceCreateJob)

    /**
     * 收藏 图片
     */
    private fun handleActionImage(param1: ImageMessage?, param2: String?) {
        showDialog("收藏中...")
        // Starts empty and is handed to the launched block, which can read or replace the value
        // from its own thread.
        val imgs = AtomicReference<String?>("")
        // A string template turns a null message or a null mediaUrl into the text "null" rather
        // than failing here.
        val content = "${param1?.mediaUrl}"
        // The work is in the block built from the content, the title, this service and imgs. It
        // runs on the IO dispatcher, and onHandleIntent returns without waiting for it.
        CoroutineScope(job).launch(Dispatchers.IO, block = CollectionImServiceCollectImage(content, param2, this, imgs))
    }

    /**
     * 收藏 长语音
     */
    private fun handleActionHqvoice(param1: HQVoiceMessage?, param2: String?) {
        // Prefers the local copy of the long voice and falls back to the remote fileUrl only when
        // localPath is null.
        var uri: Uri? = param1?.localPath
        if (uri == null)
            uri = param1?.fileUrl
        showDialog("收藏中...")
        val file: File?
        if (uri?.scheme!!.startsWith("http") || uri?.scheme!!.startsWith("https")) {
            // A remote URI is looked up in ImageLoader's disk cache by its string form. If it is
            // not cached there, file is null and the download branch below runs instead.
            file = ImageLoader.getInstance().getDiskCache().get(uri.toString())
        } else {
            file = File(uri?.getPath())
        }

        // A file that resolves and exists is uploaded directly. Any other case downloads the audio
        // first.
        if (file != null && file.exists()) {
            CoroutineScope(job).launch(Dispatchers.IO) {
                ALiUploadManager.getInstance().init(this@CollectionImService)
                // The upload blocks this IO coroutine and returns the URL that becomes the second
                // field of the saved bean.
                val imgBackUrl = ALiUploadManager.getInstance().synchroUploadFile(file.getAbsolutePath())

                // Duration goes in as text, so a duration of 12 becomes "12" and a null message
                // becomes "null".
                val strData = GsonUtilss.toJsons(CollectionVoiceBean(param2, imgBackUrl, "${param1?.duration}"))
                val loginInfo = SharePreUtil.getLogin()
                // await suspends until the save block returns, and isOk() on the result chooses
                // between the success toast and the failure toast.
                val data =async(block = CollectionImServiceSaveHqVoiceWhenLocal(strData, loginInfo)).await()

                if (data.isOk()) {
                    // Posted to the main thread because toasts and the receiver callback are
                    // triggered from this IO coroutine.
                    handler.post {
                        dismissDialog()
                        T.showToast("收藏成功")
                    }

                } else {

                    handler.post {
                        dismissDialog()
                        T.showToast("收藏失败")
                    }
                }
            }
        } else {
            val now = TimeUtil.CreateDate()
            // The file name is a timestamp from TimeUtil with ".mp3" appended, placed in the
            // public DCIM directory.
            val imgName = TimeUtil.yyyyMMddHHmmsss(now) + ".mp3"
            val saveCacheFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), imgName)
            // Forces the download and hides the progress indicator. The returned file is
            // null-checked before anything is uploaded.
            val downloadFile = DownloadImpl.getInstance().with(ApplicationController.getInstance()).target(saveCacheFile, imgName)
                    .setUniquePath(false).setForceDownload(true).setEnableIndicator(false)
                    .url("${param1?.fileUrl}").get()
            // A null result only reports failure. The next check then skips the upload.
            if (downloadFile == null) {
                handler.post {
                    dismissDialog()
                    T.showToast("收藏失败")
                }
            }
            if (downloadFile != null) {
                // Same upload-and-save flow as the local branch, but the uploaded path is the
                // downloaded file and the save block is the downloaded variant.
                CoroutineScope(job).launch(Dispatchers.IO) {
                    ALiUploadManager.getInstance().init(this@CollectionImService)
                    val imgBackUrl = ALiUploadManager.getInstance().synchroUploadFile(downloadFile.getAbsolutePath())

                    val strData = GsonUtilss.toJsons(CollectionVoiceBean(param2, imgBackUrl, "${param1?.duration}"))

                    val loginInfo = SharePreUtil.getLogin()


                    val data =async(block = CollectionImServiceSaveHqVoiceWhenDownloaded(strData, loginInfo)).await()
                    if (data.isOk()) {
                        handler.post {
                            dismissDialog()
                            T.showToast("收藏成功")
                        }

                    } else {
                        handler.post {
                            dismissDialog()
                            T.showToast("收藏失败")
                        }
                    }
                }
            }
        }
    }

    /**
     * 收藏 小视频
     */
    private fun handleActionSight(param1: SightMessage?, param2: String?) {
        val content = "${param1?.mediaUrl}"
        //收藏视频的时长
        val length: Int? = param1?.duration
        // Thumbnail and local path are captured as text, so a null value becomes "null". The
        // AtomicReferences let the block pass updated values between its steps.
        val img1 = AtomicReference<String?>("${param1?.thumbUri}")
        val sendUrl = AtomicReference<String?>("${param1?.localPath}")
        val img = AtomicReference<String?>("")
        val videoUrl = AtomicReference<String?>("")
        showDialog("收藏中...")
        // Unlike the other handlers, this block starts on the Main dispatcher and receives the
        // duration together with the four references.
        CoroutineScope(job).launch(Dispatchers.Main, block = CollectionImServiceCollectVideo(content, param2, length, this, sendUrl, img, img1, videoUrl))
    }

    /**
     * 收藏 定位
     */
    private fun handleActionLocation(param1: LocationMessage?, param2: String?) {
        val longitude = param1?.lng
        val latitude = param1?.lat
        //http://apis.map.qq.com/ws/staticmap/v2/?center=纬度,经度&zoom=缩放大小&size=宽x高&maptype=地图类型&
        // markers=color:样式|label:标识|纬度,经度&key=您申请的key
        showDialog("收藏中...")
        // Latitude comes before longitude in both center and markers. For example, lat 39.9 and
        // lng 116.4 give center=39.9,116.4, and a null coordinate is written as "null".
        var img = "https://apis.map.qq.com/ws/staticmap/v2/?center=${latitude},${longitude}&zoom=13&" +
                "scale=2&size=640*480&maptype=roadmap&markers=size:large|color:0xFFCCFF|label:k|${latitude},${longitude}" +
                "&key=YOUR_MAP_KEY"

        CoroutineScope(job).launch(Dispatchers.IO) {
            // coroutineScope runs the location block and waits for its child coroutines before
            // this launch completes.
            coroutineScope(CollectionImServiceCollectLocation(this@CollectionImService, param2, longitude, latitude, param1, img))
        }
    }

    /**
     * 收藏 语音
     */
    private fun handleActionVoice(param1: VoiceMessage?, param2: String?) {
        // duration is turned into text here, so a message duration of 5 becomes "5" for the save
        // step.
        var uri = param1?.uri
        var duration = "${param1?.duration}"

        val file: File?
        if (uri!!.scheme!!.startsWith("http") || uri!!.scheme!!.startsWith("https")) {
            file = ImageLoader.getInstance().getDiskCache().get(uri.toString())
        } else {
            file = File(uri?.getPath())
        }
        // Wrapped so the block can replace the file, for example when the cache lookup above
        // returned null.
        val fileRef = AtomicReference<File?>(file)
        showDialog("收藏中...")
        CoroutineScope(job).launch(Dispatchers.IO, block = CollectionImServiceCollectVoice(fileRef, this, param2, duration, uri))
    }

    fun showDialog(msg: String) {

    }

    /**
     * Sends FINISH to the receiver that was stored last. When no receiver was passed, nothing is
     * sent.
     */
    internal fun dismissDialog() {
        receiver?.send(LoadType.FINISH.value, null)
    }

    /**
     * Turns the callback-based thumbnail capture into a suspend call. The bitmap is written to the
     * disk LRU cache keyed by the video path and saved as an image file, and the file's absolute
     * path resumes the caller.
     */
    suspend fun getVideoImage(context: Context, path: String): String = suspendCoroutine { continuat ->
        VideoTrimmerUtil.shootVideoThumbInBackgroundOne(context, Uri.fromFile(File(path)), object : SingleCallback<Bitmap?, Int?>{
            override fun onSingleCallback(bitmap: Bitmap?, integer: Int?) {
                if (bitmap != null) {
                    DiskLruCacheHelper.getInstance(applicationContext).writeToCache(path, bitmap)
                    val absolutePath = ImageUtils.saveBitmapToFileCache(context, bitmap).absolutePath
                    continuat.resume(absolutePath)
                }
            }
        })
    }

    internal fun getVideoImageCache(path: String) {
        // Hands the path and this service to BackgroundExecutor, so the thumbnail work happens off
        // the caller's thread and this method returns at once.
        BackgroundExecutor.execute(CollectionImServiceCacheVideoThumb(path,this))
    }

    companion object {
        /**
         * Every start method follows the same pattern: it sets the action, puts the message, title
         * and a ProgressReceiver wrapping the listener under the shared extra keys, and starts the
         * service. The listener then gets LOADING and FINISH from onHandleIntent and
         * dismissDialog.
         */
        @JvmStatic fun startActionImage(context: Context, param1: ImageMessage, title: String,lisener: OnReceiveResultLisener) {
            val intent = Intent(context, CollectionImService::class.java).apply {
                action = ACTION_IMAGE
                putExtra(EXTRA_MESSAGE, param1)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_RECEIVER, ProgressReceiver(lisener))
            }
            context.startService(intent)
        }

        @JvmStatic fun startActionLocation(context: Context, param1: LocationMessage, title: String,lisener: OnReceiveResultLisener) {
            val intent = Intent(context, CollectionImService::class.java).apply {
                action = ACTION_LOCATION
                putExtra(EXTRA_MESSAGE, param1)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_RECEIVER, ProgressReceiver(lisener))
            }
            context.startService(intent)
        }

        @JvmStatic fun startActionSight(context: Context, param1: SightMessage, title: String,lisener: OnReceiveResultLisener) {
            val intent = Intent(context, CollectionImService::class.java).apply {
                action = ACTION_SIGHT
                putExtra(EXTRA_MESSAGE, param1)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_RECEIVER, ProgressReceiver(lisener))
            }
            context.startService(intent)
        }
        @JvmStatic fun startActionVoice(context: Context, param1: VoiceMessage, title: String,lisener: OnReceiveResultLisener) {
            val intent = Intent(context, CollectionImService::class.java).apply {
                action = ACTION_VOICE
                putExtra(EXTRA_MESSAGE, param1)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_RECEIVER, ProgressReceiver(lisener))
            }
            context.startService(intent)
        }
        @JvmStatic fun startActionHQVoice(context: Context, param1: HQVoiceMessage, title: String,lisener: OnReceiveResultLisener) {
            val intent = Intent(context, CollectionImService::class.java).apply {
                action = ACTION_HQVOICE
                putExtra(EXTRA_MESSAGE, param1)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_RECEIVER, ProgressReceiver(lisener))
            }
            context.startService(intent)
        }
        /**
         * These action strings must match the branches in onHandleIntent, or an intent is received
         * but ignored.
         */
        const val ACTION_IMAGE = "com.dalsalin.appeal.friend.service.action.IMAGE"
        const val ACTION_LOCATION = "com.dalsalin.appeal.friend.service.action.LOCATION"
        const val ACTION_SIGHT = "com.dalsalin.appeal.friend.service.action.SIGHT"
        const val ACTION_VOICE = "com.dalsalin.appeal.friend.service.action.VOICE"
        const val ACTION_HQVOICE = "com.dalsalin.appeal.friend.service.action.HQVOICE"
        /**
         * onHandleIntent reads every kind of message, title and receiver back with these three
         * keys.
         */
        const val EXTRA_MESSAGE = "com.dalsalin.appeal.friend.service.extra.MESSAGE"
        const val EXTRA_TITLE = "com.dalsalin.appeal.friend.service.extra.TITLE"
        const val EXTRA_RECEIVER = "com.dalsalin.appeal.friend.service.extra.RECEIVER"
    }
}
