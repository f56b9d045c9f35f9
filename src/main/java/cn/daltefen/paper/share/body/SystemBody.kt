/*
 * Carries a nullable title and content, both defaulting to empty strings.
 */
package cn.daltefen.paper.share.body

import androidx.annotation.Keep

@Keep
data class SystemBody(
    val title: String? = "",
    val content: String? = ""
)
