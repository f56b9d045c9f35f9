/*
 * Holds seven nullable string fields and copies them to and from an Android Parcel. The parcel
 * stores only bare strings with no field names, so writeToParcel and CREATOR.createFromParcel must
 * use the same field order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QaCommentBody(
    var commentType: String? = null,
    var contId: String? = null,
    var objectContent: String? = null,
    var parentId: String? = null,
    var parentIds: String? = null,
    var quoteId: String? = null,
    var replyParentId: String? = null
) : Body(), Parcelable {

    /**
     * Writes each field as a string in constructor order. A null field is passed to writeString
     * unchanged, and readString returns it as null again, so nulls need no separate flag here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentType)
        parcel.writeString(contId)
        parcel.writeString(objectContent)
        parcel.writeString(parentId)
        parcel.writeString(parentIds)
        parcel.writeString(quoteId)
        parcel.writeString(replyParentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QaCommentBody> {
        /**
         * The seven readString calls fill the constructor parameters by position, so the write
         * order above must match.
         */
        override fun createFromParcel(parcel: Parcel): QaCommentBody {
            return QaCommentBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QaCommentBody?> {
            return arrayOfNulls(size)
        }
    }
}
