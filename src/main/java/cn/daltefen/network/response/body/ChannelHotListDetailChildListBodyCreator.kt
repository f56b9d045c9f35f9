/*
 * Creates a ChannelHotListDetailChildListBody from a parcel by reading the one int that
 * writeToParcel put there, then returning a new default instance.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class ChannelHotListDetailChildListBodyCreator : Parcelable.Creator<ChannelHotListDetailChildListBody> {
    override fun createFromParcel(parcel: Parcel): ChannelHotListDetailChildListBody {
        parcel.readInt()
        return ChannelHotListDetailChildListBody()
    }

    override fun newArray(size: Int): Array<ChannelHotListDetailChildListBody?> {
        return arrayOfNulls(size)
    }
}
