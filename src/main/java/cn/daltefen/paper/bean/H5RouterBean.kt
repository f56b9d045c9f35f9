package cn.daltefen.paper.bean

/**
 * @property type 目标链接类型
 * @property id 目标链接ID
 * @property link 目标链接
 */
data class H5RouterBean(
    val type: String,
    val id: String,
    val autoPlay: Boolean? = false,
    val link:String? = null
)
