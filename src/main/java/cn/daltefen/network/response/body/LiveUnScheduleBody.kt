/*
 * Carries a named group of StreamBody items through an Android Parcel. writeToParcel writes name,
 * cardMode, the item list behind a presence flag, and then collectionId. The Parcel constructor
 * reads these back in the same order, so the two methods must always change together. CREATOR is
 * the hook Android calls to rebuild instances.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.StreamBody

@Keep
data class LiveUnScheduleBody(
    val name: String? = "",
    val cardMode: String? = "",
    val items: ArrayList<StreamBody>? = null,
    val collectionId: String? = ""
) : Body(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<StreamBody>(size)
            repeat(size) {
                list.add(StreamBody.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(cardMode)
        // presence flag, then size and elements
        val items = this.items
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(collectionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveUnScheduleBody> {
        override fun createFromParcel(parcel: Parcel): LiveUnScheduleBody {
            return LiveUnScheduleBody(parcel)
        }

        override fun newArray(size: Int): Array<LiveUnScheduleBody?> {
            return arrayOfNulls(size)
        }
    }

}
