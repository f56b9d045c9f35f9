/*
 * Holds a live item's string fields, an optional list of VideoLivingRoomSrcsBody entries and an
 * optional vertical flag, and flattens them into a Parcel. Nullable non-string fields get a
 * leading 0/1 presence int, so that null stays distinct from an empty list or false.
 * createFromParcel must read in exactly the order writeToParcel writes.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class LiveInfoBody(
    val contId: String? = null,
    val liveType: String? = null,
    val name: String? = null,
    val nodeId: String? = null,
    val nodeType: String? = null,
    val videoLivingRoomSrcs: ArrayList<VideoLivingRoomSrcsBody>? = null,
    var bookingStatus: String? = null,
    val verticalVideo: Boolean? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LiveInfoBody> {
        override fun createFromParcel(parcel: Parcel): LiveInfoBody {
            return LiveInfoBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<VideoLivingRoomSrcsBody>().apply {
                    // The list is read as a marker, then a count, then that many entries, and each
                    // entry consumes its own fields from the same parcel. For example, marker 1
                    // with count 0 yields an empty list, not null.
                    repeat(parcel.readInt()) {
                        add(VideoLivingRoomSrcsBody.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LiveInfoBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contId)
        dest.writeString(liveType)
        dest.writeString(name)
        dest.writeString(nodeId)
        dest.writeString(nodeType)
        // Marker 0 means null. Marker 1 is followed by the size and by each entry written in place
        // with the same flags.
        if (videoLivingRoomSrcs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(videoLivingRoomSrcs.size)
            videoLivingRoomSrcs.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(bookingStatus)
        // A Boolean? takes up to two ints, so null, false and true travel as (0), (1,0) and (1,1).
        if (verticalVideo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (verticalVideo) 1 else 0)
        }
    }
}
