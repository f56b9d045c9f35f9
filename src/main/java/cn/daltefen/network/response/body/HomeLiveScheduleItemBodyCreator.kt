/*
 * Reads a HomeLiveScheduleItemBody back from a parcel, mirroring writeToParcel field by field.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class HomeLiveScheduleItemBodyCreator : Parcelable.Creator<HomeLiveScheduleItemBody> {
    /**
     * Arguments are evaluated left to right, matching the write order. Each nullable field reads
     * its flag first and reads the value only when the flag is non-zero, so a flag of 0 yields
     * null without consuming another int.
     */
    override fun createFromParcel(parcel: Parcel): HomeLiveScheduleItemBody =
        HomeLiveScheduleItemBody(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

    override fun newArray(size: Int): Array<HomeLiveScheduleItemBody?> = arrayOfNulls(size)
}
