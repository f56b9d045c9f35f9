/*
 * Exposes two nullable string fields and implements Parcelable around a single int marker.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class OrderResultBody() : Parcelable {
    val isOrder: String? = null

    val attendCount: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the marker 1 is written, and createFromParcel reads and discards it before returning a
     * new instance, so isOrder and attendCount are null after a round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<OrderResultBody> {
        override fun createFromParcel(parcel: Parcel): OrderResultBody {
            parcel.readInt()
            return OrderResultBody()
        }

        override fun newArray(size: Int): Array<OrderResultBody?> {
            return arrayOfNulls(size)
        }
    }
}
