/*
 * Implements FacesDao on a RoomDatabase for the faces_result table, where a FacesResult is stored
 * flat: its own three ints, then its Personality's three strings, then that Personality's Score as
 * five nullable ints. insert writes through a prepared INSERT OR REPLACE adapter, clearAll runs
 * one shared DELETE statement, and getFacesResult reads the first row back into the nested
 * objects. Both writes run in their own transaction after checking that no suspending transaction
 * is open. The cursor and the statements acquired here are released in finally blocks.
 */
package com.alveren.core.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alveren.core.models.faces.FacesResult;
import com.alveren.core.models.faces.Personality;
import com.alveren.core.models.faces.Score;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FacesDao_Impl implements FacesDao {
  private final RoomDatabase __db;

  // Holds the insert SQL together with its bind logic and reuses the compiled statement across
  // calls.
  private final EntityInsertionAdapter<FacesResult> __insertionAdapterOfFacesResult;

  // Reusable DELETE statement; each acquire must be matched by a release so the statement can be
  // lent out again.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public FacesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFacesResult = new EntityInsertionAdapter<FacesResult>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes below: 1 to 3 for FacesResult, 4 to 6 for
        // Personality, 7 to 11 for Score. With OR REPLACE, a row that clashes on a unique key such
        // as the primary key is deleted and the new row is written.
        return "INSERT OR REPLACE INTO `faces_result` (`answer_successes`,`total`,`id`,`description`,`dominant`,`lean`,`affirmation`,`carefree`,`economist`,`familiarity`,`socialProof`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FacesResult value) {
        // SQLite bind indexes start at 1, and the int getters are widened to long.
        stmt.bindLong(1, value.getAnswer_successes());
        stmt.bindLong(2, value.getTotal());
        stmt.bindLong(3, value.getId());
        final Personality _personality = value.getPersonality();
        // A null Personality or Score writes NULL into every column it owns, so all 11
        // placeholders are always bound.
        if (_personality != null) {
          if (_personality.getDescription() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _personality.getDescription());
          }
          if (_personality.getDominant() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _personality.getDominant());
          }
          if (_personality.getLean() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _personality.getLean());
          }
          final Score _score = _personality.getScore();
          if (_score != null) {
            if (_score.getAffirmation() == null) {
              stmt.bindNull(7);
            } else {
              // The Integer is unboxed only after its null check, so a missing score becomes NULL
              // instead of throwing.
              stmt.bindLong(7, _score.getAffirmation());
            }
            if (_score.getCarefree() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindLong(8, _score.getCarefree());
            }
            if (_score.getEconomist() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindLong(9, _score.getEconomist());
            }
            if (_score.getFamiliarity() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindLong(10, _score.getFamiliarity());
            }
            if (_score.getSocialProof() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindLong(11, _score.getSocialProof());
            }
          } else {
            // Score is absent, so its five columns become NULL while the Personality strings bound
            // above are kept.
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    // Built once per DAO instance; the SQL has no parameters, so nothing is bound before running
    // it.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM faces_result";
        return _query;
      }
    };
  }

  @Override
  public void insert(FacesResult facesResult) {
    // The write runs in a transaction. setTransactionSuccessful must come before endTransaction
    // for the row to commit; otherwise the insert rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFacesResult.insert(facesResult);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and released in finally, so it goes
    // back even when the DELETE throws.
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
  public FacesResult getFacesResult() {
    // Reads at most one row; an empty table makes the method return null.
    final String _sql = "SELECT  * FROM faces_result LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false uses the cursor as returned, and the null signal means the read cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their physical order does not matter, but a missing
      // column throws before any row is read.
      final int _cursorIndexOfAnswerSuccesses = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_successes");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "dominant");
      final int _cursorIndexOfLean = CursorUtil.getColumnIndexOrThrow(_cursor, "lean");
      final int _cursorIndexOfAffirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "affirmation");
      final int _cursorIndexOfCarefree = CursorUtil.getColumnIndexOrThrow(_cursor, "carefree");
      final int _cursorIndexOfEconomist = CursorUtil.getColumnIndexOrThrow(_cursor, "economist");
      final int _cursorIndexOfFamiliarity = CursorUtil.getColumnIndexOrThrow(_cursor, "familiarity");
      final int _cursorIndexOfSocialProof = CursorUtil.getColumnIndexOrThrow(_cursor, "socialProof");
      final FacesResult _result;
      if (_cursor.moveToFirst()) {
        final int _tmpAnswer_successes;
        _tmpAnswer_successes = _cursor.getInt(_cursorIndexOfAnswerSuccesses);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Personality _tmpPersonality;
        // Personality is rebuilt only if at least one of its eight columns, Score columns
        // included, holds a value; a stored Personality whose fields were all null therefore reads
        // back as null.
        if (!(_cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDominant) && _cursor.isNull(_cursorIndexOfLean) && _cursor.isNull(_cursorIndexOfAffirmation) && _cursor.isNull(_cursorIndexOfCarefree) && _cursor.isNull(_cursorIndexOfEconomist) && _cursor.isNull(_cursorIndexOfFamiliarity) && _cursor.isNull(_cursorIndexOfSocialProof))) {
          final Score _tmpScore;
          // The same rule one level down: Score exists only if one of its five columns is
          // non-null. Example: affirmation 4 with the rest NULL gives a Score with affirmation 4
          // and four null fields.
          if (!(_cursor.isNull(_cursorIndexOfAffirmation) && _cursor.isNull(_cursorIndexOfCarefree) && _cursor.isNull(_cursorIndexOfEconomist) && _cursor.isNull(_cursorIndexOfFamiliarity) && _cursor.isNull(_cursorIndexOfSocialProof))) {
            _tmpScore = new Score();
            final Integer _tmpAffirmation;
            // The isNull check keeps an absent score as null instead of turning it into a number.
            if (_cursor.isNull(_cursorIndexOfAffirmation)) {
              _tmpAffirmation = null;
            } else {
              _tmpAffirmation = _cursor.getInt(_cursorIndexOfAffirmation);
            }
            _tmpScore.setAffirmation(_tmpAffirmation);
            final Integer _tmpCarefree;
            if (_cursor.isNull(_cursorIndexOfCarefree)) {
              _tmpCarefree = null;
            } else {
              _tmpCarefree = _cursor.getInt(_cursorIndexOfCarefree);
            }
            _tmpScore.setCarefree(_tmpCarefree);
            final Integer _tmpEconomist;
            if (_cursor.isNull(_cursorIndexOfEconomist)) {
              _tmpEconomist = null;
            } else {
              _tmpEconomist = _cursor.getInt(_cursorIndexOfEconomist);
            }
            _tmpScore.setEconomist(_tmpEconomist);
            final Integer _tmpFamiliarity;
            if (_cursor.isNull(_cursorIndexOfFamiliarity)) {
              _tmpFamiliarity = null;
            } else {
              _tmpFamiliarity = _cursor.getInt(_cursorIndexOfFamiliarity);
            }
            _tmpScore.setFamiliarity(_tmpFamiliarity);
            final Integer _tmpSocialProof;
            if (_cursor.isNull(_cursorIndexOfSocialProof)) {
              _tmpSocialProof = null;
            } else {
              _tmpSocialProof = _cursor.getInt(_cursorIndexOfSocialProof);
            }
            _tmpScore.setSocialProof(_tmpSocialProof);
          } else {
            _tmpScore = null;
          }
          // Score is built first because it is set into this Personality once the three strings
          // are filled.
          _tmpPersonality = new Personality();
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpPersonality.setDescription(_tmpDescription);
          final String _tmpDominant;
          if (_cursor.isNull(_cursorIndexOfDominant)) {
            _tmpDominant = null;
          } else {
            _tmpDominant = _cursor.getString(_cursorIndexOfDominant);
          }
          _tmpPersonality.setDominant(_tmpDominant);
          final String _tmpLean;
          if (_cursor.isNull(_cursorIndexOfLean)) {
            _tmpLean = null;
          } else {
            _tmpLean = _cursor.getString(_cursorIndexOfLean);
          }
          _tmpPersonality.setLean(_tmpLean);
          _tmpPersonality.setScore(_tmpScore);
        } else {
          _tmpPersonality = null;
        }
        // The constructor takes answer successes, total, personality and id, an order that differs
        // from the column order.
        _result = new FacesResult(_tmpAnswer_successes,_tmpTotal,_tmpPersonality,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanup steps run even if reading throws; releasing the query lets Room reuse it.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field here maps to a plain integer or text column, so no
  // type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
