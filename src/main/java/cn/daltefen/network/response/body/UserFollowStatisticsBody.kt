/*
 * Nullable response data: a FollowStatisticsBody list and a Long pushTimes.
 */
package cn.daltefen.network.response.body

import androidx.annotation.Keep

@Keep
data class UserFollowStatisticsBody(
    val list: ArrayList<FollowStatisticsBody>? = null,
    val pushTimes: Long? = null
) : Body()
