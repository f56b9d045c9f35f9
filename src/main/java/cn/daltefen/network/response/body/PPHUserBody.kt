/*
 * Carries a user's profile strings, all nullable and mutable. They are written to a Parcel as
 * eight strings in declaration order, and ParcelCreator reads them back by position into the
 * constructor.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PPHUserBody(
    var userId: String? = "",
    var authInfo: String? = "",
    var pic: String? = "",
    var sname: String? = "",
    var isAuth: String? = "",
    var userType: String? = "",
    var isOrder: String? = "",
    var userLable: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null, so a null field round-trips as null rather than as the
     * empty default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(authInfo)
        out.writeString(pic)
        out.writeString(sname)
        out.writeString(isAuth)
        out.writeString(userType)
        out.writeString(isOrder)
        out.writeString(userLable)
    }

    class ParcelCreator : Parcelable.Creator<PPHUserBody> {

        override fun createFromParcel(parcel: Parcel): PPHUserBody {
            // Values are matched by position, not by name. Swapping the pic and sname writes, for
            // example, would put the name into pic on reading.
            return PPHUserBody(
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

        override fun newArray(size: Int): Array<PPHUserBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PPHUserBody> = ParcelCreator()
    }
}
