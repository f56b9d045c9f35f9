package cn.daltefen.paper.ui.dialog.input.comment;

/** Told by a comment input dialog about the text it leaves unsent. */
public interface InputDialogListener {

    /** Keeps the unsent text as the draft; an empty text clears it. */
    void saveDraft(String content);

    /** Told of a comment the dialog sends (also posted on the event bus); nothing by default. */
    default void onCommentSend(cn.daltefen.paper.event.CommentSendEvent event) {
    }
}
