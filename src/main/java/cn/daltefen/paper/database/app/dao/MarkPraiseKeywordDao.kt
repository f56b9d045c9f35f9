/*
 * Room access to the praised-keyword table, keyed in its lookups by keyword. insert uses REPLACE,
 * so saving the same key again overwrites the stored row instead of throwing.
 */
package cn.daltefen.paper.database.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.app.tables.MarkPraiseKeywordTable

@Dao
interface MarkPraiseKeywordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MarkPraiseKeywordTable): Long

    @Query("SELECT * FROM `table_mark_praise_keyword`")
    fun queryAll(): List<MarkPraiseKeywordTable>

    /**
     * A null keyword matches no row, because SQL's = is never true against NULL, so query returns
     * null and the keyword delete returns 0.
     */
    @Query("SELECT * FROM `table_mark_praise_keyword` WHERE `keyword` = :keyword LIMIT 1")
    fun query(keyword: String?): MarkPraiseKeywordTable?

    @Query("DELETE FROM `table_mark_praise_keyword` WHERE `keyword` = :keyword")
    fun delete(keyword: String?): Int

    @Delete
    fun delete(item: MarkPraiseKeywordTable): Int

    @Query("DELETE FROM `table_mark_praise_keyword`")
    fun deleteAll(): Int
}
