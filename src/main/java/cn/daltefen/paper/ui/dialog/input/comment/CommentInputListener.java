/*
 * Receives the unsent comment text so a later dialog can restore it.
 */
package cn.daltefen.paper.ui.dialog.input.comment;

/**
 * 保存输入框中尚未发送的内容.
 */
public interface CommentInputListener {

    void onInputSaved(String draft);
}
