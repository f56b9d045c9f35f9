/*
 * Carries payment data received as a response Body and passes it between Android components
 * through a Parcel. writeToParcel and Creator must agree on field order. The nested PayOrderInfo
 * is preceded by a 1 or 0 presence flag. amount and alipayOrderInfo are var, so they can be
 * reassigned after construction.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import cn.daltefen.network.response.body.Body

data class PayBody(
    val onlyAgreement: Boolean,
    val orderInfo: PayOrderInfo?,
    val orderNumber: String?,
    val payType: Int,
    val productId: String?,
    var amount: String?,
    var alipayOrderInfo: String?
) : Body(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // onlyAgreement is stored as an int; on reading, any nonzero value becomes true.
        parcel.writeInt(if (onlyAgreement) 1 else 0)
        // Inside run the receiver is orderInfo, so this calls PayOrderInfo.writeToParcel and
        // writes its ten strings after the flag 1; a null orderInfo writes only 0.
        orderInfo?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(orderNumber)
        parcel.writeInt(payType)
        parcel.writeString(productId)
        parcel.writeString(amount)
        parcel.writeString(alipayOrderInfo)
    }


    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PayBody> {
        override fun createFromParcel(parcel: Parcel): PayBody {
            return PayBody(
                parcel.readInt() != 0,
                parcel.readInt().run {
                    if (this == 0) {
                        null
                    } else {
                        PayOrderInfo.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayBody> = Creator()
    }
}
