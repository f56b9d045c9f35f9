package cn.daltefen.network.response.body.home

import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.SponsorBody
import gson.SerializedName

/**
 * Kept from shrinking so Gson can match fields by name. "forwordType" is the primary key and
 * "forwardType" is also accepted; "tag" fills name. Every parameter has a default, so Kotlin
 * generates a no-arg constructor and keys absent from the JSON keep these defaults. childList
 * nests NodeBody recursively.
 */
@Keep
data class NodeBody(
    var nodeId: String? = null,
    @SerializedName(alternate = ["tag"], value = "name")
    var name: String? = "",
    private val publishTime: Long = -1,
    private var desc: String = "",
    val pic: String = "",
    var nodeType: String? = "",
    @SerializedName(alternate = ["forwardType"], value = "forwordType")
    var forwardType: String? = "",
    private val liveType: String = "",
    private val parentId: Long = -1,
    var isOrder: String? = "",
    private val mobForwardType: String = "",
    private val recommendIds: ArrayList<Long>? = null,
    private val summarize: String = "",
    var color: String? = "",
    private val dataType: String = "",
    private val shareName: String = "",
    // 首页视频直播间描述
    private val videoLivingRoomDes: String = "",
    private val wwwSpecNodeAlign: Int = -1,
    private val nickName: String = "",
    private var bigDataCode: String = "",
    val govAffairsType: String = "",
    @SerializedName(value = "adInfo") var advertiseUrlBody: AdvertiseUrlBody? = null,
    // 频道类型
    private val channelType: Int? = 0,
    // 关联专题号 Id
    var relatedSpecialId: Long = 0L,
    // WebView子页(H5) 链接
    var linkH5: String? = "",
    private val logoColor: String? = "",
    private val channelColor: String? = "",
    @SerializedName(alternate = ["topBarColor"], value = "topbarColor") private val topBarColor: String? = "",
    var displayEffect: Int = 0,
    private val channelSelectedColor: String? = "",
    // 二级Tab列表
    @SerializedName(value = "childNodeList") var childList: ArrayList<NodeBody>? = null,

    var tagId: String? = "",
    // 播放在详情页时，是否还显示右下角的按钮
    var showVideoBottomRightBtn: Boolean = false,
    // 视频详情作者用户信息
    var authorInfo: UserBody? = null,
    private val isNew: String? = "",
    var isWonderfulComments: String? = null,
    var adUrl: String? = null,
    var adUrl2: String? = null,
    var wholeTitleAdUrl: String? = null,
    var sponsorAdUrl: String? = null,
    var userType: String? = null,
    var isUpdateNotify: String? = null,
    var ignoreUpdateNotify: String? = null,
    private val nextUrl: String? = null,
    var wordPre: String? = null,

    var source: String? = null,
    // 赞助商
    var sponsor: SponsorBody? = null,

    var contList: ArrayList<StreamBody>? = null,

    // 分析 ID
    var analyticsId: String? = null,

    var newestTab: String? = null,

    var from: Int = -1,

    var position: Int = -1,

    var subjectType: String? = null,

    var subjectChannelType: String? = null,

    private val type: String? = null,

    private val showSpecialBanner: Boolean = false,

    private val showSpecialTopDesc: Boolean = false,

    private val topBarTypeCustomColor: Boolean = false,

    private val attentionId: String? = null,

    private val attentionName: String? = null,

    private val followType: String? = null,

    private val isHideNode: String? = null,

    var localType: Int? = null,

    // 虚拟节点Id
    var virtualNodeId: String? = null
) : Body(), Parcelable {

    // Declared in the body, so it is left out of the data class's equals, hashCode, copy and
    // toString. Parcelize writes only constructor properties, so an unparcelled copy comes back
    // with itemType reset to -1 and the caller must set it again.
    @kotlinx.parcelize.IgnoredOnParcel
    var itemType: Int = -1
}
