/*
 * Room access to the table_permission_log table, mapping its rows to TablePermissionLog, with no
 * lookup by column. Rows are read all at once and removed by primary key or wholesale, and insert
 * overwrites on conflict.
 */
package cn.daltefen.paper.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.tables.TablePermissionLog

@Dao
interface PermissionLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: TablePermissionLog): Long

    @Query("SELECT * FROM `table_permission_log`")
    fun queryAll(): List<TablePermissionLog>

    @Delete
    fun delete(item: TablePermissionLog): Int

    @Query("DELETE FROM `table_permission_log`")
    fun deleteAll(): Int
}
