/*
 * Publishes a post without a new video upload as a suspend block: uploads the picked pictures
 * through the activity's repository if any, then sends the content request with the title,
 * content, activity fields and the existing videoattid, both on the IO dispatcher. A successful
 * response opens the same confirm dialog as the video path, whose button signals the list channel
 * and closes the activity; otherwise the server message is toasted.
 */
package com.dalsalin.sound.ui

import com.dalsalin.basic.utils.LiveDataBus
import com.dalsalin.basic.utils.ToastUtil
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发布：协程
 *
 */
class AddSoundsActivityPublishWithoutVideo( private val activity: AddSoundsActivity,private val title: String, private val content: String) : suspend (CoroutineScope) -> Unit {

override suspend fun invoke(scope: CoroutineScope) {
        // Stays empty when no pictures were picked and is passed unchanged to the content request.
        var picattid: String = ""
        //图片上传
        if (activity.picList.isNotEmpty()) {
            picattid = withContext(Dispatchers.IO) {
                activity.fsRepository.requestUpImageRepository(activity.picList)
            }
        }
        val response = withContext(Dispatchers.IO) {
            activity.fsRepository.requestContentRepository(
                title,
                content,
                activity.relacom,
                activity.relacomname,
                "1",
                "Android",
                "N",
                picattid,
                activity.videoattid
            )
        }
        if (response.isOk) {
            activity.dismissDialog()
            XPopup.Builder(activity)
                .moveUpToKeyboard(false)
                .hasStatusBarShadow(true)
                .autoDismiss(false)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "发布成功!!", "", "确定", { finishAfterPublish(activity) }, null, true).show()
        } else {
            activity.dismissDialog()
            ToastUtil.showShortToast(response.returnMsg)
        }

    }

    private fun finishAfterPublish(activity: AddSoundsActivity) {
        LiveDataBus.get().getChannel("uplist").setValue(true)
        activity.finish()
    }
}
