package cn.daltefen.paper.event;

import io.reactivex.functions.Consumer;

// The answer to a comment request (LiveContentViewModel.deleteComment hands it to a
// CommentResultSubscriber): success or not, the server's answer and the error, given to the callback.
public class CommentResultEvent {

    public boolean success;
    public Object result;
    public Throwable error;
    public Consumer<CommentResultEvent> callback;

    public CommentResultEvent(Consumer<CommentResultEvent> callback) {
        this.callback = callback;
    }
}
