/*
 * Bundles an index, a ListContObject, a Consumer<Object> and varargs paths; when no paths are
 * passed, paths is an empty array rather than null.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.ListContObject;

import io.reactivex.functions.Consumer;

public class MediaRequest {
    public int index;
    public ListContObject item;
    public String[] paths;
    public Consumer<Object> callback;

    public MediaRequest(int index, ListContObject item, Consumer<Object> callback, String... paths) {
        super();
        this.index = index;
        this.item = item;
        this.paths = paths;
        this.callback = callback;
    }
}
