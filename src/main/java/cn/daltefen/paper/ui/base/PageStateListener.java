package cn.daltefen.paper.ui.base;

/**
 * Callback pair telling a listener when a page becomes shown or hidden.
 */
public interface PageStateListener {
    void onShow();

    void onHide();
}
