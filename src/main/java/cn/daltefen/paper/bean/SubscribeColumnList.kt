package cn.daltefen.paper.bean

import androidx.annotation.Keep

/**
 * @param pageInfo  分页
 * @param shareInfo 分享
 * @param list 数据
 * @param isUpdateNotify 是否更新
 */
@Keep
data class SubscribeColumnList(
    val pageInfo:PageInfo? = null,
    val shareInfo:ShareInfo? = null,
    val list: ArrayList<SubscribeInfo>? = null,
    val isUpdateNotify:String? = null,
)
