/*
 * Describes an offline cache file by creation time, size, URL, node id and name, and record count,
 * as a Parcelable Body subtype. writeToParcel and createFromParcel must keep the same order and
 * the same types.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

/**
 * totalRecord has no default, so callers must pass it explicitly even when it is null. fileSize
 * defaults to 0L.
 */
@Keep
data class OfflineCache(
    val createTime : String? = null,
    val fileSize : Long = 0L,
    val fileUrl : String? = null,
    val nodeId : String? = null,
    val nodeName : String? = null,
    val totalRecord : String?
) : Body(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        // The long sits between strings, so it must be read back with readLong at the same
        // position, or every later field shifts.
        parcel.writeLong(fileSize)
        parcel.writeString(fileUrl)
        parcel.writeString(nodeId)
        parcel.writeString(nodeName)
        parcel.writeString(totalRecord)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfflineCache> {
        override fun createFromParcel(parcel: Parcel): OfflineCache {
            return OfflineCache(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OfflineCache?> {
            return arrayOfNulls(size)
        }
    }
}
