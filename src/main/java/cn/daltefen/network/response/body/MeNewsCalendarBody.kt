/*
 * Pairs an optional MeNewsDateInfoBody with an optional list of MeNewsCalendarListBody days and
 * writes both to a Parcel, each behind its own presence flag, with dateInfo first. The Parcel
 * constructor starts from the default instance and then overwrites both properties. So a 0 flag
 * yields null, even though the plain default for dateInfo is a new MeNewsDateInfoBody. Each day
 * writes and reads its own record, so the nested order must match on both sides.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MeNewsCalendarBody(
    var dateInfo: MeNewsDateInfoBody? = MeNewsDateInfoBody(),
    var calendar: ArrayList<MeNewsCalendarListBody>? = null
) : Body(), Parcelable {
    constructor(parcel: Parcel) : this() {
        dateInfo = if (parcel.readInt() == 0) null else MeNewsDateInfoBody.CREATOR.createFromParcel(parcel)
        // For example, two days are stored as 1, 2, then each day's record, while an empty list is
        // stored as 1, 0.
        calendar = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<MeNewsCalendarListBody>(size)
            repeat(size) {
                list.add(MeNewsCalendarListBody.CREATOR.createFromParcel(parcel))
            }
            list
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flags before the nested body and the list
        val dateInfo = this.dateInfo
        if (dateInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dateInfo.writeToParcel(dest, flags)
        }
        val calendar = this.calendar
        if (calendar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(calendar.size)
            for (item in calendar) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeNewsCalendarBody> {
        override fun createFromParcel(parcel: Parcel): MeNewsCalendarBody {
            return MeNewsCalendarBody(parcel)
        }

        override fun newArray(size: Int): Array<MeNewsCalendarBody?> {
            return arrayOfNulls(size)
        }
    }
}
