/*
 * Declares the Room database used by DbManager: the chat-list and chat-member tables at schema
 * version 1, with one DAO getter for each, and Room generates the implementation.
 */
package com.dalsalin.appeal.friend.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dalsalin.appeal.friend.db.dao.ChatListDao;
import com.dalsalin.appeal.friend.db.dao.ChatMemberDao;
import com.dalsalin.appeal.friend.db.model.ChatListEntity;
import com.dalsalin.appeal.friend.db.model.ChatMemberEntity;

@Database(entities = {
        ChatListEntity.class, ChatMemberEntity.class
}, version = 1, exportSchema = true)
public abstract class SealTalkDatabase extends RoomDatabase {

    public abstract ChatListDao getChatListDao();

    public abstract ChatMemberDao getChatMemberDao();


}
