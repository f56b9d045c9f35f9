/*
 * Callbacks the tag manager sends: one tag's change, redraw-all, and login changes.
 */
package cn.daltefen.paper.ui.base.orderUpdate.tag;

public interface TagOrderUpdateListener {
    void onOrderUpdateChanged(String tagId, String isOpen, boolean notifyComment);

    void onOrderUpdateRefresh();

    void onUserLoginChanged(boolean isLogin);
}
