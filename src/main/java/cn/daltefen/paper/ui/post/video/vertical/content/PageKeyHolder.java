package cn.daltefen.paper.ui.post.video.vertical.content;

// A page that carries the key it was opened under (PaperVerticalVideoContFragment).
public interface PageKeyHolder {
    void setPageKey(String key);

    String getPageKey();
}
