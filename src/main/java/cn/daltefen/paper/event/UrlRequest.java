/*
 * Request that holds a URL and a Consumer for the BaseInfo result, both assigned by its single
 * constructor.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

import io.reactivex.functions.Consumer;

public class UrlRequest extends CallbackHolder<BaseInfo> {
    public String url;

    public UrlRequest(String url, Consumer<BaseInfo> callback) {
        super();
        this.url = url;
        this.callback = callback;
    }
}
