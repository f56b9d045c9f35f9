/*
 * Request that carries a URL and a Consumer for the BaseInfo result, both set by its single
 * constructor.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

import io.reactivex.functions.Consumer;

public class FavoriteRequest extends CallbackHolder<BaseInfo> {
    public String url;

    public FavoriteRequest(String url, Consumer<BaseInfo> callback) {
        super();
        this.url = url;
        this.callback = callback;
    }
}
