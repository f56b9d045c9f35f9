/*
 * Pairs a request id with the callback that receives the loaded CommentList; the callback field
 * comes from CallbackHolder.
 */
package cn.daltefen.paper.ui.main.base.comment.request;

import cn.daltefen.paper.event.CallbackHolder;
import cn.daltefen.paper.bean.CommentList;

import io.reactivex.functions.Consumer;

public class CommentListRequest extends CallbackHolder<CommentList> {

    public String requestId;

    public CommentListRequest(String id, Consumer<CommentList> callback) {
        this.requestId = id;
        this.callback = callback;
    }
}
