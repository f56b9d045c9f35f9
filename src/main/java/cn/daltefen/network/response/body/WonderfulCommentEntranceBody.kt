/*
 * Holds six nullable string fields and copies them through a Parcel as strings, in declaration
 * order. Because the creator passes six readString results to the constructor by position,
 * parameter order, write order and read order must all match. All six fields share one type, so a
 * swap would still compile and would silently put values in the wrong fields.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WonderfulCommentEntranceBody(
     var cardMode: String? = "",
     var contId: String? = "",
     var forwardType: String? = "",
     var name: String? = "",
     var nightPic: String? = "",
     var pic: String? = ""
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null and readString returns null for it, so null fields survive
     * the round trip, and empty-string defaults stay empty.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardMode)
        dest.writeString(contId)
        dest.writeString(forwardType)
        dest.writeString(name)
        dest.writeString(nightPic)
        dest.writeString(pic)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WonderfulCommentEntranceBody> =
            WonderfulCommentEntranceBodyCreator()
    }

    class WonderfulCommentEntranceBodyCreator :
        Parcelable.Creator<WonderfulCommentEntranceBody> {
        override fun createFromParcel(source: Parcel): WonderfulCommentEntranceBody {
            return WonderfulCommentEntranceBody(
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString()
            )
        }

        override fun newArray(size: Int): Array<WonderfulCommentEntranceBody?> {
            return arrayOfNulls(size)
        }
    }
}
