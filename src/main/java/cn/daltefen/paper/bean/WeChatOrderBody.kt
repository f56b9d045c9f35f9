/*
 * WeChatOrderBody carries an order number, a pay type and optional WeChatOrderInfoBody details
 * through a Parcel. writeToParcel and the nested Creator must keep the same field order.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import cn.daltefen.network.response.body.Body

data class WeChatOrderBody(
    var orderInfo: WeChatOrderInfoBody? = null,
    var orderNumber: String? = null,
    var payType: String? = null
) : Body(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // the var is copied into a local so the null check and the write see one value, which lets
        // Kotlin smart-cast it.
        val orderInfo = this.orderInfo
        if (orderInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            orderInfo.writeToParcel(dest, flags)
        }
        dest.writeString(orderNumber)
        dest.writeString(payType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WeChatOrderBody> {
        override fun createFromParcel(parcel: Parcel): WeChatOrderBody {
            return WeChatOrderBody(
                if (parcel.readInt() != 0) {
                    WeChatOrderInfoBody.CREATOR.createFromParcel(parcel)
                } else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WeChatOrderBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeChatOrderBody> = Creator()
    }
}
