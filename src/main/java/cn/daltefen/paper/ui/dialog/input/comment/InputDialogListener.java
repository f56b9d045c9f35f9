package cn.daltefen.paper.ui.dialog.input.comment;

/** Told by a comment input dialog about the text it leaves unsent. */
public interface InputDialogListener {

    /** Keeps the unsent text as the draft; an empty text clears it. */
    void saveDraft(String content);
}
