/*
 * Models one scheduled live item and flattens it into a Parcel in a fixed field order that
 * HomeLiveScheduleItemBodyCreator reads back in the same order. Strings are written directly,
 * while the nullable Boolean and Int are each preceded by a presence flag, so a null value
 * survives the round trip.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeLiveScheduleItemBody(
    val scheduledPrefix: String? = "",
    val time: String? = "",
    var contId: String? = "",
    var subscribed: Boolean? = false,
    var cltImageUrl: String? = "",
    var type: Int? = 0,
    var title: String? = "",
    var bookingStatus: String? = ""
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(scheduledPrefix)
        dest.writeString(time)
        dest.writeString(contId)
        // Copied to a local so the smart cast to non-null works on the mutable property. Null
        // writes only the flag 0; a value writes the flag 1 and then 1 or 0, so true becomes 1,1
        // and null becomes 0.
        val subscribed = this.subscribed
        if (subscribed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (subscribed) 1 else 0)
        }
        dest.writeString(cltImageUrl)
        // Same flag scheme as subscribed: a type of 3 is written as 1,3, and null as just 0.
        val type = this.type
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(title)
        dest.writeString(bookingStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeLiveScheduleItemBody> = HomeLiveScheduleItemBodyCreator()
    }
}
