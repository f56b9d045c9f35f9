/*
 * Room's database implementation for twelve SQLite tables: it creates, drops, validates and
 * empties them, and hands out one lazily built DAO object per getter. createOpenHelper wraps a
 * RoomOpenHelper.Delegate whose callbacks Room invokes while opening the file: createAllTables and
 * onCreate for a new database, onPreMigrate and onPostMigrate around a migration, onValidateSchema
 * to compare the live schema with the expected one, and onOpen to record the open database and
 * start invalidation tracking. The same table list is repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means editing all five together with the identity hash. Every DAO getter locks on the same
 * instance and caches its result in its own volatile field.
 */
package cn.daltefen.paper.database.app;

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

import cn.daltefen.paper.database.app.dao.SearchHotWordDao;
import cn.daltefen.paper.database.app.dao.SearchHotWordDao_Impl;
import cn.daltefen.paper.database.app.dao.CourseHistoryKeywordDao_Impl;
import cn.daltefen.paper.database.app.dao.PoliticsHistoryKeywordDao_Impl;
import cn.daltefen.paper.database.app.dao.CourseHistoryKeywordDao;
import cn.daltefen.paper.database.app.dao.MarkPraiseKeywordDao;
import cn.daltefen.paper.database.app.dao.MarkDisapproveKeywordDao;
import cn.daltefen.paper.database.app.dao.MarkDisapproveKeywordDao_Impl;
import cn.daltefen.paper.database.app.dao.MarkPraiseKeywordDao_Impl;
import cn.daltefen.paper.database.app.dao.OfflineDownloadLogDao;
import cn.daltefen.paper.database.app.dao.OfflineDownloadLogDao_Impl;
import cn.daltefen.paper.database.app.dao.VoteOptionKeywordDao;
import cn.daltefen.paper.database.app.dao.PermissionLogDao;
import cn.daltefen.paper.database.app.dao.PermissionLogDao_Impl;
import cn.daltefen.paper.database.app.dao.ShortVideoEpisodeDao;
import cn.daltefen.paper.database.app.dao.ShortVideoEpisodeDao_Impl;
import cn.daltefen.paper.database.app.dao.MarkReadKeywordDao_Impl;
import cn.daltefen.paper.database.app.dao.MarkReadKeywordDao;
import cn.daltefen.paper.database.app.dao.AppCacheDao;
import cn.daltefen.paper.database.app.dao.VoteOptionKeywordDao_Impl;
import cn.daltefen.paper.database.app.dao.UserSearchWordDao;
import cn.daltefen.paper.database.app.dao.UserSearchWordDao_Impl;
import cn.daltefen.paper.database.app.dao.PoliticsHistoryKeywordDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that Room instantiates in place of AppDatabase; the abstract getters
 * declared there are answered here by the lazy getters at the end of the class.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cache for the CourseHistoryKeywordDao built by getCourseHistoryKeywordDao; null until that
     * getter first runs. Like every cache field here it is volatile, so a thread reading it
     * outside the lock sees either null or a fully constructed object.
     */
    private volatile CourseHistoryKeywordDao downloadLogDao;

    /**
     * Cache for the MarkDisapproveKeywordDao built by getMarkDisapproveKeywordDao.
     */
    private volatile MarkDisapproveKeywordDao markDao;

    /**
     * Cache for the MarkPraiseKeywordDao built by getMarkPraiseKeywordDao.
     */
    private volatile MarkPraiseKeywordDao courseHistoryDao;

    /**
     * Cache for the MarkReadKeywordDao built by getMarkReadKeywordDao.
     */
    private volatile MarkReadKeywordDao keywordDao;

    /**
     * Cache for the VoteOptionKeywordDao built by getVoteOptionKeywordDao.
     */
    private volatile VoteOptionKeywordDao searchHotWordDao;

    /**
     * Cache for the OfflineDownloadLogDao built by getPermissionLogDao.
     */
    private volatile OfflineDownloadLogDao permissionLogDao;

    /**
     * Cache for the SearchHotWordDao built by getSearchHotWordDao.
     */
    private volatile SearchHotWordDao cacheDao;

    /**
     * Cache for the UserSearchWordDao built by getUserSearchWordDao.
     */
    private volatile UserSearchWordDao userSearchWordDao;

    /**
     * Cache for the AppCacheDao built by getPoliticsHistoryKeywordDao; it is a different field
     * from the one getDiskDao fills, so each of those two getters keeps its own instance.
     */
    private volatile AppCacheDao offlineDownloadDao;

    /**
     * Cache for the ShortVideoEpisodeDao built by getShortVideoEpisodeDao.
     */
    private volatile ShortVideoEpisodeDao voteOptionDao;

    /**
     * Cache for the AppCacheDao built by getDiskDao.
     */
    private volatile AppCacheDao shortVideoEpisodeDao;

    /**
     * Cache for the PoliticsHistoryKeywordDao built by getVoteDao.
     */
    private volatile PoliticsHistoryKeywordDao voteDao;

    /**
     * Builds the SupportSQLiteOpenHelper that Room opens the database through. The delegate below
     * holds all of the schema knowledge, and the helper factory from the configuration supplies
     * the actual SQLite access.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is given schema version 4. The first hash string passed after the delegate
        // has to equal the identity_hash written by createAllTables, because RoomOpenHelper
        // compares that stored value with it when the file is opened. The second string is an
        // additional legacy hash that RoomOpenHelper also accepts.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            // Runs on a file that has no tables yet. Each statement uses IF NOT EXISTS, so running
            // it again over existing tables changes nothing. Each column definition and each
            // unique index here must match the expectations built in onValidateSchema, including
            // the DEFAULT clauses.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column in this table is nullable and none has a DEFAULT clause, which is
                // why its validation entries below pass null as the default value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_search_hot_word` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT, `contId` INTEGER, `hoursRanking` INTEGER, `overtWord` TEXT, `tagType` INTEGER, `word` TEXT)");
                // time is NOT NULL and has no default, so every insert has to supply it or SQLite
                // rejects the row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_permission_log` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT, `permission` TEXT, `time` INTEGER NOT NULL)");
                // The length and connection_time columns are NOT NULL with DEFAULT 0, so a row
                // inserted without them starts at 0. state is NOT NULL with no default and must
                // always be supplied.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_offline_download_log` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `save_path` TEXT DEFAULT '', `file_length` INTEGER NOT NULL DEFAULT 0, `read_length` INTEGER NOT NULL DEFAULT 0, `connection_time` INTEGER NOT NULL DEFAULT 0, `state` INTEGER NOT NULL, `url` TEXT DEFAULT '', `itemId` TEXT DEFAULT '', `date` INTEGER, `title` TEXT DEFAULT '', `createTime` TEXT DEFAULT '', `download_total` TEXT DEFAULT '')");
                // Allows at most one row per itemId. SQLite treats NULLs as distinct in a unique
                // index: two rows with itemId NULL are both accepted, but two rows that fall back
                // to the default '' collide.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_offline_download_log_itemId` ON `table_offline_download_log` (`itemId`)");
                // The keyword tables all share this shape: a generated sequenceId, a keyword that
                // defaults to '', and a nullable date.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_mark_disapprove_keyword` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `keyword` TEXT DEFAULT '', `date` INTEGER)");
                // A keyword can appear only once in this table; inserting the same text again
                // violates the unique index.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_mark_disapprove_keyword_keyword` ON `table_mark_disapprove_keyword` (`keyword`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_mark_praise_keyword` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `keyword` TEXT DEFAULT '', `date` INTEGER)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_mark_praise_keyword_keyword` ON `table_mark_praise_keyword` (`keyword`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_mark_read_keyword` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `keyword` TEXT DEFAULT '', `date` INTEGER)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_mark_read_keyword_keyword` ON `table_mark_read_keyword` (`keyword`)");
                // Course history keys a row by course and chapter together, and seekTime defaults
                // to 0 when no value is given.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_course_history_keyword` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `courseId` TEXT DEFAULT '', `chapterId` TEXT DEFAULT '', `seekTime` INTEGER DEFAULT 0, `date` INTEGER)");
                // Uniqueness applies to the pair of columns, not to each column alone. For
                // example, (c1, ch1) and (c1, ch2) can both exist, but a second (c1, ch1) is
                // rejected.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_course_history_keyword_courseId_chapterId` ON `table_course_history_keyword` (`courseId`, `chapterId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_politics_history_keyword` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `keyword` TEXT DEFAULT '', `date` INTEGER)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_politics_history_keyword_keyword` ON `table_politics_history_keyword` (`keyword`)");
                // Vote option rows are keyed by voteId and optionId; both default to ''.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_vote_option_keyword` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `voteId` TEXT DEFAULT '', `optionId` TEXT DEFAULT '', `date` INTEGER)");
                // This index makes the (voteId, optionId) pair unique, in the same way as the
                // course history index.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_vote_option_keyword_voteId_optionId` ON `table_vote_option_keyword` (`voteId`, `optionId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_user_search_word` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `keyword` TEXT DEFAULT '', `date` INTEGER)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_user_search_word_keyword` ON `table_user_search_word` (`keyword`)");
                // json and type are both NOT NULL with DEFAULT '', so a NULL from the caller fails
                // the insert rather than being stored.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_app_cache_table` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `json` TEXT NOT NULL DEFAULT '', `type` TEXT NOT NULL DEFAULT '')");
                // type is unique, so the table holds at most one json value per type string.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_app_cache_table_type` ON `table_app_cache_table` (`type`)");
                // episodes is nullable text, and position is NOT NULL with no default.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_short_video_episode` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `name` TEXT DEFAULT '', `episodes` TEXT, `position` INTEGER NOT NULL)");
                // name is unique, so there is one episode row per name; rows that fall back to the
                // default '' share that name and collide with each other.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_short_video_episode_name` ON `table_short_video_episode` (`name`)");
                // Room's bookkeeping table that stores the schema identity hash. It is not among
                // the twelve data tables, so dropAllTables, clearAllTables and the invalidation
                // tracker leave it alone.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps a single row, so rerunning this
                // statement overwrites the hash instead of adding a second row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efec1a9428ebcc11e591cdcb223fc378')");
            }

            // Runs on a destructive migration, for example when no migration path to version 4 is
            // available and destructive fallback is allowed. The indexes are removed together with
            // their tables, and room_master_table stays in place because createAllTables refreshes
            // its row afterwards.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS means a table that is already absent is skipped and does not cause an
                // error.
                _db.execSQL("DROP TABLE IF EXISTS `table_search_hot_word`");
                _db.execSQL("DROP TABLE IF EXISTS `table_permission_log`");
                _db.execSQL("DROP TABLE IF EXISTS `table_offline_download_log`");
                _db.execSQL("DROP TABLE IF EXISTS `table_mark_disapprove_keyword`");
                _db.execSQL("DROP TABLE IF EXISTS `table_mark_praise_keyword`");
                _db.execSQL("DROP TABLE IF EXISTS `table_mark_read_keyword`");
                _db.execSQL("DROP TABLE IF EXISTS `table_course_history_keyword`");
                _db.execSQL("DROP TABLE IF EXISTS `table_politics_history_keyword`");
                _db.execSQL("DROP TABLE IF EXISTS `table_vote_option_keyword`");
                _db.execSQL("DROP TABLE IF EXISTS `table_user_search_word`");
                _db.execSQL("DROP TABLE IF EXISTS `table_app_cache_table`");
                _db.execSQL("DROP TABLE IF EXISTS `table_short_video_episode`");
                // mCallbacks is null when no callbacks were registered. Callbacks are told about
                // the destructive migration only after every table is gone.
                if (mCallbacks != null) {
                    // The size is read once before the loop, and the list is walked by index.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables on a new database, so every table already exists when the
            // registered callbacks run and can, for example, insert starting rows.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs once the database is open and ready to use.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first because the invalidation tracker and later calls on this
                // object use the stored handle.
                mDatabase = _db;
                // This has to run before the user callbacks, so that change tracking is already
                // active when a callback's writes happen.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Registered callbacks run last and receive the same open database.
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs before Room applies migrations.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers before migration SQL runs. None of the
                // tables here is an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Intentionally empty: no table here needs anything restored after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Checks the live schema against what this class expects. For each of the twelve
            // tables it builds the expected TableInfo, reads the actual one from SQLite with
            // TableInfo.read and compares them. The first mismatch returns false with a message
            // showing both versions, and later tables are not checked. The tables are checked in
            // the same order as createAllTables.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity of each map equals that table's column count, here 6.
                final HashMap<String, TableInfo.Column> _columnsTableSearchHotWord = new HashMap<String, TableInfo.Column>(6);
                // Column arguments are: name, type affinity, notNull, position in the primary key
                // (1 for the only key column, 0 for columns outside it), the default as SQL text,
                // and where the column came from. sequenceId is not marked notNull because its
                // CREATE statement has no NOT NULL clause.
                _columnsTableSearchHotWord.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableSearchHotWord.put("contId", new TableInfo.Column("contId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableSearchHotWord.put("hoursRanking", new TableInfo.Column("hoursRanking", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableSearchHotWord.put("overtWord", new TableInfo.Column("overtWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableSearchHotWord.put("tagType", new TableInfo.Column("tagType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableSearchHotWord.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // This table has no foreign keys and no indexes, so both sets are empty, matching
                // its CREATE statement.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableSearchHotWord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableSearchHotWord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableSearchHotWord = new TableInfo("table_search_hot_word", _columnsTableSearchHotWord, _foreignKeysTableSearchHotWord, _indicesTableSearchHotWord);
                // The result reflects what SQLite actually holds, so a column or index that was
                // created differently shows up as a difference here.
                final TableInfo _existingTableSearchHotWord = TableInfo.read(_db, "table_search_hot_word");
                // TableInfo equality compares columns, foreign keys and indexes. For example, if
                // the database holds a `time` column without NOT NULL, the permission log check
                // below fails.
                if (! _infoTableSearchHotWord.equals(_existingTableSearchHotWord)) {
                    // The message names the table, the entity class and the expected and found
                    // descriptions; RoomOpenHelper reports this text when validation fails.
                    return new RoomOpenHelper.ValidationResult(false, "table_search_hot_word(cn.daltefen.paper.database.app.tables.SearchHotWordTable).\n"
                            + " Expected:\n" + _infoTableSearchHotWord + "\n"
                            + " Found:\n" + _existingTableSearchHotWord);
                }
                final HashMap<String, TableInfo.Column> _columnsTablePermissionLog = new HashMap<String, TableInfo.Column>(3);
                _columnsTablePermissionLog.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTablePermissionLog.put("permission", new TableInfo.Column("permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull is true here because `time` is declared NOT NULL.
                _columnsTablePermissionLog.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTablePermissionLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTablePermissionLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTablePermissionLog = new TableInfo("table_permission_log", _columnsTablePermissionLog, _foreignKeysTablePermissionLog, _indicesTablePermissionLog);
                final TableInfo _existingTablePermissionLog = TableInfo.read(_db, "table_permission_log");
                if (! _infoTablePermissionLog.equals(_existingTablePermissionLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_permission_log(cn.daltefen.paper.database.app.tables.PermissionLogTable).\n"
                            + " Expected:\n" + _infoTablePermissionLog + "\n"
                            + " Found:\n" + _existingTablePermissionLog);
                }
                final HashMap<String, TableInfo.Column> _columnsTableOfflineDownloadLog = new HashMap<String, TableInfo.Column>(12);
                // Defaults are compared as the SQL text SQLite reports, so DEFAULT 0 is written
                // "0" and DEFAULT '' is written "''" with its quotes.
                _columnsTableOfflineDownloadLog.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", false, 1, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableOfflineDownloadLog.put("save_path", new TableInfo.Column("save_path", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                // This is true with default "0", matching NOT NULL DEFAULT 0 in the CREATE
                // statement; changing either side alone makes validation fail.
                _columnsTableOfflineDownloadLog.put("file_length", new TableInfo.Column("file_length", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableOfflineDownloadLog.put("read_length", new TableInfo.Column("read_length", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableOfflineDownloadLog.put("connection_time", new TableInfo.Column("connection_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // state is NOT NULL with no default, so its default here is null.
                _columnsTableOfflineDownloadLog.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableOfflineDownloadLog.put("url", new TableInfo.Column("url", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableOfflineDownloadLog.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                // date has no DEFAULT clause, so its expected default is null even though the text
                // columns around it use "''".
                _columnsTableOfflineDownloadLog.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableOfflineDownloadLog.put("title", new TableInfo.Column("title", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableOfflineDownloadLog.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableOfflineDownloadLog.put("download_total", new TableInfo.Column("download_total", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableOfflineDownloadLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableOfflineDownloadLog = new HashSet<TableInfo.Index>(1);
                // Index arguments are: name, unique flag, columns in order, and sort order per
                // column. The name must match the CREATE UNIQUE INDEX statement exactly.
                _indicesTableOfflineDownloadLog.add(new TableInfo.Index("index_table_offline_download_log_itemId", true, Arrays.asList("itemId"), Arrays.asList("ASC")));
                final TableInfo _infoTableOfflineDownloadLog = new TableInfo("table_offline_download_log", _columnsTableOfflineDownloadLog, _foreignKeysTableOfflineDownloadLog, _indicesTableOfflineDownloadLog);
                final TableInfo _existingTableOfflineDownloadLog = TableInfo.read(_db, "table_offline_download_log");
                if (! _infoTableOfflineDownloadLog.equals(_existingTableOfflineDownloadLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_offline_download_log(cn.daltefen.paper.database.app.tables.OfflineDownloadLogTable).\n"
                            + " Expected:\n" + _infoTableOfflineDownloadLog + "\n"
                            + " Found:\n" + _existingTableOfflineDownloadLog);
                }
                final HashMap<String, TableInfo.Column> _columnsTableMarkDisapproveKeyword = new HashMap<String, TableInfo.Column>(3);
                // The keyword tables differ from the search hot word table here: sequenceId
                // carries default "0" because their CREATE statements declare DEFAULT 0.
                _columnsTableMarkDisapproveKeyword.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", false, 1, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableMarkDisapproveKeyword.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableMarkDisapproveKeyword.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableMarkDisapproveKeyword = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableMarkDisapproveKeyword = new HashSet<TableInfo.Index>(1);
                // The unique keyword index is expected here, so a database that lost it fails
                // validation.
                _indicesTableMarkDisapproveKeyword.add(new TableInfo.Index("index_table_mark_disapprove_keyword_keyword", true, Arrays.asList("keyword"), Arrays.asList("ASC")));
                final TableInfo _infoTableMarkDisapproveKeyword = new TableInfo("table_mark_disapprove_keyword", _columnsTableMarkDisapproveKeyword, _foreignKeysTableMarkDisapproveKeyword, _indicesTableMarkDisapproveKeyword);
                final TableInfo _existingTableMarkDisapproveKeyword = TableInfo.read(_db, "table_mark_disapprove_keyword");
                if (! _infoTableMarkDisapproveKeyword.equals(_existingTableMarkDisapproveKeyword)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_mark_disapprove_keyword(cn.daltefen.paper.database.app.tables.MarkDisapproveKeywordTable).\n"
                            + " Expected:\n" + _infoTableMarkDisapproveKeyword + "\n"
                            + " Found:\n" + _existingTableMarkDisapproveKeyword);
                }
                final HashMap<String, TableInfo.Column> _columnsTableMarkPraiseKeyword = new HashMap<String, TableInfo.Column>(3);
                _columnsTableMarkPraiseKeyword.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", false, 1, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableMarkPraiseKeyword.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableMarkPraiseKeyword.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableMarkPraiseKeyword = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableMarkPraiseKeyword = new HashSet<TableInfo.Index>(1);
                _indicesTableMarkPraiseKeyword.add(new TableInfo.Index("index_table_mark_praise_keyword_keyword", true, Arrays.asList("keyword"), Arrays.asList("ASC")));
                final TableInfo _infoTableMarkPraiseKeyword = new TableInfo("table_mark_praise_keyword", _columnsTableMarkPraiseKeyword, _foreignKeysTableMarkPraiseKeyword, _indicesTableMarkPraiseKeyword);
                final TableInfo _existingTableMarkPraiseKeyword = TableInfo.read(_db, "table_mark_praise_keyword");
                if (! _infoTableMarkPraiseKeyword.equals(_existingTableMarkPraiseKeyword)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_mark_praise_keyword(cn.daltefen.paper.database.app.tables.MarkPraiseKeywordTable).\n"
                            + " Expected:\n" + _infoTableMarkPraiseKeyword + "\n"
                            + " Found:\n" + _existingTableMarkPraiseKeyword);
                }
                final HashMap<String, TableInfo.Column> _columnsTableMarkReadKeyword = new HashMap<String, TableInfo.Column>(3);
                _columnsTableMarkReadKeyword.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", false, 1, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableMarkReadKeyword.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableMarkReadKeyword.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableMarkReadKeyword = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableMarkReadKeyword = new HashSet<TableInfo.Index>(1);
                _indicesTableMarkReadKeyword.add(new TableInfo.Index("index_table_mark_read_keyword_keyword", true, Arrays.asList("keyword"), Arrays.asList("ASC")));
                final TableInfo _infoTableMarkReadKeyword = new TableInfo("table_mark_read_keyword", _columnsTableMarkReadKeyword, _foreignKeysTableMarkReadKeyword, _indicesTableMarkReadKeyword);
                final TableInfo _existingTableMarkReadKeyword = TableInfo.read(_db, "table_mark_read_keyword");
                if (! _infoTableMarkReadKeyword.equals(_existingTableMarkReadKeyword)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_mark_read_keyword(cn.daltefen.paper.database.app.tables.MarkReadKeywordTable).\n"
                            + " Expected:\n" + _infoTableMarkReadKeyword + "\n"
                            + " Found:\n" + _existingTableMarkReadKeyword);
                }
                final HashMap<String, TableInfo.Column> _columnsTableCourseHistoryKeyword = new HashMap<String, TableInfo.Column>(5);
                _columnsTableCourseHistoryKeyword.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", false, 1, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableCourseHistoryKeyword.put("courseId", new TableInfo.Column("courseId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableCourseHistoryKeyword.put("chapterId", new TableInfo.Column("chapterId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                // seekTime is nullable but has default "0", matching `seekTime INTEGER DEFAULT 0`.
                _columnsTableCourseHistoryKeyword.put("seekTime", new TableInfo.Column("seekTime", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableCourseHistoryKeyword.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableCourseHistoryKeyword = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableCourseHistoryKeyword = new HashSet<TableInfo.Index>(1);
                // Column order in the index is part of the comparison: an index on (chapterId,
                // courseId) would not match.
                _indicesTableCourseHistoryKeyword.add(new TableInfo.Index("index_table_course_history_keyword_courseId_chapterId", true, Arrays.asList("courseId", "chapterId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoTableCourseHistoryKeyword = new TableInfo("table_course_history_keyword", _columnsTableCourseHistoryKeyword, _foreignKeysTableCourseHistoryKeyword, _indicesTableCourseHistoryKeyword);
                final TableInfo _existingTableCourseHistoryKeyword = TableInfo.read(_db, "table_course_history_keyword");
                if (! _infoTableCourseHistoryKeyword.equals(_existingTableCourseHistoryKeyword)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_course_history_keyword(cn.daltefen.paper.database.app.tables.CourseHistoryKeywordTable).\n"
                            + " Expected:\n" + _infoTableCourseHistoryKeyword + "\n"
                            + " Found:\n" + _existingTableCourseHistoryKeyword);
                }
                final HashMap<String, TableInfo.Column> _columnsTablePoliticsHistoryKeyword = new HashMap<String, TableInfo.Column>(3);
                _columnsTablePoliticsHistoryKeyword.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", false, 1, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTablePoliticsHistoryKeyword.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTablePoliticsHistoryKeyword.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTablePoliticsHistoryKeyword = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTablePoliticsHistoryKeyword = new HashSet<TableInfo.Index>(1);
                _indicesTablePoliticsHistoryKeyword.add(new TableInfo.Index("index_table_politics_history_keyword_keyword", true, Arrays.asList("keyword"), Arrays.asList("ASC")));
                final TableInfo _infoTablePoliticsHistoryKeyword = new TableInfo("table_politics_history_keyword", _columnsTablePoliticsHistoryKeyword, _foreignKeysTablePoliticsHistoryKeyword, _indicesTablePoliticsHistoryKeyword);
                final TableInfo _existingTablePoliticsHistoryKeyword = TableInfo.read(_db, "table_politics_history_keyword");
                if (! _infoTablePoliticsHistoryKeyword.equals(_existingTablePoliticsHistoryKeyword)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_politics_history_keyword(cn.daltefen.paper.database.app.tables.PoliticsHistoryKeywordTable).\n"
                            + " Expected:\n" + _infoTablePoliticsHistoryKeyword + "\n"
                            + " Found:\n" + _existingTablePoliticsHistoryKeyword);
                }
                final HashMap<String, TableInfo.Column> _columnsTableVoteOptionKeyword = new HashMap<String, TableInfo.Column>(4);
                _columnsTableVoteOptionKeyword.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", false, 1, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableVoteOptionKeyword.put("voteId", new TableInfo.Column("voteId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableVoteOptionKeyword.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableVoteOptionKeyword.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableVoteOptionKeyword = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableVoteOptionKeyword = new HashSet<TableInfo.Index>(1);
                // The expected composite index is (voteId, optionId) in that order, both
                // ascending.
                _indicesTableVoteOptionKeyword.add(new TableInfo.Index("index_table_vote_option_keyword_voteId_optionId", true, Arrays.asList("voteId", "optionId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoTableVoteOptionKeyword = new TableInfo("table_vote_option_keyword", _columnsTableVoteOptionKeyword, _foreignKeysTableVoteOptionKeyword, _indicesTableVoteOptionKeyword);
                final TableInfo _existingTableVoteOptionKeyword = TableInfo.read(_db, "table_vote_option_keyword");
                if (! _infoTableVoteOptionKeyword.equals(_existingTableVoteOptionKeyword)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_vote_option_keyword(cn.daltefen.paper.database.app.tables.VoteOptionKeywordTable).\n"
                            + " Expected:\n" + _infoTableVoteOptionKeyword + "\n"
                            + " Found:\n" + _existingTableVoteOptionKeyword);
                }
                final HashMap<String, TableInfo.Column> _columnsTableUserSearchWord = new HashMap<String, TableInfo.Column>(3);
                _columnsTableUserSearchWord.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", false, 1, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUserSearchWord.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUserSearchWord.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableUserSearchWord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableUserSearchWord = new HashSet<TableInfo.Index>(1);
                _indicesTableUserSearchWord.add(new TableInfo.Index("index_table_user_search_word_keyword", true, Arrays.asList("keyword"), Arrays.asList("ASC")));
                final TableInfo _infoTableUserSearchWord = new TableInfo("table_user_search_word", _columnsTableUserSearchWord, _foreignKeysTableUserSearchWord, _indicesTableUserSearchWord);
                final TableInfo _existingTableUserSearchWord = TableInfo.read(_db, "table_user_search_word");
                if (! _infoTableUserSearchWord.equals(_existingTableUserSearchWord)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_user_search_word(cn.daltefen.paper.database.app.tables.UserSearchWordTable).\n"
                            + " Expected:\n" + _infoTableUserSearchWord + "\n"
                            + " Found:\n" + _existingTableUserSearchWord);
                }
                final HashMap<String, TableInfo.Column> _columnsTableAppCacheTable = new HashMap<String, TableInfo.Column>(3);
                _columnsTableAppCacheTable.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", false, 1, "0", TableInfo.CREATED_FROM_ENTITY));
                // json and type are the only notNull TEXT columns in the schema, and both default
                // to "''".
                _columnsTableAppCacheTable.put("json", new TableInfo.Column("json", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableAppCacheTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableAppCacheTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableAppCacheTable = new HashSet<TableInfo.Index>(1);
                // The expected unique index on type allows one cached json value per type.
                _indicesTableAppCacheTable.add(new TableInfo.Index("index_table_app_cache_table_type", true, Arrays.asList("type"), Arrays.asList("ASC")));
                final TableInfo _infoTableAppCacheTable = new TableInfo("table_app_cache_table", _columnsTableAppCacheTable, _foreignKeysTableAppCacheTable, _indicesTableAppCacheTable);
                final TableInfo _existingTableAppCacheTable = TableInfo.read(_db, "table_app_cache_table");
                if (! _infoTableAppCacheTable.equals(_existingTableAppCacheTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_app_cache_table(cn.daltefen.paper.database.app.tables.DiskTable).\n"
                            + " Expected:\n" + _infoTableAppCacheTable + "\n"
                            + " Found:\n" + _existingTableAppCacheTable);
                }
                final HashMap<String, TableInfo.Column> _columnsTableShortVideoEpisode = new HashMap<String, TableInfo.Column>(4);
                _columnsTableShortVideoEpisode.put("sequenceId", new TableInfo.Column("sequenceId", "INTEGER", false, 1, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShortVideoEpisode.put("name", new TableInfo.Column("name", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                // episodes has no DEFAULT clause, so its default is null, unlike name.
                _columnsTableShortVideoEpisode.put("episodes", new TableInfo.Column("episodes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // position is notNull with a null default, matching `position INTEGER NOT NULL`.
                _columnsTableShortVideoEpisode.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableShortVideoEpisode = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableShortVideoEpisode = new HashSet<TableInfo.Index>(1);
                // The expected unique index on name matches the CREATE UNIQUE INDEX statement in
                // createAllTables.
                _indicesTableShortVideoEpisode.add(new TableInfo.Index("index_table_short_video_episode_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
                final TableInfo _infoTableShortVideoEpisode = new TableInfo("table_short_video_episode", _columnsTableShortVideoEpisode, _foreignKeysTableShortVideoEpisode, _indicesTableShortVideoEpisode);
                final TableInfo _existingTableShortVideoEpisode = TableInfo.read(_db, "table_short_video_episode");
                if (! _infoTableShortVideoEpisode.equals(_existingTableShortVideoEpisode)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_short_video_episode(cn.daltefen.paper.database.app.tables.ShortVideoEpisodeTable).\n"
                            + " Expected:\n" + _infoTableShortVideoEpisode + "\n"
                            + " Found:\n" + _existingTableShortVideoEpisode);
                }
                // Reached only when all twelve tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "efec1a9428ebcc11e591cdcb223fc378", "40260dd2809dacc56c852ae8502638f6");
        // The helper configuration carries the context, the database file name and the callback
        // built above. With the framework factory, a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory comes from the configuration, so the way SQLite is accessed can be replaced
        // without changing this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Tells Room which tables to watch for changes. Observers and live queries on any of these
     * tables are notified after writes to them.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists all twelve data tables, the same set as createAllTables; a table missing from this
        // list would never notify its observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_search_hot_word","table_permission_log","table_offline_download_log","table_mark_disapprove_keyword","table_mark_praise_keyword","table_mark_read_keyword","table_course_history_keyword","table_politics_history_keyword","table_vote_option_keyword","table_user_search_word","table_app_cache_table","table_short_video_episode");
    }

    /**
     * Deletes every row from all twelve tables in one transaction, then compacts the file.
     * Afterwards the tables and indexes still exist but are empty.
     */
    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread because the deletes and VACUUM can take a long
        // time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction makes the twelve deletes all-or-nothing: if one fails,
            // endTransaction rolls back the earlier ones.
            super.beginTransaction();
            // DELETE without WHERE removes every row, but the AUTOINCREMENT counters kept in
            // sqlite_sequence are not reset, so new rows continue from the previous highest
            // sequenceId.
            _db.execSQL("DELETE FROM `table_search_hot_word`");
            _db.execSQL("DELETE FROM `table_permission_log`");
            _db.execSQL("DELETE FROM `table_offline_download_log`");
            _db.execSQL("DELETE FROM `table_mark_disapprove_keyword`");
            _db.execSQL("DELETE FROM `table_mark_praise_keyword`");
            _db.execSQL("DELETE FROM `table_mark_read_keyword`");
            _db.execSQL("DELETE FROM `table_course_history_keyword`");
            _db.execSQL("DELETE FROM `table_politics_history_keyword`");
            _db.execSQL("DELETE FROM `table_vote_option_keyword`");
            _db.execSQL("DELETE FROM `table_user_search_word`");
            _db.execSQL("DELETE FROM `table_app_cache_table`");
            _db.execSQL("DELETE FROM `table_short_video_episode`");
            // Marks the transaction as successful only after the twelfth delete, so an exception
            // skips this call and the finally block rolls back.
            super.setTransactionSuccessful();
        } finally {
            // This runs even after a failure, so the transaction opened above is always closed.
            super.endTransaction();
            // A full WAL checkpoint writes the logged pages back to the main file before VACUUM.
            // The cursor is closed right away because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller already had an outer
            // transaction open, endTransaction leaves it active and the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * No auto-migrations are declared, so moving from an older version needs migrations supplied
     * in the configuration or a destructive fallback.
     */
    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // A new empty list is returned, so the specs map passed in is not used.
        return new ArrayList<Migration>();
    }

    /**
     * Returns an empty set because no auto-migration specs are needed.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Returns a new map keyed by DAO interface that Room reads when it sets up the database.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(VoteOptionKeywordDao.class, VoteOptionKeywordDao_Impl.d());
        _typeConvertersMap.put(CourseHistoryKeywordDao.class, CourseHistoryKeywordDao_Impl.b());
        _typeConvertersMap.put(MarkReadKeywordDao.class, MarkReadKeywordDao_Impl.h());
        _typeConvertersMap.put(OfflineDownloadLogDao.class, OfflineDownloadLogDao_Impl.d());
        _typeConvertersMap.put(MarkDisapproveKeywordDao.class, MarkDisapproveKeywordDao_Impl.d());
        _typeConvertersMap.put(MarkPraiseKeywordDao.class, MarkPraiseKeywordDao_Impl.d());
        _typeConvertersMap.put(SearchHotWordDao.class, SearchHotWordDao_Impl.a());
        _typeConvertersMap.put(PermissionLogDao.class, PermissionLogDao_Impl.a());
        _typeConvertersMap.put(ShortVideoEpisodeDao.class, ShortVideoEpisodeDao_Impl.d());
        _typeConvertersMap.put(AppCacheDao.class, SearchHotWordDao.d());
        _typeConvertersMap.put(AppCacheDao.class, AppCacheDaoImpl.b());
        _typeConvertersMap.put(UserSearchWordDao.class, UserSearchWordDao_Impl.c());
        _typeConvertersMap.put(PoliticsHistoryKeywordDao.class, PoliticsHistoryKeywordDao_Impl.c());
        // A fresh map is built on every call, so callers can modify it without affecting later
        // calls.
        return _typeConvertersMap;
    }

    /**
     * Lazily creates the SearchHotWordDao with double-checked locking. The unlocked read serves
     * every call after the first. If two threads both see null, one builds the object inside the
     * lock, and the other rechecks, finds it set and returns that same instance.
     */
    @Override
    public SearchHotWordDao getSearchHotWordDao() {
        if (cacheDao != null) {
            return cacheDao;
        } else {
            synchronized(this) {
                if(cacheDao == null) {
                    // The DAO receives this database so it can run queries on this instance's
                    // connection.
                    cacheDao = new SearchHotWordDao_Impl(this);
                }
                // Returned inside the lock so the caller gets the value that is final at that
                // point.
                return cacheDao;
            }
        }
    }

    /**
     * Same lazy pattern for the UserSearchWordDao; all getters lock on this object, so they wait
     * for each other while a DAO is being built.
     */
    @Override
    public UserSearchWordDao getUserSearchWordDao() {
        if (userSearchWordDao != null) {
            return userSearchWordDao;
        } else {
            synchronized(this) {
                if(userSearchWordDao == null) {
                    userSearchWordDao = new UserSearchWordDao_Impl(this);
                }
                return userSearchWordDao;
            }
        }
    }

    /**
     * Builds and caches an OfflineDownloadLogDao_Impl in permissionLogDao, and every later call
     * returns that instance.
     */
    @Override
    public OfflineDownloadLogDao getPermissionLogDao() {
        if (permissionLogDao != null) {
            return permissionLogDao;
        } else {
            synchronized(this) {
                if(permissionLogDao == null) {
                    permissionLogDao = new OfflineDownloadLogDao_Impl(this);
                }
                return permissionLogDao;
            }
        }
    }

    /**
     * Lazily builds the MarkDisapproveKeywordDao once and caches it in markDao.
     */
    @Override
    public MarkDisapproveKeywordDao getMarkDisapproveKeywordDao() {
        if (markDao != null) {
            return markDao;
        } else {
            synchronized(this) {
                if(markDao == null) {
                    markDao = new MarkDisapproveKeywordDao_Impl(this);
                }
                return markDao;
            }
        }
    }

    /**
     * Lazily builds the MarkPraiseKeywordDao once and caches it in courseHistoryDao.
     */
    @Override
    public MarkPraiseKeywordDao getMarkPraiseKeywordDao() {
        if (courseHistoryDao != null) {
            return courseHistoryDao;
        } else {
            synchronized(this) {
                if(courseHistoryDao == null) {
                    courseHistoryDao = new MarkPraiseKeywordDao_Impl(this);
                }
                return courseHistoryDao;
            }
        }
    }

    /**
     * Lazily builds the MarkReadKeywordDao once and caches it in keywordDao.
     */
    @Override
    public MarkReadKeywordDao getMarkReadKeywordDao() {
        if (keywordDao != null) {
            return keywordDao;
        } else {
            synchronized(this) {
                if(keywordDao == null) {
                    keywordDao = new MarkReadKeywordDao_Impl(this);
                }
                return keywordDao;
            }
        }
    }

    /**
     * Lazily builds the CourseHistoryKeywordDao once and caches it in downloadLogDao.
     */
    @Override
    public CourseHistoryKeywordDao getCourseHistoryKeywordDao() {
        if (downloadLogDao != null) {
            return downloadLogDao;
        } else {
            synchronized(this) {
                if(downloadLogDao == null) {
                    downloadLogDao = new CourseHistoryKeywordDao_Impl(this);
                }
                return downloadLogDao;
            }
        }
    }

    /**
     * Builds and caches an AppCacheDaoImpl in offlineDownloadDao. Because getDiskDao fills a
     * different field, the two getters return two distinct AppCacheDao objects over the same
     * database.
     */
    @Override
    public AppCacheDao getPoliticsHistoryKeywordDao() {
        if (offlineDownloadDao != null) {
            return offlineDownloadDao;
        } else {
            synchronized(this) {
                if(offlineDownloadDao == null) {
                    offlineDownloadDao = new AppCacheDaoImpl(this);
                }
                return offlineDownloadDao;
            }
        }
    }

    /**
     * Lazily builds the VoteOptionKeywordDao once and caches it in searchHotWordDao.
     */
    @Override
    public VoteOptionKeywordDao getVoteOptionKeywordDao() {
        if (searchHotWordDao != null) {
            return searchHotWordDao;
        } else {
            synchronized(this) {
                if(searchHotWordDao == null) {
                    searchHotWordDao = new VoteOptionKeywordDao_Impl(this);
                }
                return searchHotWordDao;
            }
        }
    }

    /**
     * Lazily builds the PoliticsHistoryKeywordDao once and caches it in voteDao.
     */
    @Override
    public PoliticsHistoryKeywordDao getVoteDao() {
        if (voteDao != null) {
            return voteDao;
        } else {
            synchronized(this) {
                if(voteDao == null) {
                    voteDao = new PoliticsHistoryKeywordDao_Impl(this);
                }
                return voteDao;
            }
        }
    }

    /**
     * Builds and caches a separate AppCacheDaoImpl in shortVideoEpisodeDao; repeated calls return
     * that one instance, not the one from getPoliticsHistoryKeywordDao.
     */
    @Override
    public AppCacheDao getDiskDao() {
        if (shortVideoEpisodeDao != null) {
            return shortVideoEpisodeDao;
        } else {
            synchronized(this) {
                if(shortVideoEpisodeDao == null) {
                    shortVideoEpisodeDao = new AppCacheDaoImpl(this);
                }
                return shortVideoEpisodeDao;
            }
        }
    }

    /**
     * Lazily builds the ShortVideoEpisodeDao once and caches it in voteOptionDao.
     */
    @Override
    public ShortVideoEpisodeDao getShortVideoEpisodeDao() {
        if (voteOptionDao != null) {
            return voteOptionDao;
        } else {
            synchronized(this) {
                if(voteOptionDao == null) {
                    voteOptionDao = new ShortVideoEpisodeDao_Impl(this);
                }
                return voteOptionDao;
            }
        }
    }
}
