/*
 * Holds one feedback entry and its reply as four nullable strings and lets Android pass it through
 * a Parcel: writeToParcel writes the fields in declaration order, and CREATOR rebuilds the object
 * through the Parcel constructor, which reads them back in that same order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * desc   : FeedbackReplyListBody
 */
@Keep
data class FeedbackReplyListBody(
    var createTime: String? = "",
    var feedbackContent: String? = "",
    var replyContent: String? = "",
    var type: String? = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * The order here must match the Parcel constructor. A null field is written as null and comes
     * back as null, not as the empty-string default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createTime)
        dest.writeString(feedbackContent)
        dest.writeString(replyContent)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackReplyListBody> {

        override fun createFromParcel(parcel: Parcel): FeedbackReplyListBody {
            return FeedbackReplyListBody(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackReplyListBody?> {
            return arrayOfNulls(size)
        }

    }
}
