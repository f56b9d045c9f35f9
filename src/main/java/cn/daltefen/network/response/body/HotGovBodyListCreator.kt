/*
 * Recreates a HotGovBodyList from a Parcel, reading each presence flag before the value it guards.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class HotGovBodyListCreator : Parcelable.Creator<HotGovBodyList> {
    override fun createFromParcel(parcel: Parcel): HotGovBodyList {
        // Kotlin evaluates constructor arguments left to right, so the reads happen in the written
        // order. Reordering these arguments would misalign every later field.
        return HotGovBodyList(
            if (parcel.readInt() == 0) null else UserBody.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<HotGovBodyList?> {
        return arrayOfNulls(size)
    }
}
