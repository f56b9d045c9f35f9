/*
 * Holds the follow id, follow type and follow user type strings for an order update request, and
 * is Parcelable through OrderUpdateRequestBodyCreator.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class OrderUpdateRequestBody : Parcelable {

    var followId: String = ""
    var followType: String = ""
    var followUserType: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the int 1 and none of the three fields, so a parcel round trip yields empty
        // strings.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderUpdateRequestBody> = OrderUpdateRequestBodyCreator()
    }
}
