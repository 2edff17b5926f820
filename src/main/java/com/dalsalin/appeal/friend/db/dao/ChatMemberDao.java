/*
 * Declares the operations on stored chat members: insert, update, delete by an int chatid, and
 * LiveData or synchronous list lookups keyed by a String chatid, one taking an extra int.
 */
package com.dalsalin.appeal.friend.db.dao;

import androidx.lifecycle.LiveData;

import com.dalsalin.appeal.friend.db.model.ChatMemberEntity;

import java.util.List;

public interface ChatMemberDao {
    void insertChatMemberEntity(ChatMemberEntity chatMemberEntity);

    void updateChatMemberEntity(ChatMemberEntity chatMemberEntity);

    void deleteChatMember(int chatid);

    LiveData<List<ChatMemberEntity>> getChatMember(String chatid);

    LiveData<List<ChatMemberEntity>> getChatMemberByNum(String chatid, int num);

    List<ChatMemberEntity> getChatMemberList(String chatid);
}
