/*
 * Callback through which OrderManager pushes per-user order state and login changes to listeners.
 */
package cn.daltefen.paper.ui.base.order.people.base;

public interface OrderStateListener {

    void updateOrderState(String objectId, String isOrder, boolean notify);

    /**
     * 用户登录状态变化
     * @param isLogin 登陆状态
     */
    void onUserStateChange(boolean isLogin);
}
