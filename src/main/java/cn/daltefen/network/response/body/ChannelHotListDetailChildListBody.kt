/*
 * One child group of a channel hot-list detail. It has a read-only name and event code, plus a
 * StreamBody list that starts null and has a private setter. Its parcel form is a single int,
 * matched by its creator.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.StreamBody

@Keep
class ChannelHotListDetailChildListBody : Body(), Parcelable{
    val name: String = ""
    val eventCode: String = ""
    /**
     * Null until assigned inside the class, so readers must handle a missing list.
     */
    var childList:ArrayList<StreamBody>? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelHotListDetailChildListBody> = ChannelHotListDetailChildListBodyCreator()
    }
}
