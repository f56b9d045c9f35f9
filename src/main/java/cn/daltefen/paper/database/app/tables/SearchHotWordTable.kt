/*
 * Describes one row of a Room table of search hot words and lets that row cross Android component
 * boundaries as a Parcelable. Room builds rows through the primary constructor and generates
 * sequenceId on insert. writeToParcel and CREATOR.createFromParcel must handle the six fields in
 * the same order with the same encoding, or values land in the wrong properties.
 */
package cn.daltefen.paper.database.app.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "table_search_hot_word")
data class SearchHotWordTable(
    @PrimaryKey(autoGenerate = true) val sequenceId: Long?,
    val contId: Long?,
    val hoursRanking: Int?,
    val overtWord: String?,
    val tagType: Int?,
    val word: String?
) : Parcelable {

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in constructor order, which createFromParcel relies on. For example,
        // a sequenceId of 42 becomes the int 1 followed by the long 42, while null becomes a lone
        // 0 and nothing more.
        if (sequenceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sequenceId)
        }
        if (contId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(contId)
        }
        if (hoursRanking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hoursRanking)
        }
        // Parcel strings carry their own null marker, so they need no presence flag.
        dest.writeString(overtWord)
        if (tagType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tagType)
        }
        dest.writeString(word)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchHotWordTable> {
        override fun createFromParcel(parcel: Parcel): SearchHotWordTable {
            return SearchHotWordTable(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SearchHotWordTable?> {
            return arrayOfNulls(size)
        }
    }
}
