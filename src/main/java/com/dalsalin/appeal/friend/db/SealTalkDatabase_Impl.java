/*
 * Opens the chat database through a RoomOpenHelper whose delegate creates or drops both tables,
 * records the opened database and starts invalidation tracking. createInvalidationTracker watches
 * the same tables so that observing queries learn of writes. clearAllTables empties both tables in
 * one transaction. The Dao getters build each Dao lazily, once per database instance.
 */
package com.dalsalin.appeal.friend.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalsalin.appeal.friend.db.dao.ChatListDao;
import com.dalsalin.appeal.friend.db.dao.ChatListDao_Impl;
import com.dalsalin.appeal.friend.db.dao.ChatMemberDao;
import com.dalsalin.appeal.friend.db.dao.ChatMemberDao_Impl;

import java.util.HashMap;

/**
 * Room 为 SealTalkDatabase 生成的实现：建表（chatlist、chatlist_member）与两个 Dao
 */
public final class SealTalkDatabase_Impl extends SealTalkDatabase {
  /**
   * volatile so the double-checked null test in the getter sees a fully built Dao from another
   * thread.
   */
  private volatile ChatListDao _chatListDao;

  private volatile ChatMemberDao _chatMemberDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version handed to RoomOpenHelper.
    final RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // create_time, unread_count, type and top are NOT NULL, matching the primitive fields of
        // ChatListEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chatlist` (`chatid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `message` TEXT, `data` TEXT, `create_time` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `header` TEXT, `type` INTEGER NOT NULL, `userid` TEXT, `otherid` TEXT, `othername` TEXT, `ycontent` TEXT, `top` INTEGER NOT NULL)");
        // Here chatid is TEXT and no foreign key is declared, so SQLite enforces no link between
        // the two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chatlist_member` (`chatmemberid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `messagetype` TEXT, `txt` TEXT, `title` TEXT, `data` TEXT, `image` TEXT, `url` TEXT, `video` TEXT, `vclong` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `adtitle` TEXT, `address` TEXT, `otherid` TEXT, `userid` TEXT, `filesize` INTEGER, `filepath` TEXT, `sendState` INTEGER NOT NULL, `chatid` TEXT)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `chatlist`");
        _db.execSQL("DROP TABLE IF EXISTS `chatlist_member`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the handle first lets the tracker and later queries use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the schema as valid without inspecting any table.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    // Both hash arguments are the same string; RoomOpenHelper compares it with the one saved in
    // the database file when opening.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(new RoomOpenHelper(configuration, delegate, "sealtalk-1", "sealtalk-1"))
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no shadow tables and no views, so only the two named tables are watched.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "chatlist", "chatlist_member");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction. If either throws, endTransaction in finally rolls
      // back because setTransactionSuccessful was not reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chatlist`");
      _db.execSQL("DELETE FROM `chatlist_member`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ChatListDao getChatListDao() {
    // Checks once without the lock and again inside it, so two threads never build two Daos.
    if (_chatListDao == null) {
      synchronized (this) {
        if (_chatListDao == null) {
          _chatListDao = new ChatListDao_Impl(this);
        }
      }
    }
    return _chatListDao;
  }

  @Override
  public ChatMemberDao getChatMemberDao() {
    if (_chatMemberDao == null) {
      synchronized (this) {
        if (_chatMemberDao == null) {
          _chatMemberDao = new ChatMemberDao_Impl(this);
        }
      }
    }
    return _chatMemberDao;
  }
}
