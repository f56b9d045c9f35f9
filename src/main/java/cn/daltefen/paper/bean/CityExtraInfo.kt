/*
 * Plain holder of three optional strings, with no Parcel support.
 */
package cn.daltefen.paper.bean

import androidx.annotation.Keep

@Keep
data class CityExtraInfo(
    val headerPic: String? = null,
    val membershipInterestsPic: String? = null,
    val nodeName: String? = null
)
