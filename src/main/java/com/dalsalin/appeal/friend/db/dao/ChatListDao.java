/*
 * Declares the chatlist operations: insert, update, deletion by row id or by other party's id,
 * LiveData queries for lists and for one row, and a single synchronous lookup.
 */
package com.dalsalin.appeal.friend.db.dao;

import androidx.lifecycle.LiveData;

import com.dalsalin.appeal.friend.db.model.ChatListEntity;

import java.util.List;

public interface ChatListDao {
    void insertChatListEntity(ChatListEntity chatListEntity);

    void updateChatListEntity(ChatListEntity chatListEntity);

    void deleteChatList(int chatid);

    void deleteChatByOtherid(String otherid);

    LiveData<List<ChatListEntity>> getChatList();

    LiveData<List<ChatListEntity>> getChatList(int page);

    LiveData<ChatListEntity> getChatListByFriendid(String friendid);

    ChatListEntity getChatListByFid(String friendid);
}
