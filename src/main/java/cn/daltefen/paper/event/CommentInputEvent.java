/*
 * Carries the comment being answered and a callback for the result.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentObject;

import io.reactivex.functions.Consumer;

public class CommentInputEvent {

    public CommentObject comment;
    /**
     * No constructor sets callback; the poster assigns this public field directly, or it stays
     * null.
     */
    public Consumer<CommentObject> callback;

    public CommentInputEvent() {
    }

    public CommentInputEvent(CommentObject comment) {
        this.comment = comment;
    }
}
