/*
 * Holds a region's display name, node id and wordPre as nullable strings, and moves them through a
 * Parcel, written and read back in that order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GovRegionsBody(
    /**
     * 展示名称
     */
    var name: String? = "",
    /**
     * 节点id
     */
    var nodeId: String? = "",
    var wordPre: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(nodeId)
        parcel.writeString(wordPre)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GovRegionsBody> {
            // The reads must follow the write order name, nodeId, wordPre, because a Parcel keeps
            // no field names and a swap would silently mix the values up.
            override fun createFromParcel(parcel: Parcel): GovRegionsBody {
                return GovRegionsBody(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GovRegionsBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
