/*
 * Room access to the read-keyword table, searched by keyword. Inserts overwrite on conflict, and
 * the delete methods report how many rows went.
 */
package cn.daltefen.paper.database.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.app.tables.MarkReadKeywordTable

@Dao
interface MarkReadKeywordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MarkReadKeywordTable): Long

    @Query("SELECT * FROM `table_mark_read_keyword`")
    fun queryAll(): List<MarkReadKeywordTable>

    /**
     * Returns one row at most; without ORDER BY, which of several matches comes back is not fixed.
     * The overloaded delete removes by keyword, delete(item) by primary key.
     */
    @Query("SELECT * FROM `table_mark_read_keyword` WHERE `keyword` = :keyword LIMIT 1")
    fun query(keyword: String?): MarkReadKeywordTable?

    @Query("DELETE FROM `table_mark_read_keyword` WHERE `keyword` = :keyword")
    fun delete(keyword: String?): Int

    @Delete
    fun delete(item: MarkReadKeywordTable): Int

    @Query("DELETE FROM `table_mark_read_keyword`")
    fun deleteAll(): Int
}
