/*
 * Holds one comment record, with its nested replies, author data and display flags, and converts
 * it to and from an Android Parcel. writeToParcel fixes the byte order, and
 * CommentCreator.createFromParcel reads the same sequence back through the constructor's
 * positional parameters. Nested comments (talkInfo, commentReply) go through the same pair again.
 * The ...ToString helpers turn the -1 default into an empty string.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.StreamBody

import com.google.common.collect.Lists

/**
 * @description: 评论
 */
@Keep
class CommentBody(
    var commentId: Long = -1,
    var commentType: String = "",
    var content: String? = "",
    var objectType: Int = -1,
    val objectId: Long = -1,
    var parentId: Long = -1,
    var parentIds: String = "",
    var createTime: String? = "",
    val originCreateTime: String = "",
    var praiseTimes: String? = "",
    val originPraiseTimes: Long = -1,
    val userId: Long = -1,
    val userName: String = "",
    val userDel: Int = -1,
    val isGood: Int = -1,
    var wonderfulLevel: Int = -1,
    val foldNum: Int = -1,
    val quoteId: Int = -1,
    val hasHot: Boolean = false,
    val talkInfo: CommentBody? = null,
    var commentReply: ArrayList<CommentBody>? = Lists.newArrayList(),
    var userInfo: UserBody? = null,
    var quoteUserInfo: UserBody? = null,
    val needAudit: Boolean = false,
    val nickName: String = "",
    val objectName: String = "",
    var opposeTimes: String? = "",
    val integralDoc: String = "",
    val voteOption: VoteOptionBody? = null,
    val location: String = "",
    var firstPosition: Int = -1, 	//在列表的位置
    var otherPosition: Int = -1,
    var answerNum: Int = 0,
    var isHotComment: Boolean = false,
    var opposed: Boolean = false,
    var praised: Boolean = false,
    var expand: Boolean = false,
    var pic: String? = "",
    var contId: Long? = null,
    var contName: String? = "",
    var contentInfo: StreamBody? = null,
    var createTimeStr: String? = "",
    var createTimeLong: Long? = -1,
    var interactionNum: String? = "",
    var quote: QuoteBody? = null,
    var shareInfo: ShareBody? = null,
    var imageInfo: CommentImageInfoBody? = null,
    val replyParentId: String? = "",
) : Body(), Parcelable {
    // Returning 0 reports that no file descriptors are among the written contents.
    override fun describeContents(): Int {
        return 0
    }

    // The order of writes here is the wire format. createFromParcel reads the same sequence, so
    // adding, removing or reordering a field on one side without the other shifts every later read
    // onto the wrong value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(commentId)
        dest.writeString(commentType)
        dest.writeString(content)
        dest.writeInt(objectType)
        dest.writeLong(objectId)
        dest.writeLong(parentId)
        dest.writeString(parentIds)
        dest.writeString(createTime)
        dest.writeString(originCreateTime)
        dest.writeString(praiseTimes)
        dest.writeLong(originPraiseTimes)
        dest.writeLong(userId)
        dest.writeString(userName)
        dest.writeInt(userDel)
        dest.writeInt(isGood)
        dest.writeInt(wonderfulLevel)
        dest.writeInt(foldNum)
        dest.writeInt(quoteId)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (hasHot) 1 else 0)
        // Each nullable object is preceded by a presence int: 0 means nothing else is written for
        // that field, and 1 means its own fields follow. talkInfo recurses into this same method.
        if (talkInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            talkInfo.writeToParcel(dest, flags)
        }
        // The list layout is a presence flag, then a count, then each reply written recursively.
        // For example, two replies write 1, 2, then A's fields, then B's fields. An empty non-null
        // list writes 1, 0 and reads back as an empty list, not null.
        if (commentReply == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentReply!!.size)
            commentReply!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (userInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userInfo!!.writeToParcel(dest, flags)
        }
        if (quoteUserInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            quoteUserInfo!!.writeToParcel(dest, flags)
        }
        dest.writeInt(if (needAudit) 1 else 0)
        dest.writeString(nickName)
        dest.writeString(objectName)
        dest.writeString(opposeTimes)
        dest.writeString(integralDoc)
        if (voteOption == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            voteOption.writeToParcel(dest, flags)
        }
        dest.writeString(location)
        dest.writeInt(firstPosition)
        dest.writeInt(otherPosition)
        dest.writeInt(answerNum)
        dest.writeInt(if (isHotComment) 1 else 0)
        dest.writeInt(if (opposed) 1 else 0)
        dest.writeInt(if (praised) 1 else 0)
        dest.writeInt(if (expand) 1 else 0)
        dest.writeString(pic)
        // contId uses a presence flag followed by the long. createTimeLong does the same, and
        // since its default is -1 rather than null, a default instance writes 1, -1.
        if (contId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(contId!!)
        }
        dest.writeString(contName)
        if (contentInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contentInfo!!.writeToParcel(dest, flags)
        }
        dest.writeString(createTimeStr)
        if (createTimeLong == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createTimeLong!!)
        }
        dest.writeString(interactionNum)
        if (quote == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            quote!!.writeToParcel(dest, flags)
        }
        // shareInfo uses writeParcelable, which handles null and records the class itself, so no
        // presence int precedes it. The reader matches this with readParcelable.
        dest.writeParcelable(shareInfo,flags)
        if (imageInfo==null){
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            imageInfo!!.writeToParcel(dest,flags)
        }
        dest.writeString(replyParentId)
    }

    // -1 is the unset default and maps to "", while any other value is printed as is, for example
    // 42 becomes "42". The next three helpers follow the same rule for their fields.
    fun getCommentIdToString(): String {
        return if (commentId == -1L) "" else commentId.toString()
    }

    fun getObjectIdToString(): String {
        return if (objectId == -1L) "" else objectId.toString()
    }

    fun getObjectTypeToString(): String {
        return if (objectType == -1) "" else objectType.toString()
    }

    fun getWonderfulLevelToString(): String {
        return if (wonderfulLevel == -1) "" else wonderfulLevel.toString()
    }

    // Both null and -1 count as absent and yield "".
    fun getContIdToString(): String {
        return if (contId == null || contId==-1L) {
            ""
        } else {
            contId?.toString() ?: ""
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentBody> = CommentCreator()
    }

    // Rebuilds a comment by passing the values read to the constructor in declaration order, which
    // matches the write order.
    class CommentCreator : Parcelable.Creator<CommentBody> {
        /**
         * Kotlin evaluates the arguments left to right, so each read consumes the next written
         * value. Strings from non-null properties are read with !!, so a null in those positions
         * throws; nullable properties such as content take the read value as is.
         */
        override fun createFromParcel(source: Parcel): CommentBody = CommentBody(
            source.readLong(),
            source.readString()!!,
            source.readString(),
            source.readInt(),
            source.readLong(),
            source.readLong(),
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            source.readString(),
            source.readLong(),
            source.readLong(),
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            if (source.readInt() == 0) null else CommentBody.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else ArrayList<CommentBody>().apply {
                (0 until source.readInt()).forEach {
                    // The range bound is read once, before iterating, so the loop runs exactly the
                    // written count and each pass consumes one nested comment.
                    add(CommentBody.CREATOR.createFromParcel(source))
                }
            },
            if (source.readInt() == 0) null else UserBody.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else UserBody.CREATOR.createFromParcel(source),
            source.readInt() != 0,
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            if (source.readInt() == 0) null else VoteOptionBody.CREATOR.createFromParcel(source),
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString(),
            if (source.readInt()==0) null else source.readLong(),
            source.readString(),
            if (source.readInt()==0) null else StreamBody.CREATOR.createFromParcel(source),
            source.readString(),
            if (source.readInt()==0) null else source.readLong(),
            source.readString(),
            if (source.readInt()==0) null else QuoteBody.CREATOR.createFromParcel(source),
            source.readParcelable(CommentBody::class.java.classLoader),
            if (source.readInt()==0) null else CommentImageInfoBody.CREATOR.createFromParcel(source),
            source.readString()
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CommentBody?> = arrayOfNulls(size)
    }
}
