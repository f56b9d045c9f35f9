/*
 * Describes one share option's icon, title and type, with an optional isEnable string.
 */
package cn.daltefen.paper.share.body

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class ShareIconBody(
    @DrawableRes
    val iconRes: Int,
    val title: String,
    val type: String,
){
    /**
     * Declared outside the primary constructor, so equals, hashCode and copy ignore it.
     */
    var isEnable: String? = null
    constructor(iconRes: Int, title: String, type: String, isEnable: String) : this(iconRes, title, type) {
        this.isEnable = isEnable
    }
}
