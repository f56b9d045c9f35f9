package cn.daltefen.network.response.body.home

import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.SponsorBody
import kotlinx.parcelize.Parcelize
import ru.c_2

@Keep
@Parcelize
data class NodeBody @JvmOverloads constructor(
    var nodeId: String? = null,
    @c_2(
        value = "name",
        alternate = ["tag"]
    ) var name: String? = null,
    val publishTime: Long = 0L,
    var desc: String = "",
    val pic: String = "",
    var nodeType: String? = null,
    @c_2(
        value = "forwordType",
        alternate = ["forwardType"]
    ) var forwardType: String? = null,
    val liveType: String = "",
    val parentId: Long = 0L,
    var isOrder: String? = null,
    val mobForwardType: String = "",
    val recommendIds: ArrayList<Long>? = null,
    val summarize: String = "",
    var color: String? = null,
    val dataType: String = "",
    val shareName: String = "",
    val videoLivingRoomDes: String = "",
    val wwwSpecNodeAlign: Int = 0,
    val nickName: String = "",
    var bigDataCode: String = "",
    val govAffairsType: String = "",
    @c_2(
        value = "adInfo"
    ) var advertiseUrlBody: AdvertiseUrlBody? = null,
    val channelType: Int? = null,
    var relatedSpecialId: Long = 0L,
    var linkH5: String? = null,
    val logoColor: String? = null,
    val channelColor: String? = null,
    @c_2(
        value = "topbarColor",
        alternate = ["topBarColor"],
    ) val topBarColor: String? = null,
    var displayEffect: Int = 0,
    val channelSelectedColor: String? = null,
    @c_2(
        value = "childNodeList"
    ) var childList: ArrayList<NodeBody>? = null,
    var tagId: String? = null,
    var showVideoBottomRightBtn: Boolean = false,
    var authorInfo: UserBody? = null,
    val isNew: String? = null,
    var isWonderfulComments: String? = null,
    var adUrl: String? = null,
    var adUrl2: String? = null,

    var wholeTitleAdUrl: String? = null,

    var sponsorAdUrl: String? = null,

    var userType: String? = null,
    var isUpdateNotify: String? = null,
    var ignoreUpdateNotify: String? = null,
    val nextUrl: String? = null,
    var wordPre: String? = null,
    var source: String? = null,
    var sponsor: SponsorBody? = null,
    var contList: ArrayList<StreamBody>? = null,
    var analyticsId: String? = null,
    var newestTab: String? = null,
    var from: Int = 0,
    var position: Int = 0,
    var subjectType: String? = null,
    var subjectChannelType: String? = null,
    val type: String? = null,
    val showSpecialBanner: Boolean = false,
    val showSpecialTopDesc: Boolean = false,

    val topBarTypeCustomColor: Boolean = false,
    val attentionId: String? = null,
    val attentionName: String? = null,
    val followType: String? = null,
    val isHideNode: String? = null,
    var localType: Int? = null,
    var virtualNodeId: String? = null,
) : Body(), Parcelable {
    // Zero is the Parcelable value that reports no special contents, such as file descriptors, in
    // the parcel.
    override fun describeContents() = 0
}
