/*
 * Hands every check to ClickUtil.isFastClick, so each returns true when the tap repeats one on the
 * same key within CallGuard's window. Each call is itself a check, so a handler should make only
 * one per tap.
 */
package cn.daltefen.paper.lib.click;

import android.view.View;

/**
 * Repeated-click checks by view or view id, see {@link CallGuard}.
 */
public final class ClickUtils {

    private ClickUtils() {
    }

    public static boolean isFastClick(int id) {
        return ClickUtil.isFastClick(id);
    }

    /**
     * The key is the View object itself, not its id as in ClickGuard, so two views that share an
     * id are checked apart.
     */
    public static boolean isFastClick(View view) {
        return ClickUtil.isFastClick(view);
    }

    public static boolean isFastClick(Object key) {
        return ClickUtil.isFastClick(key);
    }

    public static boolean isFastDoubleClick(int id) {
        return ClickUtil.isFastClick(id);
    }

    public static boolean isFastDoubleClick(Object key) {
        return ClickUtil.isFastClick(key);
    }

    public static boolean isDoubleClick(int id) {
        return ClickUtil.isFastClick(id);
    }

    public static boolean isFastViewClick(View view) {
        return ClickUtil.isFastClick(view);
    }

    public static boolean isFastClickView(View view) {
        return ClickUtil.isFastClick(view);
    }
}
