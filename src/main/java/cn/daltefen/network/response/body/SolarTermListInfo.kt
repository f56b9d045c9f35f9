/*
 * Carries a nullable flag and a nullable list of SolarTermSkinBody and writes both to a Parcel,
 * which SolarTermListInfoCreator reads back.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SolarTermListInfo(
    var hasShowMoreSolarTerm: Boolean? = null,
    var list: ArrayList<SolarTermSkinBody>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence marker, 0 for null and 1 for present, so
        // the reader can tell null apart from false or from an empty list.
        if (hasShowMoreSolarTerm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasShowMoreSolarTerm == true) 1 else 0)
        }
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the elements, so a list of 3 writes 1, then 3, then three
            // element records with no null marker for each one.
            parcel.writeInt(list?.size ?: 0)
            list?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolarTermListInfo> = SolarTermListInfoCreator()
    }
}
