/*
 * Publishes a post with a video as a suspend block on a coroutine scope. It uploads the picked
 * pictures if any, then the video and a thumbnail taken from it, storing each result URL on the
 * activity, and then posts a request body built from the activity, title and content. On success a
 * confirm dialog closes the activity through its button; otherwise the server message is toasted.
 */
package com.dalsalin.sound.ui

import com.dalsalin.basic.bean.BodyBean
import com.dalsalin.basic.task.upload.bean.UploadFileBean
import com.dalsalin.basic.task.upload.manager.ALiUploadManager
import com.dalsalin.basic.task.upload.utils.UpLoadUtils
import com.dalsalin.basic.utils.ApplicationController
import com.dalsalin.basic.utils.GsonUtilss
import com.dalsalin.basic.utils.LiveDataBus
import com.dalsalin.basic.utils.MyLogger
import com.dalsalin.basic.utils.ToastUtil
import com.lxj.xpopup.XPopup
import com.yanzhenjie.kalle.simple.cache.CacheMode
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * 视频：协程 + ALiUploadManager 上传 + 阿里云上传 + 接口发布
 *
 */
class AddSoundsActivityPublishWithVideo(private val activity: AddSoundsActivity, private val title: String, private val content: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //图片上传
        if (activity.picList.isNotEmpty()) {
            // Runs on the IO dispatcher and its result replaces picattid; with no pictures picked,
            // picattid keeps whatever value it already had.
            activity.picattid = withContext(Dispatchers.IO, AddSoundsActivityUploadPictures(activity))
        }

        //视频上传
        val upVideoName = ALiUploadManager.getUpVideoName(File(activity.videoPath))
        MyLogger.d("旧的视频地址："+activity.videoPath)
        ALiUploadManager.getInstance().init(ApplicationController.getInstance())
        val aliVideoUpResult: UploadFileBean = UpLoadUtils.upVideoOss(activity.videoPath, upVideoName)
        // Concatenating with a string makes the field a non-null string even when pathUrl is null.
        activity.ossvideoinfo = "" + aliVideoUpResult.pathUrl

        //视频缩略图文件地址，文件上传
        val imagePath = activity.getVideoImage(activity.context, activity.videoPath)
        val upImageResult = UpLoadUtils.upImage(imagePath)
        activity.osspicinfo = "" + upImageResult.pathUrl
        activity.dataBinding.tvVideoUp.text = "完成"

        //发布请求（请求发布）
        val requestBody = AddSoundsActivityAddPostParams(title, content, activity)
        // The new SupervisorJob becomes the parent of this async, so it is not a child of the
        // scope's job and a failure surfaces as an exception from await instead of cancelling the
        // scope.
        val body = scope.async(
            Dispatchers.IO + SupervisorJob(),
            block = AddSoundsActivityPostContent(
                false,
                "sounds/user/userContent",
                null,
                scope.coroutineContext[CoroutineExceptionHandler],
                CacheMode.HTTP,
                requestBody
            )
        ).await()
        val data: BodyBean<Any> = GsonUtilss.fromCommJson(body)
        if (data.isOk) {
            activity.dismissDialog()
            // The dialog neither dismisses itself nor closes on an outside touch, and its cancel
            // button is hidden, so only the confirm button finishes the activity.
            XPopup.Builder(activity)
                .moveUpToKeyboard(false)
                .hasStatusBarShadow(true)
                .autoDismiss(false)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "发布成功!!", "", "确定", { finishAfterPublish(activity) }, null, true).show()
        } else {
            activity.dismissDialog()
            ToastUtil.showShortToast(data.returnMsg)
        }
    }

    private fun finishAfterPublish(activity: AddSoundsActivity) {
        LiveDataBus.get().getChannel("uplist").setValue(true)
        activity.finish()
    }
}
