/*
 * Carries the content id to collect with a BaseInfo callback, stored in the field inherited from
 * CallbackHolder.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

import io.reactivex.functions.Consumer;

public class CollectEvent extends CallbackHolder<BaseInfo> {

    public String contId;

    public CollectEvent(String contId, Consumer<BaseInfo> callback) {
        super();
        this.contId = contId;
        this.callback = callback;
    }
}
