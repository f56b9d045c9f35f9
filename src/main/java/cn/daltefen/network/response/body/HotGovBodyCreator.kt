/*
 * Rebuilds a HotGovBody by reading the Parcel in the same order that HotGovBody.writeToParcel
 * wrote it.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class HotGovBodyCreator : Parcelable.Creator<HotGovBody> {
    override fun createFromParcel(parcel: Parcel): HotGovBody {
        val type = if (parcel.readInt() == 0) null else parcel.readInt()
        val size = parcel.readInt()
        // The capacity comes from the written size, and a size of 0 gives an empty list, never a
        // null one.
        val list = ArrayList<HotGovBodyList>(size)
        for (i in 0 until size) {
            list.add(HotGovBodyList.CREATOR.createFromParcel(parcel))
        }
        return HotGovBody(type, list)
    }

    override fun newArray(size: Int): Array<HotGovBody?> {
        return arrayOfNulls(size)
    }
}
