/*
 * Wraps one ListContObject; the constructor's link argument is stored in item.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.ListContObject;

public class ListContHolder {
    public ListContObject item;

    public ListContHolder(ListContObject link) {
        super();
        this.item = link;
    }
}
