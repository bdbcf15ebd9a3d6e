/*
 * Implements PollDao with Room for the polls table. Write methods use insert, update and delete
 * adapters and a shared clear statement, all built once in the constructor. Each write checks that
 * it is not inside a suspending transaction and runs in its own transaction, which is committed
 * only if the statement returns normally. bindPoll fills the nine column parameters used by both
 * insert and update. The two LiveData reads pass their query to readFirstPoll, which turns the
 * first row back into a Poll. PollOptionConverter and PollResultConverter convert the two list
 * columns in both directions.
 */
package com.alveren.core.room.dao;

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

import com.alveren.core.models.poll.Poll;
import com.alveren.core.models.poll.PollOption;
import com.alveren.core.models.poll.PollResult;
import com.alveren.core.room.converters.PollOptionConverter;
import com.alveren.core.room.converters.PollResultConverter;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PollDao_Impl implements PollDao {
  // The database that every adapter and shared statement is bound to. It also supplies the
  // transactions and the invalidation tracker behind the LiveData reads.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Poll> __insertionAdapterOfPoll;

  private final EntityDeletionOrUpdateAdapter<Poll> __deletionAdapterOfPoll;

  private final EntityDeletionOrUpdateAdapter<Poll> __updateAdapterOfPoll;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public PollDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a new row that conflicts with an existing one replaces it instead of
    // failing the insert.
    this.__insertionAdapterOfPoll = new EntityInsertionAdapter<Poll>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `polls` (`id`,`slot`,`image`,`question`,`startDate`,`endDate`,`options`,`results`,`isPollCompleted`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Poll value) {
        bindPoll(stmt, value);
      }
    };
    this.__deletionAdapterOfPoll = new EntityDeletionOrUpdateAdapter<Poll>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `polls` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Poll value) {
        // The id is the only parameter. A null id makes the WHERE clause compare with NULL, which
        // SQL never counts as a match, so no row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPoll = new EntityDeletionOrUpdateAdapter<Poll>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `polls` SET `id` = ?,`slot` = ?,`image` = ?,`question` = ?,`startDate` = ?,`endDate` = ?,`options` = ?,`results` = ?,`isPollCompleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Poll value) {
        // Parameters 1 to 9 are the SET values, in the same order as the insert. Parameter 10 is
        // the WHERE id, bound from the same getId. So an update never changes a poll's id, and a
        // poll with a null id updates nothing.
        bindPoll(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    // One DELETE statement, compiled when first needed and reused across clearAll calls. acquire
    // hands it out and release returns it.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM polls";
        return _query;
      }
    };
  }

  // The parameter order 1 to 9 must match the column list of both the insert and the update query.
  // The update adds parameter 10 itself. Null strings bind as SQL NULL. Each list is stored as the
  // string its converter returns, or NULL when the converter returns null. isPollCompleted is an
  // int, bound here as a long and read back with getInt.
  private static void bindPoll(SupportSQLiteStatement stmt, Poll value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getSlot() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getSlot());
    }
    if (value.getImage() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getImage());
    }
    if (value.getQuestion() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getQuestion());
    }
    if (value.getStartDate() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getStartDate());
    }
    if (value.getEndDate() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getEndDate());
    }
    final String _tmp;
    _tmp = PollOptionConverter.ListToString(value.getOptions());
    if (_tmp == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _tmp);
    }
    final String _tmp_1;
    _tmp_1 = PollResultConverter.ListToString(value.getResults());
    if (_tmp_1 == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmp_1);
    }
    stmt.bindLong(9, value.getIsPollCompleted());
  }

  @Override
  public void insertPoll(final Poll poll) {
    // Room throws here if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoll.insert(poll);
      // The transaction is marked successful only if the insert returns. If it throws,
      // endTransaction in the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Poll> polls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any insert fails, none of the polls are
      // kept.
      __insertionAdapterOfPoll.insert(polls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePoll(final Poll poll) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPoll.handle(poll);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePoll(final Poll poll) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and this method discards it. An id that matches
      // no row is not an error.
      __updateAdapterOfPoll.handle(poll);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, in
    // finally. It therefore goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public LiveData<Poll> getPollBySlot(final String slot) {
    // LIMIT 1 with no ORDER BY means that, if several polls share a slot, SQL sets no rule for
    // which one is returned. A null slot binds NULL, which matches no row.
    final String _sql = "SELECT  * FROM polls WHERE slot =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slot == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slot);
    }
    // createLiveData reruns the callable each time the polls table is invalidated. false means the
    // query runs outside a transaction. The query object must last as long as the callable, so it
    // is released in finalize instead of after the first run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"polls"}, false, new Callable<Poll>() {
      @Override
      public Poll call() throws Exception {
        return readFirstPoll(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Poll> getPollById(final String id) {
    // Same path as getPollBySlot, keyed on id. With no matching row, the LiveData emits null.
    final String _sql = "SELECT  * FROM polls WHERE id =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"polls"}, false, new Callable<Poll>() {
      @Override
      public Poll call() throws Exception {
        return readFirstPoll(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private Poll readFirstPoll(RoomSQLiteQuery _statement) {
    // Column indexes are looked up by name, so SELECT * works whatever the column order. A missing
    // column throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfIsPollCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPollCompleted");
      final Poll _result;
      // Only the first row is read. An empty result gives null. The cursor is closed in finally,
      // even if a converter throws.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSlot;
        if (_cursor.isNull(_cursorIndexOfSlot)) {
          _tmpSlot = null;
        } else {
          _tmpSlot = _cursor.getString(_cursorIndexOfSlot);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final List<PollOption> _tmpOptions;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOptions);
        }
        // The converter receives null when the column is NULL.
        _tmpOptions = PollOptionConverter.stringToList(_tmp);
        final List<PollResult> _tmpResults;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfResults);
        }
        _tmpResults = PollResultConverter.stringToList(_tmp_1);
        final int _tmpIsPollCompleted;
        _tmpIsPollCompleted = _cursor.getInt(_cursorIndexOfIsPollCompleted);
        _result = new Poll(_tmpId,_tmpSlot,_tmpImage,_tmpQuestion,_tmpStartDate,_tmpEndDate,_tmpOptions,_tmpResults,_tmpIsPollCompleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The converters are called as static methods, so Room has no converter instances to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
