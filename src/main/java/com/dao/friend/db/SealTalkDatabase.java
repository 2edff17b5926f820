/*
 * Room database definition that holds the conversation and message tables at schema version 6,
 * applies TypeConverters to column values, and declares one abstract DAO getter per table for Room
 * to implement.
 */
package com.dao.friend.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dao.friend.db.dao.ChatListDao;
import com.dao.friend.db.dao.ChatMemberDao;
import com.dao.friend.db.model.ChatListEntity;
import com.dao.friend.db.model.ChatMemberEntity;

/**
 * SealTalkDatabase 负责创建项目数据库以及对应的Dao。
 */
@Database(entities = { ChatListEntity.class, ChatMemberEntity.class }, version = 6, exportSchema = false)
@androidx.room.TypeConverters({ TypeConverters.class })
public abstract class SealTalkDatabase extends RoomDatabase {

    public abstract ChatListDao getChatListDao();

    public abstract ChatMemberDao getChatMemberDao();
}
