/*
 * Holds the detail fields of one content item (ids, titles, times, type codes, editor credits,
 * media, payment and comment flags) as a Body subclass that is also Parcelable. Most fields are
 * vals or have private setters, so callers can read them but not assign them. A few vars, such as
 * praise, history, playback and favorite state, are open for callers to change. Logging objects
 * reach the nested share, author and video bodies only through the set…NewLogObject methods, and
 * each does nothing when its target is null. Parceling carries a single int, so a copy rebuilt
 * from a parcel holds only default values.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.VideoBody
import cn.daltefen.network.response.body.home.WaterMarkBody
import cn.daltefen.paper.bean.LiveInfoBody
import cn.daltefen.paper.bean.ShareInfo
import cn.daltefen.paper.bean.TagBody
import cn.daltefen.paper.bean.newlog.NewLogObject

import cn.daltefen.paper.lib.tracker.ActObjectTypeMapper

import cn.daltefen.paper.lib.content.ContentUtils

@Keep
class VideoDetailBody : Body(), Parcelable {
    val contId: String = ""

    /**
     * 是否为外省市事件转发内容 1、是 false、否
     */
    val isOutForword: String = ""

    /**
     * 转发类型 forward_explain 需发起转发说明 forward直接转发
     */
    val forwardType: String = ""

    /**
     * 外转内 -1不处理 0原有 1提示未登录 2提示登录后可转发 3直接转发
     */
    val mobForwardType: Int = -1
    val interactionNum: String = ""
    /**
     * Unlike the vals around it, callers may overwrite this count, which is kept as a string.
     */
    var praiseTimes: String = ""

    val pic: String = ""
    val smallPic: String = ""

    val sharePic: String = ""

    /**
     * 发布时间（内容详情返回）
     */
    val pubTime: String = ""

    /**
     * 发布时间（聚合栏目接口）
     */
    val pubTimeNew: String = ""

    /**
     * 内容摘要（聚合栏目接口）
     */
    val summary: String = ""

    /**
     * 内容标题(内容详情)
     */
    val name: String = ""

    /**
     * 是否关闭加精
     */
    val closePraise: String = ""

    var link: String = ""

    /**
     * 内容推荐栏目id
     */
    val nodeId: Long = -1

    /**
     * 内容类型 2:文章 3:视频 7:专题
     */
    val contType: Int = -1

    val pubTimeLong: Long = -1

    /**
     * 0:没有提示;1:【专题】;2:【互动】;3:【首发】;4:【视频】;5:【图集】;6:【专栏】暂显示3，6，单独直接显示，其他内容组合显示
     */
    val specialNodeId: Int = -1

    /**
     * 竖图列表样式（vertical竖图；horizontal 横图）
     */
    val cardMode: String = ""

    val dataObjId: Int = -1

    /**
     * 加精样式（加精 0 积赞 1 心 2）
     */
    val praiseStyle: Int = -1

    val isSustainedFly: Int = -1

    /**
     * 顶部栏 0 内间距样式，1，铺满样式
     */
    val softLocType: Int = -1

    /**
     * 文章作者
     */
    val author: String = ""

    /**
     * 特约编辑
     */
    val responEditor: String = ""

    /**
     * 来源
     */
    val source: String = ""

    /**
     * 拍摄地点
     */
    val location: String = ""

    /**
     * 审核人
     */
    val checkUser: String = ""

    /**
     * 图片编辑
     */
    val imageEditor: String = ""
    var isFavorited = ""
    var openFrom = ""

    var isPraised = false

    //        是否保存历史记录：true：是
    var isHistoryRead = false

    // 是否已播放 true:已播放    false：未播放
    var playStatus = false

    // 播放记录
    var progress = 0L

    //原位置
    var orgPosition = 0

    //是否收藏状态
    var favorite = false

    // 内容tag列表
    var seriesTagList: ArrayList<TagBody>? = null

    var seriesTagRecType: String? = null

    /**
     * The private setters let outside code read userInfo and authorInfo but not assign them.
     */
    var userInfo: UserBody? = null
        private set
    var authorInfo: UserBody? = null
        private set
    /**
     * Exposes the raw private shareInfo, while getShareInfo returns it converted by
     * ContentUtils.toShareInfo.
     */
    val shareBody: ShareBody?
        get() = shareInfo

    private var shareInfo: ShareBody? = null

    /**
     * Converts again on every call, from whatever shareInfo holds at that moment, which may be
     * null.
     */
    fun getShareInfo(): ShareInfo {
        return ContentUtils.toShareInfo(shareInfo)
    }

    var cornerLabelDesc: String? = null

    var videos: VideoBody? = null
        private set
    var tagList: List<NodeBody>? = null
        private set
    var nodeInfo: NodeBody? = null
    var waterMark: WaterMarkBody? = null
        private set

    // 广告信息
    var adInfo: AdvertisingBody? = null

    var closeComment = false
        private set

    //是否禁前加跟帖,true:禁前加跟帖,false:不禁前加跟帖,默认false
    var closeFrontComment: Boolean = false
        private set

    //专题是否有权限看全部  true付费，false免费
    var paywalled = false
        private set

    //内容价格，展示视频或专题的价格
    var price: String? = null
        private set

    // 付费视频  true：有用户权限
    var userPaymentFlag = false
        private set

    // 活动直播信息
    var liveInfo: LiveInfoBody? = null

    /**
     * Does nothing when shareInfo is null.
     */
    fun setShareInfoNewLogObject(newLogObject: NewLogObject?) {
        shareInfo?.newLogObject = newLogObject
    }

    /**
     * Attaches the log object to authorInfo, not userInfo. It first writes into the passed
     * object's extraInfo, so the caller's object is changed: act_object_id comes from userId, or
     * empty if that is null, and act_object_type comes from ActObjectTypeMapper.fromUserType on
     * userType. If authorInfo is null, nothing runs. If newLogObject or its extraInfo is null,
     * only the assignment runs.
     */
    fun setUserInfoNewLogObject(newLogObject: NewLogObject?) {
        authorInfo?.apply {
            newLogObject?.extraInfo?.apply {
                act_object_id = userId ?: ""
                act_object_type = ActObjectTypeMapper.fromUserType(userType ?: "")

            }
            this.newLogObject = newLogObject
        }
    }

    /**
     * Does nothing when videos is null.
     */
    fun setVideosNewLogObject(newLogObject: NewLogObject?) {
        videos?.newLogObject = newLogObject
    }

    // 是否隐藏视频在web播放flag true:隐藏
    var hideVideoFlag = false
        private set

    //是否支持互动  true支持,false不支持
    var isSupInteraction = false
        private set


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only one int is written, and createFromParcel reads it back, so the parcel position stays
     * aligned for whatever follows in the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<VideoDetailBody> {
        /**
         * Returns a new instance with every field at its default, because no field values were
         * written.
         */
        override fun createFromParcel(parcel: Parcel): VideoDetailBody {
            parcel.readInt()
            return VideoDetailBody()
        }

        override fun newArray(size: Int): Array<VideoDetailBody?> {
            return arrayOfNulls(size)
        }
    }
}
