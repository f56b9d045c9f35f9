package cn.daltefen.paper.lib.network;

/**
 * Told when the connection changes between Wi-Fi, mobile data and none.
 */
public interface NetStateListener {

    void onWifiConnect();

    void onMobileConnect();

    void onNetAllDisconnect();

    default void onUnknownConnect() {
    }
}
