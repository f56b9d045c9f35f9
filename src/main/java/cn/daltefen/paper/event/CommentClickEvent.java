package cn.daltefen.paper.event;

/** A comment was clicked. */
public class CommentClickEvent<T> {
    public T comment;

    public CommentClickEvent(T comment) {
        this.comment = comment;
    }
}
