/*
 * Carries an int type and a comment id for a praise action, with the PraiseResult callback kept in
 * the inherited CallbackHolder field.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.PraiseResult;

import io.reactivex.functions.Consumer;

/**
 * The meaning of type is decided by whoever handles the event; the constructor stores it as given.
 */
public class CommentPraiseEvent extends CallbackHolder<PraiseResult> {

    public int type;
    public String commentId;

    public CommentPraiseEvent(int type, String commentId, Consumer<PraiseResult> callback) {
        super();
        this.type = type;
        this.commentId = commentId;
        this.callback = callback;
    }
}
