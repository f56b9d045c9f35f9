/*
 * Room entity for the widget_cache table, holding one JSON string per card type. The unique index
 * on type allows at most one row per type. It is also Parcelable, so writeToParcel and the CREATOR
 * must read and write fields in the same order.
 */
package cn.daltefen.paper.database.widget.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * widget跟UI交互数据缓存表
 */
@Keep
@Entity(
    tableName = "widget_cache",
    indices = [Index(value = ["type"], unique = true)],
)
data class WidgetCacheTable @Ignore constructor(

    @ColumnInfo(defaultValue = "0")
    @PrimaryKey(autoGenerate = true)
    var sequenceId: Long? = 0,// 主键id，自增

    @ColumnInfo(defaultValue = "")
    var json: String,// json数据

    @ColumnInfo(defaultValue = "")
    var type: String, // 卡片类型

) : Parcelable {

    // Constructor used by Room; a null id lets the database generate one
    constructor() : this(null, "", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int flag marks whether the nullable id is present: 0 means null, while 1 means
        // a long follows, so id 5 is written as 1 then 5.
        if (sequenceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sequenceId!!)
        }
        dest.writeString(json)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<WidgetCacheTable> {

        /**
         * Reads back in the writer's order: flag, optional id, json, then type. Each !! throws if
         * the parcel holds a null string there.
         */
        override fun createFromParcel(parcel: Parcel): WidgetCacheTable {
            return WidgetCacheTable(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<WidgetCacheTable?> {
            return arrayOfNulls(size)
        }

    }

}
