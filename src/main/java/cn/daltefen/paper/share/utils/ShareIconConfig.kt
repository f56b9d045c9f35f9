package cn.daltefen.paper.share.utils

import cn.daltefen.paper.share.body.ShareIconBody

// The platform rows of the poster share dialog (SharePosterDialogFragment); a poster goes out as an image.
object ShareIconConfig {

    @JvmStatic
    fun getPosterIcons(): List<ShareIconBody> = with(ShareIconUtils) {
        listOf(wechat(), moments(), weibo(), qq(), qzone(), system())
    }

    @JvmStatic
    fun getCommentIcons(): List<ShareIconBody> = with(ShareIconUtils) {
        listOf(wechat(), moments(), weibo(), qq())
    }

    @JvmStatic
    fun getGridIcons(): List<ShareIconBody> = with(ShareIconUtils) {
        listOf(wechat(), moments(), weibo(), qq(), qzone(), system())
    }

    @JvmStatic
    fun getDefaultIcons(): List<ShareIconBody> = with(ShareIconUtils) {
        listOf(wechat(), moments(), weibo(), qq(), qzone())
    }
}
