/*
 * Carries a type string and the id of the comment to delete, with a BaseInfo callback in the
 * inherited CallbackHolder field.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

import io.reactivex.functions.Consumer;

public class CommentDeleteRequest extends CallbackHolder<BaseInfo> {

    public String type;
    public String commentId;

    public CommentDeleteRequest(String type, String commentId, Consumer<BaseInfo> callback) {
        super();
        this.type = type;
        this.commentId = commentId;
        this.callback = callback;
    }
}
