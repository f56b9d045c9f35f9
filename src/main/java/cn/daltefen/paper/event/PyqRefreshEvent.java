package cn.daltefen.paper.event;

/** The friends-circle post at this list position should be refreshed. */
public class PyqRefreshEvent {
    public int position;

    public PyqRefreshEvent(int position) {
        this.position = position;
    }
}
