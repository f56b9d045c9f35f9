package cn.daltefen.paper.util.display;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;

/**
 * The top inset that content drawn from the very top of the screen (fullscreen video, transitions)
 * keeps clear of on screens with a cut-out (notch).
 */
public class AdTracker {

    public static boolean isTopOffsetNeeded() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    public static int getTopOffset() {
        return isTopOffsetNeeded() ? BarUtils.getStatusBarHeight() : 0;
    }

    /** Pads a view's top by that inset, so its content starts below the cut-out. */
    public static void adaptNotch(View view) {
        view.setPadding(view.getPaddingLeft(), getTopOffset(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
