/*
 * Restores a RecommendBody, reading the strings as nullable and each Int? as a flag followed by
 * the value only when that flag is non-zero.
 */
package cn.daltefen.network.response.body.home

import android.os.Parcel
import android.os.Parcelable

class RecommendCreator : Parcelable.Creator<RecommendBody> {
    /**
     * Arguments are evaluated left to right, which keeps every flag and value read in the order in
     * which writeToParcel wrote them.
     */
    override fun createFromParcel(parcel: Parcel): RecommendBody {
        return RecommendBody(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null
        )
    }

    override fun newArray(size: Int): Array<RecommendBody?> {
        return arrayOfNulls(size)
    }

}
