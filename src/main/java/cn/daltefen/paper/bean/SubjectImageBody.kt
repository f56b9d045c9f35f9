/*
 * Plain data holder for an image card: its mode, type, image and two targets.
 */
package cn.daltefen.paper.bean

data class SubjectImageBody(
        val cardMode: String?,
        val contType: Int,
        val forwardType: String?,
        var imageInfo: ImageBody?,
        var contId: String?, //info详情地址
        var link: String? //link跳转地址
)
