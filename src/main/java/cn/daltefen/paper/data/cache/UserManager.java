/*
 * Holds the logged-in user in memory, loaded lazily from UserInfoPrefs, and tells weakly held
 * listeners when it changes. login replaces the user and calls the state listeners with true,
 * unless the user ID matches the current one, in which case it acts like updateUser. updateUser
 * calls the info listeners only when the new info differs. logout clears everything and calls the
 * state listeners with false. Because listeners are held by WeakReference, a listener that nothing
 * else references stops receiving calls.
 */
package cn.daltefen.paper.data.cache;

import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.prefs.UserInfoPrefs;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.pending.PendingTask;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.sdk.CookieManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * User info manager. Maintains the singleton user info instance.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    /**
     * Set after the first read from prefs and still true after logout, so a cleared user is not
     * reloaded from storage.
     */
    private boolean loaded;
    private UserInfo currentUser;
    private ArrayList<WeakReference<UserStateListener>> stateListeners;
    private ArrayList<WeakReference<UserInfoListener>> infoListeners;

    private UserManager() {
        stateListeners = new ArrayList<>();
        infoListeners = new ArrayList<>();
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static boolean isLoggedIn() {
        return getInstance().hasUser();
    }

    private boolean hasUser() {
        return loadUser() != null;
    }

    public static UserInfo getUser() {
        return getInstance().loadUser();
    }

    private UserInfo loadUser() {
        // Reads prefs at most once while no user is in memory; a null result then counts as logged
        // out until the next login.
        if (currentUser == null && !loaded) {
            currentUser = UserInfoPrefs.getUserInfo();
            loaded = true;
        }
        return currentUser;
    }

    public static void login(UserInfo userInfo) {
        // A user without both an ID and a token is logged and ignored.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())
                && !TextUtils.isEmpty(userInfo.getToken())) {
            AnalyticsHelper.onUserSignIn(userInfo.getUserId());
            getInstance().applyUser(userInfo);
        } else {
            LogUtils.e("New UserInfo --- " + userInfo);
        }
    }

    /**
     * Store user info and notify listeners of state change.
     */
    private void applyUser(UserInfo userInfo) {
        // isSameUser reads currentUser directly, so before the first load it returns false and the
        // incoming user is applied as a new login.
        if (isSameUser(userInfo)) {
            updateUserInfo(userInfo);
        } else {
            currentUser = userInfo;
            UserInfoPrefs.saveUserInfo(userInfo);
            PaperApp.setShowYaoWenPushRedPoint(PaperCheckUtils.isSwitchOn(userInfo.getPushRedDotSwitch()));
            for (WeakReference<UserStateListener> listenerWeakReference : stateListeners) {
                UserStateListener listener = listenerWeakReference.get();
                if (listener != null) {
                    listener.userStateChange(true);
                }
            }

            // Runs only when the user changes, after the state listeners have been called.
            PendingTask.runTask();
        }
    }

    public boolean isSameUser(UserInfo newInfo) {
        // newInfo must be non-null; getUserId is called on it whenever a user is in memory.
        return currentUser != null && TextUtils.equals(currentUser.getUserId(), newInfo.getUserId());
    }

    public static void updateUser(UserInfo userInfo) {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())
                && !TextUtils.isEmpty(userInfo.getToken())) {
            getInstance().updateUserInfo(userInfo);
        } else {
            LogUtils.e("New UserInfo --- " + userInfo);
        }
    }

    /**
     * Update userInfo without changing login status.
     */
    private void updateUserInfo(UserInfo userInfo) {
        // Only accepts info for the user already logged in. The stored third-party-login flag is
        // copied onto the new object first, so that field never counts as a difference in the
        // equals check.
        if (hasUser() && TextUtils.equals(currentUser.getUserId(), userInfo.getUserId())) {
            userInfo.setThreePartyLogin(currentUser.getThreePartyLogin());
            if (!userInfo.equals(currentUser)) {
                String oldToken = currentUser.getToken();
                String newToken = userInfo.getToken();
                currentUser = userInfo;
                UserInfoPrefs.saveUserInfo(userInfo);
                PaperApp.setShowYaoWenPushRedPoint(PaperCheckUtils.isSwitchOn(userInfo.getPushRedDotSwitch()));
                for (WeakReference<UserInfoListener> listenerWeakReference : infoListeners) {
                    UserInfoListener listener = listenerWeakReference.get();
                    if (listener != null) {
                        // The argument is true when the token differs. Example: same user with
                        // token "a" then "b" gives true, which makes HeaderManager rewrite
                        // WD-TOKEN.
                        listener.onUserInfoChanged(!TextUtils.equals(oldToken, newToken));
                    }
                }
            }
        } else if (!hasUser()) {
            LogUtils.e("Not Login");
        } else {
            LogUtils.e("Old UserInfo --- " + currentUser);
            LogUtils.e("New UserInfo --- " + userInfo);
        }
    }

    public static void logout() {
        AnalyticsHelper.onUserSignOff();
        // Removes all web cookies through CookieManager before the in-memory and stored user are
        // cleared.
        CookieManager.getInstance().removeAllCookie();
        getInstance().clearUser();
    }

    private void clearUser() {
        // Runs even when no user was logged in, so the state listeners get false on every logout.
        currentUser = null;
        UserInfoPrefs.clearUserInfo();
        PaperApp.setShowYaoWenPushRedPoint(false);
        for (WeakReference<UserStateListener> listenerWeakReference : stateListeners) {
            UserStateListener listener = listenerWeakReference.get();
            if (listener != null) {
                listener.userStateChange(false);
            }
        }
    }

    public static void addStateListener(UserStateListener listener) {
        getInstance().addStateListenerInternal(listener);
    }

    private void addStateListenerInternal(UserStateListener listener) {
        stateListeners.add(new WeakReference<>(listener));
    }

    public static void removeStateListener(UserStateListener listener) {
        getInstance().removeStateListenerInternal(listener);
    }

    private void removeStateListenerInternal(UserStateListener listener) {
        // Removes only the first entry holding this listener; a listener added twice stays
        // registered once.
        for (Iterator<WeakReference<UserStateListener>> iter = stateListeners.iterator();
             iter.hasNext(); ) {
            WeakReference<UserStateListener> wr = iter.next();
            if (listener == wr.get()) {
                iter.remove();
                break;
            }
        }
    }

    public static void addInfoListener(UserInfoListener listener) {
        getInstance().addInfoListenerInternal(listener);
    }

    private void addInfoListenerInternal(UserInfoListener listener) {
        infoListeners.add(new WeakReference<>(listener));
    }

    public static String getUserId() {
        return getInstance().fetchUserId();
    }

    private String fetchUserId() {
        // Returns an empty string, not null, when logged out.
        return hasUser() ? loadUser().getUserId() : "";
    }

    public static boolean isUser(String userId) {
        return getInstance().matchesUser(userId);
    }

    private boolean matchesUser(String userId) {
        // The hasUser guard means a logged-out state never matches, even for an empty ID.
        return hasUser() && TextUtils.equals(fetchUserId(), userId);
    }

    public interface UserStateListener {
        void userStateChange(boolean logged);
    }

    public interface UserInfoListener {
        void onUserInfoChanged(boolean logged);
    }
}
