/*
 * Describes one search word entry with a content id, an hourly ranking, two word strings and a tag
 * type, and makes it Parcelable. Each nullable number is written as a 0/1 flag, followed by the
 * value only when the flag is 1. The Parcel constructor reads the fields back in the same order,
 * checking each flag before reading its value.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SearchWordBody(
    val contId: Long?,
    val hoursRanking: Int?,
    val overtWord: String?,
    val tagType: Int?,
    val word: String?
) : Body(), Parcelable {
    /**
     * Returns the tag type as text, for example 3 gives "3", and returns an empty string when
     * tagType is null.
     */
    fun convertTagTypeString(): String {
        return tagType?.run { this.toString() }.orEmpty()
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * Strings need no flag because writeString and readString already carry null. Only the boxed
     * numbers use the extra int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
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

    companion object CREATOR : Parcelable.Creator<SearchWordBody> {
        override fun createFromParcel(parcel: Parcel): SearchWordBody {
            return SearchWordBody(parcel)
        }

        override fun newArray(size: Int): Array<SearchWordBody?> {
            return arrayOfNulls(size)
        }
    }
}
