/*
 * Rebuilds a ChannelHotListDetailBody by reading the single int written by writeToParcel and
 * returning a freshly constructed instance.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class ChannelHotListDetailBodyCreator : Parcelable.Creator<ChannelHotListDetailBody> {
    override fun createFromParcel(parcel: Parcel): ChannelHotListDetailBody {
        parcel.readInt()
        return ChannelHotListDetailBody()
    }

    override fun newArray(size: Int): Array<ChannelHotListDetailBody?> {
        return arrayOfNulls(size)
    }
}
