/*
 * Room access to the user's own search words, addressed by keyword. insert overwrites a row with a
 * clashing key, and the delete methods return the number of rows removed.
 */
package cn.daltefen.paper.database.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.app.tables.UserSearchWordTable

@Dao
interface UserSearchWordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: UserSearchWordTable): Long

    @Query("SELECT * FROM `table_user_search_word`")
    fun queryAll(): List<UserSearchWordTable>

    /**
     * One row at most, or null if none. The String delete removes by keyword column, while
     * delete(item) removes by primary key.
     */
    @Query("SELECT * FROM `table_user_search_word` WHERE `keyword` = :keyword LIMIT 1")
    fun query(keyword: String?): UserSearchWordTable?

    @Query("DELETE FROM `table_user_search_word` WHERE `keyword` = :keyword")
    fun delete(keyword: String?): Int

    @Delete
    fun delete(item: UserSearchWordTable): Int

    @Query("DELETE FROM `table_user_search_word`")
    fun deleteAll(): Int
}
