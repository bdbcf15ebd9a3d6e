/*
 * Implements ReaderDao with Room for the BOOKMARKS table. One insertion adapter and two shared
 * delete statements are built once in the constructor and reused by the write methods. Each write
 * checks that it is not inside a suspending transaction and runs in its own transaction, committed
 * only when the statement returns. Bookmarks can be read as LiveData that Room queries again
 * whenever the table changes, or in a single blocking call. Both reads map rows through
 * readBookmarks.
 */
package com.alveren.core.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alveren.core.models.reader.Bookmark;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReaderDao_Impl implements ReaderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  private final SharedSQLiteStatement __preparedStmtOfClearBookmarks;

  public ReaderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with an existing one replaces it. The ID is bound as a long, and a
        // null ID binds NULL.
        return "INSERT OR REPLACE INTO `BOOKMARKS` (`ID`,`LOCATION`,`DESCRIPTION`,`HREF`,`TYPE`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocation());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getResourceHref() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResourceHref());
        }
        if (value.getResourceType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResourceType());
        }
      }
    };
    // Shared across deleteBookmark calls. Its single parameter is the bookmark ID.
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BOOKMARKS WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearBookmarks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BOOKMARKS";
        return _query;
      }
    };
  }

  @Override
  public long insertBookmark(final Bookmark bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id that SQLite reports for the insert. The value is
      // returned from inside the try block, so endTransaction commits before the caller receives
      // it.
      long _result = __insertionAdapterOfBookmark.insertAndReturnId(bookmark);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBookmark(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction begins. Deleting an id that has no row changes
    // nothing and raises no error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, in finally, so it is returned for reuse
      // even when the delete throws.
      __preparedStmtOfDeleteBookmark.release(_stmt);
    }
  }

  @Override
  public void clearBookmarks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBookmarks.acquire();
    __db.beginTransaction();
    try {
      // Removes every bookmark in one statement, using the same acquire and release pattern as
      // deleteBookmark.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearBookmarks.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Bookmark>> retrieveBookmarks() {
    final String _sql = "SELECT * FROM BOOKMARKS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query takes no arguments. The LiveData reruns it whenever BOOKMARKS is invalidated. The
    // query is released in finalize because the callable keeps it for every rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOKMARKS"}, false, new Callable<List<Bookmark>>() {
      @Override
      public List<Bookmark> call() throws Exception {
        return readBookmarks(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Bookmark> retrieveBookmarksForRemoteUpdate() {
    final String _sql = "SELECT * FROM BOOKMARKS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the caller's thread and returns a new list. The query is released in finally because
    // nothing holds on to it afterwards.
    __db.assertNotSuspendingTransaction();
    try {
      return readBookmarks(_statement);
    } finally {
      _statement.release();
    }
  }

  private List<Bookmark> readBookmarks(RoomSQLiteQuery _statement) {
    // Column indexes are found by name, so a missing column throws. The list is sized to the row
    // count, and an empty table gives an empty list, not null. The cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
      final int _cursorIndexOfResourceHref = CursorUtil.getColumnIndexOrThrow(_cursor, "HREF");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bookmark _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // ID is read into a Long, so a NULL ID stays null instead of becoming 0.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpResourceHref;
        if (_cursor.isNull(_cursorIndexOfResourceHref)) {
          _tmpResourceHref = null;
        } else {
          _tmpResourceHref = _cursor.getString(_cursorIndexOfResourceHref);
        }
        final String _tmpResourceType;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResourceType = null;
        } else {
          _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
        }
        _item = new Bookmark(_tmpId,_tmpLocation,_tmpDescription,_tmpResourceHref,_tmpResourceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are used for bookmarks, so Room has nothing to supply.
    return Collections.emptyList();
  }
}
