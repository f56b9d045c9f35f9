package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.ListContObject;

import io.a.d.d;

public class MediaRequest {
    public int index;
    public ListContObject item;
    public String[] paths;
    public d<Object> callback;

    /**
     * Declares its own callback instead of extending CallbackHolder. Passing no paths yields an
     * empty array; passing an explicit null stores null.
     */
    public MediaRequest(int index, ListContObject item, d<Object> callback, String... paths) {
        super();
        this.index = index;
        this.item = item;
        this.paths = paths;
        this.callback = callback;
    }
}
