package cn.daltefen.paper.event;

/** The selected tab changed; index is the tab selected before. */
public class TabChangedEvent {
    public int index;

    public TabChangedEvent(int index) {
        this.index = index;
    }
}
