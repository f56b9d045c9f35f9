package cn.daltefen.network.response.body

import androidx.annotation.Keep

/**
 * 关注人/粉丝数/点赞人数
 */
@Keep
data class FollowStatisticsBody(
    val type: String? = null,
    val name: String? = null,
    val count: String? = null
) : Body()
