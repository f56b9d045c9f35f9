/*
 * Callbacks that TagOrderManager sends to registered views or fragments on tag-order and login
 * changes.
 */
package cn.daltefen.paper.ui.base.order.tag;

public interface TagOrderListener {

    void onTagOrderChanged(String tagId, boolean fromUser);
    void onLoginStateChanged(boolean loginIn);
}
