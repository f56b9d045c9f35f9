package cn.daltefen.paper.ui.holder.comment

import cn.daltefen.paper.ui.dialog.input.comment.InputDialogListener

/**
 * The comment draft of a page: the input dialog saves the unsent text here when it closes, and the
 * next input dialog the page opens starts from it.
 */
class CommentParams : InputDialogListener {

    private var draft: String? = null

    override fun saveDraft(content: String?) {
        draft = content
    }

    /** The saved draft, null when there is none. */
    fun build(): String? = draft

    /** Drops the draft when the page's view goes. */
    fun release() {
        draft = null
    }
}
