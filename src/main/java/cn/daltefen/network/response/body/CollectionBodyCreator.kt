/*
 * Rebuilds a CollectionBody by reading the single int written by writeToParcel and returning a
 * newly constructed instance.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class CollectionBodyCreator : Parcelable.Creator<CollectionBody> {
    override fun createFromParcel(parcel: Parcel): CollectionBody {
        parcel.readInt()
        return CollectionBody()
    }

    override fun newArray(size: Int): Array<CollectionBody?> {
        return arrayOfNulls(size)
    }
}
