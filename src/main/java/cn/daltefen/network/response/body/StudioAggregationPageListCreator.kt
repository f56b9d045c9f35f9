/*
 * Rebuilds a StudioAggregationPageList by reading the page and then the share data from a Parcel.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class StudioAggregationPageListCreator : Parcelable.Creator<StudioAggregationPageList> {
    override fun createFromParcel(parcel: Parcel): StudioAggregationPageList {
        // Both reads use this class's loader to resolve the nested types. The first read fills
        // pageInfo and the second fills shareInfo, which matches the write order.
        return StudioAggregationPageList(
            parcel.readParcelable(StudioAggregationPageList::class.java.classLoader),
            parcel.readParcelable(StudioAggregationPageList::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<StudioAggregationPageList?> {
        return arrayOfNulls(size)
    }
}
