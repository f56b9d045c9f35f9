package cn.daltefen.network.response.body.home

import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.UserBody

@Keep
data class NodeBody @JvmOverloads constructor(
    val id: String?,
    val name: String?,
    val timestamp: Long,
    // 二级tab、三级标题的描述
    val desc: String,
    // 节点图片
    val pic: String,
    var shareUrl: String?,
    val link: String?,
    val liveType: String,
    val liveId: Long,
    val forwardUrl: String?,
    val mobForwardType: String,
    val tags: ArrayList<Long>?,
    val summarize: String,
    val source: String?,
    val dataType: String,
    val shareName: String,
    // 视频直播间的描述
    val videoLivingRoomDes: String,
    var count: Int,
    val nickName: String,
    val bigDataCode: String,
    val govAffairsType: String,
    val advertise: AdvertiseUrlBody?,
    val sort: Int?,
    val updateTime: Long,
    var cover: String?,
    val extra: String?,
    val extra2: String?,
    val extra3: String?,
    val flag: Int = 0,
    val extra4: String? = null,
    // 三级页数据
    val children: ArrayList<NodeBody>? = null,
    val extra5: String? = null,
    // 标记三级列表是否展开
    var expanded: Boolean = false,
    // 作者相关信息
    val user: UserBody? = null,
    val extra6: String? = null,
    val extra7: String? = null,
    val extra8: String? = null,
    val extra9: String? = null,
    val extra10: String? = null,
    val extra11: String? = null,
) : Body(), Parcelable {
}
