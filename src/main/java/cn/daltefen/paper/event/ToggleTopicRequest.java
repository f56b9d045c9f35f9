/*
 * Carries a topic id and a BaseInfo callback, kept in the inherited callback field, both set by
 * the one constructor.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

import io.reactivex.functions.Consumer;

public class ToggleTopicRequest extends CallbackHolder<BaseInfo> {

    public String topicId;

    public ToggleTopicRequest(String topicId, Consumer<BaseInfo> callback) {
        super();
        this.topicId = topicId;
        this.callback = callback;
    }
}
