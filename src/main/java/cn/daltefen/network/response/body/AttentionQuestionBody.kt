/*
 * Converts a followed-question record to and from a Parcel by hand. writeToParcel emits the twelve
 * string fields, then userInfo and objInfo each behind a 0/1 presence flag, then link, then
 * expIDList as flag, size and elements. createFromParcel reads the same sequence back and passes
 * each value to the constructor. The two methods must change together, because the Parcel carries
 * no field names. Fields from Body are not included.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.paper.bean.log.ExpBody
import kotlinx.parcelize.parcelableCreator

@Keep
data class AttentionQuestionBody(
    var appNewChildNums: String? = "",
    var childNums: String? = "",
    var commentId: String? = "",
    var contId: String? = "",
    var contName: String? = "",
    var content: String? = "",
    var createTime: String? = "",
    var newChildNums: String? = "",
    var objectType: String? = "",
    var topicSubType: String? = "",
    var topicType: String? = "",
    var pubTime: String? = "",
    var userInfo: UserBody? = null,
    var objInfo: ObjInfoMineBody? = null,
    var link: String? = "",
    var expIDList: ArrayList<ExpBody>? = null,
) : Body(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // writeString accepts null, so a null string comes back as null rather than as the
        // property's default.
        parcel.writeString(appNewChildNums)
        parcel.writeString(childNums)
        parcel.writeString(commentId)
        parcel.writeString(contId)
        parcel.writeString(contName)
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeString(newChildNums)
        parcel.writeString(objectType)
        parcel.writeString(topicSubType)
        parcel.writeString(topicType)
        parcel.writeString(pubTime)
        // userInfo is a mutable property, so Kotlin cannot smart-cast it after the null check. The
        // safe call is what lets this compile.
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo?.writeToParcel(parcel, flags)
        }
        if (objInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            objInfo?.writeToParcel(parcel, flags)
        }
        parcel.writeString(link)
        // A list of three ExpBody items writes 1, 3, then three payloads. An empty list writes 1,
        // 0 and is rebuilt as an empty list rather than null.
        if (expIDList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expIDList?.size ?: 0)
            expIDList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AttentionQuestionBody> {
        override fun createFromParcel(parcel: Parcel): AttentionQuestionBody {
            // The constructor receives these read values directly, so its default values never
            // apply here, and a null read from the Parcel stays null.
            val appNewChildNums = parcel.readString()
            val childNums = parcel.readString()
            val commentId = parcel.readString()
            val contId = parcel.readString()
            val contName = parcel.readString()
            val content = parcel.readString()
            val createTime = parcel.readString()
            val newChildNums = parcel.readString()
            val objectType = parcel.readString()
            val topicSubType = parcel.readString()
            val topicType = parcel.readString()
            val pubTime = parcel.readString()
            var userInfo: UserBody? = null
            // Mirrors the writer's flag: zero leaves the field null, and any other value means a
            // UserBody payload follows.
            if (parcel.readInt() != 0) {
                userInfo = UserBody.CREATOR.createFromParcel(parcel)
            }
            var objInfo: ObjInfoMineBody? = null
            if (parcel.readInt() != 0) {
                objInfo = ObjInfoMineBody.CREATOR.createFromParcel(parcel)
            }
            val link = parcel.readString()
            var expIDList: ArrayList<ExpBody>? = null
            if (parcel.readInt() != 0) {
                val expSize = parcel.readInt()
                expIDList = ArrayList(expSize)
                for (j in 0 until expSize) {
                    // parcelableCreator looks up ExpBody's Parcelable creator. The writer stored
                    // no class name, so the element type must be fixed here.
                    expIDList.add(parcelableCreator<ExpBody>().createFromParcel(parcel))
                }
            }
            return AttentionQuestionBody(
                appNewChildNums,
                childNums,
                commentId,
                contId,
                contName,
                content,
                createTime,
                newChildNums,
                objectType,
                topicSubType,
                topicType,
                pubTime,
                userInfo,
                objInfo,
                link,
                expIDList
            )
        }

        override fun newArray(size: Int): Array<AttentionQuestionBody?> {
            return arrayOfNulls(size)
        }
    }
}
