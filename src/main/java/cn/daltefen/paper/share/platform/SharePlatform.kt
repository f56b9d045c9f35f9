/*
 * Each SharePlatform pairs one icon type with the builder and reads the builder's share body and
 * posters only when share runs, so later changes to the builder still count. share picks the
 * poster image or the page link. A type the poster branch does not know falls back to the link.
 */
package cn.daltefen.paper.share.platform

import cn.daltefen.paper.share.dialog.ShareBuilder
import cn.daltefen.sharesdk.ShareActions
import cn.daltefen.sharesdk.ShareDispatcher
import cn.sharesdk.framework.Platform
import com.blankj.utilcode.util.Utils

/**
 * One share target of the share dialogs' icon rows (the icon's type: WECHAT, WECHAT_MOMENTS,
 * WEIBO, QQ, QZONE, SYSTEM, COPY_LINK). A page goes out as a link with its title and picture; a
 * poster (its position in the builder's posters) as the poster's image.
 */
class SharePlatform private constructor(private val type: String, private val builder: ShareBuilder) {

    /**
     * Gives Java callers share() and share(int). The default -1 finds no poster, because getOrNull
     * returns null for any index out of range, so the link is shared.
     */
    @JvmOverloads
    fun share(position: Int = -1) {
        val poster = builder.posters?.getOrNull(position)?.posterPath
        // A poster entry whose path is null or empty is shared as the link. Example: with three
        // posters and position 1, the second poster's path is used if it is set.
        if (poster.isNullOrEmpty()) shareLink() else shareImage(poster)
    }

    private fun shareLink() {
        val body = builder.shareBody
        val title = body.acquireTitle()
        // Each value falls back when the first choice is null or empty: desc to summary, shareUrl
        // to qrCodeShareUrl, sharePic to pic and then bigPic.
        val text = body.desc.takeUnless { it.isNullOrEmpty() } ?: body.summary
        val url = body.shareUrl.takeUnless { it.isNullOrEmpty() } ?: body.qrCodeShareUrl
        val image = body.sharePic.takeUnless { it.isEmpty() } ?: body.pic ?: body.bigPic
        // A type outside these seven shares nothing.
        when (type) {
            WECHAT -> ShareDispatcher.shareToWechat(title, text, image, url, Platform.SHARE_WEBPAGE)
            WECHAT_MOMENTS -> ShareDispatcher.shareToMoments(title, image, url, Platform.SHARE_WEBPAGE)
            // Weibo takes one text, made of the title, the URL and the Weibo suffix separated by
            // spaces.
            WEIBO -> ShareDispatcher.shareToSina("$title $url ${ShareDispatcher.weiboSuffix()}", image)
            QQ -> ShareDispatcher.shareToQq(title, text, image, url)
            QZONE -> ShareDispatcher.shareToQzone(title, text, image, url)
            SYSTEM -> ShareDispatcher.shareToSystem(Utils.getApp(), title, "$title $url")
            COPY_LINK -> ShareDispatcher.copyToClipboard(Utils.getApp(), url)
        }
    }

    private fun shareImage(path: String) {
        val body = builder.shareBody
        // SYSTEM, COPY_LINK and any other type have no image path here and share the link instead.
        when (type) {
            WECHAT -> ShareActions.shareWechatImage(path)
            WECHAT_MOMENTS -> ShareActions.shareMomentsImage(path)
            WEIBO -> ShareActions.shareSinaImage(path, "${body.acquireTitle()} ${ShareDispatcher.weiboSuffix()}")
            QQ -> ShareActions.shareQqImage(path)
            QZONE -> ShareActions.shareQzoneImage(path, body.shareUrl, body.acquireTitle())
            else -> shareLink()
        }
    }

    companion object {
        const val WECHAT = "WECHAT"
        const val WECHAT_MOMENTS = "WECHAT_MOMENTS"
        const val WEIBO = "WEIBO"
        const val QQ = "QQ"
        const val QZONE = "QZONE"
        const val SYSTEM = "SYSTEM"
        const val COPY_LINK = "COPY_LINK"

        @JvmStatic
        fun create(type: String, builder: ShareBuilder) = SharePlatform(type, builder)
    }
}
