package cn.daltefen.paper.event;

/** The friends-circle post contId (at this list position) changed on its detail page. */
public class PyqResultEvent {
    public String contId;
    public int position;

    public PyqResultEvent(String contId, int position) {
        this.contId = contId;
        this.position = position;
    }
}
