/*
 * Room access to the hot-search-word table, with no lookup by column. Reads fetch every row, and
 * removal is by the entity's primary key or all at once. insert replaces a clashing row.
 */
package cn.daltefen.paper.database.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.app.tables.SearchHotWordTable

@Dao
interface SearchHotWordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SearchHotWordTable): Long

    @Query("SELECT * FROM `table_search_hot_word`")
    fun queryAll(): List<SearchHotWordTable>

    @Delete
    fun delete(item: SearchHotWordTable): Int

    @Query("DELETE FROM `table_search_hot_word`")
    fun deleteAll(): Int
}
