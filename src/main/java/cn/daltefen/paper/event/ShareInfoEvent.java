package cn.daltefen.paper.event;

/** The text a web page offers for sharing. */
public class ShareInfoEvent {
    public String share;

    public ShareInfoEvent(String share) {
        this.share = share;
    }
}
