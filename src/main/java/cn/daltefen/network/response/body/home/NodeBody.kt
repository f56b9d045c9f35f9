/*
 * Describes one node or channel as parsed from JSON by Gson and passed between Android components
 * as a Parcelable. The many nullable constructor properties are filled from response fields, and
 * some accept an alternate JSON key. A set of predicates classifies the node, mostly by comparing
 * channelType with a fixed integer, and a few combine with nodeId, parentId or displayEffect.
 * fetchAdvertiseUrlKey joins the node's advertisement URLs into one string key.
 */
package cn.daltefen.network.response.body.home

import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.SponsorBody
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import cn.daltefen.paper.lib.log.Logger

/**
 * Parcelize writes only the constructor properties, so the body property itemType is lost across a
 * parcel. JvmOverloads gives Java callers constructors that omit trailing defaults. Keep guards
 * the class from shrinking, so Gson's reflection still matches the field names.
 */
@Keep
@Parcelize
data class NodeBody @JvmOverloads constructor(
    var nodeId: String? = null,

    /** 名字 */
    @SerializedName(value = "name", alternate = ["tag"])
    var name: String? = null,
    val publishTime: Long = 0,

    /** 描述 */
    var desc: String = "",
    val pic: String = "",
    var nodeType: String? = null,

    @SerializedName(value = "forwordType", alternate = ["forwardType"])
    var forwardType: String? = null,
    val liveType: String = "",
    val parentId: Long = 0,
    private var isOrder: String? = null,
    val mobForwardType: String? = null,
    val recommendIds: ArrayList<Long>? = null,
    val summarize: String? = null,
    var color: String? = null,
    val dataType: String? = null,
    val shareName: String? = null,
    val videoLivingRoomDes: String? = null,
    val wwwSpecNodeAlign: Int = 0,
    val nickName: String? = null,
    var bigDataCode: String = "",

    /** 政务专区类型 */
    val govAffairsType: String? = null,

    @SerializedName("adInfo")
    var advertiseUrlBody: AdvertiseUrlBody? = null,
    val channelType: Int? = null,
    var relatedSpecialId: Long = 0,

    /** 外链跳转地址(channelType=13) */
    var linkH5: String? = null,

    /** logo颜色 */
    val logoColor: String? = null,

    /** 频道颜色 */
    val channelColor: String? = null,

    @SerializedName(value = "topbarColor", alternate = ["topBarColor"])
    val topBarColor: String? = null,

    /**
     * 新闻展示类型
     * 0 默认样式
     * 1 h5置顶样式
     */
    var displayEffect: Int = 0,
    val channelSelectedColor: String? = null,

    /** 子类频道 */
    @SerializedName("childNodeList")
    var childList: ArrayList<NodeBody>? = null,
    var tagId: String? = null,

    /** 视频频道 是否展示右下角按钮 */
    var showVideoBottomRightBtn: Boolean = false,

    /** 视频频道 视频作者信息 */
    var authorInfo: UserBody? = null,
    private val isNew: String? = null,

    /** 是否精彩评论 */
    private var isWonderfulComments: String? = null,
    var adUrl: String? = null,
    var adUrl2: String? = null,
    var wholeTitleAdUrl: String? = null,

    /** 赞助 */
    var sponsorAdUrl: String? = null,
    var userType: String? = null,
    private var isUpdateNotify: String? = null,
    var ignoreUpdateNotify: String? = null,
    val nextUrl: String? = null,
    var wordPre: String? = null,
    var source: String? = null,
    var sponsor: SponsorBody? = null,
    var contList: ArrayList<StreamBody>? = null,
    var analyticsId: String? = null,

    /** 最新选中的tab */
    var newestTab: String? = null,

    /** 来源 */
    var from: Int = 0,

    /** 位置 */
    var position: Int = 0,
    var subjectType: String? = null,
    var subjectChannelType: String? = null,
    val type: String? = null,

    /** 专题频道是否支持显示头部banner */
    val showSpecialBanner: Boolean = false,

    /** 专题频道是否支持显示话题描述 */
    val showSpecialTopDesc: Boolean = false,

    /** 专题频道是否支持动态修改topbar颜色 */
    val topBarTypeCustomColor: Boolean = false,
    val attentionId: String? = null,
    val attentionName: String? = null,
    val followType: String? = null,

    /** 频道是否下架 */
    private val isHideNode: String? = null,
    var localType: Int? = null,
    var virtualNodeId: String? = null
) : Body(), Parcelable {

    /** item 类型 */
    @IgnoredOnParcel
    var itemType = 0

    /** 由广告链接拼接的key */
    fun fetchAdvertiseUrlKey(clazz: Class<*>): String {
        // The key starts with the caller's class name, so one node yields a different key for each
        // class that asks.
        val builder = StringBuilder(clazz.name)
        builder.append("ççç")
        // StringBuilder.append writes a null String as the text "null". For example, with class
        // name A, adUrl "u1", the other URLs null and no advertiseUrlBody, the key is
        // "Açççu1çççnullçççnullççç".
        builder.append(adUrl)
        builder.append("ççç")
        builder.append(adUrl2)
        builder.append("ççç")
        builder.append(wholeTitleAdUrl)
        builder.append("ççç")
        // The eight nested URLs are appended only when advertiseUrlBody is set. A node without it
        // therefore has a shorter key than one whose nested URLs are all null.
        if (advertiseUrlBody != null) {
            builder.append(advertiseUrlBody!!.adUrl)
            builder.append("ççç")
            builder.append(advertiseUrlBody!!.adUrl2)
            builder.append("ççç")
            builder.append(advertiseUrlBody!!.adUrl3)
            builder.append("ççç")
            builder.append(advertiseUrlBody!!.adUrl4)
            builder.append("ççç")
            builder.append(advertiseUrlBody!!.wholeTitleAdUrl)
            builder.append("ççç")
            builder.append(advertiseUrlBody!!.floatingAdUrl)
            builder.append("ççç")
            builder.append(advertiseUrlBody!!.linkAdUrl)
            builder.append("ççç")
            builder.append(advertiseUrlBody!!.winAdUrl)
            builder.append("ççç")
        }
        // Every appended value, the last included, is followed by the separator, so the key always
        // ends with it.
        return builder.toString()
    }

    // This is the only predicate that reads parentId rather than channelType.
    fun isVideoColumn(): Boolean {
        return parentId == -4L
    }

    fun isHome(): Boolean {
        return channelType == 1
    }

    fun isGov(): Boolean {
        return channelType == 8
    }

    fun isMedia(): Boolean {
        return channelType == 9
    }

    fun isLocal(): Boolean {
        // Either condition is enough, so a node whose nodeId is "-8" counts as local whatever its
        // channelType is, even null.
        return channelType == 10 || TextUtils.equals("-8", nodeId)
    }

    fun isLive(): Boolean {
        return channelType == 11
    }

    fun isVideo(): Boolean {
        return channelType == 4
    }

    fun isSpecial(): Boolean {
        return channelType == 5
    }

    /** 是否专题跳转的文章 */
    fun isSpecialManuscript(): Boolean {
        return channelType == 12
    }

    fun isFollow(): Boolean {
        return channelType == 3
    }

    fun isOutChain(): Boolean {
        return channelType == 13
    }

    fun isPaike(): Boolean {
        return channelType == 6
    }

    fun isThepaperNumer(): Boolean {
        // Both conditions must hold, unlike isLocal.
        return channelType == -1 && TextUtils.equals("-17", nodeId)
    }

    fun isBoke(): Boolean {
        return channelType == 29
    }

    fun isNodeId(value: String): Boolean {
        // Every comparison is logged, even when the values differ.
        Logger.log("eqNodeId, value:$value, nodeId:$nodeId")
        return value == nodeId
    }

    // The backing field is private, so Kotlin generates no property getter and these functions do
    // not clash with it. They return the raw String from the response, not a Boolean, and callers
    // must interpret it.
    fun isUpdateNotify(): String? {
        return isUpdateNotify
    }

    fun setUpdateNotify(updateNotify: String?) {
        isUpdateNotify = updateNotify
    }

    fun isOrder(): String? {
        return isOrder
    }

    fun setOrder(order: String?) {
        isOrder = order
    }

    // isNew is a val, so unlike the other private flags it has no setter and keeps its parsed
    // value.
    fun isNew(): String? {
        return isNew
    }

    fun isWonderfulComments(): String? {
        return isWonderfulComments
    }

    fun setWonderfulComments(wonderfulComments: String?) {
        this.isWonderfulComments = wonderfulComments
    }

    // Read-only like isNew, since isHideNode is a val.
    fun isHideNode(): String? {
        return isHideNode
    }

    fun isDepth(): Boolean {
        return channelType == 15
    }

    /**
     * 用以判断节点为心声路节点
     *
     * @return true 心声 false 非心声
     */
    fun isHeartNews(): Boolean {
        return channelType == 14
    }

    /**
     * 是否置顶样式
     *
     * @return 判断条件：displayEffect == 1
     */
    fun isDisplayEffect(): Boolean {
        // Only the value 1 counts. Any other value, including the default 0, returns false.
        return displayEffect == 1
    }

    /**
     * 外链置顶
     *
     * @return 判断条件：isDisplayEffect() && isOutChain()
     */
    fun showDisplayEffectByExternalLinkH5(): Boolean {
        // True only when displayEffect is 1 and channelType is 13 together.
        return isDisplayEffect() && isOutChain()
    }

    fun isShortVideo(): Boolean {
        return channelType == 26
    }

    /**
     * 专题稿件置顶
     *
     * @return 判断条件：isDisplayEffect() && isSpecialManuscript()
     */
    fun showDisplayEffectBySpecialManuscript(): Boolean {
        // Like the external-link case, but it requires channelType 12.
        return isDisplayEffect() && isSpecialManuscript()
    }

    /**
     * 专题频道是否支持显示头部banner
     *
     * @return 是否支持
     */
    fun isSupportShowSpecialBanner(): Boolean {
        return showSpecialBanner
    }

    /**
     * 专题频道是否支持动态修改topbar颜色
     *
     * @return 是否支持
     */
    fun isSupportTopBarTypeCustomColor(): Boolean {
        return topBarTypeCustomColor
    }

    fun shallowCopy(): NodeBody {
        // The data class copy() duplicates only constructor properties. The lists, childList and
        // nested objects are shared with the original, and itemType restarts at 0 in the copy.
        return copy()
    }
}
