package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.ListContObject;

/** A card asks its list to drop it (its adapter position and content). */
public class DeleteItemEvent {
    public int position;
    public ListContObject item;

    public DeleteItemEvent(int position, ListContObject item) {
        this.position = position;
        this.item = item;
    }
}
