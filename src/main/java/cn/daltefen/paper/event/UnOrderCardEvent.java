package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.ListContObject;

// Serves AttentionContFragment: the user asked to unfollow the card at a list position; names are
// the names of what the card follows (names[0] is shown in the confirm dialog).
public class UnOrderCardEvent {

    public final ListContObject item;
    public final int position;
    public final String[] names;

    public UnOrderCardEvent(ListContObject item, int position, String... names) {
        this.item = item;
        this.position = position;
        this.names = names;
    }
}
