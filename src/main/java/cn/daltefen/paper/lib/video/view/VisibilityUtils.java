package cn.daltefen.paper.lib.video.view;

import android.view.View;

/** Whether a card player on screen may start by itself. */
public final class VisibilityUtils {

    private VisibilityUtils() {
    }

    /** The view is attached, shown, and its window is visible and in front. */
    public static boolean canAutoPlay(View view) {
        return view != null && view.isAttachedToWindow() && view.isShown()
                && view.getWindowVisibility() == View.VISIBLE && view.hasWindowFocus();
    }
}
