package cn.daltefen.paper.base;

/** A pager page that reloads its content when asked (e.g. when its tab is tapped again). */
public interface RefreshableFragment {

    void refresh();
}
