/*
 * Holds a calendar day's date strings, numeric parts, weekday and festival, but its Parcelable
 * form carries none of them. writeToParcel writes only a single int 1, and createFromParcel
 * consumes that int and returns a new instance with default values.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class DayInfoBody : Parcelable {

    @JvmField
    var date: String? = null
    @JvmField
    var yearMonthDay: String? = null
    /**
     * -1 is the default for year, month and day, so every instance rebuilt from a parcel holds -1
     * here and null in the other fields.
     */
    var year: Int? = -1
    var month: Int? = -1
    var day: Int? = -1
    var week: String? = null
    var festival: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<DayInfoBody> {
        override fun createFromParcel(parcel: Parcel): DayInfoBody {
            parcel.readInt()
            return DayInfoBody()
        }

        override fun newArray(size: Int): Array<DayInfoBody?> {
            return arrayOfNulls(size)
        }

    }
}
