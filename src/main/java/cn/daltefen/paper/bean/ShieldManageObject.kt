/*
 * Carries an optional ShieldNodeObject list together with the dislikePphSwitch flag and the
 * nextUrl string.
 */
package cn.daltefen.paper.bean

import androidx.annotation.Keep

@Keep
data class ShieldManageObject(
    val list: ArrayList<ShieldNodeObject>? = null,
    val dislikePphSwitch: Boolean = false,
    val nextUrl: String? = ""
) : BaseInfo()
