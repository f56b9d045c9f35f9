/*
 * Keeps an AppBarLayout from taking horizontal drags and from carrying a fling into a new touch.
 * interceptTouch records each gesture's down point and stops any running fling through reflection
 * on fields of the behavior's superclasses. It then vetoes interception once a move past the touch
 * slop is mostly horizontal. A non-touch nested pre-scroll marks the bar as flinging, and the next
 * intercepted event copies that into skipNestedScroll. Until onStopNestedScroll clears both flags,
 * the nested-scroll callbacks then bypass the superclass.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class BetterAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public static final String TAG = BetterAppBarLayoutBehavior.class.getSimpleName();

    /**
     * Cleared when a gesture turns mostly horizontal and restored on up or cancel; while false,
     * interceptTouch returns false whatever the superclass decides.
     */
    private boolean allowIntercept = true;

    private float downX;
    private float downY;

    /**
     * Zero until the first intercepted event, when it is read from ViewConfiguration.
     */
    private int touchSlop;
    /**
     * Set once the first move of a gesture passes the slop, so the direction is judged only once
     * per gesture.
     */
    private boolean isMoving;
    private boolean isFlinging;
    /**
     * Snapshot of isFlinging taken at each intercepted event; while true, the nested pre-scroll,
     * accepted and scroll callbacks do not reach the superclass.
     */
    private boolean skipNestedScroll;

    public BetterAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return interceptTouch(parent, child, ev);
    }

    /**
     * Runs for every event the coordinator offers for interception. Example with a slop of 8: a
     * down at (100, 100) and a move to (112, 105) give dx 12 and dy 5. Since 12 reaches the slop
     * and exceeds 5, allowIntercept becomes false and isMoving true, and the method returns false
     * until the up or cancel event.
     */
    public boolean interceptTouch(CoordinatorLayout parent, final AppBarLayout child, MotionEvent ev) {
        Log.d(TAG, "onInterceptTouchEvent: isFlinging = " + isFlinging);
        if (touchSlop == 0) {
            touchSlop = ViewConfiguration.getTouchSlop();
        }

        // Taken before the switch, so a fling flagged earlier by onNestedPreScroll still affects
        // the following callbacks, even though ACTION_DOWN stops the fling itself below.
        skipNestedScroll = isFlinging;

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
                // Halts an ongoing fling as soon as a finger lands, so the bar does not keep
                // moving under the new touch.
                stopFling(child);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                float y = ev.getY();

                float dx = x - downX;
                float dy = y - downY;

                if (!isMoving) {
                    // A tie between the absolute dx and dy counts as vertical and leaves
                    // interception allowed.
                    if (Math.abs(dx) >= touchSlop || Math.abs(dy) >= touchSlop) {
                        if (Math.abs(dx) > Math.abs(dy)) {
                            allowIntercept = false;
                        }
                        isMoving = true;
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                isMoving = false;
                allowIntercept = true;
                break;
            }
        }

        // The superclass is called on every event, even when its answer will be vetoed, so its own
        // drag tracking sees the whole gesture.
        boolean interceptTouchEvent = super.onInterceptTouchEvent(parent, child, ev);
        System.out.println("interceptTouchEvent = " + interceptTouchEvent);
        return allowIntercept && interceptTouchEvent;
    }

    /**
     * Looks two classes above the runtime class for the field under one name and, if it is absent
     * there, three classes above under the other name. The levels are counted from getClass(), so
     * a subclass of this behavior would search different classes. Throws if neither field exists.
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        Field mFlingRunnable;
        try {
            mFlingRunnable = getClass().getSuperclass().getSuperclass().getDeclaredField("mFlingRunnable");
        } catch (NoSuchFieldException e) {
            mFlingRunnable = getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("flingRunnable");
        }
        return mFlingRunnable;
    }

    /**
     * Same two-step lookup as getFlingRunnableField, this time for the OverScroller field.
     */
    private Field getScrollerField() throws NoSuchFieldException {
        Field mScroller;
        try {
            mScroller =  getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
        } catch (NoSuchFieldException e) {
            mScroller =  getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("scroller");
        }
        return mScroller;
    }

    /**
     * Removes the pending fling runnable from the child's queue and clears the field, then aborts
     * the scroller if it has not finished. Reflection failures are printed and swallowed.
     */
    private void stopFling(AppBarLayout child) {
        try {
            Field mFlingRunnable = getFlingRunnableField();
            Field mScroller = getScrollerField();
            mFlingRunnable.setAccessible(true);
            mScroller.setAccessible(true);

            Runnable runnable = (Runnable) mFlingRunnable.get(this);
            OverScroller overScroller = (OverScroller) mScroller.get(this);

            if (runnable != null) {
                Log.d(TAG, "存在flingRunnable");
                child.removeCallbacks(runnable);
                mFlingRunnable.set(this, null);
            }
            if (overScroller != null && !overScroller.isFinished()) {
                overScroller.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        Log.d(TAG, "onStartNestedScroll: type = " + type);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        Log.d(TAG, "onNestedPreScroll: type = " + type);
        // TYPE_NON_TOUCH marks scrolling that continues after the finger lifts, such as a fling.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            isFlinging = true;
        }
        // While skipping, the app bar neither moves nor fills consumed for this step.
        if(!skipNestedScroll)
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        handleNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    /**
     * Public entry point to the same logic that onNestedScrollAccepted runs.
     */
    public void handleNestedScrollAccepted(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        Log.d(TAG, "onNestedScrollAccepted: type = " + type);
        if(!skipNestedScroll)
            super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        Log.d(TAG, "onNestedScroll: type = " + type);
        if(!skipNestedScroll)
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        Log.d(TAG, "onStopNestedScroll: type = " + type);
        // Calls the superclass first, then clears both flags so the next gesture starts without
        // skipping.
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        isFlinging = false;
        skipNestedScroll = false;
    }

    private void init() {
    }
}
