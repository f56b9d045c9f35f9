/*
 * Holds one component's description, index and key, plus a mutable sort position.
 */
package cn.daltefen.paper.bean

import androidx.annotation.Keep

@Keep
data class ComponentsObject(
    val componentDesc: String? = null,
    val componentIndex: Int = 0,
    val componentKey: String? = null
) : BaseInfo() {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; starts at -1.
     */
    var sortIndex = -1
}
