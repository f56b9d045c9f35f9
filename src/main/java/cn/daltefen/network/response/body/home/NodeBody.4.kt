package cn.daltefen.network.response.body.home

import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.SponsorBody
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// The primary constructor takes every node property; @JvmOverloads adds overloads that leave out the trailing defaulted ones.
@Keep
@Parcelize
class NodeBody @JvmOverloads constructor(
    var nodeId: String?,
    var name: String?,
    @SerializedName("datetime") var time: Long,
    var desc: String,
    @SerializedName("summaryImg") val pic: String,
    val link: String?,
    var tag: String?,
    var liveType: String,
    @SerializedName("pubTime") var publishTime: Long,
    var cardType: String?,
    @SerializedName("mobForword") var mobForwardType: String,
    var contIds: ArrayList<Long>?,
    var summarize: String,
    var title: String?,
    @SerializedName("contType") var dataType: String,
    @SerializedName("shortName") val shareName: String,
    var videoLivingRoomDes: String,
    var liveStatus: Int,
    var nickName: String,
    // 大数据页面对应数值
    var bigDataCode: String,
    // 政务端type
    @SerializedName("govaffairType")
    var govAffairsType: String,
    @SerializedName("promPic")
    val advertise: AdvertiseUrlBody?,
    var position: Int?,
    var duration: Long,
    var cover: String?,
    var author: String?,
    var authorPic: String?,
    var authorDesc: String?,
    var praiseNum: Int,
    var tagName: String?,
    var children: ArrayList<NodeBody>?,
    var extra: String?,
    @SerializedName("topMark")
    var isTop: Boolean,
    var user: UserBody?,
    @SerializedName("cardStyle")
    var cardStyle: String?,
    var cornerMark: String?, // 卡片角标
    var contentType: String?,
    var groupId: String?,
    var groupName: String?,
    @SerializedName("appshare")
    var jumpUrl: String?,
    var shareUrl: String?,
    // 自定义分享字段
    var shareImg: String? = null,
    var shareTitle: String? = null,
    var shareDesc: String? = null,
    var playUrl: String? = null,
    var playTag: String? = null,
    var sponsor: SponsorBody? = null,
    var streams: ArrayList<StreamBody>? = null,
    var subTitle: String? = null,
    var subTag: String? = null,
    var rank: Int = 0,
    var extraCount: Int = 0,
    var extraId: String? = null,
    var extraName: String? = null,
    var extraDesc: String? = null,
    var isSelected: Boolean = false,
    var isExpanded: Boolean = false,
    var isHidden: Boolean = false,
    var extraInfo: String? = null,
    var extraLink: String? = null,
    var extraTag: String? = null,
    var extraTitle: String? = null,
    var extraPic: String? = null,
    var extraType: String? = null,
) : Body(), Parcelable
