package cn.daltefen.paper.bean

import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.NodeBody

@Keep
data class SubscribeInfo(
    val pic: String? = null,
    val buyType: String? = null,
    val nodeInfo:NodeBody? = null
)
