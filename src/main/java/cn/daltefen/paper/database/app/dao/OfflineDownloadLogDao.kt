/*
 * Room access to the offline download log, with lookups and keyed deletes by itemId. insert
 * replaces a clashing row rather than failing.
 */
package cn.daltefen.paper.database.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.app.tables.OfflineDownloadLogTable

@Dao
interface OfflineDownloadLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: OfflineDownloadLogTable): Long

    /**
     * No ORDER BY, so the list's order is not fixed and callers must not rely on it.
     */
    @Query("SELECT * FROM `table_offline_download_log`")
    fun queryAll(): List<OfflineDownloadLogTable>

    /**
     * Gives null when no row carries this itemId, or when itemId is null, since = never matches
     * NULL.
     */
    @Query("SELECT * FROM `table_offline_download_log` WHERE `itemId` = :itemId LIMIT 1")
    fun query(itemId: String?): OfflineDownloadLogTable?

    @Query("DELETE FROM `table_offline_download_log` WHERE `itemId` = :itemId")
    fun delete(itemId: String?): Int

    @Delete
    fun delete(item: OfflineDownloadLogTable): Int

    @Query("DELETE FROM `table_offline_download_log`")
    fun deleteAll(): Int
}
