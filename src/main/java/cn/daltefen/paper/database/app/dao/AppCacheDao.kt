/*
 * Room access to the app cache table, where lookups and keyed deletes go by the type column.
 * insert uses REPLACE, so a row clashing with an existing key overwrites it rather than failing.
 */
package cn.daltefen.paper.database.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.app.tables.DiskTable

@Dao
interface AppCacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: DiskTable): Long

    @Query("SELECT * FROM `table_app_cache_table`")
    fun queryAll(): List<DiskTable>

    /**
     * Gives null when no row has this type; a null type also gives null, since SQL's = never
     * matches NULL.
     */
    @Query("SELECT * FROM `table_app_cache_table` WHERE `type` = :type LIMIT 1")
    fun query(type: String?): DiskTable?

    @Query("DELETE FROM `table_app_cache_table` WHERE `type` = :type")
    fun delete(type: String?): Int

    @Delete
    fun delete(item: DiskTable): Int

    @Query("DELETE FROM `table_app_cache_table`")
    fun deleteAll(): Int
}
