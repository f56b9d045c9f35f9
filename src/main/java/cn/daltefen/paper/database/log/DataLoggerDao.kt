/*
 * Room access to the log history table, with lookups and keyed deletes by logId. insert uses
 * REPLACE, so a log row with a clashing key overwrites the older one.
 */
package cn.daltefen.paper.database.log

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.log.tables.DataLoggerTable

@Dao
interface DataLoggerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: DataLoggerTable): Long

    @Query("SELECT * FROM `table_log_history`")
    fun queryAll(): List<DataLoggerTable>

    /**
     * Null when no row has this logId, or when logId is null, since = never matches NULL. The
     * logId delete then returns 0.
     */
    @Query("SELECT * FROM `table_log_history` WHERE `logId` = :logId LIMIT 1")
    fun query(logId: String?): DataLoggerTable?

    @Query("DELETE FROM `table_log_history` WHERE `logId` = :logId")
    fun delete(logId: String?): Int

    @Delete
    fun delete(item: DataLoggerTable): Int

    @Query("DELETE FROM `table_log_history`")
    fun deleteAll(): Int
}
