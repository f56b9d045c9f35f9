/*
 * Carries an optional isOpen string as a response body.
 */
package cn.daltefen.paper.bean

import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class OrderUpdateBody(
    val isOpen: String? = null
) : Body()
