/*
 * Callbacks BannerOrderManager sends on login or logout and per node state change.
 */
package cn.daltefen.paper.ui.base.order.column;

public interface OrderStateListener {

    void onUserStateChanged(boolean login);

    void onOrderStateChanged(String currentNodeId, boolean resetNode);
}
