/*
 * Stores one day label with its MeNewsCalendarListNodeBody nodes, and is the per-day record that
 * MeNewsCalendarBody writes. The day string comes first, then a presence flag, then the node count
 * and each node's own record. The Parcel constructor reads this same sequence after the default
 * constructor has set day to an empty string and nodeList to null.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MeNewsCalendarListBody(
    var day: String? = "",
    var nodeList: ArrayList<MeNewsCalendarListNodeBody>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this() {
        day = parcel.readString()
        // A null list writes only a 0 flag, so the reader must stop there and not read a size.
        nodeList = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<MeNewsCalendarListNodeBody>(size)
            repeat(size) {
                list.add(MeNewsCalendarListNodeBody.CREATOR.createFromParcel(parcel))
            }
            list
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(day)
        // presence flag, then size and elements
        val nodeList = this.nodeList
        if (nodeList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nodeList.size)
            for (item in nodeList) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeNewsCalendarListBody> {
        override fun createFromParcel(parcel: Parcel): MeNewsCalendarListBody {
            return MeNewsCalendarListBody(parcel)
        }

        override fun newArray(size: Int): Array<MeNewsCalendarListBody?> {
            return arrayOfNulls(size)
        }
    }
}
