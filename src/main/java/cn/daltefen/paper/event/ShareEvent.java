package cn.daltefen.paper.event;

public class ShareEvent {

    public int type;

    public ShareEvent(int type) {
        this.type = type;
    }
}
