package cn.daltefen.paper.event;

/** Posted when a pinch changes the article font size; carries the new size in sp. */
public class FontSizeEvent {
    public final float size;

    public FontSizeEvent(float size) {
        this.size = size;
    }
}
