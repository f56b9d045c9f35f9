/*
 * Pairs a string key with an RxJava Consumer of BaseInfo, which it stores in the callback field
 * inherited from CallbackHolder.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.request;

import cn.daltefen.paper.event.CallbackHolder;
import cn.daltefen.paper.bean.BaseInfo;

/**
 * Request Callback 持有 Holder
 */
public class CommentBaseInfoRequest extends CallbackHolder<BaseInfo> {

    public String key;

    public CommentBaseInfoRequest(String key, io.reactivex.functions.Consumer<BaseInfo> consumer) {
        this.key = key;

        this.callback = consumer;
    }

}
