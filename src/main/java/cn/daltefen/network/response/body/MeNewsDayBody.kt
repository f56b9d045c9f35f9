/*
 * Holds a day, month and year as three nullable strings and parcels them in that order.
 * DayBodyCreator reads them back in the same order, so a null field stays null rather than
 * returning to the empty default.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MeNewsDayBody(
    var day: String? = "",
    var month: String? = "",
    var year: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(day)
        dest.writeString(month)
        dest.writeString(year)
    }

    class DayBodyCreator : Parcelable.Creator<MeNewsDayBody> {
        override fun createFromParcel(parcel: Parcel) = MeNewsDayBody(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<MeNewsDayBody?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeNewsDayBody> = DayBodyCreator()
    }
}
