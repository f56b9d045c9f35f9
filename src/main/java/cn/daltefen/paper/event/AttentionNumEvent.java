package cn.daltefen.paper.event;

/** The number of accounts the user follows, as the server shows it. */
public class AttentionNumEvent {
    public String count;

    public AttentionNumEvent(String count) {
        this.count = count;
    }
}
