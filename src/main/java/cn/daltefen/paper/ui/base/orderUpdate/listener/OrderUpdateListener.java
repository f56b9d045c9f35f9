/*
 * Receives a view's resolved subscribed or unsubscribed state after redraws.
 */
package cn.daltefen.paper.ui.base.orderUpdate.listener;

public interface OrderUpdateListener {
    void onOrderStateChanged(boolean orderState);
}
