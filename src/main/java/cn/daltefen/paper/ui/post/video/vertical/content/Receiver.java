package cn.daltefen.paper.ui.post.video.vertical.content;

// Takes one value: a request's result or the new collect state (PaperVerticalVideoContFragment).
public interface Receiver {
    void accept(Object value);
}
