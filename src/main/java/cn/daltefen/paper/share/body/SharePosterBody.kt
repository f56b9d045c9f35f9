/*
 * Describes one share poster; posterType and type default to -1, the other numbers to 0.
 */
package cn.daltefen.paper.share.body

import androidx.annotation.Keep

@Keep
data class SharePosterBody(
    var url: String? = null,
    val versionCode: Int = 0,
    var posterType: Int = -1,
    var posterPath: String? = null,
    var width: Int = 0,
    var type: Int = -1,
    var isShowMoreView: Boolean = false
)
