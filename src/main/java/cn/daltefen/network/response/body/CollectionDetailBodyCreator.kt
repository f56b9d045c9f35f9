/*
 * Rebuilds a CollectionDetailBody by reading the one int that writeToParcel wrote, then returning
 * a new instance.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class CollectionDetailBodyCreator : Parcelable.Creator<CollectionDetailBody> {
    override fun createFromParcel(parcel: Parcel): CollectionDetailBody {
        parcel.readInt()
        return CollectionDetailBody()
    }

    override fun newArray(size: Int): Array<CollectionDetailBody?> {
        return arrayOfNulls(size)
    }
}
