/*
 * Carries a list position, content, name and BaseInfo callback for removing a node's item.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ListContObject;

import io.reactivex.functions.Consumer;

public class NodeRemoveEvent extends CallbackHolder<BaseInfo> {

    public int position;
    public ListContObject contObject;
    public String name;

    /**
     * Argument order matches DislikeEvent's four-argument constructor: position, content,
     * callback, name.
     */
    public NodeRemoveEvent(int position, ListContObject contObject, Consumer<BaseInfo> callback, String name) {
        super();
        this.position = position;
        this.contObject = contObject;
        this.callback = callback;
        this.name = name;
    }
}
