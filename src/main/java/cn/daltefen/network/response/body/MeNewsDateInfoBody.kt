/*
 * Groups the maxDate, minDate and now day records and writes them into an Android Parcel. Each of
 * the three is written as a presence flag: 0 for null, or 1 followed by that object's own fields.
 * DateInfoBodyCreator reads the flags back in the same order, either choosing null or handing off
 * to the nested CREATOR.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MeNewsDateInfoBody(
    var maxDate: MeNewsDayBody? = MeNewsDayBody(),
    var minDate: MeNewsDayBody? = MeNewsDayBody(),
    var now: MeNewsNowDayBody? = MeNewsNowDayBody()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (maxDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The safe call is needed because maxDate is a mutable property, so the compiler
            // cannot smart-cast it after the null check.
            maxDate?.writeToParcel(dest, flags)
        }
        if (minDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            minDate?.writeToParcel(dest, flags)
        }
        if (now == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            now?.writeToParcel(dest, flags)
        }
    }

    class DateInfoBodyCreator : Parcelable.Creator<MeNewsDateInfoBody> {
        override fun createFromParcel(parcel: Parcel) = MeNewsDateInfoBody(
            if (parcel.readInt() == 0) null else MeNewsDayBody.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MeNewsDayBody.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MeNewsNowDayBody.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<MeNewsDateInfoBody?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeNewsDateInfoBody> = DateInfoBodyCreator()
    }
}
