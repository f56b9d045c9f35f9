package cn.daltefen.paper.ui.base.order.subject;

public interface SubjectOrderCallback {

    /**
     * 节点订阅状态变化回调
     *
     * @param nodeId           节点id
     * @param orderStateChange 订阅状态是否真正变化
     */
    void onOrderStateChanged(String nodeId, boolean orderStateChange);

    /**
     * 用户登陆状态变化监听回调
     *
     * @param isLoggedIn True：登陆/False：登出
     */
    void onUserStateChanged(boolean isLoggedIn);
}
