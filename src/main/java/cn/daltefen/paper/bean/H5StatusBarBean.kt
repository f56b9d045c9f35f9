package cn.daltefen.paper.bean

/**
 * @property bar 状态条是否可见
 * @property up 状态条是否黑色
 */
data class H5StatusBarBean(
    val bar: Boolean,
    val up: Boolean
)
