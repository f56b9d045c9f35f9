package cn.daltefen.paper.util;

/**
 * Opens the login page for the login-required entries (the entry kind is for the page's statistics).
 */
public final class LoginNavigator {

    private LoginNavigator() {
    }

    public static void startPage(int entry) {
        PageJumper.openLogin(null);
    }

    public static void openLogin(boolean fromEntry) {
        PageJumper.openLogin(null);
    }
}
