/*
 * Groups a list of poster entries with a count and a publish time.
 */
package cn.daltefen.paper.share.body

import androidx.annotation.Keep

@Keep
data class SharePosterInfoBody(
    val posterNum: Int,
    var list: ArrayList<SharePosterBody>,
    val publishTimeLong:Long
)
