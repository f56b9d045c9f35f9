/*
 * A RecyclerView that decides whether to intercept a move by measuring how far the tracked pointer
 * has travelled from its recorded start, against a touch slop, and only along axes the layout
 * manager can scroll. Down, pointer-down and pointer-up events choose the tracked pointer and
 * reset its rounded start point. Move events read that shared state before handing off to
 * RecyclerView's own interception. setScrollingTouchSlop keeps the local slop in step with the
 * value given to the parent.
 */
package cn.daltefen.paper.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

public class BetterRecyclerView extends RecyclerView {

    private int initialTouchX;
    private int initialTouchY;
    /**
     * Pixels the pointer must pass before a move may be intercepted. It starts at the default
     * scaled slop and is replaced only by setScrollingTouchSlop.
     */
    private int touchSlop;
    /**
     * -1 means no pointer is tracked yet. A move that arrives before any down then finds no index
     * and is not intercepted.
     */
    private int activePointerId = -1;

    public BetterRecyclerView(Context context) {
        this(context, null);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = e.getPointerId(0);
                // Adding 0.5f before truncating rounds non-negative coordinates to the nearest
                // pixel, for example 10.6 becomes 11.
                initialTouchX = (int) (e.getX() + 0.5f);
                initialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_POINTER_DOWN:
                // The newest finger becomes the tracked one, and dx and dy are measured from where
                // it landed.
                activePointerId = e.getPointerId(actionIndex);
                initialTouchX = (int) (e.getX(actionIndex) + 0.5f);
                initialTouchY = (int) (e.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_POINTER_UP:
                if (e.getPointerId(actionIndex) == activePointerId) {
                    // When the tracked finger lifts, tracking passes to index 0, or to index 1 if
                    // index 0 is the one lifting. The start point moves with it so the next delta
                    // does not jump.
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = e.getPointerId(newIndex);
                    initialTouchX = (int) (e.getX(newIndex) + 0.5f);
                    initialTouchY = (int) (e.getY(newIndex) + 0.5f);
                }
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE: {
                final int index = e.findPointerIndex(activePointerId);
                // The tracked pointer is absent from this event, so the gesture is left to the
                // children.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (e.getX(index) + 0.5f);
                final int y = (int) (e.getY(index) + 0.5f);
                // Once RecyclerView is already dragging, the slop test is skipped and super
                // decides.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - initialTouchX;
                    final int dy = y - initialTouchY;
                    boolean startScroll = false;

                    // A layout manager must be attached before touches arrive, since both axis
                    // checks call it directly.
                    boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    boolean canScrollVertically = getLayoutManager().canScrollVertically();
                    if (canScrollHorizontally) {
                        // Horizontal start needs travel beyond slop, and either dominant
                        // horizontal travel or a list that also scrolls vertically. Example with
                        // slop 8 on a horizontal-only list: dx 12 and dy 20 fails, so a child
                        // keeps the mostly vertical drag.
                        if (Math.abs(dx) > touchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                            startScroll = true;
                        }
                    }

                    if (canScrollVertically) {
                        if (Math.abs(dy) > touchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                            startScroll = true;
                        }
                    }
                    // Short-circuit: super sees this move only when the slop test passed.
                    // Otherwise the answer is false without consulting it.
                    return startScroll && super.onInterceptTouchEvent(e);
                }
                return super.onInterceptTouchEvent(e);
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());

        // Only the two known constants change touchSlop. Any other value leaves the previous slop
        // in place.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
            default:
                break;
        }
    }
}
