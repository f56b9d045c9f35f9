/*
 * Holds a hot-topic card's fields with fixed initial values and makes it Parcelable, but only a
 * marker int is written, so none of the field values travel through the parcel.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class HotTopicsBody : Parcelable {

    val cardMode = ""
    val forwardType = ""
    val topicId = -1
    val title = ""
    val description = ""
    val status = -1
    val statusDesc = ""
    val praiseTimes = ""
    val replyNum = -1
    val publishTime = ""
    val topicType = -1
    val categoryId = -1
    val categoryName = ""
    val userId = -1
    val pic = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<HotTopicsBody> {

        override fun createFromParcel(parcel: Parcel): HotTopicsBody {
            // The marker is read and discarded to keep the parcel position in step. The rebuilt
            // object has each field at its initializer value, either an empty string or -1.
            parcel.readInt()
            return HotTopicsBody()
        }

        override fun newArray(size: Int): Array<HotTopicsBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotTopicsBody> = ParcelCreator()
    }
}
