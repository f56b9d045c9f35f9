/*
 * Switches between a night skin and a loaded skin based on PaperApp's dark flag, then announces
 * the change to two listener lists. applyTheme chooses the skin and calls notifyThemeChanged. That
 * method calls the theme listeners first, passing the current dark flag, and then the skin
 * listeners. Listeners are held through WeakReference, so registering does not keep them alive.
 * Cleared references are dropped only inside the remove methods. Colour and drawable lookups go
 * through SkinCompatResources so they follow the loaded skin.
 */
package cn.daltefen.paper.util.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.skin.SkinManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 主题相关工具类
 * 管理日夜间模式切换、皮肤管理等
 */
public class ThemeHelper {

    /**
     * 主题变化回调接口
     */
    public interface ThemeChangeListener {
        void onThemeChanged(boolean isDark);
    }

    /**
     * 皮肤刷新回调接口
     */
    public interface SkinListener {
        void onSkinRefresh();
    }

    /**
     * Entries whose listener has been collected stay in the list until a remove call walks it.
     * notifyThemeChanged skips them.
     */
    private static final ArrayList<WeakReference<SkinListener>> skinListeners = new ArrayList<>();

    private static final ArrayList<WeakReference<ThemeChangeListener>> listeners = new ArrayList<>();

    /**
     * 应用主题
     * - 如果是暗黑模式，设置为night
     * - 否则交给 SkinManager 处理
     * - 通知所有监听器，主题已变化
     */
    public static void applyTheme() {
        // The dark path loads the "night" skin directly and resets SkinManager.
        if (PaperApp.getThemeDark()) {
            // 切到暗黑模式
            skin.support.SkinCompatManager.getInstance().loadSkin("night", 1);
            SkinManager.getInstance().reset();
        } else {
            // Both the failure and finish callbacks call super and then restore SkinCompat's
            // default theme.
            SkinManager.getInstance().loadSkin(new SkinManager.SkinCallback() {
                @Override
                public void onFailed(String path) {
                    super.onFailed(path);
                    skin.support.SkinCompatManager.getInstance().restoreDefaultTheme();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    skin.support.SkinCompatManager.getInstance().restoreDefaultTheme();
                }
            });
        }

        // This runs on both branches right after the skin call returns, not from inside the
        // callbacks.
        notifyThemeChanged();
    }

    /**
     * 通知所有监听器主题已变化（不重新加载皮肤）
     */
    public static void notifyThemeChanged() {
        // 通知所有监听器主题已变化
        for (WeakReference<ThemeChangeListener> weakReference : listeners) {
            ThemeChangeListener listener = weakReference.get();
            if (listener != null) {
                // The dark flag is read from PaperApp for each listener, so every listener sees
                // its current value.
                listener.onThemeChanged(PaperApp.getThemeDark());
            }
        }
        for (WeakReference<SkinListener> weakReference : skinListeners) {
            SkinListener listener = weakReference.get();
            if (listener != null) {
                listener.onSkinRefresh();
            }
        }
    }

    /**
     * 添加主题变化监听器
     *
     * @param listener 监听器
     */
    public static void addThemeListener(ThemeChangeListener listener) {
        // Duplicates are not checked. Adding one listener twice notifies it twice until a remove
        // call, which drops every matching entry.
        listeners.add(new WeakReference<>(listener));
    }

    /**
     * 移除主题变化监听器，同时清理已回收的引用
     *
     * @param listener 监听器
     */
    public static void removeThemeListener(ThemeChangeListener listener) {
        // The loop walks the whole list, removing entries identical (==) to the argument as well
        // as cleared references.
        Iterator<WeakReference<ThemeChangeListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<ThemeChangeListener> weakReference = iterator.next();
            ThemeChangeListener listenerInList = weakReference.get();
            if (listenerInList == null) {
                iterator.remove();
            } else if (listenerInList == listener) {
                iterator.remove();
            }
        }
    }

    /**
     * 获取主题颜色
     *
     * @param context 上下文
     * @param colorId 颜色资源ID
     * @return 颜色值
     */
    public static int getThemeColor(Context context, int colorId) {
        return skin.support.content.res.SkinCompatResources.getColor(context, colorId);
    }

    /**
     * 获取主题Drawable
     *
     * @param context    上下文
     * @param drawableId drawable资源ID
     * @return Drawable对象
     */
    public static Drawable getThemeDrawable(Context context, int drawableId) {
        return skin.support.content.res.SkinCompatResources.getDrawable(context, drawableId);
    }

    /**
     * 判断当前是否是夜间模式
     *
     * @param context 上下文
     * @return true表示夜间模式
     */
    public static boolean isNightMode(Context context) {
        // This reads the system UI mode from the context's configuration and is independent of
        // PaperApp's dark flag. A masked value of UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED
        // gives false.
        int currentNightMode = context.getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return currentNightMode == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Skin listeners are held weakly and without duplicate checks, like theme listeners.
     */
    public static void addSkinListener(SkinListener listener) {
        skinListeners.add(new WeakReference<>(listener));
    }

    public static void removeSkinListener(SkinListener listener) {
        Iterator<WeakReference<SkinListener>> iterator = skinListeners.iterator();
        while (iterator.hasNext()) {
            SkinListener listenerInList = iterator.next().get();
            // Cleared references are pruned in the same pass that removes the given listener.
            if (listenerInList == null || listenerInList == listener) {
                iterator.remove();
            }
        }
    }
}
