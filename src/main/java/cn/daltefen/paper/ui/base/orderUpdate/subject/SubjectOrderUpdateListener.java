/*
 * Callbacks a listener gets for one item's state change, a redraw of all items, and login changes.
 */
package cn.daltefen.paper.ui.base.orderUpdate.subject;

public interface SubjectOrderUpdateListener {
    void onOrderUpdateChanged(String id, String isOpen, boolean notifyComment);

    void onOrderUpdateRefresh();

    void onUserLoginChanged(boolean isLogin);
}
