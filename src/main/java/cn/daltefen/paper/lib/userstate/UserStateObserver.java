/*
 * Callbacks from UserStateManager, whose key notifications always pass isInit as true.
 */
package cn.daltefen.paper.lib.userstate;

public interface UserStateObserver {

    void onKeyChanged(String key, boolean isInit, boolean isActive);

    void onLoginChanged(boolean isLogin);
}
