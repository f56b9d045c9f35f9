/*
 * Parcelable BaseData subclass carrying integralDoc and userId as two strings.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.paper.bean.newlog.BaseData

@Keep
data class SnackInfoBody(
    var integralDoc: String? = null,
    var userId: String? = null,
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes integralDoc before userId, and createFromParcel reads them in the same order, so
     * reordering either side swaps the two values after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(integralDoc)
            writeString(userId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnackInfoBody> = object : Parcelable.Creator<SnackInfoBody> {
            override fun createFromParcel(parcel: Parcel): SnackInfoBody = SnackInfoBody(
                integralDoc = parcel.readString(),
                userId = parcel.readString()
            )

            // newArray returns an array of nulls for the platform to fill.
            override fun newArray(size: Int): Array<SnackInfoBody?> = arrayOfNulls(size)
        }
    }
}
