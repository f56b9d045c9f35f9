/*
 * Holds the detail of one short video, with its share data, praise state and payment flags, and
 * flattens it into an Android Parcel. writeToParcel writes the fields in a fixed order and
 * ShortVideoDetailContentBodyCreator reads them back by position in that same order, so the two
 * must change together.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ShortVideoDetailContentBody(
    val contId: String?,
    val name: String?,
    val pic: String?,
    val programNum: String?,
    val summary: String?,
    val shareInfo: ShareBody?,
    var favorite: Boolean,
    var closePraise: String?,
    var isPraised: Boolean,//是否点赞
    var praiseTimes: String?,
    var praiseStyle: String?,
    val price: String?,
    val freeCount: String?,
    val paywalled: Boolean = false,//是否付费
    val userPaymentFlag: Boolean = false//是否已购
) : Body(), Parcelable {

    /**
     * Booleans go out as the ints 1 or 0, and the reader turns any non-zero int back into true.
     * The order here must match the reader field for field, or every later value is read into the
     * wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contId)
        parcel.writeString(name)
        parcel.writeString(pic)
        parcel.writeString(programNum)
        parcel.writeString(summary)
        parcel.writeParcelable(shareInfo, flags)
        parcel.writeInt(if (favorite) 1 else 0)
        parcel.writeString(closePraise)
        parcel.writeInt(if (isPraised) 1 else 0)
        parcel.writeString(praiseTimes)
        parcel.writeString(praiseStyle)
        parcel.writeString(price)
        parcel.writeString(freeCount)
        parcel.writeInt(if (paywalled) 1 else 0)
        parcel.writeInt(if (userPaymentFlag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortVideoDetailContentBody> = ShortVideoDetailContentBodyCreator()
    }
}
