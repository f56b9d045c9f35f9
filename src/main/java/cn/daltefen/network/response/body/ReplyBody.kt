/*
 * Holds one comment or reply from a response, with its author, quoted content, parent info,
 * experiment entries and attached image, and makes it Parcelable. The Parcel constructor and
 * writeToParcel form a pair that must keep the same field order. Strings are written directly and
 * booleans as 0/1 ints. Nullable nested objects are written as a 0/1 presence flag followed by the
 * object's own data. Adding, removing or reordering a field on one side without the other shifts
 * every later read onto the wrong values.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.bean.ParentInfo
import cn.daltefen.paper.bean.log.ExpBody
import kotlinx.parcelize.parcelableCreator

@Keep
class ReplyBody(
    var commentId: String? = "", //评论id
    var commentType: String? = "", //评论关联的资源
    var contId: String? = "", //评论的节点id
    var contName: String? = "", //评论的对应标题
    var content: String? = "", //评论内容
    var createTime: String? = "",// 创建时间
    var objectType: String? = "",// 评论内容类型
    var pubTime: String? = "", //发布时间
    var parentId: String? = "", //发表评论的对象id
    var parentIds: String? = "",
    var isOutForword: String? = "",
    var praiseTimes: String? = "", //评论的点赞数
    var userInfo: UserBody? = null, // 用户信息
    var quote: QuoteBody? = null, // 引用内容
    var objInfo: ObjInfoMineBody? = null,// 引用内容
    var link: String? = "",
    var isAuth: String? = "",
    var type: String? = "",
    var floor: String? = "",
    var isComment: Boolean = false,
    var isPraised: Boolean = false, //是否点赞
    var parentInfo: ParentInfo? = null,
    var expIDList: ArrayList<ExpBody>? = null,
    val replyParentId: String? = null,
    //评论回复图片信息
    var imageInfo:CommentImageInfoBody? = null
) : Body(), Parcelable {
    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. The
     * arguments map by position onto the primary constructor, so each read must sit at its field's
     * position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0) null else UserBody.CREATOR.createFromParcel(parcel),
        if (parcel.readInt()==0) null else QuoteBody.CREATOR.createFromParcel(parcel),
        if (parcel.readInt()==0) null else ObjInfoMineBody.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(ReplyBody::class.java.classLoader),
        if (parcel.readInt()==0) null else arrayListOf<ExpBody>().apply { repeat(parcel.readInt()){
add(parcelableCreator<ExpBody>().createFromParcel(parcel))
        } },
        parcel.readString(),
        if (parcel.readInt()==0) null else CommentImageInfoBody.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commentId)
        dest.writeString(commentType)
        dest.writeString(contId)
        dest.writeString(contName)
        dest.writeString(content)
        dest.writeString(createTime)
        dest.writeString(objectType)
        dest.writeString(pubTime)
        dest.writeString(parentId)
        dest.writeString(parentIds)
        dest.writeString(isOutForword)
        dest.writeString(praiseTimes)
        // A null userInfo writes only 0. Otherwise it writes 1 and then the user's own fields,
        // which the constructor matches by checking the flag before calling UserBody.CREATOR.
        if (userInfo==null) dest.writeInt(0) else {
            dest.writeInt(1)
            userInfo?.writeToParcel(dest,flags)
        }
        if (quote==null) dest.writeInt(0) else {
            dest.writeInt(1)
            quote?.writeToParcel(dest,flags)
        }
        if (objInfo==null) dest.writeInt(0) else {
            dest.writeInt(1)
            objInfo?.writeToParcel(dest,flags)
        }
        dest.writeString(link)
        dest.writeString(isAuth)
        dest.writeString(type)
        dest.writeString(floor)
        dest.writeInt(if (isComment) 1 else 0)
        dest.writeInt(if (isPraised) 1 else 0)
        // writeParcelable records the object's class along with its data, so parentInfo needs no
        // separate presence flag. The reader resolves that class with ReplyBody's class loader.
        dest.writeParcelable(parentInfo, flags)
        // A list of two entries writes 1, then 2, then both entries' data. An empty list writes 1
        // and 0, and comes back as an empty list rather than null. Only null writes 0 alone.
        if (expIDList==null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(expIDList!!.size)
            expIDList!!.forEach {
                it.writeToParcel(dest,flags)
            }
        }
        dest.writeString(replyParentId)
        if (imageInfo==null) dest.writeInt(0) else {
            dest.writeInt(1)
            imageInfo?.writeToParcel(dest,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplyBody> {
        override fun createFromParcel(parcel: Parcel): ReplyBody {
            return ReplyBody(parcel)
        }

        override fun newArray(size: Int): Array<ReplyBody?> {
            return arrayOfNulls(size)
        }
    }
}
