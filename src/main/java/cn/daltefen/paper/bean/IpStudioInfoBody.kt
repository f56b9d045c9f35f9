/*
 * Describes one studio entry with its id, name, summary, picture and its subscription,
 * update-reminder and jump-type values, extending the network Body type and adding Parcelable
 * support written by hand. Most string fields are nullable with null defaults, while
 * mobForwardType and cardMode default to zero.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class IpStudioInfoBody(
    val contId: String? = null,
    val name: String? = null,
    val summary: String? = null,
    val pic:String? = null,
    var isOrder: String? = null,//是否订阅
    var isUpdateNotify: String? = null,//是否提醒更新
    var forwardType: String? = null,//跳转类型
    val mobForwardType: Long = 0,//移动端跳转类型
    var cardMode:Int = 0// 卡片模式
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes seven strings, then a long, then an int. The creator reads them back by position in
     * the same order, so any reordered or added field must change both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contId)
        parcel.writeString(name)
        parcel.writeString(summary)
        parcel.writeString(pic)
        parcel.writeString(isOrder)
        parcel.writeString(isUpdateNotify)
        parcel.writeString(forwardType)
        parcel.writeLong(mobForwardType)
        parcel.writeInt(cardMode)
    }

    companion object CREATOR : Parcelable.Creator<IpStudioInfoBody> {
        override fun createFromParcel(parcel: Parcel): IpStudioInfoBody {
            return IpStudioInfoBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IpStudioInfoBody?> {
            return arrayOfNulls(size)
        }
    }
}
