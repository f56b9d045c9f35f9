/*
 * Room access to the table_search_hot_word table, with rows mapped to TableSearchWord. No query
 * filters by column, rows leave by primary key or all at once, and insert replaces a clashing row.
 */
package cn.daltefen.paper.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.tables.TableSearchWord

@Dao
interface SearchHotWordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: TableSearchWord): Long

    @Query("SELECT * FROM `table_search_hot_word`")
    fun queryAll(): List<TableSearchWord>

    @Delete
    fun delete(item: TableSearchWord): Int

    @Query("DELETE FROM `table_search_hot_word`")
    fun deleteAll(): Int
}
