/*
 * Pairs a string key with an RxJava Consumer of QaCommentList, which it stores in the callback
 * field inherited from CallbackHolder.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.request;

import cn.daltefen.paper.event.CallbackHolder;
import cn.daltefen.paper.bean.QaCommentList;

/**
 * Request Callback 持有 Holder
 */
public class CommentListRequest extends CallbackHolder<QaCommentList> {

    public String key;

    public CommentListRequest(String key, io.reactivex.functions.Consumer<QaCommentList> consumer) {
        this.key = key;

        this.callback = consumer;
    }

}
