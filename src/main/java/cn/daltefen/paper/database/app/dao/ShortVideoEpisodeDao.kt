/*
 * Room access to saved short-video episodes, addressed by the name column;
 * ShortVideoEpisodeTableHelper calls insert from its background executor.
 */
package cn.daltefen.paper.database.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.app.tables.ShortVideoEpisodeTable

@Dao
interface ShortVideoEpisodeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ShortVideoEpisodeTable): Long

    @Query("SELECT * FROM `table_short_video_episode`")
    fun queryAll(): List<ShortVideoEpisodeTable>

    /**
     * Gives null when no row has this name, or when name is null, since SQL's = never matches
     * NULL.
     */
    @Query("SELECT * FROM `table_short_video_episode` WHERE `name` = :name LIMIT 1")
    fun query(name: String?): ShortVideoEpisodeTable?

    @Query("DELETE FROM `table_short_video_episode` WHERE `name` = :name")
    fun delete(name: String?): Int

    @Delete
    fun delete(item: ShortVideoEpisodeTable): Int

    @Query("DELETE FROM `table_short_video_episode`")
    fun deleteAll(): Int
}
