package cn.daltefen.paper.lib.login;

import cn.daltefen.paper.bean.UserInfo;

/**
 * Static shortcuts to {@link LoginManager}.
 */
public final class LoginUtils {

    private LoginUtils() {
    }

    public static boolean isLogin() {
        return LoginManager.getInstance().isLogin();
    }

    /** Whether this user is the logged-in one. */
    public static boolean isLogin(UserInfo user) {
        UserInfo current = LoginManager.getInstance().getUser();
        return user != null && current != null && isLogin()
                && user.getUserId() != null && user.getUserId().equals(current.getUserId());
    }

    public static boolean checkLogin() {
        return LoginManager.getInstance().checkLogin();
    }

    public static void runAfterLogin(Runnable action) {
        LoginManager.getInstance().runAfterLogin(action);
    }

    /** Whether a login-only action may run now; opens the login page when not logged in. */
    public static boolean isAllowed() {
        return checkLogin();
    }
}
