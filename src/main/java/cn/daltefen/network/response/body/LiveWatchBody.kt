/*
 * Moves a StreamBody list and two int settings, typeWatch and height, through a Parcel.
 * writeToParcel writes the list flag, size and elements first, then typeWatch, then height, and
 * the Parcel constructor reads them in that order. height is the only var, so the parcel holds
 * whatever value it has when written.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.StreamBody

@Keep
data class LiveWatchBody(
    val list: ArrayList<StreamBody>? = null,
    val typeWatch: Int = 1,
    var height: Int = 0,
) : Body(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val items = ArrayList<StreamBody>(size)
            repeat(size) {
                items.add(StreamBody.CREATOR.createFromParcel(parcel))
            }
            items
        },
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then size and elements
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(typeWatch)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveWatchBody> {
        override fun createFromParcel(parcel: Parcel): LiveWatchBody {
            return LiveWatchBody(parcel)
        }

        override fun newArray(size: Int): Array<LiveWatchBody?> {
            return arrayOfNulls(size)
        }
    }
}
