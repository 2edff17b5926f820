/*
 * Sends chosen images to an IM conversation away from the caller's thread. A caller starts the
 * service with a SendImageData under one of two extra keys, and onHandleIntent passes whichever
 * one is present to handleActionFoo. That method launches an IO coroutine under the shared job.
 * For each image, the coroutine uploads the file through ALiUploadManager and then sends it as a
 * RongIM image message. The send callbacks post their dialog and toast work through the
 * main-looper handler.
 */
package com.dalsalin.appeal.friend.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.dalsalin.appeal.friend.bean.SendImageData
import com.dalsalin.basic.task.upload.manager.ALiUploadManager
import com.dalsalin.basic.utils.MyLogger
import com.dalsalin.basic.widget.toast.toast.T
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both keys carry the same SendImageData, and onHandleIntent reads EXTRA_PARAM before
 * EXTRA_PARAM2.
 */
private const val EXTRA_PARAM = "com.dalsalin.appeal.friend.service.extra.PARAM1"
private const val EXTRA_PARAM2 = "com.dalsalin.appeal.friend.service.extra.PARAM2"

/**
 * An [IntentService] subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
class ImSendImageService : IntentService("ImSendImageService") {
    /**
     * This Job is created on first use, and every send coroutine this instance launches is its
     * child, so cancelling it stops any pending uploads.
     */
    private val job:CompletableJob by lazy {
        Job()
    }

/**
 * The handler is tied to the main looper so that the toast and dialog calls made from the IM
 * callbacks run on the UI thread.
 */
private val handler = Handler(Looper.getMainLooper())
    override fun onHandleIntent(intent: Intent?) {
        when {
            else-> {
                // param stays null when neither extra key is present.
                val param = intent?.getParcelableExtra<SendImageData>(EXTRA_PARAM)
                    ?: intent?.getParcelableExtra<SendImageData>(EXTRA_PARAM2)
                handleActionFoo(param)
            }
        }
    }

    /**
     * Uploads every selected image and sends it to the target conversation.
     */

    private fun handleActionFoo(param: SendImageData?) {
        showDialog("发送中...")
     // launch returns at once, so onHandleIntent finishes before the uploads do, and the work goes
     // on in Dispatchers.IO under job.
     CoroutineScope(job).launch(Dispatchers.IO) {
         coroutineScope {

             // Images are handled one at a time: each upload runs, then its send starts, then the
             // loop waits 500 ms, so three images add at least 1.5 s of delay.
             for(item in param!!.imageList){
                 ALiUploadManager.getInstance().init(this@ImSendImageService)
                 val url = ALiUploadManager.getInstance().synchroUploadFile(item.path) //上传图片到oss
                 sendImageToFriend(item.path,param.targetId,param.conversationType)

                 delay(500)
             }
         }
     }
    }

  /**
   * The two starters differ only in which extra key they use, and both queue work on the same
   * service.
   */
  companion object {
      /**
       * Starts this service to send the given images. If
       * the service is already performing a task this action will be queued.
       *
       * @see IntentService
       */
      @JvmStatic
      fun startActionSendImage(context: Context, param1: SendImageData) {
          val intent = Intent(context, ImSendImageService::class.java).apply {
              putExtra(EXTRA_PARAM,param1)
          }
          context.startService(intent)
      }
      @JvmStatic
      fun startQunSendImage(
          context: Context,
          param1: SendImageData
      ) {
          val intent = Intent(context, ImSendImageService::class.java).apply {
              putExtra(EXTRA_PARAM2,param1)
          }
          context.startService(intent)
      }

    }

    //发送图片消息
    fun sendImageToFriend(
        path: String,
        targetId: String?,
        conversationType: Conversation.ConversationType
    ) {
        val Uri = Uri.parse("file://" + path)
        val imageMessage = ImageMessage.obtain(Uri, Uri, true)
        RongIM.getInstance().sendImageMessage(
            conversationType,
            targetId,
            imageMessage,
            null,
                null,
            object : RongIMClient.SendImageMessageCallback() {
                override fun onAttached(message: Message) {
                    //消息保存数据库成功
                    MyLogger.d(message.objectName)
                }
                // Each image gets its own callback, so with several images the dismiss and toast
                // run once per image.
                override fun onSuccess(message: Message) {
                    //消息发送成功
                    MyLogger.d(message.objectName)
                    handler.post {
                        dismissDialog()
                        T.showToast("发送成功")
                    }

                }
                // The error code's value and message are only logged, and the user sees a generic
                // failure toast.
                override fun onError(
                    message: Message,
                    errorCode: RongIMClient.ErrorCode
                ) {
                    //消息发送失败
                    MyLogger.d("xxx"+errorCode.value)
                    MyLogger.d("xxx"+errorCode.message)
                    handler.post {
                        dismissDialog()
                        T.showToast("发送失败")
                    }
                }
                override fun onProgress(message: Message, progress: Int) {
                }

            })

    }

    private fun dismissDialog() {}

    fun showDialog(msg: String?) {}
}
