/*
 * Holds a page of comment entries together with total, replied and unreplied counts and an integer
 * topic status, and makes it Parcelable. writeToParcel writes the page as a nested Parcelable,
 * then three strings and an int, and Creator reads the same five values back in the same order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody

@Keep
class DiscussBody(
    val askSpeakList: PageBody<ArrayList<CommentBody>>? = null,
    val commentNum: String? = null,
    val noReplyNum: String? = null,
    val replyNum: String? = null,
    val topicStatus: Int = 0,
) : Body(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable also records the page's class name, so readParcelable needs a class
        // loader that can load PageBody. A null page is written as null and read back as null.
        dest.writeParcelable(askSpeakList, flags)
        dest.writeString(commentNum)
        dest.writeString(noReplyNum)
        dest.writeString(replyNum)
        // topicStatus is a plain Int that defaults to 0, so it is never null in the parcel.
        dest.writeInt(topicStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DiscussBody> {
        override fun createFromParcel(parcel: Parcel): DiscussBody {
            @Suppress("UNCHECKED_CAST")
            return DiscussBody(
                parcel.readParcelable(DiscussBody::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DiscussBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscussBody> = Creator()
    }
}
