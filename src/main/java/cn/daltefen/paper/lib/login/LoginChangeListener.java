package cn.daltefen.paper.lib.login;

/**
 * Told when the user logs in or out (through {@link LoginManager}).
 */
public interface LoginChangeListener {

    void onLoginChange(boolean isLogin);
}
