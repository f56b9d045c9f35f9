/*
 * Declares a Room database with the DataLoggerTable table, reached through dataLoggerDao, and
 * hands out one lazily built shared instance. getInstance checks the volatile field, then locks
 * and checks again, so only the first caller runs buildDatabase. The file name is picked once from
 * the debug flag, so debug and release builds keep separate database files.
 */
package cn.daltefen.paper.database.log

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.database.log.tables.DataLoggerTable
import java.util.concurrent.Executors
import cn.daltefen.paper.util.debug.DebugUtils

@Database(entities = [DataLoggerTable::class], version = 1, exportSchema = true)
abstract class LoggerDatabase : RoomDatabase() {
    abstract fun dataLoggerDao(): DataLoggerDao

    companion object {
        /**
         * Volatile so that a thread doing the unlocked read in getInstance sees an instance stored
         * by another thread.
         */
        @Volatile
        private var instance: LoggerDatabase? = null
        private val databaseName: String = if (DebugUtils.isDebug()) {
            "the_paper_log_database_preview.db"
        } else {
            "the_paper_log_database_release.db"
        }

        @JvmStatic
        fun getInstance(applicationContext: Application): LoggerDatabase {
            // The second null check inside the lock stops two threads that both saw null from
            // building two databases.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(applicationContext).also {
                    instance = it
                }
            }
        }

        private fun buildDatabase(application: Application): LoggerDatabase {
            val builder = Room.databaseBuilder(
                application,
                LoggerDatabase::class.java,
                databaseName
            )
                .addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                    }
                })
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
            // Debug builds log each SQL statement with its bind arguments, on a separate
            // single-thread executor rather than the querying thread.
            if (DebugUtils.isDebug()) {
                builder.setQueryCallback(
                    { sqlQuery: String, bindArgs: List<Any?> ->
                        Logger.tag("LogRoom").log("SQL Query: $sqlQuery SQL Args: $bindArgs")
                    },
                    Executors.newSingleThreadExecutor()
                )
            }
            return builder.build()
        }
    }
}
