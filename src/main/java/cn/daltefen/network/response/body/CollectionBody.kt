/*
 * Single item inside a collection. Its read-only string fields default to empty, liveInfo starts
 * null with a private setter, and nodeInfo is publicly writable. Parceling writes one int, which
 * CollectionBodyCreator reads back.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.LivingRoomInfo

@Keep
class CollectionBody : Body(), Parcelable {
    val contId: String = ""
    val isOutForword: String = ""
    val forwardType: String = ""
    val pic: String = ""
    val name: String = ""
    val cardMode: String = ""
    val pubTime: String = ""
    val pubTimeNew: String = ""
    var liveInfo: LivingRoomInfo? = null
        private set
    val liveType: String = ""
    /**
     * Unlike liveInfo, nodeInfo has a public setter, so any caller may replace or clear it.
     */
    var nodeInfo: NodeBody? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionBody> = CollectionBodyCreator()
    }
}
