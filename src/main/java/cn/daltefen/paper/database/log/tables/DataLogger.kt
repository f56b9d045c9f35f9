package cn.daltefen.paper.database.log.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "table_data_logger")
data class DataLogger @Ignore constructor(
    // 自增ID
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(defaultValue = "")
    var sequenceId:Long?=0,
    @ColumnInfo(defaultValue = "",name = "json_content")
    var content:String?="",
    var status:Int=0
): Parcelable {
    // Room uses this constructor together with the setters
    constructor() : this(null, null, 0)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel: a 1 or 0 flag for the nullable id, then the id
     * if present, then content and status. For example, id 5 writes 1, 5, content, status. A null
     * id writes only 0 and skips the long, so it reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        sequenceId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(content)
        dest.writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<DataLogger> {
        override fun createFromParcel(parcel: Parcel): DataLogger {
            return DataLogger(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DataLogger?> {
            return arrayOfNulls(size)
        }
    }

}
