package cn.daltefen.paper.lib.display;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;

import cn.daltefen.paper.lib.skin.SkinInjector;
import cn.daltefen.paper.util.ViewUtils;

/**
 * Fits views of pages drawn under a transparent status bar, and lets views made in code follow skin changes.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static int getStatusBarHeight() {
        return DensityUtils.getStatusBarHeight(Utils.getApp());
    }

    public static int statusBarHeight() {
        return getStatusBarHeight();
    }

    /** Moves the view below the status bar (its top margin grows by the status bar height), once. */
    public static void adapt(View view) {
        if (view == null || FITTED.containsKey(view)) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            FITTED.put(view, Boolean.TRUE);
            ((ViewGroup.MarginLayoutParams) params).topMargin += DensityUtils.getStatusBarHeight(view.getContext());
            view.setLayoutParams(params);
        }
    }

    public static void adjust(View view) {
        adapt(view);
    }

    /** The screen's content starts below the status bar. */
    public static void fitStatusBar(Activity activity) {
        View content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content != null && FITTED.put(content, Boolean.TRUE) == null) {
            content.setPadding(content.getPaddingLeft(), content.getPaddingTop() + getStatusBarHeight(),
                    content.getPaddingRight(), content.getPaddingBottom());
        }
    }

    /** On a tablet the view is as wide as the content column. */
    public static void applyInsets(View view, ViewGroup.LayoutParams params) {
        ViewUtils.applyLayout(view, params);
    }

    /** The view follows skin changes. */
    public static void apply(View view) {
        SkinInjector.inject(view);
    }

    private static final java.util.Map<View, Boolean> FITTED = new java.util.WeakHashMap<>();
}
