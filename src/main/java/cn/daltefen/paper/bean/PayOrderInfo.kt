/*
 * Holds payment request fields parsed from JSON by Gson and carries them through a Parcel as ten
 * nullable strings. packageValue is bound to the JSON key "package" through SerializedName on its
 * backing field. writeToParcel and Creator.createFromParcel use one fixed order, and PayBody
 * embeds this layout inline after its own presence flag.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class PayOrderInfo(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    @field:SerializedName("package")
    val packageValue: String?,
    val noncestr: String?,
    val biz_content: String?,
    val sign: String?,
    val sign_type: String?,
    val timestamp: String?,
    val version: String?
) : Parcelable {

    /**
     * Write order is the parcel layout, appid first and version last; reordering or adding a field
     * here without the same change in createFromParcel shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appid)
        parcel.writeString(partnerid)
        parcel.writeString(prepayid)
        parcel.writeString(packageValue)
        parcel.writeString(noncestr)
        parcel.writeString(biz_content)
        parcel.writeString(sign)
        parcel.writeString(sign_type)
        parcel.writeString(timestamp)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PayOrderInfo> {
        /**
         * Each readString is positional and fills the constructor parameters in declaration order,
         * matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PayOrderInfo {
            return PayOrderInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayOrderInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayOrderInfo> = Creator()
    }
}
