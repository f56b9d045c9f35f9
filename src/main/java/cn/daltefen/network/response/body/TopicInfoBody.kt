/*
 * Carries a topic's details as a Parcelable so it can be passed between Android components.
 * writeToParcel writes each constructor field in declaration order, and TopicInfoCreator reads
 * them back in that same order to call the constructor. Adding, removing or reordering a field
 * therefore means changing both sides together. Booleans travel as 1 or 0 ints, and each nullable
 * nested value is preceded by a 1 or 0 presence flag.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class TopicInfoBody(
    var categoryName: String="",
    var forwardType: Int=0,
    var praiseTimes: String="",
    // 话题名称
    var title: String="",
    // 话题id
    var topicId: Int=0,
    // 简介
    var trbstxt: String="",
    // 后端返回字段，固定展示false 0隐藏 1展示
    var showVideoIcon: Boolean=false,
    //是否需要申请权限
    var ansNeedAudit: Boolean,
    var category: String,
    // 话题类型：1、公共话题；2、个人话题
    var topicType: Int,
    var userList:ArrayList<UserBody>?=null,
    var pic: String?,
    var userInfo:UserBody?=null,

    ) : Body(),Parcelable {
    /**
     * Maps the -1 sentinel to an empty string; any other id, e.g. 42, becomes "42".
     */
    fun getTopicIdToString(): String {
        return if (topicId == -1) "" else topicId.toString()
    }

    /**
     * Same rule for topicType: -1 gives "", and 2 gives "2".
     */
    fun getTopicTypeToString(): String {
        return if (topicType == -1) "" else topicType.toString()
    }
    class TopicInfoCreator : Parcelable.Creator<TopicInfoBody> {
        override fun createFromParcel(parcel: Parcel): TopicInfoBody {
            // Arguments are positional and must follow the write order exactly; a null string read
            // back becomes "" for the non-null String fields.
            return TopicInfoBody(
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readString() ?: "",
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // The count written before the elements says how many UserBody records follow;
                    // e.g. 3 means three records are read back to back.
                    val size = parcel.readInt()
                    ArrayList<UserBody>(size).apply {
                        repeat(size) {
                            add(UserBody.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null,
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    UserBody.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<TopicInfoBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryName)
        dest.writeInt(forwardType)
        dest.writeString(praiseTimes)
        dest.writeString(title)
        dest.writeInt(topicId)
        dest.writeString(trbstxt)
        dest.writeInt(if (showVideoIcon) 1 else 0)
        dest.writeInt(if (ansNeedAudit) 1 else 0)
        dest.writeString(category)
        dest.writeInt(topicType)
        // A flag of 0 means null; otherwise 1 is written, then the count, then each user, matching
        // the reader's layout.
        if (userList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userList!!.size)
            userList!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // pic is nullable and written directly; Parcel.readString returns null on the other side
        // when null was written.
        dest.writeString(pic)
        if (userInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userInfo?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicInfoBody> = TopicInfoCreator()
    }

}
