/*
 * Stores one cached JSON string per type key as a Room row in table_app_cache_table, with the
 * unique index making type the lookup key. The row is also Parcelable, with the same field order
 * on write and read.
 */
package cn.daltefen.paper.database.app.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

@Keep
@Entity(
    tableName = "table_app_cache_table",
    indices = [Index(value = ["type"], unique = true)],
)
data class DiskTable @Ignore constructor(
    @ColumnInfo(defaultValue = "0") @PrimaryKey(autoGenerate = true) var sequenceId: Long? = 0,
    @ColumnInfo(defaultValue = "") var json: String,
    @ColumnInfo(defaultValue = "") var type: String,
) : Parcelable {

    /**
     * The no-argument constructor Room uses to build rows; its null sequenceId lets Room assign
     * the key on insert.
     */
    constructor() : this(null, "", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (sequenceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sequenceId!!)
        }
        dest.writeString(json)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<DiskTable> {
        /**
         * The !! reads expect non-null strings, which holds for parcels from writeToParcel because
         * json and type are non-nullable.
         */
        override fun createFromParcel(parcel: Parcel): DiskTable {
            return DiskTable(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<DiskTable?> {
            return arrayOfNulls(size)
        }
    }
}
