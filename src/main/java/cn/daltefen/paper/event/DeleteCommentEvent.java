/*
 * Carries a comment id, an optional type and an answer callback kept in the inherited callback
 * field.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

import io.reactivex.functions.Consumer;

public class DeleteCommentEvent extends CallbackHolder<BaseInfo> {

    public String commentId;
    public String type;

    /**
     * Leaves type null; only the three-argument constructor sets type and the callback.
     */
    public DeleteCommentEvent(String commentId) {
        super();
        this.commentId = commentId;
    }

    public DeleteCommentEvent(String type, String commentId, Consumer<BaseInfo> callback) {
        super();
        this.type = type;
        this.commentId = commentId;
        this.callback = callback;
    }
}
