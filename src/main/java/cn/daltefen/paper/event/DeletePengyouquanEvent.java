package cn.daltefen.paper.event;

// Serves ChildPersonalFragment: a deleted pengyouquan post; position -1 means look it up by data (the cont id).
public class DeletePengyouquanEvent {
    public int position;
    public String data;

    public DeletePengyouquanEvent(String data, int position) {
        this.data = data;
        this.position = position;
    }
}
