/*
 * Models one collected content item as a response body and makes it Parcelable by hand so it can
 * move between Android components. writeToParcel lays the fields out in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence as positional constructor
 * arguments. Because of this, the two methods and the constructor's parameter order must change
 * together. Booleans travel as ints, and each nested object or list is preceded by an int presence
 * flag.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.VideoBody
import cn.daltefen.network.response.body.home.WaterMarkBody
import cn.daltefen.paper.bean.log.ExpBody
import kotlinx.parcelize.parcelableCreator

/**
 * Most properties default to an empty string or null, but isShortPlay has no default, so every
 * constructor call, including the one in CREATOR, must pass it.
 */
@Keep
class MyCollectContentBody(
    /**
     * 广告标签
     */
    var adLabel: String? = "",

    /**
     * 卡片样式
     */
    var cardMode: String? = "",

    /**
     * 关闭评论标记
     */
    var closeComment: Boolean = false,

    /**
     * 是否关闭前置评论
     */
    var closeFrontComment: Boolean = false,

    /**
     * 关闭点赞标记
     */
    var closePraise: String? = "",

    /**
     * 内容 ID，唯一标志
     */
    var contId: String? = "",

    /**
     * 内容类型
     */
    var contType: String? = "",

    /**
     * 数据标识对象 ID
     */
    var dataObjId: String? = "",

    /**
     * 转发类型
     */
    var forwardType: String? = "",

    /**
     * 隐藏视频标记
     */
    var hideVideoFlag: Boolean = false,

    /**
     * 互动数
     */
    var interactionNum: String? = "",

    /**
     * 是否外部转发
     */
    var isOutForword: String? = "",

    /**
     * 支持互动标记
     */
    var isSupInteraction: Boolean = false,

    /**
     * 名称
     */
    var name: String? = "",

    /**
     * 栏目 ID
     */
    var nodeId: String? = "",

    /**
     * 栏目对象
     */
    var nodeInfo: NodeBody? = null,

    /**
     * 作者信息
     */
    var authorInfo: UserBody? = null,

    /**
     * 图片
     */
    var pic: String? = "",

    /**
     * 点赞样式
     */
    var praiseStyle: String? = "",

    /**
     * 时间
     */
    var pubTime: String? = "",

    /**
     * 分享图片
     */
    var sharePic: String? = "",

    /**
     * 缩略图
     */
    var smallPic: String? = "",

    /**
     * 视频信息
     */
    var videos: VideoBody? = null,

    var isSelected: Boolean = false,

    /**
     * 实验ID列表
     */
    var expIDList: ArrayList<ExpBody>? = null,

    /**
     * 水印信息
     */
    var waterMark: WaterMarkBody? = null,

    /**
     * 链接
     */
    var link: String? = "",

    /**
     * 栏目id
     */
    var bigdataNodeId: String? = "",

    /**
     * 推荐数据位次
     */
    var index: String? = null,

    /**
     * 节目id
     */
    var programId: String? = null,

    var isShortPlay: Boolean

) : Body(), Parcelable {
    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here pairs with the read at the same position in createFromParcel; adding,
     * removing or reordering one line without mirroring it there shifts every later field and
     * decodes them wrongly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adLabel)
        dest.writeString(cardMode)
        // Booleans are written as 1 or 0 and read back with readInt() != 0, so true writes 1 and
        // returns as true.
        dest.writeInt(if (closeComment) 1 else 0)
        dest.writeInt(if (closeFrontComment) 1 else 0)
        dest.writeString(closePraise)
        dest.writeString(contId)
        dest.writeString(contType)
        dest.writeString(dataObjId)
        dest.writeString(forwardType)
        dest.writeInt(if (hideVideoFlag) 1 else 0)
        dest.writeString(interactionNum)
        dest.writeString(isOutForword)
        dest.writeInt(if (isSupInteraction) 1 else 0)
        dest.writeString(name)
        dest.writeString(nodeId)
        // The flag lets the reader tell null from a payload: null writes only 0, otherwise 1 is
        // followed by the NodeBody data, and authorInfo, videos and waterMark repeat the same
        // scheme.
        if (nodeInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nodeInfo?.writeToParcel(dest, flags)
        }
        if (authorInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            authorInfo?.writeToParcel(dest, flags)
        }
        dest.writeString(pic)
        dest.writeString(praiseStyle)
        dest.writeString(pubTime)
        dest.writeString(sharePic)
        dest.writeString(smallPic)
        if (videos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            videos?.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isSelected) 1 else 0)

        // The list is written as a flag, then its size, then each element; two entries give 1, 2
        // and two ExpBody payloads, an empty list gives 1 then 0, and null gives a single 0.
        if (expIDList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expIDList!!.size)
            expIDList!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (waterMark == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            waterMark?.writeToParcel(dest, flags)
        }
        dest.writeString(link)
        dest.writeString(bigdataNodeId)
        dest.writeString(index)
        dest.writeString(programId)
        dest.writeInt(if (isShortPlay) 1 else 0)
    }

    /**
     * Being the companion named CREATOR, it is exposed as the static CREATOR field Android looks
     * up when unparceling this class.
     */
    companion object CREATOR : Parcelable.Creator<MyCollectContentBody> {
        /**
         * Kotlin evaluates arguments left to right, so the reads consume the parcel in the order
         * writeToParcel produced; each flagged value reads its int first and becomes null on 0
         * without reading further.
         */
        override fun createFromParcel(parcel: Parcel): MyCollectContentBody {
            return MyCollectContentBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<NodeBody>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserBody.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else VideoBody.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ExpBody>(size).apply {
                        // Reads exactly the count written before the elements, so size 0 skips the
                        // loop and yields an empty list.
                        for (i in 0 until size) {
                            add(parcelableCreator<ExpBody>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else WaterMarkBody.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an all-null array for the framework to fill with created instances.
         */
        override fun newArray(size: Int): Array<MyCollectContentBody?> {
            return arrayOfNulls(size)
        }
    }
}
