/*
 * Keeps a process-wide list of active keys for the signed-in user and passes key and login changes
 * to weakly held observers. The single instance registers itself with UserManager when first
 * created, and userStateChange arrives from there. Logout clears the keys before telling
 * observers, so isKeyActive reads false during onLoginChanged(false).
 */
package cn.daltefen.paper.lib.userstate;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.data.cache.UserManager;

import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserStateManager implements UserManager.UserStateListener {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile UserStateManager instance = null;
    /**
     * Weak references let observers be collected without removing themselves. Cleared references
     * are skipped when notifying and pruned in removeListener.
     */
    protected List<WeakReference<UserStateObserver>> listeners;

    protected ArrayList<String> activeKeys;

    private UserStateManager() {
        activeKeys = new ArrayList<>();
        listeners = new ArrayList<>();
        UserManager.addStateListener(this);
    }

    public static UserStateManager getInstance() {
        if (instance == null) {
            synchronized (UserStateManager.class) {
                if (instance == null) {
                    instance = new UserStateManager();
                }
            }
        }
        return instance;
    }

    /**
     * There is no duplicate check, so adding the same observer twice gives two callbacks per
     * change. One removeListener call drops both.
     */
    public void addListener(UserStateObserver listener) {
        listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(UserStateObserver listener) {
        Iterator<WeakReference<UserStateObserver>> iterator = listeners.listIterator();
        while (iterator.hasNext()) {
            WeakReference<UserStateObserver> weakRef = iterator.next();
            if (weakRef.get() == null || weakRef.get() == listener) {
                iterator.remove();
            }
        }
    }

    public boolean isKeyActive(String key) {
        return activeKeys.contains(key);
    }

    public void setKeyActive(String key, boolean isActive) {
        // A key is stored once, but repeated calls still notify every time.
        if (!activeKeys.contains(key)) {
            activeKeys.add(key);
        }
        notifyListeners(key, isActive);
    }

    protected void notifyListeners(String key, boolean active) {
        for (WeakReference<UserStateObserver> weakRef : listeners) {
            UserStateObserver observer = weakRef.get();
            if (observer != null) {
                // A fragment not attached to an activity gets no key callback, only a log line.
                // The login callbacks below skip this check.
                if (observer instanceof BaseFragment) {
                    if (((BaseFragment) observer).isAdded()) {
                        // isInit is always passed as true here.
                        observer.onKeyChanged(key, true, active);
                    } else {
                        LogUtils.e("fragment not attach to activity");
                    }
                } else {
                    observer.onKeyChanged(key, true, active);
                }
            }
        }
    }

    @Override
    public void userStateChange(boolean isLogin) {
        if (isLogin) {
            for (WeakReference<UserStateObserver> weakRef : listeners) {
                UserStateObserver observer = weakRef.get();
                if (observer != null) {
                    observer.onLoginChanged(true);
                }
            }
        } else {
            activeKeys.clear();
            for (WeakReference<UserStateObserver> weakRef : listeners) {
                UserStateObserver observer = weakRef.get();
                if (observer != null) {
                    observer.onLoginChanged(false);
                }
            }
        }
    }
}
