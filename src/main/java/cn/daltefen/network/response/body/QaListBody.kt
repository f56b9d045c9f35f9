/*
 * Copies a list entry of seven optional fields, including a nested topic and a list of ExpBody
 * items, to and from a Parcel by hand. Every field is preceded by an int presence flag.
 * createFromParcel reads the fields into locals in the same order that writeToParcel wrote them,
 * then calls the constructor. Any added field must go in the same position on both sides.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.bean.log.ExpBody
import kotlinx.parcelize.parcelableCreator

@Keep
class QaListBody(
    val commentId: Long? = null,
    val content: String? = null,
    val lastInTopic: Boolean? = null,
    val recommend: Boolean? = null,
    val topicId: Int? = null,
    val topic: TopicBody? = null,
    val expIDList: ArrayList<ExpBody>? = null,
) : Body(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val commentId = this.commentId
        if (commentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(commentId)
        }
        parcel.writeString(content)
        val lastInTopic = this.lastInTopic
        if (lastInTopic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean takes two ints: the flag, then 1 or 0. For example, recommend =
            // false writes 1, 0, while null writes a single 0.
            parcel.writeInt(if (lastInTopic) 1 else 0)
        }
        val recommend = this.recommend
        if (recommend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (recommend) 1 else 0)
        }
        val topicId = this.topicId
        if (topicId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topicId)
        }
        val topic = this.topic
        if (topic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topic.writeToParcel(parcel, flags)
        }
        val expIDList = this.expIDList
        if (expIDList == null) {
            parcel.writeInt(0)
        } else {
            // The list is written as the flag, then the size, then each ExpBody inline with no
            // per-item flag or class name, so items cannot be null. Two items give 1, 2 and then
            // two payloads; an empty list gives 1, 0.
            parcel.writeInt(1)
            parcel.writeInt(expIDList.size)
            for (body in expIDList) {
                body.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QaListBody> {
        override fun createFromParcel(parcel: Parcel): QaListBody {
            val commentId = if (parcel.readInt() == 0) null else parcel.readLong()
            val content = parcel.readString()
            // Any nonzero second int reads as true, which matches the 1 written for true.
            val lastInTopic = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val recommend = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val topicId = if (parcel.readInt() == 0) null else parcel.readInt()
            val topic = if (parcel.readInt() == 0) null else TopicBody.CREATOR.createFromParcel(parcel)
            val expIDList: ArrayList<ExpBody>?
            if (parcel.readInt() == 0) {
                expIDList = null
            } else {
                val size = parcel.readInt()
                expIDList = ArrayList(size)
                repeat(size) {
                    // parcelableCreator looks up the CREATOR of ExpBody. That creator must consume
                    // exactly what ExpBody.writeToParcel wrote for each item, or the items after
                    // it are misread.
                    expIDList.add(parcelableCreator<ExpBody>().createFromParcel(parcel))
                }
            }
            return QaListBody(commentId, content, lastInTopic, recommend, topicId, topic, expIDList)
        }

        override fun newArray(size: Int): Array<QaListBody?> {
            return arrayOfNulls(size)
        }
    }
}
