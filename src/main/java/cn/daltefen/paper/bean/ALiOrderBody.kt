/*
 * Carries the order fields of a payment response and parcels them as three strings followed by
 * onlyAgreement as an int, 1 for true and 0 for false.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import cn.daltefen.network.response.body.Body

data class ALiOrderBody(
    val orderInfo: String? = null,
    val orderNumber: String? = null,
    val payType: String? = null,
    val onlyAgreement: Boolean = false,
) : Body(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ALiOrderBody> {
            // Reads the three strings and the int in the same order writeToParcel writes them, and
            // any nonzero int gives onlyAgreement true.
            override fun createFromParcel(parcel: Parcel): ALiOrderBody =
                ALiOrderBody(
                    orderInfo = parcel.readString(),
                    orderNumber = parcel.readString(),
                    payType = parcel.readString(),
                    onlyAgreement = parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<ALiOrderBody?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderInfo)
        dest.writeString(orderNumber)
        dest.writeString(payType)
        dest.writeInt(if (onlyAgreement) 1 else 0)
    }
}
