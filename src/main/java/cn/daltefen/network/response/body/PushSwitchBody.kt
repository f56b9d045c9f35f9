/*
 * Holds one switch entry, made of a title, a name, an open state kept as a string and a logout
 * flag, and moves these through a Parcel in constructor order, with the flag last.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @desc : 推送通知单开关BODY
 */
@Keep
class PushSwitchBody(
    var title: String? = null,
    var isOpen: String? = null,
    var name: String? = null,
    var isLogoutPushNotification: Boolean = false
) : Body(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(isOpen)
        dest.writeString(name)
        // The Boolean is stored as an int, and the creator treats any non-zero value as true, so 1
        // comes back as true and 0 as false.
        dest.writeInt(if (isLogoutPushNotification) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class PushSwitchCreator : Parcelable.Creator<PushSwitchBody> {
        override fun createFromParcel(parcel: Parcel): PushSwitchBody {
            return PushSwitchBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PushSwitchBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushSwitchBody> = PushSwitchCreator()
    }

}
