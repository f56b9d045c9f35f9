/*
 * Groups an optional hot section, topic, share info and topic word into one parcelable container.
 * Three of the four fields use a 0/1 presence flag followed by the child's own inline fields.
 * shareInfo instead goes through writeParcelable/readParcelable, which store the class name so the
 * reader can rebuild the right type. The constructor reads in the write order: hot, topic,
 * shareInfo, topicWord.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.ShareBody

@Keep
class PyqTopicContentBody(
    var hot: PyqHotBody? = null,
    var topic: PyqTopicBody? = null,
    var shareInfo: ShareBody? = null,
    var topicWord: TopicWordBody? = null
) : Body(), Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { PyqHotBody.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { PyqTopicBody.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(PyqTopicContentBody::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.let { TopicWordBody.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        hot?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }
        topic?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }
        // Unlike its siblings, this field has no manual flag; a null shareInfo is written and read
        // back as null by the Parcel itself.
        parcel.writeParcelable(shareInfo, flags)
        topicWord?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PyqTopicContentBody> {
        override fun createFromParcel(parcel: Parcel) = PyqTopicContentBody(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PyqTopicContentBody?>(size)
    }
}
