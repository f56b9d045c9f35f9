package cn.daltefen.paper.share.helper

import android.view.View
import androidx.fragment.app.FragmentManager
import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.ui.web.js.bean.ShareBean
import cn.daltefen.sharesdk.content.WebJsShare

/**
 * Shares a hot-list block, or one item of it, through the common share panel from the block's
 * share info. The panel is shown in the context of [container], the page's share area.
 * A short-video series (ShortVideoDetailActivity) shares its share info through the same panel.
 */
class ShareHelper(private val container: View? = null) {

    fun share(body: StreamBody, forwardType: String, fragmentManager: FragmentManager, isChild: Boolean = false) {
        val context = container?.context ?: return
        // Without share info there is nothing to share, as on the other share entries.
        val info = body.shareInfo ?: return
        val bean = ShareBean().apply {
            // An item shared from a tab keeps its own title; the block falls back to the share info's.
            shareTitle = if (isChild) body.name else info.title ?: info.shareTitle ?: body.name
            sharePic = info.bigPic ?: body.pic
            shareUrl = info.qrCodeShareUrl
        }
        WebJsShare(context, bean).showDialog(fragmentManager)
    }

    /** The share panel for [info]; [setDialog] hears the panel shown (true) and gone (false). */
    fun showShareDialog(info: ShareBody, fragmentManager: FragmentManager, setDialog: (Boolean) -> Unit) {
        val context = container?.context ?: ActivityStackManager.getTopActivity() ?: return
        val bean = ShareBean().apply {
            shareTitle = info.title
            sharePic = info.bigPic
            shareUrl = info.qrCodeShareUrl
        }
        WebJsShare(context, bean).apply { setListener { setDialog(false) } }.showDialog(fragmentManager)
        setDialog(true)
    }
}
