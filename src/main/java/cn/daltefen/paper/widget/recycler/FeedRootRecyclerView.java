/*
 * A BetterRecyclerView with two outside switches. setInterceptTouch makes it claim gestures and
 * turns the events it then receives into cancels. setEnableTouch makes onTouchEvent refuse events.
 * Interception also watches for a mostly horizontal drag from the down point and, once one is
 * seen, answers the rest of the move with the intercept flag alone. verticalScrolled latches true
 * when an up lands more than 10 pixels vertically from the last down.
 */
package cn.daltefen.paper.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

public class FeedRootRecyclerView extends BetterRecyclerView {

    /**
     * When true, onTouchEvent returns false before super runs, so the list does not scroll under
     * the finger.
     */
    private boolean enableTouch = false;

    /**
     * When true, every path through onInterceptTouchEvent returns true, including the
     * horizontal-drag shortcut.
     */
    private boolean interceptTouch;

    /**
     * Latches true; nothing shown sets it back to false.
     */
    private boolean verticalScrolled;

    private float downX;
    private float downY;
    private boolean isDragging;
    /**
     * Separate slop for the horizontal-drag test, always the default scaled value, and not changed
     * by setScrollingTouchSlop.
     */
    protected int touchSlop2;

    public boolean isVerticalScrolled() {
        return verticalScrolled;
    }

    public FeedRootRecyclerView(Context context) {
        this(context, null);
    }

    public FeedRootRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedRootRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop2 = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is not masked, so pointer-down and pointer-up events fall to the default
        // branch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // After a horizontal drag is detected, later moves skip super entirely. With
                // interceptTouch false, the children keep the whole drag.
                if (isDragging) {
                    return interceptTouch;
                }

                float y = ev.getY();
                float moveX = Math.abs(ev.getX() - downX);
                float moveY = Math.abs(y - downY);
                // Example with slop 8: moveX 12 and moveY 5 marks a horizontal drag, while moveX
                // 12 and moveY 15 falls through to the parent logic.
                if (moveX > touchSlop2 && moveX > moveY) {
                    isDragging = true;
                    return interceptTouch;
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
            default:
                break;
        }
        return interceptTouch || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // downY comes from the last ACTION_DOWN seen in onInterceptTouchEvent. The 10 is raw
        // pixels, not scaled.
        if (ev.getAction() == MotionEvent.ACTION_UP && !verticalScrolled && Math.abs(ev.getY() - downY) > 10.0F) {
            verticalScrolled = true;
        }

        if (interceptTouch) {
            // The event itself is rewritten, so super receives a cancel and ends any scroll it had
            // started.
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }

        if (enableTouch) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    public void setInterceptTouch(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
    }
}
