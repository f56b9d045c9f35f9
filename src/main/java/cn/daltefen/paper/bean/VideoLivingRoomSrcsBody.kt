/*
 * Holds two mutable video URL strings and writes them to a Parcel with videoUrl first and
 * wwwVideoUrl second.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class VideoLivingRoomSrcsBody(
    var videoUrl: String,
    var wwwVideoUrl: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoUrl)
        dest.writeString(wwwVideoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoLivingRoomSrcsBody> = Creator()
    }

    class Creator : Parcelable.Creator<VideoLivingRoomSrcsBody> {
        override fun createFromParcel(parcel: Parcel): VideoLivingRoomSrcsBody {
            // The constructor arguments follow the write order. If a null string is read back, the
            // non-null assertion throws.
            return VideoLivingRoomSrcsBody(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoLivingRoomSrcsBody?> {
            return arrayOfNulls(size)
        }
    }
}
