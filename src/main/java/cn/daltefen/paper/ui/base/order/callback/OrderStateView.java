package cn.daltefen.paper.ui.base.order.callback;

// A subscribe button told of login and order changes by its order manager (PodcastOrderView, IpStudioOrderView).
public interface OrderStateView {

    void onLoginChange(boolean isLogin);

    void onOrderStateChanged(String contId, boolean isWhenObtainData);
}
