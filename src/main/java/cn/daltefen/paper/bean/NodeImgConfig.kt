/*
 * Pairs a file URL with a minimum version string and makes the pair Parcelable. Unlike the other
 * beans here, it has no defaults and does not extend Body.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NodeImgConfig(
    val fileUrl: String?, val minVersion: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileUrl)
        parcel.writeString(minVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NodeImgConfig> {
        /**
         * Reads fileUrl and then minVersion, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): NodeImgConfig {
            return NodeImgConfig(
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NodeImgConfig?> {
            return arrayOfNulls(size)
        }
    }
}
