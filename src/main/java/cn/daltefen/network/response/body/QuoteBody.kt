/*
 * Holds a quoted comment's ids, text, name and optional image info. It flattens them into a Parcel
 * in a fixed order, and CREATOR reads them back in that same order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class QuoteBody(
    var commentId: String? = "",
    var content: String? = "",
    var sname: String? = "",
    var userId: String? = "",
    var imageInfo: CommentImageInfoBody? = null,
) : Body(), Parcelable {

    /**
     * The four strings are written in constructor order, and createFromParcel passes its reads to
     * the constructor by position, so both orders must match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentId)
        parcel.writeString(content)
        parcel.writeString(sname)
        parcel.writeString(userId)
        // A 0/1 flag marks whether imageInfo follows; with 0 nothing more is written and the
        // reader yields null.
        if (imageInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageInfo?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuoteBody> {
        override fun createFromParcel(parcel: Parcel): QuoteBody {
            return QuoteBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CommentImageInfoBody.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<QuoteBody?> {
            return arrayOfNulls(size)
        }
    }
}
