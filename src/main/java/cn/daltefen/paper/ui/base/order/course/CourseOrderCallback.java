/*
 * Callback a course follow button registers to hear about follow-state and login changes.
 */
package cn.daltefen.paper.ui.base.order.course;

public interface CourseOrderCallback {
    void onCourseOrderChanged(String id, boolean expectChanged);

    void onUserStateChanged(boolean isLogin);
}
