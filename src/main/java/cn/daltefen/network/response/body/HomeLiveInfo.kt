/*
 * Holds a live item's booking status, live type and node type as nullable strings, as the field
 * comments describe, and moves them through a Parcel in that field order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeLiveInfo(
    // 直播状态
    var bookingStatus: String? = null,
    // 直播类型
    var liveType: String? = null,
    // 直播样式
    var nodeType: String? = null
) : Parcelable {

    /**
     * Null fields stay null after a round trip. The null defaults are used only when the class is
     * built without arguments.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingStatus)
        parcel.writeString(liveType)
        parcel.writeString(nodeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeLiveInfo> = object : Parcelable.Creator<HomeLiveInfo> {
            override fun createFromParcel(parcel: Parcel): HomeLiveInfo {
                return HomeLiveInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HomeLiveInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
