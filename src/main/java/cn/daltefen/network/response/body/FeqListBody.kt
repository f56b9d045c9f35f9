/*
 * Carries a nullable feedback flag and a page of FAQ entries, and parcels both, with a presence
 * marker so a null Boolean survives the round trip.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody

/**
 * desc   : FeqListBody
 */
@Keep
data class FeqListBody(
    var hasFeedback: Boolean? = false,
    var pageInfo: PageBody<ArrayList<FeqListDataBody>>? = null
) : Body(), Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a null value, otherwise the value follows
        parcel.readInt().run {
            if (this == 0) null else {
                parcel.readInt() != 0
            }
        },
        parcel.readParcelable(FeqListBody::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The block runs before the outer writeInt, so the marker 1 lands first and the value
        // second. True gives 1,1, false gives 1,0 and null gives a single 0, which matches the
        // reads in the constructor.
        dest.writeInt(hasFeedback.run {
            if (this == null) 0 else {
                dest.writeInt(1)
                if (this) 1 else 0
            }
        })
        dest.writeParcelable(pageInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeqListBody> {

        override fun createFromParcel(parcel: Parcel): FeqListBody {
            return FeqListBody(parcel)
        }

        override fun newArray(size: Int): Array<FeqListBody?> {
            return arrayOfNulls(size)
        }

    }
}
