package com.dalsalin.appeal.friend.task

import io.rong.imlib.model.Conversation.ConversationType

/**
 * 融云发送图片给好友或群
 */
object ImTaskKotlin {

    /**
     * @param path 图片地址（本地或网络）
     * @param targetId 好友或群的id
     * @param isGroup 是否是群
     */
    fun sendImageResult(path: String, targetId: String?, isGroup: Boolean) {
        ImVideoTaskKotlin.sendImageResult(path, targetId, if (isGroup) ConversationType.GROUP else ConversationType.PRIVATE)
    }
}
