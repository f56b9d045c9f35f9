/*
 * Carries six optional string fields and moves them through an Android Parcel as six strings in
 * one fixed order, which CREATOR reads back in that same order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ObjInfoMineBody(
    var contId: String? = "",
    var forwardNodeId: String? = "",
    var forwardType: String? = "",
    var isOutForward: String? = "",
    var link: String? = "",
    var name: String? = "",
) :
    Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel passes its reads positionally,
     * so adding or reordering a field needs the same change in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contId)
        dest.writeString(forwardNodeId)
        dest.writeString(forwardType)
        dest.writeString(isOutForward)
        dest.writeString(link)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ObjInfoMineBody> {
        override fun createFromParcel(parcel: Parcel): ObjInfoMineBody {
            // A field written as null reads back as null, not as the "" default.
            return ObjInfoMineBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ObjInfoMineBody?> {
            return arrayOfNulls(size)
        }
    }
}
