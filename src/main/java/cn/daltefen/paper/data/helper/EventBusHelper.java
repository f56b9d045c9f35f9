package cn.daltefen.paper.data.helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.Map;
import java.util.WeakHashMap;

import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.display.DensityUtils;
import cn.daltefen.paper.lib.keyboard.KeyboardUtil;

/**
 * Page plumbing shared by many screens: event bus registration (user-state callbacks go to
 * {@link UserManager}), fitting a top bar below the status bar, the login state, and back handling.
 */
public final class EventBusHelper {

    /** Told when the follow lists may have changed because the user logged in or out. */
    public interface AttentionUpdateCallback extends UserManager.UserStateListener {
    }

    private static final Map<View, Boolean> FITTED = new WeakHashMap<>();

    private EventBusHelper() {
    }

    /** Registers a subscriber with the default event bus, or a user-state callback with the user manager. */
    public static void register(Object subscriber) {
        if (subscriber instanceof UserManager.UserStateListener) {
            UserManager.addStateListener((UserManager.UserStateListener) subscriber);
            return;
        }
        EventBus bus = EventBus.getDefault();
        if (subscriber != null && !bus.isRegistered(subscriber)) {
            try {
                bus.register(subscriber);
            } catch (EventBusException e) {
                // no @Subscribe method: nothing to deliver to it
            }
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber instanceof UserManager.UserStateListener) {
            UserManager.removeStateListener((UserManager.UserStateListener) subscriber);
            return;
        }
        EventBus bus = EventBus.getDefault();
        if (subscriber != null && bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    public static void attach(Object subscriber) {
        register(subscriber);
    }

    public static boolean isLogin() {
        return UserManager.isLoggedIn();
    }

    public static UserInfo getCurrentUser() {
        return UserManager.getUser();
    }

    /**
     * Lays a top bar out below the transparent status bar: its top padding (and a fixed height) grow by
     * the status bar height plus {@code extra} pixels, once per view.
     */
    public static void fitStatusBar(Object owner, View bar, int extra) {
        if (bar == null || FITTED.put(bar, Boolean.TRUE) != null) {
            return;
        }
        int top = DensityUtils.getStatusBarHeight(bar.getContext()) + extra;
        bar.setPadding(bar.getPaddingLeft(), bar.getPaddingTop() + top, bar.getPaddingRight(), bar.getPaddingBottom());
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += top;
            bar.setLayoutParams(params);
        }
    }

    public static void fitStatusBar(Object owner, View bar) {
        fitStatusBar(owner, bar, 0);
    }

    public static void adjustToolbar(Object owner, View bar, int extra) {
        fitStatusBar(owner, bar, extra);
    }

    public static void adjustToolbar(Object owner, View bar) {
        fitStatusBar(owner, bar, 0);
    }

    public static void fitToolbar(Object owner, View bar, int extra) {
        fitStatusBar(owner, bar, extra);
    }

    public static void setupToolbar(Object owner, View bar, int extra) {
        fitStatusBar(owner, bar, extra);
    }

    public static void fitTopInset(Object owner, View bar, int extra) {
        fitStatusBar(owner, bar, extra);
    }

    public static void applyTopBarInset(Object owner, View bar) {
        fitStatusBar(owner, bar, 0);
    }

    public static void applyStatusBarPadding(Object owner, View bar) {
        fitStatusBar(owner, bar, 0);
    }

    public static void bindTabLayout(Object owner, View tabLayout) {
        fitStatusBar(owner, tabLayout, 0);
    }

    /** Back closes the soft keyboard first, if it is open; true when it did. */
    public static boolean handleBack(Context context) {
        Activity activity = findActivity(context);
        if (activity != null && KeyboardUtil.isSoftInputVisible(activity)) {
            KeyboardUtil.hideSoftInput(activity);
            return true;
        }
        return false;
    }

    public static boolean handleBackPressed(Context context) {
        return handleBack(context);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
