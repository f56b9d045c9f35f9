/*
 * Callbacks the course order manager sends when an order state, login state or push setting
 * changes.
 */
package cn.daltefen.paper.ui.base.orderUpdate.course;

public interface CourseOrderUpdateListener {

    void onOrderStateChanged(String courseId, String state, boolean notifyCardList);

    void onUserStateChanged(boolean isLogin);

    void onPushSettingChanged();

}
