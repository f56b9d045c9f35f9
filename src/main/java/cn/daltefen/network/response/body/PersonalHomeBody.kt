/*
 * Exposes user, tab list, share and auth URL properties with null or empty defaults, and
 * implements Parcelable through a single int marker.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
class PersonalHomeBody : Body(), Parcelable {
    val userInfo: UserBody? = null

    val tabList: ArrayList<TabListBody>? = null

    val shareInfo: ShareBody? = null

    val authUrl: String = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the marker is written, and createFromParcel returns a new instance, so none of the four
     * fields survive a round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PersonalHomeBody> {
        override fun createFromParcel(parcel: Parcel): PersonalHomeBody {
            parcel.readInt()
            return PersonalHomeBody()
        }

        override fun newArray(size: Int): Array<PersonalHomeBody?> {
            return arrayOfNulls(size)
        }
    }
}
