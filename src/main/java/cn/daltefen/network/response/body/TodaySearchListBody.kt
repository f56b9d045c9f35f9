/*
 * Holds one search entry made of three strings and parcels it by hand. writeToParcel writes
 * overtWord, tagType and word in that order, and SearchListCreator, exposed as the static CREATOR,
 * reads them back in the same order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TodaySearchListBody(
    var overtWord: String? = "",
    var tagType: String? = "",
    var word: String? = ""
) : Body(), Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TodaySearchListBody> = SearchListCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering these writes without matching createFromParcel would silently swap the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(overtWord)
        dest.writeString(tagType)
        dest.writeString(word)
    }

    class SearchListCreator : Parcelable.Creator<TodaySearchListBody> {

        override fun createFromParcel(parcel: Parcel): TodaySearchListBody {
            // A null written for a field reads back as null, so it survives the round trip rather
            // than taking the constructor default.
            return TodaySearchListBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TodaySearchListBody?> {
            return arrayOfNulls(size)
        }
    }
}
