/*
 * Null-checking front for utilcode's KeyboardUtils: each call is skipped, or answers false, for a
 * null activity or view, and is otherwise passed straight through. The other names, such as
 * hideKeyboard, hide, showKeyboard, show and isKeyboardShowing, each delegate to hideSoftInput,
 * showSoftInput or isSoftInputVisible. Changes of behaviour belong in those three.
 */
package cn.daltefen.paper.lib.keyboard;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Shows and hides the soft keyboard for a screen or an input view, and tells whether it is showing.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    public static void hideSoftInput(Activity activity) {
        // A null activity is ignored, so the library is never handed null.
        if (activity != null) {
            KeyboardUtils.hideSoftInput(activity);
        }
    }

    public static void hideSoftInput(View view) {
        if (view != null) {
            KeyboardUtils.hideSoftInput(view);
        }
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void hide(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hide(View view) {
        hideSoftInput(view);
    }

    /** Focuses the view and shows the keyboard for it. */
    public static void showSoftInput(View view) {
        if (view != null) {
            // Focus comes first, so that the keyboard opens for this view rather than for whatever
            // held focus before.
            view.requestFocus();
            KeyboardUtils.showSoftInput(view);
        }
    }

    public static void showKeyboard(View view) {
        showSoftInput(view);
    }

    public static void show(View view) {
        showSoftInput(view);
    }

    public static boolean isSoftInputVisible(Activity activity) {
        // Short-circuits to false for a null activity before the library is asked.
        return activity != null && KeyboardUtils.isSoftInputVisible(activity);
    }

    public static boolean isSoftInputShown(Activity activity) {
        return isSoftInputVisible(activity);
    }

    public static boolean isKeyboardShowing(Activity activity) {
        return isSoftInputVisible(activity);
    }

    public static boolean isKeyboardShown(Activity activity) {
        return isSoftInputVisible(activity);
    }

    public static boolean isShowing(Activity activity) {
        return isSoftInputVisible(activity);
    }
}
