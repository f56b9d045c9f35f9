/*
 * Room access to politics search-history keywords, looked up by keyword. REPLACE on insert makes
 * re-saving a key overwrite it, and deleteAll returns how many rows it cleared.
 */
package cn.daltefen.paper.database.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.app.tables.PoliticsHistoryKeywordTable

@Dao
interface PoliticsHistoryKeywordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PoliticsHistoryKeywordTable): Long

    @Query("SELECT * FROM `table_politics_history_keyword`")
    fun queryAll(): List<PoliticsHistoryKeywordTable>

    /**
     * A missing or null keyword gives null here, and 0 from the keyword delete below.
     */
    @Query("SELECT * FROM `table_politics_history_keyword` WHERE `keyword` = :keyword LIMIT 1")
    fun query(keyword: String?): PoliticsHistoryKeywordTable?

    @Query("DELETE FROM `table_politics_history_keyword` WHERE `keyword` = :keyword")
    fun delete(keyword: String?): Int

    @Delete
    fun delete(item: PoliticsHistoryKeywordTable): Int

    @Query("DELETE FROM `table_politics_history_keyword`")
    fun deleteAll(): Int
}
