package cn.daltefen.paper.share.dialog

import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.paper.share.body.SharePosterBody

/**
 * What the share dialogs (link, link-poster and poster) and the platforms they share to read: the
 * share data the server gives with a page, the dialog's layout type and the page's callbacks.
 */
class ShareBuilder(val shareBody: ShareBody) {

    /** The dialog's layout: 2002-2005 for the poster dialog, 3002-3006 for the link dialog. */
    var shareType: Int = 0

    /** The posters the dialogs page through; the server's poster list by default. */
    var posters: ArrayList<SharePosterBody>? = shareBody.sharePosterInfo?.list

    var shareListener: ShareClickListener? = null
    var dismissListener: DismissListener? = null
    var lifecycleListener: LifecycleListener? = null

    /** The link dialog's poster icon. */
    var posterShareAction: (() -> Unit)? = null

    /** A poster tapped in the link-poster dialog. */
    var posterClickAction: ((SharePosterBody) -> Unit)? = null

    interface ShareClickListener {
        /** [position] is the poster on screen, -1 when a page's link is shared. */
        fun onShareClick(builder: ShareBuilder, type: String, position: Int)
    }

    interface DismissListener {
        fun onDismiss()
    }

    interface LifecycleListener {
        fun onCreate()
        fun onDismiss()
    }
}
