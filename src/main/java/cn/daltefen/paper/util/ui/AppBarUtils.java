/*
 * Turns an app bar's drag handling on or off by flipping the enabled flag on its CoordinatorLayout
 * behavior; both methods do the same lookup and differ only in the flag they set.
 */
package cn.daltefen.paper.util.ui;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.ControllableAppBarLayoutBehavior;

public class AppBarUtils {

    public static void disableDragBehavior(AppBarLayout appBarLayout) {
        // The app bar's parent must be a CoordinatorLayout; other layout params fail this cast.
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();

        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        // Any other behavior, or none, leaves the view unchanged.
        if (behavior instanceof ControllableAppBarLayoutBehavior) {
            ((ControllableAppBarLayoutBehavior) behavior).setEnabled(false);
        }
    }

    public static void enableDragBehavior(AppBarLayout appBarLayout) {
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();

        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        if (behavior instanceof ControllableAppBarLayoutBehavior) {
            ((ControllableAppBarLayoutBehavior) behavior).setEnabled(true);
        }
    }
}
