package cn.daltefen.paper.lib.network;

/**
 * A screen that also reacts when the connection type cannot be told.
 */
public interface NetworkAwareView {

    void onUnknownConnect();
}
