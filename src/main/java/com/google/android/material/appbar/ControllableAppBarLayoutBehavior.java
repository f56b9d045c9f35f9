/*
 * Adds a flag that is checked before each of three base hooks. While it is false, nested scrolls
 * are refused and touches are neither intercepted nor handled, so the bar stays at its current
 * offset. The flag starts true and is read on every event, so setEnabled takes effect from the
 * next gesture.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** An app bar behaviour that can be switched off, so the bar neither scrolls nor takes drags. */
public class ControllableAppBarLayoutBehavior extends AppBarLayout.Behavior {

    private boolean enabled = true;

    public ControllableAppBarLayoutBehavior() {
        super();
    }

    /**
     * CoordinatorLayout uses this constructor when the behaviour is named in a layout attribute.
     */
    public ControllableAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child,
                                       @NonNull View directTargetChild, View target, int nestedScrollAxes, int type) {
        // The && short-circuits, so while disabled super is not called at all.
        return enabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        return enabled && super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        // Only new gestures are refused: a nested scroll already accepted before setEnabled(false)
        // still reaches the unchanged pre-scroll and scroll hooks.
        return enabled && super.onTouchEvent(parent, child, ev);
    }
}
