/*
 * Sets up the app's single Room database: twelve entity tables at schema version 4, one abstract
 * DAO accessor per table that Room implements, and one process-wide instance built on first use.
 * Callers go through getDatabase, which builds the database once through buildDatabase and returns
 * the cached object afterwards. buildDatabase registers the three step migrations and falls back
 * to recreating the file when no migration path exists. It also allows main-thread queries and,
 * only when DebugUtils.isPreview() is true, logs every SQL statement. Each migration creates the
 * tables and unique indexes added in its version, so an old file reaches version 4 by running them
 * in order.
 */
package cn.daltefen.paper.database.app

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.database.app.tables.CourseHistoryKeywordTable
import cn.daltefen.paper.database.app.tables.DiskTable
import cn.daltefen.paper.database.app.tables.MarkDisapproveKeywordTable
import cn.daltefen.paper.database.app.tables.MarkPraiseKeywordTable
import cn.daltefen.paper.database.app.tables.MarkReadKeywordTable
import cn.daltefen.paper.database.app.tables.OfflineDownloadLogTable
import cn.daltefen.paper.database.app.tables.PermissionLogTable
import cn.daltefen.paper.database.app.tables.PoliticsHistoryKeywordTable
import cn.daltefen.paper.database.app.tables.SearchHotWordTable
import cn.daltefen.paper.database.app.tables.ShortVideoEpisodeTable
import cn.daltefen.paper.database.app.tables.UserSearchWordTable
import cn.daltefen.paper.database.app.tables.VoteOptionKeywordTable
import cn.daltefen.paper.database.app.dao.CourseHistoryKeywordDao
import cn.daltefen.paper.database.app.dao.MarkDisapproveKeywordDao
import cn.daltefen.paper.database.app.dao.MarkPraiseKeywordDao
import cn.daltefen.paper.database.app.dao.MarkReadKeywordDao
import cn.daltefen.paper.database.app.dao.OfflineDownloadLogDao
import cn.daltefen.paper.database.app.dao.PermissionLogDao
import cn.daltefen.paper.database.app.dao.PoliticsHistoryKeywordDao
import cn.daltefen.paper.database.app.dao.SearchHotWordDao
import cn.daltefen.paper.database.app.dao.ShortVideoEpisodeDao
import cn.daltefen.paper.database.app.dao.UserSearchWordDao
import cn.daltefen.paper.database.app.dao.VoteOptionKeywordDao
import cn.daltefen.paper.database.app.dao.AppCacheDao
import cn.daltefen.paper.util.debug.DebugUtils
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Room checks the opened file against these entities at this version; changing an entity without
 * raising the version makes Room fail on open, and raising it without a matching Migration
 * triggers the destructive fallback below.
 */
@Database(
    entities =
        [
            SearchHotWordTable::class,
            PermissionLogTable::class,
            OfflineDownloadLogTable::class,
            MarkDisapproveKeywordTable::class,
            MarkPraiseKeywordTable::class,
            MarkReadKeywordTable::class,
            CourseHistoryKeywordTable::class,
            PoliticsHistoryKeywordTable::class,
            VoteOptionKeywordTable::class,
            UserSearchWordTable::class,
            DiskTable::class,
            ShortVideoEpisodeTable::class
        ],
    version = 4,
    exportSchema = true
)
/**
 * Supplies the conversions Room needs for field types SQLite cannot hold directly, such as the
 * Date fields kept in the INTEGER date columns.
 */
@TypeConverters(
    AppTypeConverters::class,
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getSearchHotWordDao(): SearchHotWordDao

    abstract fun getPermissionLogDao(): PermissionLogDao

    abstract fun getOfflineDownloadLogDao(): OfflineDownloadLogDao

    abstract fun getMarkDisapproveKeywordDao(): MarkDisapproveKeywordDao

    abstract fun getMarkPraiseKeywordDao(): MarkPraiseKeywordDao

    abstract fun getMarkReadKeywordDao(): MarkReadKeywordDao

    abstract fun getCourseHistoryKeywordDao(): CourseHistoryKeywordDao

    abstract fun getPoliticsHistoryKeywordDao(): PoliticsHistoryKeywordDao

    abstract fun getVoteOptionKeywordDao(): VoteOptionKeywordDao

    abstract fun getUserSearchWordDao(): UserSearchWordDao

    abstract fun getDiskDao(): AppCacheDao

    abstract fun getShortVideoEpisodeDao(): ShortVideoEpisodeDao

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Evaluated once, when the companion is first loaded; the two settings use different file
         * names, so data written under one is not opened under the other.
         */
        private val databaseName =
            if (DebugUtils.isPreview()) {
                "the_paper_database_preview.db"
            } else {
                "the_paper_database_release.db"
            }

        @JvmStatic
        fun getDatabase(applicationContext: Application, executors: Executor): AppDatabase {
            // Double-checked locking: the fast path returns the cached instance without locking,
            // and the second null check inside the lock stops two threads that both saw null from
            // building two databases on the same file.
            return instance ?: synchronized(this) { instance ?: buildDatabase(applicationContext, executors).also { instance = it } }
        }

        private fun buildDatabase(application: Application, executors: Executor): AppDatabase {
            // On upgrade Room runs the listed migrations in sequence (a version 1 file runs 1→2,
            // 2→3, then 3→4); only when no chain reaches version 4 does
            // fallbackToDestructiveMigration drop all tables and recreate them empty.
            // allowMainThreadQueries turns off Room's check that throws when a DAO call runs on
            // the main thread.
            return Room.databaseBuilder(application, AppDatabase::class.java, databaseName)
                .addCallback(
                    object : Callback() {
                        // Runs only when the file is first created, not on upgrade, so it never
                        // replaces a migration.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                        }
                    },
                )
                .fallbackToDestructiveMigration()
                .addMigrations(
                    migration1To2, migration2To3, migration3To4
                )
                .allowMainThreadQueries() // 允许在主线程查询数据
                .apply {
                    // The logging callback runs on its own single-thread executor, so formatting
                    // happens off the querying thread and statements are logged in the order they
                    // run.
                    if (DebugUtils.isPreview()) {
                        // debug查库
                        this.setQueryCallback(
                            { sqlQuery, bindArgs ->
                                logSqlQuery(sqlQuery, bindArgs)
                            },
                            Executors.newSingleThreadExecutor(),
                        )
                    }
                }
                .build()
        }

        /**
         * Adds the eight tables introduced in version 2; each statement must match its entity
         * exactly (column types, NOT NULL, defaults, index names), because Room validates the
         * schema after migrating and rejects a mismatch.
         */
        private val migration1To2 =
            object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // IF NOT EXISTS lets each statement run against a file that already holds that
                    // table or index without raising an error.
                    try {
                        // create offline_log
                        database.execSQL(sql = "CREATE TABLE IF NOT EXISTS `table_offline_download_log` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `save_path` TEXT DEFAULT '', `file_length` INTEGER NOT NULL DEFAULT 0, `read_length` INTEGER NOT NULL DEFAULT 0, `connection_time` INTEGER NOT NULL DEFAULT 0, `state` INTEGER NOT NULL, `url` TEXT DEFAULT '', `itemId` TEXT DEFAULT '', `date` INTEGER, `title` TEXT DEFAULT '', `createTime` TEXT DEFAULT '', `download_total` TEXT DEFAULT '')")
                        // The unique index allows one log row per itemId; a second insert with the
                        // same itemId conflicts.
                        database.execSQL(sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_table_offline_download_log_itemId` ON `table_offline_download_log` (`itemId`)")

                        // create mark-disapprove-keyword
                        database.execSQL(sql = "CREATE TABLE IF NOT EXISTS `table_mark_disapprove_keyword` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `keyword` TEXT DEFAULT '', `date` INTEGER)")
                        database.execSQL(sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_table_mark_disapprove_keyword_keyword` ON `table_mark_disapprove_keyword` (`keyword`)")

                        // create mark-praise-keyword
                        database.execSQL(sql = "CREATE TABLE IF NOT EXISTS `table_mark_praise_keyword` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `keyword` TEXT DEFAULT '', `date` INTEGER)")
                        database.execSQL(sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_table_mark_praise_keyword_keyword` ON `table_mark_praise_keyword` (`keyword`)")

                        // create mark-read-keyword
                        database.execSQL(sql = "CREATE TABLE IF NOT EXISTS `table_mark_read_keyword` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `keyword` TEXT DEFAULT '', `date` INTEGER)")
                        database.execSQL(sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_table_mark_read_keyword_keyword` ON `table_mark_read_keyword` (`keyword`)")

                        // create course-history-keyword
                        database.execSQL(sql = "CREATE TABLE IF NOT EXISTS `table_course_history_keyword` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `courseId` TEXT DEFAULT '', `chapterId` TEXT DEFAULT '', `seekTime` INTEGER DEFAULT 0, `date` INTEGER)")
                        // Uniqueness is on the pair, so (c1, ch1) and (c1, ch2) can coexist while
                        // a second (c1, ch1) conflicts.
                        database.execSQL(sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_table_course_history_keyword_courseId_chapterId` ON `table_course_history_keyword` (`courseId`, `chapterId`)")

                        // create politics-history-keyword
                        database.execSQL(sql = "CREATE TABLE IF NOT EXISTS `table_politics_history_keyword` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `keyword` TEXT DEFAULT '', `date` INTEGER)")
                        database.execSQL(sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_table_politics_history_keyword_keyword` ON `table_politics_history_keyword` (`keyword`)")

                        // create vote-option-keyword
                        database.execSQL(sql = "CREATE TABLE IF NOT EXISTS `table_vote_option_keyword` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `voteId` TEXT DEFAULT '', `optionId` TEXT DEFAULT '', `date` INTEGER)")
                        // As with courses, one row per (voteId, optionId) pair.
                        database.execSQL(sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_table_vote_option_keyword_voteId_optionId` ON `table_vote_option_keyword` (`voteId`, `optionId`)")

                        // create user-search-word
                        database.execSQL(sql = "CREATE TABLE IF NOT EXISTS `table_user_search_word` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `keyword` TEXT DEFAULT '', `date` INTEGER)")
                        database.execSQL(sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_table_user_search_word_keyword` ON `table_user_search_word` (`keyword`)")
                    } catch (ignored: Exception) {
                        // A failing statement is printed and not rethrown, so migrate returns
                        // normally and Room continues to its schema check.
                        ignored.printStackTrace()
                    }
                }
            }

        /**
         * Adds the cache table backing DiskTable in version 3.
         */
        private val migration2To3 =
            object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    try {

                        // create cache-table
                        database.execSQL(sql = "CREATE TABLE IF NOT EXISTS `table_app_cache_table` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `json` TEXT NOT NULL DEFAULT '', `type` TEXT NOT NULL DEFAULT '')")
                        // The unique index on type keeps at most one cached JSON row per type.
                        database.execSQL(sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_table_app_cache_table_type` ON `table_app_cache_table` (`type`)")

                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                }
            }

        /**
         * Adds the short-video episode table in version 4.
         */
        private val migration3To4 =
            object : Migration(3, 4) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    try {

                        // create short-video-episode
                        database.execSQL(sql = "CREATE TABLE IF NOT EXISTS `table_short_video_episode` (`sequenceId` INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, `name` TEXT DEFAULT '', `episodes` TEXT, `position` INTEGER NOT NULL)")
                        // One row per name; position is NOT NULL with no default, so every row
                        // written must carry a value.
                        database.execSQL(sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_table_short_video_episode_name` ON `table_short_video_episode` (`name`)")

                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                }
            }

        /** 当Release版时不开启查询callback */
        private fun logSqlQuery(sqlQuery: String, bindArgs: List<Any?>) {
            // bindArgs is printed through List.toString, so arguments 42 and "abc" appear as [42,
            // abc].
            Logger.tag("AppRoom").log("SQL Query: $sqlQuery SQL Args: $bindArgs")
        }

    }
}
