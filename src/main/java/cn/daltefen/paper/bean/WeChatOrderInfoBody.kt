/*
 * WeChatOrderInfoBody writes six string fields to a Parcel in declaration order, and Creator reads
 * them back in that same order. appid and timestamp may be null.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import cn.daltefen.network.response.body.Body

data class WeChatOrderInfoBody(
    var appid: String?,
    val noncestr: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String?
) : Body(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appid)
        dest.writeString(noncestr)
        dest.writeString(partnerid)
        dest.writeString(prepayid)
        dest.writeString(sign)
        dest.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WeChatOrderInfoBody> {
        override fun createFromParcel(parcel: Parcel): WeChatOrderInfoBody {
            return WeChatOrderInfoBody(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WeChatOrderInfoBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeChatOrderInfoBody> = Creator()
    }
}
