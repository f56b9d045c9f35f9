/*
 * Callbacks TopicOrderManager sends to registered views on topic-state and login changes.
 */
package cn.daltefen.paper.ui.base.order.topic;

public interface TopicOrderListener {

    void onTopicStateChanged(String topicId, boolean notify);

    void onUserStateChanged(boolean isLogin);

}
