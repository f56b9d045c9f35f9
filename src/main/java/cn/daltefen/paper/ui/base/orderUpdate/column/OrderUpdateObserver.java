/*
 * Callbacks through which OrderUpdateManager pushes subscription, login and push-permission
 * changes.
 */
package cn.daltefen.paper.ui.base.orderUpdate.column;

public interface OrderUpdateObserver {
    void onOrderUpdateChanged(String nodeId, String isUpdateNotify, boolean listener);

    void onUserStateChanged(boolean isLogin);

    void onPushSettingChanged();
}
