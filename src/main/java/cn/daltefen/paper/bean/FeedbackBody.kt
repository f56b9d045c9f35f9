/*
 * A feedback record that extends Body, with ten fields: clientType is a plain Int and the other
 * nine are nullable strings. writeToParcel and Creator.createFromParcel form a positional pair.
 * Only their matching field order ties each value read back to the right property.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import cn.daltefen.network.response.body.Body

data class FeedbackBody(
    val clientType: Int = 0,
    val createTime: String? = null,
    val feedbackContent: String? = null,
    val id: String? = null,
    val replyContent: String? = null,
    val replyStatus: String? = null,
    val replyTime: String? = null,
    val type: String? = null,
    val userId: String? = null,
    val userPhoneNumber: String? = null
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * clientType is written first as a raw int with no null marker, because it is non-nullable.
     * The nine strings follow in constructor order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(clientType)
        dest.writeString(createTime)
        dest.writeString(feedbackContent)
        dest.writeString(id)
        dest.writeString(replyContent)
        dest.writeString(replyStatus)
        dest.writeString(replyTime)
        dest.writeString(type)
        dest.writeString(userId)
        dest.writeString(userPhoneNumber)
    }

    class Creator : Parcelable.Creator<FeedbackBody> {
        override fun createFromParcel(parcel: Parcel): FeedbackBody {
            // The arguments map by position. The first readInt becomes clientType, and the nine
            // readString calls fill createTime through userPhoneNumber in the order they were
            // written. A new field must be added at the same index in both lists.
            return FeedbackBody(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FeedbackBody?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackBody> = Creator()
    }
}
