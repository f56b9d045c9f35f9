/*
 * Holds one calendar list node as four nullable strings inside an Android Parcelable response
 * body. writeToParcel writes nodeId, forwordType, name and desc in that order, and
 * CalendarListNodeBodyCreator must read them back in exactly that order through the CREATOR field.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MeNewsCalendarListNodeBody(
    var nodeId: String? = "",
    var forwordType: String? = "",
    var name: String? = "",
    var desc: String? = null
) : Body(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nodeId)
        dest.writeString(forwordType)
        dest.writeString(name)
        dest.writeString(desc)
    }

    class CalendarListNodeBodyCreator : Parcelable.Creator<MeNewsCalendarListNodeBody> {
        /**
         * A null string written earlier is read back as null, not as the empty-string default.
         */
        override fun createFromParcel(parcel: Parcel) = MeNewsCalendarListNodeBody(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<MeNewsCalendarListNodeBody?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeNewsCalendarListNodeBody> = CalendarListNodeBodyCreator()
    }
}
