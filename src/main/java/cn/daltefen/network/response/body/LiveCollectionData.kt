/*
 * Holds five fields, one of them a Long id, and makes them Parcelable without the Body base, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LiveCollectionData(
    var collType: String? = null,
    var name: String? = null,
    var collectionId: Long = 0,
    var scheduledPrefix: String? = null,
    var liveStartTime: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(collType)
        dest.writeString(name)
        // collectionId is written as a Long in the third slot and createFromParcel calls readLong
        // at the same position, so reordering the strings around it would read the wrong bytes as
        // the id.
        dest.writeLong(collectionId)
        dest.writeString(scheduledPrefix)
        dest.writeString(liveStartTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveCollectionData> = object : Parcelable.Creator<LiveCollectionData> {
            override fun createFromParcel(parcel: Parcel): LiveCollectionData {
                return LiveCollectionData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LiveCollectionData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
