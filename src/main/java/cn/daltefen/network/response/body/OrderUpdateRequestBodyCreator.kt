/*
 * Recreates OrderUpdateRequestBody from a parcel and allocates arrays of it.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class OrderUpdateRequestBodyCreator : Parcelable.Creator<OrderUpdateRequestBody> {
    override fun createFromParcel(parcel: Parcel): OrderUpdateRequestBody {
        // Reads past the one int written by writeToParcel; the returned instance keeps its
        // empty-string defaults.
        parcel.readInt()
        return OrderUpdateRequestBody()
    }

    override fun newArray(size: Int): Array<OrderUpdateRequestBody?> {
        return arrayOfNulls(size)
    }
}
