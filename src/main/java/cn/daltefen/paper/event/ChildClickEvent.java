package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.ListContObject;

/** A child card of a list card was clicked (its position in the list and its content). */
public class ChildClickEvent {
    public int position;
    public ListContObject item;

    public ChildClickEvent(int position, ListContObject item) {
        this.position = position;
        this.item = item;
    }
}
