/*
 * Holds a lower and an upper day bound and a list of integers. Its parcel form is a single int
 * marker: the creator reads that marker back and returns an instance whose three fields are all
 * null.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class WonderfulCommentCalendarBody : Body(), Parcelable {
     var minDay: MaxDayBean? = null
     var maxDay: MaxDayBean? = null
     var days: ArrayList<Int>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WonderfulCommentCalendarBody> = WonderfulCommentCalendarBodyCreator()
    }

    class WonderfulCommentCalendarBodyCreator : Parcelable.Creator<WonderfulCommentCalendarBody> {
        override fun createFromParcel(source: Parcel): WonderfulCommentCalendarBody {
            // Reading the marker keeps the parcel aligned for any data that follows it.
            source.readInt()
            return WonderfulCommentCalendarBody()
        }

        override fun newArray(size: Int): Array<WonderfulCommentCalendarBody?> {
            return arrayOfNulls(size)
        }
    }
}
