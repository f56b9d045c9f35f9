package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

import io.reactivex.functions.Consumer;

/**
 * Carries the content id to collect with a BaseInfo callback. The no-argument constructor sets
 * neither contId nor callback, so the caller fills them in.
 */
public class CollectRequest extends CallbackHolder<BaseInfo> {

    public String contId;

    public CollectRequest() {
        super();
    }

    public CollectRequest(String contId, Consumer<BaseInfo> callback) {
        super();
        this.contId = contId;
        this.callback = callback;
    }
}
