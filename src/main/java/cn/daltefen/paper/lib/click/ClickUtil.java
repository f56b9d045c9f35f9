package cn.daltefen.paper.lib.click;

import android.view.View;

/**
 * Guards click handlers against repeated taps through {@link CallGuard}: a second tap on the same target
 * (view, view id or key) within its window counts as a fast click and should be ignored by the caller.
 */
public final class ClickUtil {

    private ClickUtil() {
    }

    public static boolean isFastClick(Object key) {
        return CallGuard.isRepeatedCall(key == null ? "null" : key);
    }

    public static boolean isFastClick(int id) {
        return isFastClick((Object) id);
    }

    public static boolean isFastClick(View view) {
        return isFastClick((Object) view);
    }

    public static boolean isFastClickById(int id) {
        return isFastClick(id);
    }

    public static boolean isFastClickId(Integer id) {
        return isFastClick((Object) id);
    }

    public static boolean isRepeatClick(int id) {
        return isFastClick(id);
    }

    public static boolean clickingInvalidId(int id) {
        return isFastClick(id);
    }

    public static boolean isFastClickView(View view) {
        return isFastClick(view);
    }

    public static boolean isFastViewClick(View view) {
        return isFastClick(view);
    }

    public static boolean isViewFastClick(View view) {
        return isFastClick(view);
    }

    public static boolean isFastClickOn(View view) {
        return isFastClick(view);
    }

    public static boolean isFastDoubleClick(View view) {
        return isFastClick(view);
    }

    public static boolean isFastDoubleClick(int id) {
        return isFastClick(id);
    }

    public static boolean clickingInvalid(View view) {
        return isFastClick(view);
    }

    /** Rate-limits any target (a view, a binding, a screen). */
    public static boolean clickLimit(Object target) {
        return isFastClick(target);
    }

    /** Guards a call from the web page (action name or its JSON) against being run twice in a row. */
    public static boolean isRepeatedCall(String call) {
        return isFastClick(call);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }
}
