package cn.daltefen.paper.util;

import android.view.View;

/** Shows or hides a view that may be missing from a layout. */
public final class ViewVisibilityUtils {
    private ViewVisibilityUtils() {
    }

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
