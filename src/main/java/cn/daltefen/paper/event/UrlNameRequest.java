/*
 * Request that holds a URL, a name and a Consumer for the BaseInfo result; its single constructor
 * assigns all three.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;

import io.reactivex.functions.Consumer;

public class UrlNameRequest extends CallbackHolder<BaseInfo> {
    public String url;
    public String name;

    public UrlNameRequest(String url, String name, Consumer<BaseInfo> callback) {
        super();
        this.url = url;
        this.name = name;
        this.callback = callback;
    }
}
