package cn.daltefen.paper.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;

import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.display.DensityUtils;

/**
 * Screen facts (size, orientation, tablet, unfolded foldable) and the column count of the channel grids.
 */
public final class DisplayUtils {

    /** Columns of a channel grid on a phone in portrait. */
    public static final int PHONE_SPAN_COUNT = 4;
    /** Columns on a tablet, in landscape or on an unfolded foldable. */
    public static final int WIDE_SPAN_COUNT = 6;

    private DisplayUtils() {
    }

    public static int dp2px(float dp, Context context) {
        return DensityUtils.dp2px(dp, context);
    }

    public static int dpToPx(float dp, Context context) {
        return DensityUtils.dp2px(dp, context);
    }

    public static int screenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight() {
        return DensityUtils.getScreenHeight(ActivityStackManager.getAppContext());
    }

    public static boolean isLandscape(Context context) {
        return context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isTablet(Context context) {
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int getGridSpanCount(Context context) {
        return isTablet(context) || isLandscape(context) ? WIDE_SPAN_COUNT : PHONE_SPAN_COUNT;
    }

    public static int getSpanCount(Context context) {
        return getGridSpanCount(context);
    }

    /** Sets the grid's columns for the window: wide when a foldable lies open flat, else as for the screen. */
    public static void updateSpanCount(WindowLayoutInfo layoutInfo, Context context, GridLayoutManager layoutManager) {
        if (layoutManager == null) {
            return;
        }
        int spanCount = getGridSpanCount(context);
        if (layoutInfo != null) {
            for (DisplayFeature feature : layoutInfo.getDisplayFeatures()) {
                if (feature instanceof FoldingFeature
                        && ((FoldingFeature) feature).getState() == FoldingFeature.State.FLAT) {
                    spanCount = WIDE_SPAN_COUNT;
                }
            }
        }
        if (layoutManager.getSpanCount() != spanCount) {
            layoutManager.setSpanCount(spanCount);
        }
    }

    /** True when the current screen hides the status bar (full screen window). */
    public static boolean isStatusBarHidden() {
        Activity activity = ActivityStackManager.getTopActivity();
        return activity != null && activity.getWindow() != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** True when content laid out below the status bar has to be moved up by its height. */
    public static boolean needsStatusBarOffset() {
        return !isStatusBarHidden();
    }
}
