/*
 * Plain share query holder; every field except contId has a default.
 */
package cn.daltefen.paper.bean

data class ShareQueryBody(
    val contId: String?,
    val posterType: Int? = null,
    val status: Int = 0,
    val url: String? = null,
    val versionCode: Int = 0
)
