/*
 * Makes an empty marker body parcelable by writing a single int and restoring a default instance
 * from it.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class TimeDotBody : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // pic, time and title are not written, so a restored instance carries their initializer
        // values.
        dest.writeInt(1)
    }

    val pic: String = ""
    val time: String = ""
    val title: String = ""

    companion object CREATOR : Parcelable.Creator<TimeDotBody> {
        override fun createFromParcel(parcel: Parcel): TimeDotBody {
            // The int is read only so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return TimeDotBody()
        }

        override fun newArray(size: Int): Array<TimeDotBody?> {
            return arrayOfNulls(size)
        }
    }


}
