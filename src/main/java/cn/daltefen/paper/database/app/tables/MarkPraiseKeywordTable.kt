/*
 * Maps one praise keyword to a row of table_mark_praise_keyword, with a unique index on keyword,
 * and carries the row through a Parcel. The CREATOR reads the fields in exactly the order
 * writeToParcel writes them: id flag, optional id, keyword, then date.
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

/**
 * Because the keyword index is unique, inserting a second row with an existing keyword violates
 * the constraint. Whether that fails or replaces depends on the insert's conflict strategy.
 */
@Keep
@Entity(
    tableName = "table_mark_praise_keyword",
    indices = [Index(value = ["keyword"], unique = true)]
)
data class MarkPraiseKeywordTable @Ignore constructor(
    @ColumnInfo(defaultValue = "0")
    @PrimaryKey(autoGenerate = true)
    var sequenceId: Long? = 0,//序列
    @ColumnInfo(defaultValue = "")
    var keyword: String? = null,//关键字
    var date: Date? = null//时间
) : Parcelable {
    /**
     * This constructor passes null as the id. Since the key is a nullable Long, Room treats null
     * as unset on insert and generates the id.
     */
    constructor() : this(null, null, null)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (sequenceId == null) 0 else 1)
        if (sequenceId != null) dest.writeLong(sequenceId!!)
        dest.writeString(keyword)
        dest.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarkPraiseKeywordTable> {
        override fun createFromParcel(parcel: Parcel): MarkPraiseKeywordTable {
            // Reads each value in the order it was written. The Serializable is cast back to Date,
            // and a null date stays null.
            return MarkPraiseKeywordTable(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<MarkPraiseKeywordTable?> {
            return arrayOfNulls(size)
        }
    }
}
