package cn.daltefen.paper.lib.login;

/**
 * Log-out and log-in/out listeners for screens that only need those (see {@link LoginManager}).
 */
public final class AccountStateManager {

    /** Told with true on log-in, false on log-out. */
    public interface Listener extends LoginChangeListener {
    }

    private AccountStateManager() {
    }

    public static void logout() {
        LoginManager.getInstance().logout();
    }

    public static void addListener(Listener listener) {
        LoginManager.getInstance().addListener(listener);
    }

    public static void removeListener(Listener listener) {
        LoginManager.getInstance().removeListener(listener);
    }
}
