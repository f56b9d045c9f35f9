/*
 * A request body that wraps a nullable list of FollowGuideBody entries and is kept through
 * shrinking by @Keep.
 */
package cn.daltefen.paper.bean

import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body
import java.util.ArrayList

@Keep
data class FollowGuideRequestBody(
        val userFollowOneTouchListing: ArrayList<FollowGuideBody>? = null//一键关注使用关注列表
) : Body()
