package cn.daltefen.paper.lib.click;

import android.view.View;

/**
 * Click filter for views: a second click on the same view (or key) within the guard window of
 * CallGuard is reported as too fast and should be ignored.
 */
public class ClickGuard {

    public static boolean isFastClick(int viewId) {
        return CallGuard.isRepeatedCall(viewId);
    }

    public static boolean isFastClick(View view) {
        return view != null && CallGuard.isRepeatedCall(view.getId());
    }

    public static boolean isFastClick(Object key) {
        return CallGuard.isRepeatedCall(key);
    }

    public static boolean isFastViewClick(View view) {
        return isFastClick(view);
    }

    public static boolean isViewFastClick(View view) {
        return isFastClick(view);
    }

    public static boolean isRepeatClick(int viewId) {
        return isFastClick(viewId);
    }

    public static boolean isRepeatClick(View view) {
        return isFastClick(view);
    }

    public static boolean isRepeatedClick(int viewId) {
        return isFastClick(viewId);
    }

    public static boolean isRepeatedClick(View view) {
        return isFastClick(view);
    }

    public static boolean isFastDoubleClick(int viewId) {
        return isFastClick(viewId);
    }

    public static boolean isDoubleClick(int viewId) {
        return isFastClick(viewId);
    }

    public static boolean guard(int viewId) {
        return isFastClick(viewId);
    }
}
