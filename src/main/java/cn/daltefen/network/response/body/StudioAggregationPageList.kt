/*
 * Bundles a page of StreamBody items with its share data. Both are written to a Parcel as nested
 * Parcelables and read back by StudioAggregationPageListCreator.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.home.StreamBody

@Keep
class StudioAggregationPageList(
    val pageInfo: PageBody<ArrayList<StreamBody>>? = null,
    val shareInfo: ShareBody? = null
) : Body(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // pageInfo is written before shareInfo, and the creator reads them in that order. Either
        // one may be null.
        parcel.writeParcelable(pageInfo, flags)
        parcel.writeParcelable(shareInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudioAggregationPageList> = StudioAggregationPageListCreator()
    }

}
