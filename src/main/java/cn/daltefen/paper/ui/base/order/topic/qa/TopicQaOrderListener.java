/*
 * Callbacks that TopicQaOrderManager sends to registered views about login and subscription
 * changes.
 */
package cn.daltefen.paper.ui.base.order.topic.qa;

public interface TopicQaOrderListener {

    void onLoginStateChanged(boolean isLog);

    void onOrderStateChanged(String objectId, boolean notifyCard);

}
