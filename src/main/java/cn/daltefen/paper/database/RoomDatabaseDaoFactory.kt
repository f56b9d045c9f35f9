/*
 * Room database holding the search-word and permission-log tables at schema version 1. Room
 * generates the concrete subclass, and each abstract method returns that table's DAO.
 */
package cn.daltefen.paper.database

import androidx.room.Database
import androidx.room.RoomDatabase
import cn.daltefen.paper.database.tables.TablePermissionLog
import cn.daltefen.paper.database.tables.TableSearchWord
import cn.daltefen.paper.database.dao.PermissionLogDao
import cn.daltefen.paper.database.dao.SearchHotWordDao

@Database(entities = [TableSearchWord::class, TablePermissionLog::class], version = 1, exportSchema = false)
abstract class RoomDatabaseDaoFactory : RoomDatabase() {
    abstract fun searchWordDao(): SearchHotWordDao
    abstract fun permissionLogDao(): PermissionLogDao
}
