/*
 * Handles a platform pick in the fullscreen share dialog by running the activity's share flow for
 * that platform, then closing the dialog.
 */
package cn.daltefen.paper.ui.post.video.shortvideo

import cn.daltefen.paper.ui.dialog.post.FullscreenShareFragment
import cn.daltefen.paper.lib.video.share.ShareCallback

/**
 * 全屏分享：分享到所选平台后关闭弹窗
 */
class FullscreenShareListener(
    private val activity: ShortVideoDetailActivity,
    private val fragment: FullscreenShareFragment
) : ShareCallback {
    override fun onShare(platformType: String) {
        activity.shareToPlatform(platformType)
        fragment.dismiss()
    }
}
