/*
 * Room access to the permission log, which has no lookup by column. Reads return all rows, and
 * rows go only through delete(item), which matches the entity's primary key, or through deleteAll.
 * insert overwrites a clashing row.
 */
package cn.daltefen.paper.database.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.daltefen.paper.database.app.tables.PermissionLogTable

@Dao
interface PermissionLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PermissionLogTable): Long

    @Query("SELECT * FROM `table_permission_log`")
    fun queryAll(): List<PermissionLogTable>

    @Delete
    fun delete(item: PermissionLogTable): Int

    @Query("DELETE FROM `table_permission_log`")
    fun deleteAll(): Int
}
