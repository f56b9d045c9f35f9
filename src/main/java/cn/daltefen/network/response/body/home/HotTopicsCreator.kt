/*
 * Rebuilds a HotTopicsBody from a parcel by reading values positionally, in the order
 * writeToParcel wrote them.
 */
package cn.daltefen.network.response.body.home

import android.os.Parcel
import android.os.Parcelable

class HotTopicsCreator : Parcelable.Creator<HotTopicsBody> {
    /**
     * Each readString uses !!, which relies on writeToParcel writing the non-null String fields. A
     * parcel that holds a null there throws NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): HotTopicsBody {
        return HotTopicsBody(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        )
    }

    /**
     * Android uses this to allocate typed arrays when it unparcels a list of these objects.
     */
    override fun newArray(size: Int): Array<HotTopicsBody?> {
        return arrayOfNulls(size)
    }
}
