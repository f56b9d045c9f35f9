/*
 * Holds eight mutable response fields, but its parcel form carries none of them. writeToParcel
 * writes a single int marker, and the creator consumes that int and returns a new instance with
 * every field at its default.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.NodeBody

@Keep
class WonderfulCommentBody : Body(), Parcelable {
     var nodeInfo: NodeBody? = null
     var commentList: ArrayList<CommentBody>? = null
     var logo: String? = ""
     /**
      * The default is -1 rather than null, so an unparcelled instance reports -1 here.
      */
     var moreWonderfulCount: Int? = -1
     var shareInfo: ShareBody? = null
     var introductionUrl: String? = ""
     var dayInfo: DayInfoBody? = null
     var morningEveningNews: MorningEveningNewsBody? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WonderfulCommentBody> = WonderfulCommentBodyCreator()
    }

    class WonderfulCommentBodyCreator : Parcelable.Creator<WonderfulCommentBody> {
        override fun createFromParcel(source: Parcel): WonderfulCommentBody {
            // Reading the marker moves the parcel position past what writeToParcel wrote; its
            // value is not checked.
            source.readInt()
            return WonderfulCommentBody()
        }

        override fun newArray(size: Int): Array<WonderfulCommentBody?> {
            return arrayOfNulls(size)
        }
    }
}
