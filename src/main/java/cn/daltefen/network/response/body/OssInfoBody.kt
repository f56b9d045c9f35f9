/*
 * Carries four optional strings, parcelled in declaration order and read back by CREATOR in that
 * order; OssInfDataBody embeds it after a presence flag.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OssInfoBody(
    var bucket: String? = "",
    var endPoint: String? = "",
    var imgNamePre: String? = "",
    var videoNamePre: String? = "",
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * No field count or flags are written, so a null field is stored as a null string and reads
     * back as null rather than the "" default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bucket)
        dest.writeString(endPoint)
        dest.writeString(imgNamePre)
        dest.writeString(videoNamePre)
    }

    companion object CREATOR : Parcelable.Creator<OssInfoBody> {
        override fun createFromParcel(parcel: Parcel): OssInfoBody {
            return OssInfoBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OssInfoBody?> {
            return arrayOfNulls(size)
        }
    }
}
