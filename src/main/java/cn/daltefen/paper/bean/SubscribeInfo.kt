/*
 * Parcelable subscription entry that pairs a picture, a buyType value and an optional NodeBody,
 * all nullable.
 */
package cn.daltefen.paper.bean

import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.NodeBody
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SubscribeInfo(
    val pic: String? = null,
    val buyType: String? = null,
    val nodeInfo:NodeBody? = null
) : Parcelable
