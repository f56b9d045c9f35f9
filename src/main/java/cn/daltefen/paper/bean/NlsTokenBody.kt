/*
 * Holds an optional expiry time and token as a Body subtype that can be parcelled. writeToParcel
 * writes expireTime and then token, and createFromParcel reads them in that same order.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class NlsTokenBody(
    val expireTime: String? = null,
    val token: String? = null,
) : Body(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expireTime)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NlsTokenBody> {
        /**
         * The first read becomes expireTime, so swapping the reads would silently exchange the two
         * values.
         */
        override fun createFromParcel(parcel: Parcel): NlsTokenBody {
            return NlsTokenBody(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NlsTokenBody?> {
            return arrayOfNulls(size)
        }
    }
}
