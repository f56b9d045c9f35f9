package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

import io.a.d.d;

public class UrlRequest2 extends CallbackHolder<BaseInfo> {
    public String url;

    /**
     * The callback may be null, and the url is not checked.
     */
    public UrlRequest2(String url, d<BaseInfo> callback) {
        super();
        this.url = url;
        this.callback = callback;
    }
}
