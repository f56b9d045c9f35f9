/*
 * Carries one question or answer entry, with its author, any quoted author and its nested replies,
 * and moves it through a Parcel. writeToParcel and CREATOR.createFromParcel walk the fields in the
 * same fixed order. Each nullable number or boolean and each nested user body is preceded by an
 * int presence flag. The reply list goes last, as a count followed by each reply.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 类描述：提问/回答内容
 */
@Keep
data class QuestionOrAnswerBody(
    /** 评论ID */
    val commentId: Long? = null,
    /** 父级评论ID */
    val parentId: Int? = null,
    /** 评论父级所有ID的集合*/
    val parentIds: String? = null,
    /** 内容*/
    var content: String? = null,
    /** 是否为特别关注*/
    val attention: Boolean? = null,
    /**评论用户信息*/
    val userInfo: UserBody? = null,
    /** 引用用户信息*/
    val quoteUserInfo: UserBody? = null,
    /** IP归属地*/
    val location: String? = null,
    /** 时间*/
    val createTime: String? = null,
    /** 评论状态*/
    val status: Int? = null,
    /** 当前卡片的样式 */
    val cardMode: String? = null,
    val forwardType: Int? = null,
    val quoteId: Int? = null,
    /** 点赞数*/
    val praiseTimes: String? = null,
    val commentReply: ArrayList<CommentBody> = arrayListOf()
) : Body(), Parcelable {

    /**
     * Returns an empty string when commentId is null, otherwise its decimal text; for example,
     * 123L becomes "123".
     */
    fun getCommentIdToString(): String {
        return commentId?.let {
            commentId.toString()
        }?:""
    }

    /**
     * The write order here is the wire format, because createFromParcel reads by position. Adding,
     * dropping or reordering a field on one side without the other shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag scheme: null writes a single 0, and a value writes 1 and then the value,
        // so commentId 7 writes 1 followed by 7L. When the reader sees 0, it skips the value read.
        if (commentId != null) {
            parcel.writeInt(1)
            parcel.writeLong(commentId)
        } else {
            parcel.writeInt(0)
        }
        if (parentId != null) {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        } else {
            parcel.writeInt(0)
        }
        // Strings take no flag, since writeString and readString carry null themselves.
        parcel.writeString(parentIds)
        parcel.writeString(content)
        // The boolean is stored as an int after its flag: true gives 1,1, false gives 1,0 and null
        // gives just 0.
        if (attention != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (attention) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // The nested user is written inline rather than through writeParcelable, so after checking
        // the flag the reader calls UserBody.CREATOR.createFromParcel directly.
        if (userInfo != null) {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (quoteUserInfo != null) {
            parcel.writeInt(1)
            quoteUserInfo.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(location)
        parcel.writeString(createTime)
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cardMode)
        if (forwardType != null) {
            parcel.writeInt(1)
            parcel.writeInt(forwardType)
        } else {
            parcel.writeInt(0)
        }
        if (quoteId != null) {
            parcel.writeInt(1)
            parcel.writeInt(quoteId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(praiseTimes)
        // The count goes first so the reader knows how many replies to rebuild; an empty list
        // writes only 0.
        parcel.writeInt(commentReply.size)
        commentReply.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionOrAnswerBody> {
        override fun createFromParcel(parcel: Parcel): QuestionOrAnswerBody {
            return QuestionOrAnswerBody(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else UserBody.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserBody.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                run {
                    // 先读数量，再逐条读取回复
                    val size = parcel.readInt()
                    // The list is sized to the count just read and filled in the same order the
                    // writer emitted the replies.
                    val list = ArrayList<CommentBody>(size)
                    repeat(size) {
                        list.add(CommentBody.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<QuestionOrAnswerBody?> {
            return arrayOfNulls(size)
        }
    }
}
