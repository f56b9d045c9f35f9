package cn.daltefen.network.response.body.home

import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.SponsorBody
import kotlinx.parcelize.Parcelize

/**
 * 栏目详情数据
 */
@Keep
@Parcelize
class NodeBody @JvmOverloads constructor(
    var text: String?,
    var text1: String?,
    var longValue: Long,
    var desc: String,
    var pic: String,
    var text2: String?,
    var text3: String?,
    var liveType: String,
    var longValue1: Long,
    var text4: String?,
    var mobForwardType: String,
    var longList: ArrayList<Long>?,
    var summarize: String,
    var text5: String?,
    var dataType: String,
    var shareName: String,
    var videoLivingRoomDes: String,
    var intValue: Int,
    var nickName: String,
    var bigDataCode: String,
    var govAffairsType: String,
    var advertiseUrlBody: AdvertiseUrlBody?,
    var integerValue: Int?,
    var longValue2: Long,
    var text6: String?,
    var text7: String?,
    var text8: String?,
    var text9: String?,
    var intValue1: Int,
    var text10: String?,
    var nodeList: ArrayList<NodeBody>?,
    var text11: String?,
    var flag: Boolean,
    var userInfo: UserBody?,
    var text12: String?,
    var text13: String?,
    var text14: String?,
    var text15: String?,
    var text16: String?,
    var text17: String?,
    var text18: String?,
    var text19: String?,
    var text20: String?,
    var text21: String?,
    var text22: String?,
    var text23: String?,
    var sponsorBody: SponsorBody?, // 赞助信息
    var streamList: ArrayList<StreamBody>?,
    var text24: String?,
    var text25: String?,
    var intValue2: Int,
    var intValue3: Int,
    // 以下参数均有默认值，@JvmOverloads 会为其生成重载构造方法
    var text26: String? = null,
    var text27: String? = null,
    var text28: String? = null,
    var flag1: Boolean = false,
    var flag2: Boolean = false,
    var flag3: Boolean = false,
    var text29: String? = null,
    var text30: String? = null,
    var text31: String? = null,
    var text32: String? = null,
    var text33: String? = null,
    var text34: String? = null
) : Body(), Parcelable {
    // Declared in the class body rather than the constructor, so @Parcelize does not write it to
    // the Parcel. An instance restored from a Parcel reads 0 here.
    var startTime: Long =
        0 // 时间戳字段，显示时以前端当前时间为准，不能直接把时间戳转换成时间显示

    // Not parceled, like startTime. After a Parcel round trip this field is null, and so are
    // content, pageStats and relatedStatus.
    var shareInfo: DetailShareInfoBody? = null

    // Starts as null, so readers must handle a node that has no content.
    var content: ContentBody? = null

    var pageStats: PageStatsBody? = null // 页面统计信息（页面点赞等）

    var relatedStatus: String? = null // 关注状态

}
