/*
 * Carries QQ share fields; strings default to empty and shareType to 0.
 */
package cn.daltefen.paper.share.body

import androidx.annotation.Keep

@Keep
data class QQBody(
    val title: String? = "",
    val content: String? = "",
    val shareUrl: String? = "",
    val imagePath: String? = "",
    var shareType: Int = 0
)
