/*
 * Implements the Room database for three tables, BOOKMARKS, polls and faces_result, at schema
 * version 3. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, validates and
 * opens the schema, and the resulting helper backs every query. On open, the delegate stores the
 * database handle and starts the invalidation tracker from createInvalidationTracker, which
 * watches the same three tables. Each DAO getter lazily builds one implementation per database
 * instance, using this object both as its lock and as the database it is given.
 */
package com.alveren.core.room.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alveren.core.room.dao.FacesDao;
import com.alveren.core.room.dao.FacesDao_Impl;
import com.alveren.core.room.dao.PollDao;
import com.alveren.core.room.dao.PollDao_Impl;
import com.alveren.core.room.dao.ReaderDao;
import com.alveren.core.room.dao.ReaderDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReachDatabase_Impl extends ReachDatabase {
  // Volatile so that a DAO published inside the synchronized block of readerDao is seen fully
  // built by threads that read it on the unlocked fast path; the two fields below serve pollDao
  // and facesDao the same way.
  private volatile ReaderDao _readerDao;

  private volatile PollDao _pollDao;

  private volatile FacesDao _facesDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is the schema version. The two trailing strings are the identity hash this schema
    // must match and a legacy hash that RoomOpenHelper also accepts when it checks
    // room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement do nothing for a table that is already present. The
        // column types and nullability here must agree with the TableInfo built in
        // onValidateSchema, or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BOOKMARKS` (`ID` INTEGER, `LOCATION` TEXT NOT NULL, `DESCRIPTION` TEXT NOT NULL, `HREF` TEXT NOT NULL, `TYPE` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `polls` (`id` TEXT NOT NULL, `slot` TEXT, `image` TEXT, `question` TEXT, `startDate` TEXT, `endDate` TEXT, `options` TEXT, `results` TEXT, `isPollCompleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `faces_result` (`answer_successes` INTEGER NOT NULL, `total` INTEGER NOT NULL, `id` INTEGER NOT NULL, `description` TEXT, `dominant` TEXT, `lean` TEXT, `affirmation` INTEGER, `carefree` INTEGER, `economist` INTEGER, `familiarity` INTEGER, `socialProof` INTEGER, PRIMARY KEY(`id`))");
        // The master table stores this schema's identity hash. RoomOpenHelper reads it on later
        // opens and compares it with the hash passed to its constructor, so this literal and that
        // argument must stay equal.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79e3b280bb781b3a37b159f879369458')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables are dropped with IF EXISTS, then every registered callback is told of the
        // destructive migration and receives the now-empty database.
        _db.execSQL("DROP TABLE IF EXISTS `BOOKMARKS`");
        _db.execSQL("DROP TABLE IF EXISTS `polls`");
        _db.execSQL("DROP TABLE IF EXISTS `faces_result`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker initialised before user callbacks run,
        // so a callback that queries or observes already has a live database and tracking in
        // place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration runs. The tracker for this schema gets an
        // empty shadow-table map, so it declares no FTS tables of its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table check builds the expected TableInfo from the entity definition and compares
        // it with what TableInfo.read finds in the file. The first mismatch returns a failed
        // result that holds both descriptions, and the remaining tables are not checked. Column
        // arguments are name, SQL type, not-null, primary-key position (0 when outside the key)
        // and default value.
        final HashMap<String, TableInfo.Column> _columnsBOOKMARKS = new HashMap<String, TableInfo.Column>(5);
        // ID is nullable with primary-key position 1, which matches the CREATE statement, where ID
        // has no NOT NULL.
        _columnsBOOKMARKS.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("LOCATION", new TableInfo.Column("LOCATION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("DESCRIPTION", new TableInfo.Column("DESCRIPTION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("HREF", new TableInfo.Column("HREF", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKS.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBOOKMARKS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBOOKMARKS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBOOKMARKS = new TableInfo("BOOKMARKS", _columnsBOOKMARKS, _foreignKeysBOOKMARKS, _indicesBOOKMARKS);
        final TableInfo _existingBOOKMARKS = TableInfo.read(_db, "BOOKMARKS");
        if (! _infoBOOKMARKS.equals(_existingBOOKMARKS)) {
          return new RoomOpenHelper.ValidationResult(false, "BOOKMARKS(com.alveren.core.models.reader.Bookmark).\n"
                  + " Expected:\n" + _infoBOOKMARKS + "\n"
                  + " Found:\n" + _existingBOOKMARKS);
        }
        final HashMap<String, TableInfo.Column> _columnsPolls = new HashMap<String, TableInfo.Column>(9);
        // The polls key is a non-null TEXT id, unlike the nullable integer key of BOOKMARKS.
        _columnsPolls.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolls.put("slot", new TableInfo.Column("slot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolls.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolls.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolls.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolls.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolls.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolls.put("results", new TableInfo.Column("results", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Apart from id, isPollCompleted is the only non-null column in polls, matching INTEGER
        // NOT NULL in createAllTables.
        _columnsPolls.put("isPollCompleted", new TableInfo.Column("isPollCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPolls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPolls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPolls = new TableInfo("polls", _columnsPolls, _foreignKeysPolls, _indicesPolls);
        final TableInfo _existingPolls = TableInfo.read(_db, "polls");
        if (! _infoPolls.equals(_existingPolls)) {
          return new RoomOpenHelper.ValidationResult(false, "polls(com.alveren.core.models.poll.Poll).\n"
                  + " Expected:\n" + _infoPolls + "\n"
                  + " Found:\n" + _existingPolls);
        }
        final HashMap<String, TableInfo.Column> _columnsFacesResult = new HashMap<String, TableInfo.Column>(11);
        _columnsFacesResult.put("answer_successes", new TableInfo.Column("answer_successes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacesResult.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacesResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacesResult.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacesResult.put("dominant", new TableInfo.Column("dominant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacesResult.put("lean", new TableInfo.Column("lean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacesResult.put("affirmation", new TableInfo.Column("affirmation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacesResult.put("carefree", new TableInfo.Column("carefree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacesResult.put("economist", new TableInfo.Column("economist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacesResult.put("familiarity", new TableInfo.Column("familiarity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacesResult.put("socialProof", new TableInfo.Column("socialProof", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFacesResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFacesResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFacesResult = new TableInfo("faces_result", _columnsFacesResult, _foreignKeysFacesResult, _indicesFacesResult);
        final TableInfo _existingFacesResult = TableInfo.read(_db, "faces_result");
        if (! _infoFacesResult.equals(_existingFacesResult)) {
          return new RoomOpenHelper.ValidationResult(false, "faces_result(com.alveren.core.models.faces.FacesResult).\n"
                  + " Expected:\n" + _infoFacesResult + "\n"
                  + " Found:\n" + _existingFacesResult);
        }
        // Reached only when all three tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "79e3b280bb781b3a37b159f879369458", "a0dc2b80d4823e6e00a10f0b9de79102");
    // The configuration carries the database name and the open callback. The factory from
    // DatabaseConfiguration decides which SQLite helper implementation is created.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, meaning no FTS shadow tables and no views, so change tracking covers
    // only the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BOOKMARKS","polls","faces_result");
  }

  @Override
  public void clearAllTables() {
    // The deletes run on the writable database, so this must not be called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The three deletes commit together. endTransaction in the finally block rolls them back if
    // any statement throws before setTransactionSuccessful.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BOOKMARKS`");
      _db.execSQL("DELETE FROM `polls`");
      _db.execSQL("DELETE FROM `faces_result`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pages back into the main file.
      // The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when an outer transaction
      // is still open on this connection, for example when clearAllTables was called from within
      // another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its generated implementation declares, so
    // Room can check that the builder supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ReaderDao.class, ReaderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PollDao.class, PollDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FacesDao.class, FacesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ReaderDao readerDao() {
    // Double-checked lazy creation. The unlocked read returns an existing DAO, and the second
    // check inside the lock makes sure two racing callers still get a single ReaderDao_Impl.
    // pollDao and facesDao follow the same pattern.
    if (_readerDao != null) {
      return _readerDao;
    } else {
      synchronized(this) {
        if(_readerDao == null) {
          _readerDao = new ReaderDao_Impl(this);
        }
        return _readerDao;
      }
    }
  }

  @Override
  public PollDao pollDao() {
    if (_pollDao != null) {
      return _pollDao;
    } else {
      synchronized(this) {
        if(_pollDao == null) {
          _pollDao = new PollDao_Impl(this);
        }
        return _pollDao;
      }
    }
  }

  @Override
  public FacesDao facesDao() {
    if (_facesDao != null) {
      return _facesDao;
    } else {
      synchronized(this) {
        if(_facesDao == null) {
          _facesDao = new FacesDao_Impl(this);
        }
        return _facesDao;
      }
    }
  }
}
