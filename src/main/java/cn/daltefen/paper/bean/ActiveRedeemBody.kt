/*
 * Holds an optional expiry time and a description as a response body.
 */
package cn.daltefen.paper.bean

import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class ActiveRedeemBody(
    val expireTime: String? = null,
    val desc: String? = null,
) : Body()
