package cn.daltefen.paper.event;

// Page-level bus event: DislikeNormalDialog posts (list position, chosen tag, content) for the home
// feeds to drop the item; WebViewContainer posts the hash code of the page that finished loading.
public class PageEvent {
    private final int type;
    private final Object tag;
    private final Object data;

    public PageEvent(int type) {
        this(type, null, null);
    }

    public PageEvent(int type, Object tag, Object data) {
        this.type = type;
        this.tag = tag;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getTag() {
        return tag;
    }

    public Object getData() {
        return data;
    }

    public int key() {
        return type;
    }

    public Object value() {
        return data;
    }
}
