/*
 * Room access to the disapproved-keyword table, looked up by keyword. insert replaces a clashing
 * row, and each delete returns the count of rows removed, 0 when nothing matched.
 */
package cn.daltefen.paper.database.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.app.tables.MarkDisapproveKeywordTable

@Dao
interface MarkDisapproveKeywordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MarkDisapproveKeywordTable): Long

    @Query("SELECT * FROM `table_mark_disapprove_keyword`")
    fun queryAll(): List<MarkDisapproveKeywordTable>

    /**
     * LIMIT 1 returns just one row when several share a keyword, and null when none do. The String
     * delete below matches the keyword column, while delete(item) matches the entity's primary
     * key.
     */
    @Query("SELECT * FROM `table_mark_disapprove_keyword` WHERE `keyword` = :keyword LIMIT 1")
    fun query(keyword: String?): MarkDisapproveKeywordTable?

    @Query("DELETE FROM `table_mark_disapprove_keyword` WHERE `keyword` = :keyword")
    fun delete(keyword: String?): Int

    @Delete
    fun delete(item: MarkDisapproveKeywordTable): Int

    @Query("DELETE FROM `table_mark_disapprove_keyword`")
    fun deleteAll(): Int
}
