package cn.daltefen.paper.ui.dialog.input.comment;

// Keeps the text of an unsent comment (TopicLivingCommentInputFragment).
public interface InputCallback {
    void saveContent(String content);
}
