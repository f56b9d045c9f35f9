/*
 * Marks a vote option, identified by its voteId and optionId pair, with a date in a Room table,
 * and makes the row Parcelable. The composite unique index allows one row per pair, so the same
 * optionId may repeat under different voteIds. Room builds rows through the no-arg constructor
 * because the full one is marked @Ignore.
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
    tableName = "table_vote_option_keyword",
    indices = [
        Index(
            value = ["voteId", "optionId"],
            unique = true
        )
    ]
)
data class VoteOptionKeywordTable @Ignore constructor(
    @ColumnInfo(defaultValue = "0") @PrimaryKey(autoGenerate = true) var sequenceId: Long? = 0,
    @ColumnInfo(defaultValue = "") var voteId: String? = null,
    @ColumnInfo(defaultValue = "") var optionId: String? = null,
    var date: Date? = null
) : Parcelable {

    constructor() : this(null, null, null, null)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Reading the property into a local lets the null check smart-cast it for writeLong. The 0
        // or 1 flag then tells createFromParcel whether a long follows.
        val sequenceId = this.sequenceId
        if (sequenceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sequenceId)
        }
        dest.writeString(voteId)
        dest.writeString(optionId)
        dest.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoteOptionKeywordTable> {
        override fun createFromParcel(parcel: Parcel): VoteOptionKeywordTable {
            return VoteOptionKeywordTable(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<VoteOptionKeywordTable?> {
            return arrayOfNulls(size)
        }
    }
}
