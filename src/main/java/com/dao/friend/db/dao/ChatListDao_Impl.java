/*
 * Stores and reads chat list rows in the `chatlist` SQLite table through a Room database handle,
 * implementing ChatListDao. The constructor builds four reusable statements once: an
 * insert-or-replace adapter and an update-or-replace adapter that bind every ChatListEntity field
 * in column order, plus two delete statements keyed by chatid or by otherid. Each write runs
 * synchronously on the calling thread inside its own transaction. Three reads return LiveData
 * whose Callable reruns the query whenever the invalidation tracker reports a change to
 * `chatlist`. getChatListByFid queries once and returns the row directly.
 */
package com.dao.friend.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dao.friend.db.model.ChatListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatListDao_Impl implements ChatListDao {
  /**
   * Shared database handle, used by every method for transactions, one-off queries and the
   * invalidation tracker behind the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertChatListEntity call; it compiles the
   * INSERT OR REPLACE text below and fills it through bind.
   */
  private final EntityInsertionAdapter<ChatListEntity> __insertionAdapterOfChatListEntity;

  /**
   * Reused by updateChatListEntity; it runs the UPDATE OR REPLACE text and binds 14 values, the
   * last one for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ChatListEntity> __updateAdapterOfChatListEntity;

  /**
   * Pooled delete statements: a caller must acquire one, bind it and release it in a finally block
   * so the compiled statement can be reused by the next delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatByOtherid;

  public ChatListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatListEntity = new EntityInsertionAdapter<ChatListEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a chatid of 0 as NULL instead of 0, while a nonzero chatid is kept
        // as given. For example, with OR REPLACE, inserting an entity whose chatid is 7 overwrites
        // any row that conflicts on that value.
        return "INSERT OR REPLACE INTO `chatlist` (`chatid`,`title`,`message`,`data`,`create_time`,`unread_count`,`header`,`type`,`userid`,`otherid`,`othername`,`ycontent`,`top`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatListEntity value) {
        stmt.bindLong(1, value.getChatid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
        stmt.bindLong(5, value.getCreateTime());
        stmt.bindLong(6, value.getUnreadCount());
        if (value.getHeader() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHeader());
        }
        stmt.bindLong(8, value.getType());
        if (value.getUserid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserid());
        }
        if (value.getOtherid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOtherid());
        }
        if (value.getOthername() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOthername());
        }
        if (value.getYcontent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getYcontent());
        }
        // top is read from the public field rather than through a getter, so it must stay
        // accessible from this package.
        stmt.bindLong(13, value.top);
      }
    };
    this.__updateAdapterOfChatListEntity = new EntityDeletionOrUpdateAdapter<ChatListEntity>(__db) {
      @Override
      public String createQuery() {
        // chatid appears both as the first SET value and in the WHERE clause. Both come from the
        // same getter, so the key never changes. OR REPLACE resolves a constraint conflict caused
        // by the update by removing the other row.
        return "UPDATE OR REPLACE `chatlist` SET `chatid` = ?,`title` = ?,`message` = ?,`data` = ?,`create_time` = ?,`unread_count` = ?,`header` = ?,`type` = ?,`userid` = ?,`otherid` = ?,`othername` = ?,`ycontent` = ?,`top` = ? WHERE `chatid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatListEntity value) {
        // Indexes 1 to 13 mirror the insert binding exactly; only index 14 differs.
        stmt.bindLong(1, value.getChatid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
        stmt.bindLong(5, value.getCreateTime());
        stmt.bindLong(6, value.getUnreadCount());
        if (value.getHeader() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHeader());
        }
        stmt.bindLong(8, value.getType());
        if (value.getUserid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserid());
        }
        if (value.getOtherid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOtherid());
        }
        if (value.getOthername() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOthername());
        }
        if (value.getYcontent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getYcontent());
        }
        stmt.bindLong(13, value.top);
        // Index 14 fills WHERE chatid=?. If no row has this chatid, the update changes nothing and
        // inserts nothing.
        stmt.bindLong(14, value.getChatid());
      }
    };
    this.__preparedStmtOfDeleteChatList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound with the int chatid passed to deleteChatList.
        final String _query = "DELETE FROM chatlist WHERE chatid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatByOtherid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, otherid=NULL is never true, so binding null here deletes no rows.
        final String _query = "DELETE FROM chatlist WHERE otherid=?";
        return _query;
      }
    };
  }

  @Override
  public void insertChatListEntity(ChatListEntity chatListEntity) {
    // Guards this blocking method against being called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally rolls
    // the insert back. The success mark must come before endTransaction for the row to be
    // committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatListEntity.insert(chatListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChatListEntity(ChatListEntity chatList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity with the update adapter and executes it. A chatid with no matching
      // row leaves the table unchanged.
      __updateAdapterOfChatListEntity.handle(chatList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChatList(int chatid) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. release in finally hands
    // it back even if executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatList.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chatid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction so the statement is not reused while this delete's
      // transaction is still open.
      __preparedStmtOfDeleteChatList.release(_stmt);
    }
  }

  @Override
  public void deleteChatByOtherid(String otherid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatByOtherid.acquire();
    int _argIndex = 1;
    // A null otherid is bound as NULL; as noted on the query, that matches no row.
    if (otherid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, otherid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChatByOtherid.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ChatListEntity>> getChatList() {
    // Returns every row, newest chatid first, with no limit.
    final String _sql = "select * from chatlist order by chatid desc";
    // No arguments to bind. The statement is kept for the lifetime of the LiveData because the
    // query may rerun many times, and it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the `chatlist` table with inTransaction false. The Callable runs again whenever a
    // write to that table is reported, so each insert, update or delete above pushes a fresh list
    // to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chatlist"}, false, new Callable<List<ChatListEntity>>() {
      @Override
      public List<ChatListEntity> call() throws Exception {
        // Runs on a background thread chosen by Room, not on the caller's thread, which is why
        // there is no assertNotSuspendingTransaction here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the column order of select *
          // does not matter. A missing column throws instead of reading the wrong one.
          final int _cursorIndexOfChatid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfOtherid = CursorUtil.getColumnIndexOrThrow(_cursor, "otherid");
          final int _cursorIndexOfOthername = CursorUtil.getColumnIndexOrThrow(_cursor, "othername");
          final int _cursorIndexOfYcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "ycontent");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          // Sized to the row count, so the list never has to grow while rows are added.
          final List<ChatListEntity> _result = new ArrayList<ChatListEntity>(_cursor.getCount());
          // An empty table yields an empty list, never null.
          while(_cursor.moveToNext()) {
            final ChatListEntity _item;
            _item = new ChatListEntity();
            final int _tmpChatid;
            _tmpChatid = _cursor.getInt(_cursorIndexOfChatid);
            _item.setChatid(_tmpChatid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            _item.setData(_tmpData);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final String _tmpHeader;
            _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            _item.setHeader(_tmpHeader);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            _item.setUserid(_tmpUserid);
            final String _tmpOtherid;
            _tmpOtherid = _cursor.getString(_cursorIndexOfOtherid);
            _item.setOtherid(_tmpOtherid);
            final String _tmpOthername;
            _tmpOthername = _cursor.getString(_cursorIndexOfOthername);
            _item.setOthername(_tmpOthername);
            final String _tmpYcontent;
            _tmpYcontent = _cursor.getString(_cursorIndexOfYcontent);
            _item.setYcontent(_tmpYcontent);
            // top has no setter in use here and is assigned through the field, matching how bind
            // reads it.
            _item.top = _cursor.getInt(_cursorIndexOfTop);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even if mapping throws. The statement stays open
          // for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the Callable is garbage-collected, since the LiveData
        // may need it until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ChatListEntity>> getChatList(int page) {
    // LIMIT a,b means offset a, count b. Page 0 gives rows 0 to 9, and page 2 gives offset 20, so
    // rows 20 to 29 in chatid-descending order.
    final String _sql = "select * from chatlist order by chatid desc LIMIT ?*10,10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The page multiplication is done by SQLite on a 64-bit value, so a large int page cannot
    // overflow in Java.
    _statement.bindLong(_argIndex, page);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chatlist"}, false, new Callable<List<ChatListEntity>>() {
      @Override
      public List<ChatListEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfOtherid = CursorUtil.getColumnIndexOrThrow(_cursor, "otherid");
          final int _cursorIndexOfOthername = CursorUtil.getColumnIndexOrThrow(_cursor, "othername");
          final int _cursorIndexOfYcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "ycontent");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final List<ChatListEntity> _result = new ArrayList<ChatListEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatListEntity _item;
            _item = new ChatListEntity();
            final int _tmpChatid;
            _tmpChatid = _cursor.getInt(_cursorIndexOfChatid);
            _item.setChatid(_tmpChatid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            _item.setData(_tmpData);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final String _tmpHeader;
            _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            _item.setHeader(_tmpHeader);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            _item.setUserid(_tmpUserid);
            final String _tmpOtherid;
            _tmpOtherid = _cursor.getString(_cursorIndexOfOtherid);
            _item.setOtherid(_tmpOtherid);
            final String _tmpOthername;
            _tmpOthername = _cursor.getString(_cursorIndexOfOthername);
            _item.setOthername(_tmpOthername);
            final String _tmpYcontent;
            _tmpYcontent = _cursor.getString(_cursorIndexOfYcontent);
            _item.setYcontent(_tmpYcontent);
            _item.top = _cursor.getInt(_cursorIndexOfTop);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ChatListEntity> getChatListByFriendid(String friendid) {
    // Several rows may share an otherid. Ordering by chatid desc makes the one kept below the
    // highest chatid.
    final String _sql = "select * from chatlist where otherid=? ORDER by chatid desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (friendid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"chatlist"}, false, new Callable<ChatListEntity>() {
      @Override
      public ChatListEntity call() throws Exception {
        // The statement binds friendid once, when this LiveData is created. Each rerun reuses that
        // binding, so a different friend needs a new LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfOtherid = CursorUtil.getColumnIndexOrThrow(_cursor, "otherid");
          final int _cursorIndexOfOthername = CursorUtil.getColumnIndexOrThrow(_cursor, "othername");
          final int _cursorIndexOfYcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "ycontent");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final ChatListEntity _result;
          // Only the first row is mapped; the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ChatListEntity();
            final int _tmpChatid;
            _tmpChatid = _cursor.getInt(_cursorIndexOfChatid);
            _result.setChatid(_tmpChatid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _result.setMessage(_tmpMessage);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            _result.setData(_tmpData);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreateTime(_tmpCreateTime);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final String _tmpHeader;
            _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            _result.setHeader(_tmpHeader);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            _result.setUserid(_tmpUserid);
            final String _tmpOtherid;
            _tmpOtherid = _cursor.getString(_cursorIndexOfOtherid);
            _result.setOtherid(_tmpOtherid);
            final String _tmpOthername;
            _tmpOthername = _cursor.getString(_cursorIndexOfOthername);
            _result.setOthername(_tmpOthername);
            final String _tmpYcontent;
            _tmpYcontent = _cursor.getString(_cursorIndexOfYcontent);
            _result.setYcontent(_tmpYcontent);
            _result.top = _cursor.getInt(_cursorIndexOfTop);
          } else {
            // No row for this otherid, or a null friendid, makes the LiveData emit null, so
            // observers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ChatListEntity getChatListByFid(String friendid) {
    // Same query as getChatListByFriendid, but it runs once on the caller's thread and returns the
    // row directly.
    final String _sql = "select * from chatlist where otherid=? ORDER by chatid desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (friendid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendid);
    }
    // Checked after binding but before the cursor opens, so a call from a suspending transaction
    // fails before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfOtherid = CursorUtil.getColumnIndexOrThrow(_cursor, "otherid");
      final int _cursorIndexOfOthername = CursorUtil.getColumnIndexOrThrow(_cursor, "othername");
      final int _cursorIndexOfYcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "ycontent");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final ChatListEntity _result;
      // Returns the row with the highest chatid for this otherid, or null when none matches.
      if(_cursor.moveToFirst()) {
        _result = new ChatListEntity();
        final int _tmpChatid;
        _tmpChatid = _cursor.getInt(_cursorIndexOfChatid);
        _result.setChatid(_tmpChatid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _result.setData(_tmpData);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _result.setHeader(_tmpHeader);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        _result.setUserid(_tmpUserid);
        final String _tmpOtherid;
        _tmpOtherid = _cursor.getString(_cursorIndexOfOtherid);
        _result.setOtherid(_tmpOtherid);
        final String _tmpOthername;
        _tmpOthername = _cursor.getString(_cursorIndexOfOthername);
        _result.setOthername(_tmpOthername);
        final String _tmpYcontent;
        _tmpYcontent = _cursor.getString(_cursorIndexOfYcontent);
        _result.setYcontent(_tmpYcontent);
        _result.top = _cursor.getInt(_cursorIndexOfTop);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used once, so it is released here right away, unlike the LiveData reads
      // that keep theirs until finalize.
      _statement.release();
    }
  }
}
