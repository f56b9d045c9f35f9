package cn.daltefen.paper.ui.base.orderUpdate.people.base;

/**
 * Receives manager notifications: login changes, one user's subscription change with an optional
 * server state, and push-permission changes.
 */
public interface OrderUpdateCallback {
    // 用户状态发生改变
    void onUserStateChanged(boolean loggedIn);
    // 内容订阅状态发生改变
    void onOrderStateChanged(String id, String orderInfo, boolean notifyView);
    // 推送权限状态发生改变
    void onPushStateChanged();
}
