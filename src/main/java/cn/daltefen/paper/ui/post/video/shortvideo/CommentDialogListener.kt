/*
 * Sets the activity's dialog flag while the comment dialog is on screen and clears it when the
 * dialog is dismissed.
 */
package cn.daltefen.paper.ui.post.video.shortvideo

import cn.daltefen.paper.ui.dialog.DialogListener

/**
 * 评论弹窗显示状态
 */
class CommentDialogListener(private val activity: ShortVideoDetailActivity) : DialogListener {

    override fun onCreate() {
        activity.isDialogShowing = true
    }

    override fun onDismiss() {
        activity.isDialogShowing = false
    }
}
