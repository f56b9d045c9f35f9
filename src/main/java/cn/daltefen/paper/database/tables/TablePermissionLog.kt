/*
 * Room row for one requested permission that can also be passed between Android components as a
 * Parcelable. The parcel carries no field names, so writeToParcel and CREATOR must keep the same
 * order: flag, key, permission, time.
 */
package cn.daltefen.paper.database.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 权限申请记录表，记录申请过的权限
 */
@Entity(tableName = "table_permission_log")
@Keep
data class TablePermissionLog(
    @PrimaryKey(autoGenerate = true) val sequenceId: Long?,
    val permission: String? = null,
    val time: Long = System.currentTimeMillis(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TablePermissionLog> {
            override fun createFromParcel(parcel: Parcel): TablePermissionLog {
                // Reads in write order. A leading 0 means the key was null and no long follows;
                // time is restored as written, not reset by the constructor default.
                return TablePermissionLog(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    parcel.readString(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<TablePermissionLog?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null key is written as a lone 0 flag, and a set key as 1 followed by the long.
        if (null == sequenceId) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(sequenceId)
        }
        out.writeString(permission)
        out.writeLong(time)
    }
}
