/*
 * Holds boolean flags, integer and string values and an optional UserBody, several with private
 * setters. Its Parcel form is only the marker int 1, so a recreated object holds false, -1, empty
 * strings and a null authorInfo.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ImageAtlasStateBody : Body(), Parcelable {

    var closeComment = false
        private set

    var favorite = false

    var isShowLiveRoom = false
        private set

    val closePraise: Int = -1
    val praiseTimes: Int = -1
    var authorInfo: UserBody? = null
        private set
    var isOrder = false
        private set
    val bookingStatus: String = ""
    val location: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(1)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ImageAtlasStateBodyCreator()
    }
}
