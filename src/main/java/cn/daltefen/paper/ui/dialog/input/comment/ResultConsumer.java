package cn.daltefen.paper.ui.dialog.input.comment;

// Takes the answer of a comment send (CommentInputPyqFragmentV2, SendCallback).
public interface ResultConsumer {

    void accept(Object result);
}
