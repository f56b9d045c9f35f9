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
    "table_politics_history_keyword",
    indices = [Index(
        value = ["keyword"],
        unique = true
    )]
)
data class PoliticsHistoryKeywordTable @Ignore constructor(
    @ColumnInfo(defaultValue = "0") @PrimaryKey(autoGenerate = true) var sequenceId: Long? = 0L,
    @ColumnInfo(defaultValue = "") var keyword: String? = null,
    var date: Date? = null
) : Parcelable {
    /**
     * All fields start null, so a newly inserted row receives a generated key.
     */
    constructor() : this(null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel layout is a presence flag, the optional id, the keyword, then the serialized
     * date, which may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (sequenceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            (dest.writeLong(sequenceId!!))
        }
        dest.writeString(keyword)
        dest.writeSerializable(date)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PoliticsHistoryKeywordTable> =
            PoliticsHistoryKeywordCreator()
    }

    class PoliticsHistoryKeywordCreator : Parcelable.Creator<PoliticsHistoryKeywordTable> {

        /**
         * A zero flag means no long follows. Reading one anyway would shift keyword and date out
         * of place.
         */
        override fun createFromParcel(parcel: Parcel): PoliticsHistoryKeywordTable {
            return PoliticsHistoryKeywordTable(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<PoliticsHistoryKeywordTable?> {
            return arrayOfNulls(size)
        }
    }
}
