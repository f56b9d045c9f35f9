/*
 * Rebuilds HomeLivingItemBody by reading three strings in the order writeToParcel wrote them, and
 * allocates nullable arrays on request.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class HomeLivingItemBodyCreator : Parcelable.Creator<HomeLivingItemBody> {
    override fun createFromParcel(parcel: Parcel): HomeLivingItemBody = HomeLivingItemBody(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun newArray(size: Int): Array<HomeLivingItemBody?> = arrayOfNulls(size)
}
