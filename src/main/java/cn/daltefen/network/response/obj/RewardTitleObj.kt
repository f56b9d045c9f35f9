/*
 * Holds one optional title, null unless set, with no Parcel support.
 */
package cn.daltefen.network.response.obj

import androidx.annotation.Keep

@Keep
data class RewardTitleObj(
    val title: String? = null
)
