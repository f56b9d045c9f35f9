package cn.daltefen.paper.share.helper

/** Hears the share panel of [ShareDialog] shown and closed (pages pause their screenshot watch meanwhile). */
interface ShareDialogListener {

    fun show()

    fun dismiss()
}
