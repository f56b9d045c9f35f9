/*
 * A data holder for share content, with mutable wxType, wxUserName and wxPath fields set after
 * construction.
 */
package cn.daltefen.paper.share.body

import androidx.annotation.Keep

@Keep
data class WechatBody(
    val title: String? = "",
    val content: String? = "",
    val imagePath: String? = "",
    val shareUrl: String? = "",
    val shareType: Int = 0,
) {
    var wxType = 0
    var wxUserName = ""
    var wxPath = ""
}
