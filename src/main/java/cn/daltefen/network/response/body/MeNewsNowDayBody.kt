/*
 * Holds today's date as six nullable strings and parcels them in the fixed order day, festival,
 * lunarDay, month, week, year.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 今日日期
 */
@Keep
data class MeNewsNowDayBody(
    var day: String? = "",
    var festival: String? = "",
    var lunarDay: String? = "",
    var month: String? = "",
    var week: String? = "",
    var year: String? = ""
) : Parcelable {
    /**
     * Reads the strings in the same order that writeToParcel writes them, so reordering either
     * side swaps field values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(festival)
        parcel.writeString(lunarDay)
        parcel.writeString(month)
        parcel.writeString(week)
        parcel.writeString(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeNewsNowDayBody> {
        /**
         * Delegates to the Parcel constructor so that the read order is defined in one place.
         */
        override fun createFromParcel(parcel: Parcel): MeNewsNowDayBody {
            return MeNewsNowDayBody(parcel)
        }

        override fun newArray(size: Int): Array<MeNewsNowDayBody?> {
            return arrayOfNulls(size)
        }
    }
}
