package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * App bar behaviour for the section pages: only a scroll that starts in the page now shown
 * by the bound {@link ViewPager} moves the app bar, and no scroll starts while the pager is
 * being swiped.
 */
public class SectionAppBarLayoutBehavior extends AppBarLayout.Behavior {

    private ViewPager viewPager;

    public SectionAppBarLayoutBehavior() {
    }

    public SectionAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child,
                                       @NonNull View directTargetChild, View target, int nestedScrollAxes, int type) {
        if (viewPager != null && (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0) {
            if (viewPager.getScrollX() != viewPager.getCurrentItem() * (viewPager.getWidth() + viewPager.getPageMargin())) {
                return false;
            }
            if (!isInCurrentPage(target)) {
                return false;
            }
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    /** Whether the target lies inside the pager's page that is shown now. */
    private boolean isInCurrentPage(View target) {
        View page = target;
        ViewParent parent = target.getParent();
        while (parent instanceof View && parent != viewPager) {
            page = (View) parent;
            parent = parent.getParent();
        }
        if (parent != viewPager) {
            return true;
        }
        int left = page.getLeft() - viewPager.getScrollX();
        return left < viewPager.getWidth() && left + page.getWidth() > 0;
    }
}
