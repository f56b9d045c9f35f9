package cn.daltefen.paper.ui.post.tag

import cn.daltefen.network.response.body.home.NodeBody

// Keeps the tag page's node in step with the tag state the server answered (ArticleTagsActivity).
object TagAnalytics {

    @JvmStatic
    fun syncOrderState(
        target: NodeBody,
        tagId: String?,
        name: String?,
        isOrder: String?,
        isUpdateNotify: String?,
        isWonderfulComments: String?
    ) {
        target.tagId = tagId
        target.name = name
        target.setOrder(isOrder)
        target.setUpdateNotify(isUpdateNotify)
        target.setWonderfulComments(isWonderfulComments)
    }
}
