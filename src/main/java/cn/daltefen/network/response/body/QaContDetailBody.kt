/*
 * Holds a detail result made of a topic, a question, an answer, two paged comment lists and share
 * data, and copies it to and from a Parcel. writeToParcel writes the first three inline behind an
 * int flag and the last three together with their class names. createFromParcel must read them
 * back in that same order and in the same way.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.PageBody

@Keep
data class QaContDetailBody(
    var topic: TopicBody? = null,
    var question: QuestionOrAnswerBody? = null,
    var answer: QuestionOrAnswerBody? = null,
    val comments: PageBody<ArrayList<CommentBody>>? = null,
    var shareInfo: ShareBody? = null,
    var page: PageBody<ArrayList<CommentBody>>? = null,
) : Body(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable bodies are prefixed with a presence flag (0 = null, 1 = present)
        val topic = this.topic
        if (topic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline with no class name, so the reader has to call TopicBody.CREATOR
            // directly. The question and answer below follow the same pattern.
            topic.writeToParcel(parcel, flags)
        }
        val question = this.question
        if (question == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            question.writeToParcel(parcel, flags)
        }
        val answer = this.answer
        if (answer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            answer.writeToParcel(parcel, flags)
        }
        // writeParcelable stores the class name before the contents and handles null itself, so
        // these three fields need no presence flag.
        parcel.writeParcelable(comments, flags)
        parcel.writeParcelable(shareInfo, flags)
        parcel.writeParcelable(page, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QaContDetailBody> {
        override fun createFromParcel(parcel: Parcel): QaContDetailBody {
            return QaContDetailBody(
                if (parcel.readInt() == 0) null else TopicBody.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QuestionOrAnswerBody.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) QuestionOrAnswerBody.CREATOR.createFromParcel(parcel) else null,
                parcel.readParcelable(QaContDetailBody::class.java.classLoader),
                parcel.readParcelable(QaContDetailBody::class.java.classLoader),
                parcel.readParcelable(QaContDetailBody::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<QaContDetailBody?> {
            return arrayOfNulls(size)
        }
    }
}
