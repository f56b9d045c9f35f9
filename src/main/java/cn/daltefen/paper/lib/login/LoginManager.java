package cn.daltefen.paper.lib.login;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.LoginStateListener;
import cn.daltefen.paper.util.PageJumper;

/**
 * The login state for pages: who is logged in, listeners told of log-in and log-out, and actions that
 * need a logged-in user (run at once, or after the login page reports a successful login).
 */
public final class LoginManager implements UserManager.UserStateListener {

    private static volatile LoginManager instance;

    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> pendingActions = new ArrayList<>();

    private LoginManager() {
        UserManager.addStateListener(this);
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public static LoginManager get() {
        return getInstance();
    }

    public static LoginManager provideLoginInterface() {
        return getInstance();
    }

    public boolean isLogin() {
        return UserManager.isLoggedIn();
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    /** True when logged in; otherwise opens the login page and answers false. */
    public boolean checkLogin() {
        if (isLogin()) {
            return true;
        }
        PageJumper.openLogin(null);
        return false;
    }

    /** Runs the action now when logged in, else opens the login page and runs it once the user has logged in. */
    public void runAfterLogin(Runnable action) {
        if (isLogin()) {
            action.run();
            return;
        }
        synchronized (pendingActions) {
            pendingActions.add(action);
        }
        PageJumper.openLogin(null);
    }

    public void requireLogin(Runnable action) {
        runAfterLogin(action);
    }

    public void runWithLogin(Runnable action) {
        runAfterLogin(action);
    }

    public void doAfterLogin(Runnable action) {
        runAfterLogin(action);
    }

    public void requestLogin(Runnable action) {
        runAfterLogin(action);
    }

    public UserInfo getUser() {
        return UserManager.getUser();
    }

    public UserInfo getUserInfo() {
        return UserManager.getUser();
    }

    public String getUserId() {
        return UserManager.getUserId();
    }

    /** Stores the user who has just logged in. */
    public void saveUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            UserManager.login(userInfo);
        }
    }

    public void saveUser(UserInfo userInfo) {
        saveUserInfo(userInfo);
    }

    public void updateUser(UserInfo userInfo) {
        if (userInfo != null) {
            UserManager.updateUser(userInfo);
        }
    }

    public void logout() {
        UserManager.logout();
    }

    /** Logs out and drops the actions still waiting for a login. */
    public void reset() {
        synchronized (pendingActions) {
            pendingActions.clear();
        }
        if (isLogin()) {
            logout();
        }
    }

    /** Runs the actions still waiting for a login when the user is logged in, else drops them (the login page has closed). */
    public void runPendingActions() {
        List<Runnable> actions;
        synchronized (pendingActions) {
            actions = new ArrayList<>(pendingActions);
            pendingActions.clear();
        }
        if (isLogin()) {
            for (Runnable action : actions) {
                action.run();
            }
        }
    }

    public boolean isDarkMode() {
        return PaperApp.getThemeDark();
    }

    /** A {@link LoginStateListener}, {@link LoginChangeListener} or user-state listener. */
    public void addListener(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    public void addLoginListener(Object listener) {
        addListener(listener);
    }

    public void removeLoginListener(Object listener) {
        removeListener(listener);
    }

    public void register(Object listener) {
        addListener(listener);
    }

    public void unregister(Object listener) {
        removeListener(listener);
    }

    @Override
    public void userStateChange(boolean login) {
        for (Object listener : listeners) {
            if (listener instanceof LoginStateListener) {
                ((LoginStateListener) listener).changed(login);
            } else if (listener instanceof LoginChangeListener) {
                ((LoginChangeListener) listener).onLoginChange(login);
            } else if (listener instanceof UserManager.UserStateListener) {
                ((UserManager.UserStateListener) listener).userStateChange(login);
            }
        }
        List<Runnable> actions;
        synchronized (pendingActions) {
            actions = new ArrayList<>(pendingActions);
            pendingActions.clear();
        }
        if (login) {
            for (Runnable action : actions) {
                action.run();
            }
        }
    }
}
