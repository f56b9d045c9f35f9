/*
 * Declares a Room database for WidgetCacheTable, reached through widgetCacheDao. Like the log
 * database, it is built lazily as one shared instance, but under a fixed file name for every build
 * type. A schema version change with no migration wipes the stored data. Main-thread queries are
 * allowed, and debug builds log each SQL statement on a background single-thread executor.
 */
package cn.daltefen.paper.database.widget

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.database.widget.tables.WidgetCacheTable
import java.util.concurrent.Executors
import cn.daltefen.paper.util.debug.DebugUtils

@Database(entities = [WidgetCacheTable::class], version = 1,exportSchema = true)
abstract class WidgetDatabase : RoomDatabase() {

    abstract fun widgetCacheDao():WidgetCacheDao

    companion object{
        @Volatile
        private var instance:WidgetDatabase?=null

        private fun buildDatabase(context: Context): WidgetDatabase {
            val builder = Room.databaseBuilder(
                context,
                WidgetDatabase::class.java,
                "thepaper_widget_data"
            )
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                    }
                })
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
            if (DebugUtils.isDebug()) {
                builder.setQueryCallback(
                    { sqlQuery: String, bindArgs: List<Any?> ->
                        Logger.tag("WidgetRoom").log("SQL Query: $sqlQuery SQL Args: $bindArgs")
                    },
                    Executors.newSingleThreadExecutor()
                )
            }
            return builder.build()
        }

        /**
         * The unlocked read skips synchronization once the instance exists. The check inside the
         * lock keeps concurrent first callers from building twice. Only the first call's context
         * is used to build the database.
         */
        fun getInstance(context: Context): WidgetDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance=it }
            }
        }
    }

}
