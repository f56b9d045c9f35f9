/*
 * Implements the abstract database class on Room's SQLite helpers, for a version-1 schema with two
 * tables, table_search_hot_word and table_permission_log. createOpenHelper wires a delegate whose
 * callbacks create, drop and validate those tables as SQLite creates, migrates or opens the file.
 * createInvalidationTracker registers the same two tables so observers hear about writes to them.
 * Each DAO accessor lazily builds one implementation bound to this database instance.
 * clearAllTables empties both tables in a single transaction and then compacts the file.
 */
package cn.daltefen.paper.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.daltefen.paper.database.dao.PermissionLogDao;
import cn.daltefen.paper.database.dao.PermissionLogDao_Impl;
import cn.daltefen.paper.database.dao.SearchHotWordDao;
import cn.daltefen.paper.database.dao.SearchHotWordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseDaoFactory_Impl extends RoomDatabaseDaoFactory {
  // Created lazily by searchWordDao; volatile so a thread that skips the synchronized block still
  // sees a fully constructed instance.
  private volatile SearchHotWordDao _searchHotWordDao;

  // Created lazily by permissionLogDao under the same volatile, double-checked pattern.
  private volatile PermissionLogDao _permissionLogDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The first hash passed at the end must equal the
    // identity_hash that createAllTables writes, because Room compares the two on open to decide
    // whether the file's schema matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_search_hot_word` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT, `contId` INTEGER, `hoursRanking` INTEGER, `overtWord` TEXT, `tagType` INTEGER, `word` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_permission_log` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT, `permission` TEXT, `time` INTEGER NOT NULL)");
        // room_master_table holds a single row with the fixed id 42. INSERT OR REPLACE keeps it
        // one row when tables are created again, overwriting any older identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2be2aece2503b9cbcf4ce73da9b3344')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive migration: both tables are dropped, and only then is every
        // registered callback told through onDestructiveMigration, so existing rows are lost
        // rather than converted.
        _db.execSQL("DROP TABLE IF EXISTS `table_search_hot_word`");
        _db.execSQL("DROP TABLE IF EXISTS `table_permission_log`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialized before user callbacks run, so
        // a callback's onOpen can already query and observe through this database.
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
        // Drops FTS sync triggers before migration steps run, so migrations alter tables without
        // those triggers attached.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table from its entity and reads the real shape with
        // TableInfo.read. The first table that differs returns an invalid result whose message
        // prints Expected and Found, and Room reports that as an error instead of using a
        // mismatched file.
        final HashMap<String, TableInfo.Column> _columnsTableSearchHotWord = new HashMap<String, TableInfo.Column>(6);
        // Arguments are name, type affinity, notNull, primary-key position (1 for sequenceId, 0
        // for every other column), default value and origin.
        _columnsTableSearchHotWord.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchHotWord.put("contId", new TableInfo.Column("contId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchHotWord.put("hoursRanking", new TableInfo.Column("hoursRanking", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchHotWord.put("overtWord", new TableInfo.Column("overtWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchHotWord.put("tagType", new TableInfo.Column("tagType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchHotWord.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSearchHotWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSearchHotWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSearchHotWord = new TableInfo("table_search_hot_word", _columnsTableSearchHotWord, _foreignKeysTableSearchHotWord, _indicesTableSearchHotWord);
        final TableInfo _existingTableSearchHotWord = TableInfo.read(_db, "table_search_hot_word");
        if (!_infoTableSearchHotWord.equals(_existingTableSearchHotWord)) {
          return new RoomOpenHelper.ValidationResult(false, "table_search_hot_word(cn.daltefen.paper.database.tables.TableSearchWord).\n"
                  + " Expected:\n" + _infoTableSearchHotWord + "\n"
                  + " Found:\n" + _existingTableSearchHotWord);
        }
        final HashMap<String, TableInfo.Column> _columnsTablePermissionLog = new HashMap<String, TableInfo.Column>(3);
        _columnsTablePermissionLog.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePermissionLog.put("permission", new TableInfo.Column("permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // time is the only NOT NULL column in this file, matching its CREATE TABLE statement;
        // changing one side without the other makes validation fail.
        _columnsTablePermissionLog.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePermissionLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePermissionLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePermissionLog = new TableInfo("table_permission_log", _columnsTablePermissionLog, _foreignKeysTablePermissionLog, _indicesTablePermissionLog);
        final TableInfo _existingTablePermissionLog = TableInfo.read(_db, "table_permission_log");
        if (!_infoTablePermissionLog.equals(_existingTablePermissionLog)) {
          return new RoomOpenHelper.ValidationResult(false, "table_permission_log(cn.daltefen.paper.database.tables.TablePermissionLog).\n"
                  + " Expected:\n" + _infoTablePermissionLog + "\n"
                  + " Found:\n" + _existingTablePermissionLog);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f2be2aece2503b9cbcf4ce73da9b3344", "2cc32129e1de9baed136e2a83fcf99e7");
    // The SQLite file is named by configuration.name, and the helper factory taken from the
    // configuration decides which SQLite implementation opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only the two real
    // tables are tracked for change notification.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_search_hot_word","table_permission_log");
  }

  @Override
  public void clearAllTables() {
    // Rejected on the main thread by assertNotMainThread, so callers must use a worker thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_search_hot_word`");
      _db.execSQL("DELETE FROM `table_permission_log`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a FULL WAL checkpoint writes the log back into the main file.
      // VACUUM then shrinks the file, but only when no outer transaction is still open, since
      // SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO class maps to the converter classes its implementation reports, which Room checks
    // against the converters supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PermissionLogDao.class, PermissionLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHotWordDao.class, SearchHotWordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations are declared, so both the spec set and the migration list returned below
    // are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public SearchHotWordDao searchWordDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second check
    // under the lock stops two threads from each building a DAO. One SearchHotWordDao_Impl
    // therefore exists per database instance.
    if (_searchHotWordDao != null) {
      return _searchHotWordDao;
    } else {
      synchronized(this) {
        if(_searchHotWordDao == null) {
          _searchHotWordDao = new SearchHotWordDao_Impl(this);
        }
        return _searchHotWordDao;
      }
    }
  }

  @Override
  public PermissionLogDao permissionLogDao() {
    // Same lazy, once-only creation as searchWordDao, guarded by the same lock on this database.
    if (_permissionLogDao != null) {
      return _permissionLogDao;
    } else {
      synchronized(this) {
        if(_permissionLogDao == null) {
          _permissionLogDao = new PermissionLogDao_Impl(this);
        }
        return _permissionLogDao;
      }
    }
  }
}
