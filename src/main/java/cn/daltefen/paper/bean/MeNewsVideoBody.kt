/*
 * Holds a video's URLs, cover images, duration text and numeric duration in a mutable data class,
 * and flattens them into a Parcel. The eight strings and one Long are written and read in one
 * fixed order, so createFromParcel and writeToParcel must change together.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class MeNewsVideoBody(
    var hdurl: String? = null,
    var url: String? = null,
    var duration: String? = null,
    var coverUrl: String? = null,
    var verticalCoverUrl: String? = null,
    var hdBytes: String? = null,
    var coverUrlFirstFrame: String? = null,
    var durationNum: Long = 0,
    var videoDes: String? = null
) : Body(), Parcelable {
    companion object CREATOR : Parcelable.Creator<MeNewsVideoBody> {
        override fun createFromParcel(parcel: Parcel): MeNewsVideoBody {
            // The argument order mirrors writeToParcel. durationNum is read with readLong in
            // eighth position, between coverUrlFirstFrame and videoDes.
            return MeNewsVideoBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MeNewsVideoBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hdurl)
        dest.writeString(url)
        dest.writeString(duration)
        dest.writeString(coverUrl)
        dest.writeString(verticalCoverUrl)
        dest.writeString(hdBytes)
        dest.writeString(coverUrlFirstFrame)
        // durationNum is a non-null Long that defaults to 0, so it needs no presence marker.
        dest.writeLong(durationNum)
        dest.writeString(videoDes)
    }
}
