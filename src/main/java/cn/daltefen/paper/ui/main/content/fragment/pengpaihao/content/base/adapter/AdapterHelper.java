package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.base.adapter;

/** Told by the recommendation card of a self-media list about its clicks. */
public interface AdapterHelper {

    /** A recommended account was followed. */
    void onFollow();

    /** "More" was clicked. */
    void onMore();
}
