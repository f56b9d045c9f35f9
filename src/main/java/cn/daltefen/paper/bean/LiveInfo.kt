/*
 * Carries one live item's ids, name, type and list of stream sources through a Parcel.
 * writeToParcel and the Parcel constructor must use the same order: five strings, a count, that
 * many VideoLivingRoomSrcs, then bookingStatus last.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

class LiveInfo(
    var contId: String,
    var liveType: String,
    var name: String,
    var nodeId: String,
    var nodeType: String,
    var videoLivingRoomSrcs: ArrayList<VideoLivingRoomSrcs>
) : Parcelable {

    /** "1" when the user has booked this (forecast) live, "0" or none when not. */
    var bookingStatus: String? = null

    /**
     * Each of the first five strings is read with !!, so a null string in the Parcel throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<VideoLivingRoomSrcs>().apply {
            // The count written by writeToParcel sets how many sources are read; a count of 2
            // reads two entries.
            repeat(parcel.readInt()) {
                add(VideoLivingRoomSrcs.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
        // Read after the list because it is written last, and it may come back null.
        bookingStatus = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(contId)
            writeString(liveType)
            writeString(name)
            writeString(nodeId)
            writeString(nodeType)
            writeInt(videoLivingRoomSrcs.size)
            videoLivingRoomSrcs.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeString(bookingStatus)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveInfo> {
        override fun createFromParcel(parcel: Parcel): LiveInfo {
            return LiveInfo(parcel)
        }

        override fun newArray(size: Int): Array<LiveInfo?> {
            return arrayOfNulls(size)
        }
    }
}
