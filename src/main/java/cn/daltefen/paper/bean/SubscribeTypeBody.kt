package cn.daltefen.paper.bean

import androidx.annotation.Keep

/**
 * buyType：	是否购买
 * price：	当前价格
 * priceInCent：	当前价格
 * subCode：	订阅码
 * subTypeId：	订阅类型Id
 * name：	订阅名称
 */
@Keep
data class SubscribeTypeBody(
    val name: String? = null,
    val priceInCent: String? = null,
    val price: String? = null,
    val subCode: String? = null,
    val buyType: String? = null,
    val subTypeId: String? = null
)
