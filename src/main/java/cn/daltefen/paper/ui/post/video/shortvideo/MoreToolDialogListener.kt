/*
 * Raises the activity's dialog flag while the more-tools dialog is shown and lowers it again when
 * that dialog is dismissed.
 */
package cn.daltefen.paper.ui.post.video.shortvideo

import cn.daltefen.paper.ui.dialog.DialogListener

/**
 * 更多工具弹窗显示状态
 */
class MoreToolDialogListener(private val activity: ShortVideoDetailActivity) : DialogListener {

    override fun onCreate() {
        activity.isDialogShowing = true
    }

    override fun onDismiss() {
        activity.isDialogShowing = false
    }
}
