package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentObject;

import io.reactivex.functions.Consumer;

public class CommentRequest2 extends CallbackHolder<CommentObject> {

    public CommentObject comment;
    public String reply;

    /**
     * Leaves callback and reply null; only the three-argument form sets reply.
     */
    public CommentRequest2(CommentObject comment) {
        super();
        this.comment = comment;
    }

    /**
     * reply stays null here, and the callback is stored as given.
     */
    public CommentRequest2(CommentObject comment, Consumer<CommentObject> callback) {
        super();
        this.comment = comment;
        this.callback = callback;
    }

    public CommentRequest2(CommentObject comment, String reply, Consumer<CommentObject> callback) {
        super();
        this.comment = comment;
        this.reply = reply;
        this.callback = callback;
    }
}
