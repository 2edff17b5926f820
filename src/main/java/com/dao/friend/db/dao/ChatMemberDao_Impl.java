/*
 * Stores and reads chat message rows in the SQLite table `chatlist_member` through the Room
 * runtime, mapping each row to and from a ChatMemberEntity with twenty columns. The constructor
 * builds three reusable statements on the shared RoomDatabase: insert-or-replace,
 * update-or-replace matched on chatmemberid, and delete by id. The write methods each run one of
 * them inside a transaction. getChatMember and getChatMemberByNum return LiveData that reruns its
 * query whenever the table is reported as changed, while getChatMemberList queries once on the
 * calling thread. The three read paths turn cursor rows into entities the same way: SQL NULL
 * becomes Java null for object fields, and primitive columns are read with no null check.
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

import com.dao.friend.db.model.ChatMemberEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO implementation over one RoomDatabase. Every method goes through __db, so callers share that
 * database's transactions, statement caches and invalidation tracking.
 */
public final class ChatMemberDao_Impl implements ChatMemberDao {
  /**
   * Database that owns the connection, the transactions and the invalidation tracker. The LiveData
   * queries register with that tracker so they rerun after writes made through the insert, update
   * and delete methods.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for every insert. The adapter binds an entity's fields into the
   * statement that createQuery returns and then executes it.
   */
  private final EntityInsertionAdapter<ChatMemberEntity> __insertionAdapterOfChatMemberEntity;

  /**
   * Reused for every update. It binds all twenty columns plus a trailing key for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ChatMemberEntity> __updateAdapterOfChatMemberEntity;

  /**
   * Single delete statement shared across calls. deleteChatMember acquires it, binds the id and
   * releases it in a finally block so the statement can be reused on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatMember;

  public ChatMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMemberEntity = new EntityInsertionAdapter<ChatMemberEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose row clashes with an existing one overwrite that row
        // instead of failing. nullif(?, 0) turns an id of 0 into NULL. An entity still holding id
        // 0 therefore stores NULL in chatmemberid, which lets SQLite choose a new key when that
        // column is an integer primary key. An entity with id 42 is written as 42 and replaces any
        // row already stored under 42.
        return "INSERT OR REPLACE INTO `chatlist_member` (`chatmemberid`,`type`,`messagetype`,`txt`,`title`,`data`,`image`,`url`,`video`,`vclong`,`lat`,`lng`,`adtitle`,`address`,`otherid`,`userid`,`filesize`,`filepath`,`sendState`,`chatid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMemberEntity value) {
        // Parameter positions follow the column list in the query above: 1 is chatmemberid, 2 is
        // type, and so on up to 20 for chatid. Reordering either side would silently store values
        // in the wrong columns.
        stmt.bindLong(1, value.getChatmemberid());
        stmt.bindLong(2, value.getType());
        // Each nullable String is bound as SQL NULL when absent. Android's bindString does not
        // accept a null value.
        if (value.getMessagetype() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessagetype());
        }
        if (value.getTxt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTxt());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideo());
        }
        // vclong, lat and lng are primitives, so they are bound directly and are never stored as
        // NULL.
        stmt.bindLong(10, value.getVclong());
        stmt.bindDouble(11, value.getLat());
        stmt.bindDouble(12, value.getLng());
        if (value.getAdtitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAdtitle());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
        if (value.getOtherid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOtherid());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserid());
        }
        // filesize is a boxed Long. The null check comes before the unboxing in bindLong, because
        // unboxing a null would throw.
        if (value.getFilesize() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getFilesize());
        }
        if (value.getFilepath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFilepath());
        }
        // sendState is a primitive int and is bound without a null check.
        stmt.bindLong(19, value.getSendState());
        if (value.getChatid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChatid());
        }
      }
    };
    // Adapter behind updateChatMemberEntity. It writes every column of the entity over the row
    // whose chatmemberid matches.
    this.__updateAdapterOfChatMemberEntity = new EntityDeletionOrUpdateAdapter<ChatMemberEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause picks the row by chatmemberid. OR REPLACE means that if the new values
        // clash with a uniqueness constraint on another row, that other row is deleted rather than
        // the update failing. If no row has the id, nothing is changed.
        return "UPDATE OR REPLACE `chatlist_member` SET `chatmemberid` = ?,`type` = ?,`messagetype` = ?,`txt` = ?,`title` = ?,`data` = ?,`image` = ?,`url` = ?,`video` = ?,`vclong` = ?,`lat` = ?,`lng` = ?,`adtitle` = ?,`address` = ?,`otherid` = ?,`userid` = ?,`filesize` = ?,`filepath` = ?,`sendState` = ?,`chatid` = ? WHERE `chatmemberid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMemberEntity value) {
        // Parameters 1 to 20 are bound exactly as in the insert adapter, in the order of the SET
        // list.
        stmt.bindLong(1, value.getChatmemberid());
        stmt.bindLong(2, value.getType());
        if (value.getMessagetype() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessagetype());
        }
        if (value.getTxt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTxt());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideo());
        }
        stmt.bindLong(10, value.getVclong());
        stmt.bindDouble(11, value.getLat());
        stmt.bindDouble(12, value.getLng());
        if (value.getAdtitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAdtitle());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
        if (value.getOtherid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOtherid());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserid());
        }
        if (value.getFilesize() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getFilesize());
        }
        if (value.getFilepath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFilepath());
        }
        stmt.bindLong(19, value.getSendState());
        if (value.getChatid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChatid());
        }
        // Parameter 21 feeds the WHERE clause. It is the same id as parameter 1, so the matched
        // row keeps its key and only the other columns change in effect.
        stmt.bindLong(21, value.getChatmemberid());
      }
    };
    // Parameterised delete for one id. It is built lazily by the shared-statement helper and
    // compiled once for reuse.
    this.__preparedStmtOfDeleteChatMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM chatlist_member WHERE chatmemberid=?";
        return _query;
      }
    };
  }

  @Override
  public void insertChatMemberEntity(final ChatMemberEntity item) {
    // Room's check that this blocking call is not made from inside a suspending (coroutine)
    // transaction, where it could deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    // The write is wrapped in a transaction. If insert throws, setTransactionSuccessful is skipped
    // and endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      // Binds and runs the INSERT OR REPLACE. Passing the same entity twice leaves one row,
      // because the second insert replaces the first.
      __insertionAdapterOfChatMemberEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChatMemberEntity(final ChatMemberEntity item) {
    // Same guard as insertChatMemberEntity against a blocking call inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE. The count of rows it touched is not used, so updating an
      // id that is not stored finishes quietly with no change.
      __updateAdapterOfChatMemberEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChatMember(final int id) {
    __db.assertNotSuspendingTransaction();
    // Acquire must be paired with the release in the finally block below. That pairing hands the
    // shared statement back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatMember.acquire();
    int _argIndex = 1;
    // The id is the only parameter. An id with no matching row deletes nothing and raises no
    // error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Runs the DELETE. The count of removed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released. A failed delete is rolled back
      // and still frees the statement.
      __db.endTransaction();
      __preparedStmtOfDeleteChatMember.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ChatMemberEntity>> getChatMember(final String otherid) {
    final String _sql = "select * from chatlist_member where otherid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null otherid is bound as SQL NULL. Because `otherid = NULL` is never true in SQL, that
    // case yields an empty list rather than the rows whose otherid is NULL.
    if (otherid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherid);
    }
    // The statement is bound once here and reused on every rerun of the Callable. The table name
    // tells the invalidation tracker which writes should trigger a requery, and false marks the
    // query as not needing its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chatlist_member"}, false, new Callable<List<ChatMemberEntity>>() {
      @Override
      public List<ChatMemberEntity> call() throws Exception {
        // Opens a cursor over the prebound statement for this run. It is closed in finally so each
        // rerun starts from a fresh cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the mapping does not depend on
          // the column order of select *. A missing column throws instead of reading the wrong
          // data.
          final int _cursorIndexOfChatmemberid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatmemberid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMessagetype = CursorUtil.getColumnIndexOrThrow(_cursor, "messagetype");
          final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfVclong = CursorUtil.getColumnIndexOrThrow(_cursor, "vclong");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAdtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "adtitle");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfOtherid = CursorUtil.getColumnIndexOrThrow(_cursor, "otherid");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
          final int _cursorIndexOfChatid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatid");
          // The list is presized to the cursor's row count. Zero matches give an empty list, never
          // null.
          final List<ChatMemberEntity> _result = new ArrayList<ChatMemberEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberEntity _item;
            _item = new ChatMemberEntity();
            final int _tmpChatmemberid;
            // chatmemberid, type, vclong, lat, lng and sendState are read without null checks. A
            // NULL in any of them would come back as 0 or 0.0.
            _tmpChatmemberid = _cursor.getInt(_cursorIndexOfChatmemberid);
            _item.setChatmemberid(_tmpChatmemberid);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpMessagetype;
            // Each nullable text column is checked with isNull first, so a stored NULL maps back
            // to a Java null rather than a string.
            if (_cursor.isNull(_cursorIndexOfMessagetype)) {
              _tmpMessagetype = null;
            } else {
              _tmpMessagetype = _cursor.getString(_cursorIndexOfMessagetype);
            }
            _item.setMessagetype(_tmpMessagetype);
            final String _tmpTxt;
            if (_cursor.isNull(_cursorIndexOfTxt)) {
              _tmpTxt = null;
            } else {
              _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
            }
            _item.setTxt(_tmpTxt);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _item.setData(_tmpData);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpVideo;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmpVideo = null;
            } else {
              _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
            }
            _item.setVideo(_tmpVideo);
            final long _tmpVclong;
            _tmpVclong = _cursor.getLong(_cursorIndexOfVclong);
            _item.setVclong(_tmpVclong);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            _item.setLng(_tmpLng);
            final String _tmpAdtitle;
            if (_cursor.isNull(_cursorIndexOfAdtitle)) {
              _tmpAdtitle = null;
            } else {
              _tmpAdtitle = _cursor.getString(_cursorIndexOfAdtitle);
            }
            _item.setAdtitle(_tmpAdtitle);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpOtherid;
            if (_cursor.isNull(_cursorIndexOfOtherid)) {
              _tmpOtherid = null;
            } else {
              _tmpOtherid = _cursor.getString(_cursorIndexOfOtherid);
            }
            _item.setOtherid(_tmpOtherid);
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            _item.setUserid(_tmpUserid);
            // filesize stays a boxed Long so that a stored NULL survives as null; getLong is
            // called only when a value is present.
            final Long _tmpFilesize;
            if (_cursor.isNull(_cursorIndexOfFilesize)) {
              _tmpFilesize = null;
            } else {
              _tmpFilesize = _cursor.getLong(_cursorIndexOfFilesize);
            }
            _item.setFilesize(_tmpFilesize);
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            _item.setFilepath(_tmpFilepath);
            final int _tmpSendState;
            _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
            _item.setSendState(_tmpSendState);
            final String _tmpChatid;
            if (_cursor.isNull(_cursorIndexOfChatid)) {
              _tmpChatid = null;
            } else {
              _tmpChatid = _cursor.getString(_cursorIndexOfChatid);
            }
            _item.setChatid(_tmpChatid);
            // Each row becomes a new entity. Rows are added in cursor order, and the query sets no
            // ORDER BY.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement must stay bound because the LiveData may run
          // the query again.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage collected. It
      // therefore lives as long as the LiveData that reruns it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ChatMemberEntity>> getChatMemberByNum(final String otherid, final int page) {
    // LIMIT ?*10,10 uses page*10 as the offset and 10 as the count. Page 0 returns the first ten
    // rows by chatmemberid, and page 2 skips 20 rows and returns rows 21 to 30. A page past the
    // end gives an empty list.
    final String _sql = "select * from chatlist_member where otherid=? order by chatmemberid LIMIT ?*10,10 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getChatMember, a null otherid binds NULL and matches no rows.
    if (otherid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherid);
    }
    _argIndex = 2;
    // The page number is parameter 2. It is bound as a long and multiplied by 10 inside SQLite, so
    // the offset is computed by the database.
    _statement.bindLong(_argIndex, page);
    // Same invalidation wiring as getChatMember. Any write to the table reruns this page's query
    // with the same otherid and page.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chatlist_member"}, false, new Callable<List<ChatMemberEntity>>() {
      @Override
      public List<ChatMemberEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name on every run, exactly as in getChatMember.
          final int _cursorIndexOfChatmemberid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatmemberid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMessagetype = CursorUtil.getColumnIndexOrThrow(_cursor, "messagetype");
          final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfVclong = CursorUtil.getColumnIndexOrThrow(_cursor, "vclong");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAdtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "adtitle");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfOtherid = CursorUtil.getColumnIndexOrThrow(_cursor, "otherid");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
          final int _cursorIndexOfChatid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatid");
          // The list holds at most ten entities because of the LIMIT count.
          final List<ChatMemberEntity> _result = new ArrayList<ChatMemberEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMemberEntity _item;
            _item = new ChatMemberEntity();
            final int _tmpChatmemberid;
            // Same mapping rules as getChatMember: primitive columns read NULL as 0, and nullable
            // columns go through isNull.
            _tmpChatmemberid = _cursor.getInt(_cursorIndexOfChatmemberid);
            _item.setChatmemberid(_tmpChatmemberid);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpMessagetype;
            if (_cursor.isNull(_cursorIndexOfMessagetype)) {
              _tmpMessagetype = null;
            } else {
              _tmpMessagetype = _cursor.getString(_cursorIndexOfMessagetype);
            }
            _item.setMessagetype(_tmpMessagetype);
            final String _tmpTxt;
            if (_cursor.isNull(_cursorIndexOfTxt)) {
              _tmpTxt = null;
            } else {
              _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
            }
            _item.setTxt(_tmpTxt);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _item.setData(_tmpData);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpVideo;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmpVideo = null;
            } else {
              _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
            }
            _item.setVideo(_tmpVideo);
            final long _tmpVclong;
            _tmpVclong = _cursor.getLong(_cursorIndexOfVclong);
            _item.setVclong(_tmpVclong);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            _item.setLng(_tmpLng);
            final String _tmpAdtitle;
            if (_cursor.isNull(_cursorIndexOfAdtitle)) {
              _tmpAdtitle = null;
            } else {
              _tmpAdtitle = _cursor.getString(_cursorIndexOfAdtitle);
            }
            _item.setAdtitle(_tmpAdtitle);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpOtherid;
            if (_cursor.isNull(_cursorIndexOfOtherid)) {
              _tmpOtherid = null;
            } else {
              _tmpOtherid = _cursor.getString(_cursorIndexOfOtherid);
            }
            _item.setOtherid(_tmpOtherid);
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            _item.setUserid(_tmpUserid);
            // filesize again keeps a stored NULL as a null Long.
            final Long _tmpFilesize;
            if (_cursor.isNull(_cursorIndexOfFilesize)) {
              _tmpFilesize = null;
            } else {
              _tmpFilesize = _cursor.getLong(_cursorIndexOfFilesize);
            }
            _item.setFilesize(_tmpFilesize);
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            _item.setFilepath(_tmpFilepath);
            final int _tmpSendState;
            _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
            _item.setSendState(_tmpSendState);
            final String _tmpChatid;
            if (_cursor.isNull(_cursorIndexOfChatid)) {
              _tmpChatid = null;
            } else {
              _tmpChatid = _cursor.getString(_cursorIndexOfChatid);
            }
            _item.setChatid(_tmpChatid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement is kept for later reruns.
          _cursor.close();
        }
      }

      // Statement release is left to garbage collection of the Callable, as in getChatMember.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ChatMemberEntity> getChatMemberList(final String otherid) {
    final String _sql = "select * from chatlist_member where otherid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null otherid binds NULL, which matches nothing and yields an empty list.
    if (otherid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherid);
    }
    // Same guard against a blocking call inside a suspending transaction. Unlike the LiveData
    // queries, this read runs immediately on the caller's thread.
    __db.assertNotSuspendingTransaction();
    // The cursor reads the table as it is at this moment. Writes made afterwards are not reflected
    // in the returned list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup by name, with the same fail-fast behaviour when a column is missing.
      final int _cursorIndexOfChatmemberid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatmemberid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMessagetype = CursorUtil.getColumnIndexOrThrow(_cursor, "messagetype");
      final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfVclong = CursorUtil.getColumnIndexOrThrow(_cursor, "vclong");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAdtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "adtitle");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfOtherid = CursorUtil.getColumnIndexOrThrow(_cursor, "otherid");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfChatid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatid");
      // Presized list. It stays empty when no row matches.
      final List<ChatMemberEntity> _result = new ArrayList<ChatMemberEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMemberEntity _item;
        _item = new ChatMemberEntity();
        final int _tmpChatmemberid;
        // Row mapping matches the LiveData queries: primitives are read directly and nullable
        // columns are checked with isNull first.
        _tmpChatmemberid = _cursor.getInt(_cursorIndexOfChatmemberid);
        _item.setChatmemberid(_tmpChatmemberid);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpMessagetype;
        if (_cursor.isNull(_cursorIndexOfMessagetype)) {
          _tmpMessagetype = null;
        } else {
          _tmpMessagetype = _cursor.getString(_cursorIndexOfMessagetype);
        }
        _item.setMessagetype(_tmpMessagetype);
        final String _tmpTxt;
        if (_cursor.isNull(_cursorIndexOfTxt)) {
          _tmpTxt = null;
        } else {
          _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
        }
        _item.setTxt(_tmpTxt);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpVideo;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmpVideo = null;
        } else {
          _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        }
        _item.setVideo(_tmpVideo);
        final long _tmpVclong;
        _tmpVclong = _cursor.getLong(_cursorIndexOfVclong);
        _item.setVclong(_tmpVclong);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpAdtitle;
        if (_cursor.isNull(_cursorIndexOfAdtitle)) {
          _tmpAdtitle = null;
        } else {
          _tmpAdtitle = _cursor.getString(_cursorIndexOfAdtitle);
        }
        _item.setAdtitle(_tmpAdtitle);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpOtherid;
        if (_cursor.isNull(_cursorIndexOfOtherid)) {
          _tmpOtherid = null;
        } else {
          _tmpOtherid = _cursor.getString(_cursorIndexOfOtherid);
        }
        _item.setOtherid(_tmpOtherid);
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        _item.setUserid(_tmpUserid);
        // filesize is kept boxed so that a stored NULL comes back as null.
        final Long _tmpFilesize;
        if (_cursor.isNull(_cursorIndexOfFilesize)) {
          _tmpFilesize = null;
        } else {
          _tmpFilesize = _cursor.getLong(_cursorIndexOfFilesize);
        }
        _item.setFilesize(_tmpFilesize);
        final String _tmpFilepath;
        if (_cursor.isNull(_cursorIndexOfFilepath)) {
          _tmpFilepath = null;
        } else {
          _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
        }
        _item.setFilepath(_tmpFilepath);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _item.setSendState(_tmpSendState);
        final String _tmpChatid;
        if (_cursor.isNull(_cursorIndexOfChatid)) {
          _tmpChatid = null;
        } else {
          _tmpChatid = _cursor.getString(_cursorIndexOfChatid);
        }
        _item.setChatid(_tmpChatid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Because this query runs only once, the cursor is closed and the pooled statement is
      // released together here. Reusing _statement after this point would not be valid.
      _cursor.close();
      _statement.release();
    }
  }
}
