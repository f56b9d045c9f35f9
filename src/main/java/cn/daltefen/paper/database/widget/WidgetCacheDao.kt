/*
 * Room access to the widget cache table, looked up by type. insert overwrites a clashing row, and
 * the delete methods return how many rows they removed.
 */
package cn.daltefen.paper.database.widget

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.widget.tables.WidgetCacheTable

@Dao
interface WidgetCacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: WidgetCacheTable): Long

    @Query("SELECT * FROM `widget_cache`")
    fun queryAll(): List<WidgetCacheTable>

    /**
     * LIMIT 1 yields one row or null; a null type always gives null, since SQL's = never matches
     * NULL.
     */
    @Query("SELECT * FROM `widget_cache` WHERE `type` = :type LIMIT 1")
    fun query(type: String?): WidgetCacheTable?

    @Query("DELETE FROM `widget_cache` WHERE `type` = :type")
    fun delete(type: String?): Int

    @Delete
    fun delete(item: WidgetCacheTable): Int

    @Query("DELETE FROM `widget_cache`")
    fun deleteAll(): Int
}
