/*
 * Holds a news node's id, name, forward type and two picture URLs as mutable properties with
 * defaults.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class MorningEveningNewsBody : Body(), Parcelable {
    var nodeId: Int? = -1
    var name: String? = ""
    var forwardType: String? = ""
    var pic: String? = ""
    var nightPic: String? = ""
    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parcelled; the fields are not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<MorningEveningNewsBody> {
        override fun createFromParcel(parcel: Parcel): MorningEveningNewsBody {
            // Consuming the marker keeps the parcel position aligned with what writeToParcel
            // wrote. The returned instance carries only the defaults: nodeId -1 and empty strings.
            parcel.readInt()
            return MorningEveningNewsBody()
        }

        override fun newArray(size: Int): Array<MorningEveningNewsBody?> {
            return arrayOfNulls(size)
        }
    }
}
