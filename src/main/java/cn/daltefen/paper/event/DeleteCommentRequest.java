/*
 * Carries a comment id and type, with a callback for a BaseInfo answer stored in the inherited
 * callback field.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

import io.reactivex.functions.Consumer;

public class DeleteCommentRequest extends CallbackHolder<BaseInfo> {

    public String type;
    public String commentId;

    public DeleteCommentRequest(String type, String commentId, Consumer<BaseInfo> callback) {
        super();
        this.type = type;
        this.commentId = commentId;
        this.callback = callback;
    }
}
