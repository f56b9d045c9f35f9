/*
 * Carries one nullable share link; @Keep protects it from shrinking.
 */
package cn.daltefen.paper.share.body

import androidx.annotation.Keep

@Keep
data class LinkBody(
    val link: String?
)
