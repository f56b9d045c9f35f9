/*
 * Holds the data for one card in a feed or comment list and passes it between Android components
 * as a Parcelable. writeToParcel lays the fields out in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two methods must always
 * change together. Each nullable object or number is preceded by an int flag, 0 for null and 1 for
 * present. Each list writes its size after the flag and then its elements. A few string getters
 * turn sentinel ids into empty strings.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.network.response.body.CommentImageInfoBody
import cn.daltefen.network.response.body.CourseBody
import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.network.response.body.TopicInfoBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.VideoBody

@Keep
class PyqCardBody(
    // 用于区分不同的卡片样式，自定义
    var cardMode: Int,
    // 内容ID 评论ID
    val commentId: Long,
    val parentId: Long? = -1,
    val parentIds: String? = "",
    // 评论、正文
    val commentType: Int,
    // 文章ID
    val contId: Long,
    // 点报内容
    val contType: Int,
    // 评论文案，内容标题 ,
    val content: String?,
    // 文章
    val contentInfo: PyqContentInfo? = null,
    // 笔记
    val noteInfo: PyqContentInfo? = null,
    // 课程信息
    val courseInfo: CourseBody? = null,
    // 转发类型
    val forwardType: Int,
    // 图片
    val imageList: ArrayList<ImageObject>?,
    // 互动数
    val interactionNum: String?,
    val ipLocation: String?,
    // 用于标识评论区 是否为热门评论 0,非热门 1：热门 2:神评（属于热门）
    val isHot: Int,
    // 链接头像
    val linkCont: LinkContBody?,
    // 地址
    val location: String?,
    // 自己还是别人 1：自己 、  2:他人
    val objectType: Int,
    // 点赞
    var praiseTimes: String?,
    // 发布时间
    val pubTime: String?,
    // 转发/分享时间
    val pubTimeForShare: String?,
    // 分享信息
    val shareInfo: ShareBody? = null,
    // 文章话题信息
    val topicInfo: TopicInfoBody?,
    var topicWord: TopicWordBody?,
    // 作者
    val userInfo: UserBody?,
    // 视频
    val videoList: ArrayList<VideoBody>?,
    // 投票
    var voteObject: VoteObjectBody?,
    // 点赞或评论的列表
    val userList: ArrayList<UserBody> ?= null,
    //图片高度 头部视频
    var height:Int = 0,
    //图片宽度 头部视频
    var width:Int = 0,
    // 头部视频图片
    var pic:String?=null,
    // 内容评论列表
    var commentList:ArrayList<CommentBody>?=null,
    //文章点击跳转
    var link:String?=null,
    //顶部label
    var topLabel: String?,
    //0='待审核',1='未通过',2='已删除'  审核状态
    val auditStatus: Int?=null,
    //图片数据
    var imageInfo: CommentImageInfoBody?=null,
    //评论话题数据
    val topicList: ArrayList<TopicInfoBody>? = null,
    //资讯行业
    val cardName: String="",
    //资讯行业枚举
    val cardType: Int=-1,
    //精彩评论总数
    val wonderfulCommentCount: String = "",
    //是否点赞过
    var isPraised: Boolean = false,
) : Body(), Parcelable {

    /**
     * Replaces the vote in place; a later writeToParcel sends the new value, since it reads the
     * field at write time.
     */
    fun updateVoteObject(body: VoteObjectBody){
         voteObject = body
    }

    /**
     * Returns an empty string when commentId is -1 or 0, else the decimal id; for example 0 gives
     * "" and 12345 gives "12345".
     */
    val commentIdToString: String
        get() = if (commentId == -1L || commentId ==0L) {
            ""
        } else {
            commentId.toString()
        }

    /**
     * Only -1 maps to an empty string here, unlike commentIdToString, so a contId of 0 gives "0".
     */
    val contIdToString: String
        get() = if (contId == -1L) {
            ""
        } else {
            contId.toString()
        }

    /**
     * Same -1 rule for contType: -1 gives "", any other value such as 2 gives "2".
     */
    val contTypeToString: String
        get() = if (contType == -1) {
            ""
        } else {
            contType.toString()
        }

    /**
     * objectType follows the same rule, so 1 gives "1" and 2 gives "2".
     */
    val objectTypeToString: String
        get() = if (objectType == -1) {
            ""
        }else{
            objectType.toString()
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PyqCardBody> = Creator()
    }

    class Creator : Parcelable.Creator< PyqCardBody> {
        /**
         * Reads each field in exactly the order writeToParcel wrote it; a read out of step shifts
         * every later field and yields wrong values or throws.
         */
        override fun createFromParcel(parcel: Parcel):  PyqCardBody {
            val cardMode = parcel.readInt()
            val commentId = parcel.readLong()
            // A 0 flag restores null rather than the -1 default, because the constructor is given
            // the value explicitly.
            val parentId = if (parcel.readInt() == 0) null else parcel.readLong()
            val parentIds = parcel.readString()
            val commentType = parcel.readInt()
            val contId = parcel.readLong()
            val contType = parcel.readInt()
            val content = parcel.readString()
            val contentInfo = if (parcel.readInt() == 0) null else PyqContentInfo.CREATOR.createFromParcel(parcel)
            val noteInfo = if (parcel.readInt() == 0) null else PyqContentInfo.CREATOR.createFromParcel(parcel)
            val courseInfo = if (parcel.readInt() == 0) null else CourseBody.CREATOR.createFromParcel(parcel)
            val forwardType = parcel.readInt()
            // Images were written with writeParcelable, which stores each element's class, so they
            // are read back with readParcelable and this class loader; an element that reads as
            // null is skipped, making the list shorter than the written size.
            val imageList = if (parcel.readInt() == 0) {
                null
            } else {
                // arr is the element count written after the flag; repeat runs zero times when it
                // is 0, giving an empty list rather than null.
                val arr = parcel.readInt()
                arrayListOf<ImageObject>().apply {
                    repeat(arr) {
                        parcel.readParcelable<ImageObject>(PyqCardBody::class.java.classLoader)?.let { add(it) }
                    }
                }
            }
            val interactionNum = parcel.readString()
            val ipLocation = parcel.readString()
            val isHot = parcel.readInt()
            val linkCont = if (parcel.readInt() == 0) null else LinkContBody.CREATOR.createFromParcel(parcel)
            val location = parcel.readString()
            val objectType = parcel.readInt()
            val praiseTimes = parcel.readString()
            val pubTime = parcel.readString()
            val pubTimeForShare = parcel.readString()
            // shareInfo has no flag: writeParcelable and readParcelable handle null on their own.
            val shareInfo = parcel.readParcelable<ShareBody>(PyqCardBody::class.java.classLoader)
            val topicInfo = if (parcel.readInt() == 0) null else TopicInfoBody.CREATOR.createFromParcel(parcel)
            val topicWord = if (parcel.readInt() == 0) null else TopicWordBody.CREATOR.createFromParcel(parcel)
            val userInfo = if (parcel.readInt() == 0) null else UserBody.CREATOR.createFromParcel(parcel)
            // Videos, users, comments and topics are written by their own writeToParcel without
            // class names, so each is read straight through that type's CREATOR; a flag of 1
            // followed by a size of 2 reads two items.
            val videoList = if (parcel.readInt() == 0) {
                null
            }else{
                val arr = parcel.readInt()
                arrayListOf<VideoBody>().apply {
                    repeat(arr) {
                        add(VideoBody.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val voteObject = if (parcel.readInt() == 0) null else VoteObjectBody.CREATOR.createFromParcel(parcel)
            val userList = if (parcel.readInt() == 0) {
                null
            }else{
                val arr = parcel.readInt()
                arrayListOf<UserBody>().apply {
                    repeat(arr) {
                        add(UserBody.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val height = parcel.readInt()
            val width = parcel.readInt()
            val pic = parcel.readString()
            val commentList =  if (parcel.readInt() == 0) {
                null
            }else{
                val arr = parcel.readInt()
                arrayListOf<CommentBody>().apply {
                    repeat(arr) {
                        add(CommentBody.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val link = parcel.readString()
            val topLabel = parcel.readString()
            // auditStatus is a flag followed by the int, so null and 0 stay distinct.
            val auditStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            var imageInfo = if (parcel.readInt() == 0) null else CommentImageInfoBody.CREATOR.createFromParcel(parcel)
            val topicList =  if (parcel.readInt() == 0) {
                null
            }else{
                val arr = parcel.readInt()
                arrayListOf<TopicInfoBody>().apply {
                    repeat(arr) {
                        add(TopicInfoBody.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // The !! holds for parcels written by writeToParcel, which always writes the non-null
            // cardName; a parcel with a null string at this spot throws here.
            val cardName = parcel.readString()!!
            val cardType = parcel.readInt()
            val wonderfulCommentCount = parcel.readString()!!
            // Any nonzero int counts as true; writeToParcel writes only 1 or 0.
            val isPraised = parcel.readInt() != 0

            // Arguments are positional and must follow the constructor's parameter order; swapping
            // two fields of the same type still compiles and silently mixes their values.
            return PyqCardBody(cardMode,commentId,parentId,parentIds,commentType,contId,contType,content,contentInfo,noteInfo,courseInfo,forwardType,
                imageList,interactionNum,ipLocation,isHot,linkCont,location,objectType,praiseTimes,pubTime,pubTimeForShare,shareInfo,topicInfo,
                topicWord,userInfo,videoList,voteObject,userList,height,width,pic,commentList,link,topLabel,auditStatus,imageInfo,topicList,cardName,cardType,
                wonderfulCommentCount,isPraised)



        }

        /**
         * Returns an array of nulls of the given size, as the Parcelable contract asks for typed
         * arrays.
         */
        override fun newArray(size: Int): Array< PyqCardBody?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order createFromParcel reads them; a new field must be added at the
     * same place in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cardMode)
        dest.writeLong(commentId)
        // A flag precedes nullable values because a bare writeLong cannot mark null.
        if (parentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(parentId)
        }
        dest.writeString(parentIds)
        dest.writeInt(commentType)
        dest.writeLong(contId)
        dest.writeInt(contType)
        dest.writeString(content)
        // Nested objects write their fields inline through their own writeToParcel, so the read
        // side must call that type's CREATOR directly.
        if (contentInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contentInfo.writeToParcel(dest, flags)
        }
        if (noteInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            noteInfo.writeToParcel(dest, flags)
        }
        if (courseInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            courseInfo.writeToParcel(dest, flags)
        }
        dest.writeInt(forwardType)
        if (imageList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size tells the reader how many elements follow; for three images the parcel
            // holds 1, 3, then three parcelables.
            dest.writeInt(imageList.size)
            imageList.forEach {
                dest.writeParcelable(it,flags)
            }
        }
        dest.writeString(interactionNum)
        dest.writeString(ipLocation)
        dest.writeInt(isHot)
        if (linkCont == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            linkCont.writeToParcel(dest, flags)
        }
        dest.writeString(location)
        dest.writeInt(objectType)
        dest.writeString(praiseTimes)
        dest.writeString(pubTime)
        dest.writeString(pubTimeForShare)
        // No presence flag here; writeParcelable records null itself, matching readParcelable on
        // the read side.
        dest.writeParcelable(shareInfo,flags)
        if (topicInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            topicInfo.writeToParcel(dest, flags)
        }
        // var properties are copied to locals so Kotlin can smart-cast them after the null check;
        // the same is done for voteObject, commentList and imageInfo.
        val topicWord = this.topicWord
        if (topicWord == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            topicWord.writeToParcel(dest, flags)
        }
        if (userInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userInfo.writeToParcel(dest, flags)
        }
        if (videoList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(videoList.size)
            videoList.forEach {
                it.writeToParcel(dest,flags)
            }
        }
        val voteObject = this.voteObject
        if (voteObject == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            voteObject.writeToParcel(dest, flags)
        }
        if (userList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userList.size)
            userList.forEach {
                it.writeToParcel(dest,flags)
            }
        }
        dest.writeInt(height)
        dest.writeInt(width)
        dest.writeString(pic)
        val commentList = this.commentList
        if (commentList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentList.size)
            commentList.forEach {
                it.writeToParcel(dest,flags)
            }
        }
        dest.writeString(link)
        dest.writeString(topLabel)
        if (auditStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(auditStatus)
        }
        val imageInfo = this.imageInfo
        if (imageInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            imageInfo.writeToParcel(dest, flags)
        }
        if (topicList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(topicList.size)
            topicList.forEach {
                it.writeToParcel(dest,flags)
            }
        }
        // cardName and wonderfulCommentCount are non-null, so they are written without a flag and
        // read back with !!.
        dest.writeString(cardName)
        dest.writeInt(cardType)
        dest.writeString(wonderfulCommentCount)
        // isPraised is stored as 1 or 0, and the read side tests for nonzero.
        dest.writeInt(if (isPraised) 1 else 0)
    }

}
