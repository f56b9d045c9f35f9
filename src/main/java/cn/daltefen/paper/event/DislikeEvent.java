/*
 * Carries content to dislike, with an optional list position, name and BaseInfo callback held in
 * the inherited callback field.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ListContObject;

import io.reactivex.functions.Consumer;

public class DislikeEvent extends CallbackHolder<BaseInfo> {

    public ListContObject contObject;
    public int position;
    public String name;

    /**
     * Sets only the content, so position stays 0 and name stays null.
     */
    public DislikeEvent(ListContObject contObject) {
        super();
        this.contObject = contObject;
    }

    public DislikeEvent(int position, ListContObject contObject, Consumer<BaseInfo> callback, String name) {
        super();
        this.position = position;
        this.contObject = contObject;
        this.callback = callback;
        this.name = name;
    }
}
