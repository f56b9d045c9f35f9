/*
 * Records a keyword the user searched for, with a date, as a Room row that can also travel as a
 * Parcelable. The unique index on keyword keeps a single row per keyword. Room builds rows through
 * the no-arg constructor, since the full one is marked @Ignore.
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
import java.util.Date

@Keep
@Entity(
    tableName = "table_user_search_word",
    indices = [
        Index(
            value = ["keyword"],
            unique = true
        )
    ]
)
data class UserSearchWordTable @Ignore constructor(
    @ColumnInfo(defaultValue = "0") @PrimaryKey(autoGenerate = true) var sequenceId: Long? = 0,
    @ColumnInfo(defaultValue = "") var keyword: String? = null,
    var date: Date? = null
) : Parcelable {

    constructor() : this(null, null, null)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the property to a local lets the null check smart-cast it for writeLong. A smart
        // cast is not possible on a mutable var property, because its value could change between
        // the check and the use.
        val sequenceId = this.sequenceId
        if (sequenceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sequenceId)
        }
        dest.writeString(keyword)
        // The Date goes through Java serialization, so a null date survives the round trip, and
        // createFromParcel casts the result back to Date?.
        dest.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserSearchWordTable> {
        override fun createFromParcel(parcel: Parcel): UserSearchWordTable {
            return UserSearchWordTable(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<UserSearchWordTable?> {
            return arrayOfNulls(size)
        }
    }
}
