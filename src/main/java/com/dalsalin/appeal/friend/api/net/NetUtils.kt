/*
 * Posts an audio or video chat notice for a target user to the server, using the stored login, and
 * only logs the reply.
 */
package com.dalsalin.appeal.friend.api.net

import com.dalsalin.appeal.friend.api.Api
import com.dalsalin.basic.utils.MyLogger
import com.dalsalin.basic.utils.SharePreUtil
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.yanzhenjie.kalle.simple.cache.CacheMode

object NetUtils {
    /**
     * 更新发送音频或视频信息到服务器
     */
    fun sendMessageByVideo(targetId: String, value: Int) {

        // A value of 1 picks the audio label, and any other value picks the video label.
        val chatType = if (value == 1) "音频" else "视频"
        // With no stored login, nothing is sent.
        val login = SharePreUtil.getLogin() ?: return
        scopeNet {
            val url =
                Api.BASE_URL + "sounds/im/sendChatMessage?touserid=" + targetId + "&chattype=" + chatType + "&userid=" + login.userid + "&token=" + login.token
            val result: String = Post<String>(url, cache = CacheMode.HTTP, absolutePath = true).await()
            MyLogger.d(result)
        }
    }
}
