/*
 * Reads a SolarTermListInfo back from a Parcel, following the presence markers and the count that
 * its writeToParcel wrote.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class SolarTermListInfoCreator : Parcelable.Creator<SolarTermListInfo> {
    override fun createFromParcel(parcel: Parcel): SolarTermListInfo {
        var hasShowMoreSolarTerm: Boolean? = null
        // A marker of 0 leaves the flag null; otherwise the next int holds its value.
        if (parcel.readInt() != 0) {
            hasShowMoreSolarTerm = parcel.readInt() != 0
        }
        var list: ArrayList<SolarTermSkinBody>? = null
        if (parcel.readInt() != 0) {
            list = arrayListOf()
            // Each element is decoded directly through SolarTermSkinBody.CREATOR to match the
            // writer. A count of 0 gives an empty list that is not null.
            repeat(parcel.readInt()) {
                list.add(SolarTermSkinBody.CREATOR.createFromParcel(parcel))
            }
        }
        return SolarTermListInfo(hasShowMoreSolarTerm, list)

    }

    override fun newArray(size: Int): Array<SolarTermListInfo?> {
        return arrayOfNulls(size)
    }

}
