/*
 * Holds a paged list of CommentObject items, with counts stored as strings and a topicStatus int.
 * Parceling writes one marker int, and the creator reads it back into a new instance. No field
 * values cross the parcel.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.PageBody
import cn.daltefen.paper.bean.CommentObject

@Keep
class TopicQaListBody : Body(), Parcelable {

    var askAnswerList: PageBody<ArrayList<CommentObject>>? = null

    var commentNum: String = ""

    var noReplyNum: String = ""

    var replyNum: String = ""

    var topicStatus: Int = 0

    override fun describeContents(): Int {
        return 0;
    }
    class TopicQaListCreator : Parcelable.Creator<TopicQaListBody> {
        override fun createFromParcel(parcel: Parcel): TopicQaListBody? {
            // Reads and discards the marker so the parcel position matches what writeToParcel
            // wrote.
            parcel.readInt()
            return TopicQaListBody()
        }
        override fun newArray(size: Int): Array<TopicQaListBody?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only this marker is written; the counts and list are left out.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicQaListBody> = TopicQaListCreator()
    }
}
