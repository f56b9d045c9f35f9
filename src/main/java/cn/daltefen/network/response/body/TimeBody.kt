/*
 * Holds a picture, a time and a title as read-only strings that start empty; parceling writes a
 * single marker int and rebuilds a default instance.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class TimeBody : Body(), Parcelable {
    val pic = ""
    val time = ""
    val title = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<TimeBody> {
        /**
         * Consumes the marker int written by writeToParcel before it builds the empty instance.
         */
        override fun createFromParcel(parcel: Parcel): TimeBody {
            parcel.readInt()
            return TimeBody()
        }

        override fun newArray(size: Int): Array<TimeBody?> {
            return arrayOfNulls(size)
        }
    }
}
