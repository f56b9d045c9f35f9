/*
 * show picks a presenter by whether the share info carries a screenshot path. It hangs the
 * optional ShareDialogListener on that presenter's dismissal and reports show right after the
 * panel opens. ScreenshotShare reuses the cover-and-QR share flow but sends the previewed cover
 * file as an image to each platform.
 */
package cn.daltefen.paper.share.helper

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.bean.ShareInfo
import cn.daltefen.sharesdk.ShareActions
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.sharesdk.coverqr.BaseCoverQrShare
import cn.daltefen.sharesdk.presenter.ShareDialogPresenter
import cn.daltefen.sharesdk.view.screenshot.ScreenshotShareDialogFragment
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * The share panel of a page's share info. A screenshot the page took (the share info's screenSharePic) is
 * previewed and goes out as an image; without one, the common panel of the share info opens.
 */
class ShareDialog {

    private var listener: ShareDialogListener? = null

    fun setListener(listener: ShareDialogListener?) {
        this.listener = listener
    }

    fun show(fragmentManager: FragmentManager, shareInfo: ShareInfo) {
        // A null or empty screenSharePic falls through to the common panel.
        val presenter: ShareDialogPresenter<*, *> = if (!TextUtils.isEmpty(shareInfo.screenSharePic)) {
            ScreenshotShare(shareInfo)
        } else {
            ShareInfoShare(Utils.getApp(), shareInfo) { }
        }
        // The listener is read when the panel closes, so one set after show still hears dismiss.
        presenter.setListener { listener?.dismiss() }
        presenter.showDialog(fragmentManager)
        listener?.show()
    }

    private class ScreenshotShare(info: ShareInfo) :
        BaseCoverQrShare<ShareInfo, ScreenshotShareDialogFragment>(Utils.getApp(), info, { }) {

        override fun createDialog(): ScreenshotShareDialogFragment = ScreenshotShareDialogFragment.newInstance()

        // The cover is loaded from the screenSharePic file path once the dialog is shown; the
        // platform methods below read its path back from dialog.coverPath.
        override fun onShown() {
            dialog.showCover(File(content.screenSharePic))
        }

        // Each platform runs the base behaviour first, then sends the cover image.
        override fun shareWechat() {
            super.shareWechat()
            ShareActions.shareWechatImage(dialog.coverPath)
        }

        override fun shareMoments() {
            super.shareMoments()
            ShareActions.shareMomentsImage(dialog.coverPath)
        }

        override fun shareSina() {
            super.shareSina()
            // Sina gets the title as its text, and Qzone also gets the share URL and title; the
            // other platforms get the image alone.
            ShareActions.shareSinaImage(dialog.coverPath, content.title)
        }

        override fun shareQzone() {
            super.shareQzone()
            ShareActions.shareQzoneImage(dialog.coverPath, content.shareUrl, content.title)
        }

        override fun shareQq() {
            super.shareQq()
            ShareActions.shareQqImage(dialog.coverPath)
        }
    }
}
