/*
 * Holds a pair of video URLs and passes them through a Parcel, writing and reading videoUrl before
 * wwwVideoUrl.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

class VideoLivingRoomSrcs(
    var videoUrl: String,
    var wwwVideoUrl: String
) : Parcelable {
    /**
     * Both reads use !!, so a null string in the Parcel throws instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(videoUrl)
            writeString(wwwVideoUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoLivingRoomSrcs> {
        override fun createFromParcel(parcel: Parcel): VideoLivingRoomSrcs {
            return VideoLivingRoomSrcs(parcel)
        }

        override fun newArray(size: Int): Array<VideoLivingRoomSrcs?> {
            return arrayOfNulls(size)
        }
    }
}
