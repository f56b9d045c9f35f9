/*
 * Room access to vote-option keywords, addressed by the pair of vote id and option id. insert uses
 * REPLACE, so a clashing row is overwritten.
 */
package cn.daltefen.paper.database.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.app.tables.VoteOptionKeywordTable

@Dao
interface VoteOptionKeywordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: VoteOptionKeywordTable): Long

    @Query("SELECT * FROM `table_vote_option_keyword`")
    fun queryAll(): List<VoteOptionKeywordTable>

    /**
     * Both ids must match. query("7", "2") returns only option 2 of vote 7 and skips option 3 of
     * the same vote. A null id matches no row, giving null here and 0 from the keyed delete.
     */
    @Query("SELECT * FROM `table_vote_option_keyword` WHERE `voteId` = :voteId AND `optionId` = :optionId LIMIT 1")
    fun query(voteId: String?, optionId: String?): VoteOptionKeywordTable?

    @Query("DELETE FROM `table_vote_option_keyword` WHERE `voteId` = :voteId AND `optionId` = :optionId")
    fun delete(voteId: String?, optionId: String?): Int

    @Delete
    fun delete(item: VoteOptionKeywordTable): Int

    @Query("DELETE FROM `table_vote_option_keyword`")
    fun deleteAll(): Int
}
