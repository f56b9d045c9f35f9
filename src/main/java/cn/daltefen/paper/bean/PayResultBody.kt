/*
 * Carries a payment outcome as a response Body, with non-null status, type and id numbers.
 */
package cn.daltefen.paper.bean

import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class PayResultBody(
    val orderNumber: String?,
    val payResult: String?,
    val payStatus: Int,
    val paySuccess: Boolean,
    val payType: Int,
    val productId: Int,
    val transactionId: Int
) : Body()
