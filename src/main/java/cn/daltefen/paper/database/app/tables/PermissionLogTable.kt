/*
 * Records a permission together with the moment it was logged, as a row in table_permission_log,
 * and makes the record a Parcelable whose writer and creator handle the fields in matching order.
 */
package cn.daltefen.paper.database.app.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity("table_permission_log")
data class PermissionLogTable(
    @PrimaryKey(autoGenerate = true)
    val sequenceId: Long?,
    val permission: String? = null,
    val time: Long = System.currentTimeMillis()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * time defaults to System.currentTimeMillis() at construction, and it is parceled explicitly,
     * so a copy keeps the original time instead of taking a new one. The id is preceded by a 0/1
     * presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (sequenceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sequenceId)
        }
        dest.writeString(permission)
        dest.writeLong(time)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PermissionLogTable> = PermissionLogCreator()
    }

    class PermissionLogCreator : Parcelable.Creator<PermissionLogTable> {
        override fun createFromParcel(parcel: Parcel): PermissionLogTable {
            return PermissionLogTable(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PermissionLogTable?> {
            return arrayOfNulls(size)
        }
    }
}
