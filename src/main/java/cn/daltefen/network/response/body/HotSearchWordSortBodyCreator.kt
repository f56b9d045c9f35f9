/*
 * Rebuilds a HotSearchWordSortBody from a Parcel, reading adInfo, list, shareInfo and systemTime
 * in the order they were written.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class HotSearchWordSortBodyCreator : Parcelable.Creator<HotSearchWordSortBody> {
    override fun createFromParcel(parcel: Parcel): HotSearchWordSortBody {
        val adInfo = if (parcel.readInt() == 0) null else AdvertiseUrlBody.CREATOR.createFromParcel(parcel)
        var list: ArrayList<SearchWordBody>? = null
        // A zero flag leaves list null. Otherwise the size follows, then that many SearchWordBody
        // records.
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val items = ArrayList<SearchWordBody>(size)
            for (i in 0 until size) {
                items.add(SearchWordBody.CREATOR.createFromParcel(parcel))
            }
            list = items
        }
        // The class loader of HotSearchWordSortBody is used to find the ShareBody class named in
        // the parcel.
        val shareInfo = parcel.readParcelable<ShareBody>(HotSearchWordSortBody::class.java.classLoader)
        val systemTime = parcel.readLong()
        return HotSearchWordSortBody(adInfo, list, shareInfo, systemTime)
    }

    override fun newArray(size: Int): Array<HotSearchWordSortBody?> {
        return arrayOfNulls(size)
    }
}
