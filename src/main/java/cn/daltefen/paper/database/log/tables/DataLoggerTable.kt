package cn.daltefen.paper.database.log.tables

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * desc   :保存打点信息
 */
@Keep
@Entity(tableName = "table_log_history")
data class DataLoggerTable(
    // 自增ID
    @PrimaryKey(autoGenerate = true)
    val sequenceId: Long = 0,
    @ColumnInfo(defaultValue = "")
    var logId: String? = "",
    @ColumnInfo(defaultValue = "{}",name = "json_content")
    var content:String?="{}",
    var status:Int=0
) {
    /**
     * Room ignores this and uses the primary constructor. sequenceId 0 lets Room assign the id on
     * insert.
     */
    @Ignore
    constructor() : this(0L)
}
