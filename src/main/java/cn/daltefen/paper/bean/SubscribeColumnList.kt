package cn.daltefen.paper.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * @param pageInfo  分页
 * @param shareInfo 分享
 * @param list 数据
 * @param isUpdateNotify 是否更新
 */
@Keep
@Parcelize
data class SubscribeColumnList(
    val pageInfo:PageInfo? = null,
    val shareInfo:ShareInfo? = null,
    val list: ArrayList<SubscribeInfo>? = null,
    val isUpdateNotify:String? = null,
) : Parcelable
