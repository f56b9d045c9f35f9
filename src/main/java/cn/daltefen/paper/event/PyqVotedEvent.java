package cn.daltefen.paper.event;

/** The user voted in the friends-circle post id (of the given post type). */
public class PyqVotedEvent {
    public String id;
    public int type;

    public PyqVotedEvent(String id, int type) {
        this.id = id;
        this.type = type;
    }
}
