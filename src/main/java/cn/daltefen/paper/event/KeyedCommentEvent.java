package cn.daltefen.paper.event;

/** A comment together with its id. */
public class KeyedCommentEvent<T> {
    public String commentId;
    public T comment;

    public KeyedCommentEvent(String commentId, T comment) {
        this.commentId = commentId;
        this.comment = comment;
    }
}
