/*
 * Holds a comment type and id plus a BaseInfo callback, all set together by its one constructor.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

import io.reactivex.functions.Consumer;

public class DeleteCommentTask extends CallbackHolder<BaseInfo> {

    public String type;
    public String commentId;

    public DeleteCommentTask(String type, String commentId, Consumer<BaseInfo> callback) {
        super();
        this.type = type;
        this.commentId = commentId;
        this.callback = callback;
    }
}
