/*
 * Room access to course search-history keywords, addressed by the pair of course id and chapter
 * id. insert uses REPLACE, so a clashing row is overwritten rather than rejected.
 */
package cn.daltefen.paper.database.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.app.tables.CourseHistoryKeywordTable

@Dao
interface CourseHistoryKeywordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: CourseHistoryKeywordTable): Long

    @Query("SELECT * FROM `table_course_history_keyword`")
    fun queryAll(): List<CourseHistoryKeywordTable>

    /**
     * Both columns must match. query("12", "3") finds only the row with courseId 12 and chapterId
     * 3 and skips one with chapterId 4. A null for either id matches nothing, so query gives null
     * and the keyed delete returns 0.
     */
    @Query("SELECT * FROM `table_course_history_keyword` WHERE `courseId` = :courseId AND `chapterId` = :chapterId LIMIT 1")
    fun query(courseId: String?, chapterId: String?): CourseHistoryKeywordTable?

    @Query("DELETE FROM `table_course_history_keyword` WHERE `courseId` = :courseId AND `chapterId` = :chapterId")
    fun delete(courseId: String?, chapterId: String?): Int

    @Delete
    fun delete(item: CourseHistoryKeywordTable): Int

    @Query("DELETE FROM `table_course_history_keyword`")
    fun deleteAll(): Int
}
