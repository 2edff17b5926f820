/*
 * Static helpers over the chat-list table reached through DbManager: upListCount finds the row
 * stored for a friend id, sets its unread count to zero and writes that same row back through the
 * DAO's update call.
 */
package com.dao.friend.task;

import com.dao.friend.db.DbManager;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.db.model.ChatMemberEntity;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.TimeUtil;

public class DbUtils {
    public static void upListCount(String fid) {
        ChatListEntity list = DbManager.getInstance().getChatListDao().getChatListByFid(fid);
        // An unknown fid yields null here, and then nothing is written.
        if (list != null) {
            list.setUnreadCount(0);
            DbManager.getInstance().getChatListDao().updateChatListEntity(list);
        }

    }

    public static void upChatList(String fid) {
        ChatListEntity chatListEntity = new ChatListEntity();
        ChatMemberEntity entity = ChatMemberEntity.createLeftEntity();
        entity.setData(TimeUtil.yyyyMMddHHmmss());
        entity.setOtherid(fid);
        entity.setUserid(SharePreUtil.getLogin().getUserid());

        chatListEntity.setData(TimeUtil.yyyyMMddHHmmss());
        chatListEntity.setOtherid(fid);
        chatListEntity.setType(ChatListEntity.typepeople);

    }


}
