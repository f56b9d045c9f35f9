/*
 * Channel hot-list detail. Its string fields start empty and are read-only, while childList and
 * shareInfo start null and can only be assigned inside the class. Parceling writes one int, which
 * ChannelHotListDetailBodyCreator reads back.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ChannelHotListDetailBody : Body(), Parcelable {
    val forwardType: String = ""
    val name: String = ""
    val channelId: String = ""
    val pic: String = ""
    val cardMode: String = ""
    val channelName: String = ""
    val eventCode: String = ""
    /**
     * Each entry is a ChannelHotListDetailChildListBody, which in turn holds StreamBody items,
     * giving two levels of nesting.
     */
    var childList:ArrayList<ChannelHotListDetailChildListBody>? = null
        private set
    var shareInfo: ShareBody? = null
        private set
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelHotListDetailBody> = ChannelHotListDetailBodyCreator()
    }
}
