/*
 * Holds one question or comment entry as nullable strings, plus an optional nested ObjInfoMineBody
 * and an optional list of ExpBody, and makes it Parcelable by hand. writeToParcel writes the
 * twelve strings, then each nested value behind a 0/1 presence flag. CREATOR.createFromParcel
 * reads them back in exactly that order and passes them to the constructor by position. Any field
 * added or moved must change the writer, the reader and the constructor call together.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.bean.log.ExpBody
import kotlinx.parcelize.parcelableCreator

@Keep
class MineQuestionBody(
    var childNums: String? = "",
    var commentId: String? = "",
    var contId: String? = "",
    var contName: String? = "",
    var content: String? = "",
    var createTime: String? = "",
    var pubTime: String? = "",
    var newChildNums: String? = "",
    var isOutForword: String? = "",
    var objectType: String? = "",
    var topicSubType: String? = "",
    var link: String? = "",
    var objInfo: ObjInfoMineBody? = null,
    var expIDList: ArrayList<ExpBody>? = null
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These strings are read back in the same sequence; swapping two lines on one side puts
        // every later value into the wrong field.
        parcel.writeString(childNums)
        parcel.writeString(commentId)
        parcel.writeString(contId)
        parcel.writeString(contName)
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeString(pubTime)
        parcel.writeString(newChildNums)
        parcel.writeString(isOutForword)
        parcel.writeString(objectType)
        parcel.writeString(topicSubType)
        parcel.writeString(link)
        // The flag tells the reader whether a body follows. The body is written inline by
        // ObjInfoMineBody's own writeToParcel with no class name, so the reader must call
        // ObjInfoMineBody.CREATOR directly.
        if (objInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            objInfo!!.writeToParcel(parcel, flags)
        }
        // A null list writes 0. Otherwise it writes 1, the size, then each ExpBody inline, so two
        // items give 1, 2, item, item. An empty list writes 1, 0 and comes back empty, not null.
        if (expIDList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expIDList!!.size)
            expIDList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MineQuestionBody> {
        override fun createFromParcel(parcel: Parcel): MineQuestionBody {
            val childNums = parcel.readString()
            val commentId = parcel.readString()
            val contId = parcel.readString()
            val contName = parcel.readString()
            val content = parcel.readString()
            val createTime = parcel.readString()
            val pubTime = parcel.readString()

            val newChildNums = parcel.readString()
            val isOutForword = parcel.readString()
            val objectType = parcel.readString()
            val topicSubType = parcel.readString()
            val link = parcel.readString()
            // Flag 0 means no body was written, so nothing more is read for this field.
            val objInfo: ObjInfoMineBody? = if (parcel.readInt() == 0) {
                null
            } else {
                ObjInfoMineBody.CREATOR.createFromParcel(parcel)
            }
            val expIDList = if (parcel.readInt() == 0) {
                null
            } else {
                // The stored size pre-sizes the list and sets how many ExpBody records are
                // consumed. parcelableCreator obtains ExpBody's CREATOR, whose reader must match
                // the inline writes above.
                val size = parcel.readInt()
                val list = ArrayList<ExpBody>(size)
                repeat(size) {
                    list.add(parcelableCreator<ExpBody>().createFromParcel(parcel))
                }
                list
            }
            return MineQuestionBody(
                childNums,
                commentId,
                contId,
                contName,
                content,
                createTime,
                pubTime,
                newChildNums,
                isOutForword,
                objectType,
                topicSubType,
                link,
                objInfo,
                expIDList
            )
        }

        override fun newArray(size: Int): Array<MineQuestionBody?> {
            return arrayOfNulls(size)
        }
    }
}
