package cn.daltefen.paper.event;

/** A tab of the main page was selected (its position). */
public class TabSelectEvent {
    public int position;

    public TabSelectEvent(int position) {
        this.position = position;
    }
}
