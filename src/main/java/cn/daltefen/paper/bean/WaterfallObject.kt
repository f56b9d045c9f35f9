/*
 * Splits components into a shown list and a hidden list, either possibly null.
 */
package cn.daltefen.paper.bean

import androidx.annotation.Keep

@Keep
data class WaterfallObject(
    // 可见组件
    val displayList: ArrayList<ComponentsObject>? = null,
    // 不可见组件
    val noDisPlayList: ArrayList<ComponentsObject>? = null
) : BaseInfo()
