// Stand-in for Fragmentation 1.3 swipe-back (me.yokeyword:fragmentationx-swipeback, not served): own small implementation, called members only.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user drag the page to the right from its left edge; released far enough (or flung) it closes: the
 * activity finishes, or the fragment is popped.
 */
public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    public static final int STATE_IDLE = ViewDragHelper.STATE_IDLE;
    public static final int STATE_DRAGGING = ViewDragHelper.STATE_DRAGGING;
    public static final int STATE_SETTLING = ViewDragHelper.STATE_SETTLING;
    private static final float DEFAULT_SCROLL_THRESHOLD = 0.4f;

    public enum EdgeLevel {
        MAX, MIN, MED
    }

    /** Told about the drag. */
    public interface OnSwipeListener {
        void onDragStateChange(int state);

        void onEdgeTouch(int edgeFlag);

        void onDragScrolled(float scrollPercent);
    }

    private final ViewDragHelper helper;
    private final List<OnSwipeListener> listeners = new ArrayList<>();
    private View contentView;
    private FragmentActivity activity;
    private Fragment fragment;
    private boolean enable = true;
    private float scrollPercent;
    private float parallaxOffset = 0.33f;
    private int contentLeft;
    private boolean gestureCancelled;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = ViewDragHelper.create(this, new DragCallback());
        // Only the left edge can start a drag here, whereas the library's layout can also be set
        // to track the right edge or both edges.
        helper.setEdgeTrackingEnabled(EDGE_LEFT);
    }

    public void addSwipeListener(OnSwipeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSwipeListener(OnSwipeListener listener) {
        listeners.remove(listener);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    /**
     * Stops the drag in progress and puts the page back where it was; the rest of this touch gesture is ignored
     * (a page with unsaved input asks before it may be swiped away).
     */
    public void cancelSwipe() {
        helper.abort();
        if (contentView != null && contentView.getLeft() != 0) {
            contentView.offsetLeftAndRight(-contentView.getLeft());
        }
        contentLeft = 0;
        scrollPercent = 0f;
        movePreviousFragment(0f);
        gestureCancelled = true;
    }

    /** How far from the left edge a drag may start: the whole width, half of it, or the platform's edge size. */
    public void setEdgeLevel(EdgeLevel level) {
        int width = getResources().getDisplayMetrics().widthPixels;
        int size;
        switch (level) {
            case MAX:
                size = width;
                break;
            case MED:
                size = width / 2;
                break;
            default:
                size = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
                break;
        }
        setEdgeLevel(size);
    }

    public void setEdgeLevel(int widthPixel) {
        helper.setEdgeSize(widthPixel);
    }

    /** How far the page below moves along with the drag (0: not at all). */
    public void setParallaxOffset(float offset) {
        this.parallaxOffset = offset;
    }

    /** Wraps the activity's content in this layout. */
    public void attachToActivity(FragmentActivity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        contentView = content;
        decor.addView(this);
    }

    /** Wraps a fragment's view in this layout. */
    public void attachToFragment(Fragment fragment, View view) {
        this.fragment = fragment;
        addView(view);
        contentView = view;
    }

    private boolean canSwipe() {
        if (!enable || contentView == null) {
            return false;
        }
        if (fragment != null) {
            // Only a started fragment can be popped to reveal the one below it.
            return fragment.isAdded() && fragment.getParentFragmentManager().getBackStackEntryCount() > 0;
        }
        if (activity instanceof me.yokeyword.fragmentation_swipeback.SwipeBackActivity) {
            return ((me.yokeyword.fragmentation_swipeback.SwipeBackActivity) activity).swipeBackPriority();
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            gestureCancelled = false;
        }
        if (!canSwipe() || gestureCancelled) {
            return super.onInterceptTouchEvent(ev);
        }
        try {
            return helper.shouldInterceptTouchEvent(ev);
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            gestureCancelled = false;
        }
        if (!canSwipe() || gestureCancelled) {
            return super.onTouchEvent(event);
        }
        try {
            helper.processTouchEvent(event);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Only the settling scroll is driven here; no edge shadow or dimming scrim is drawn beside the
     * dragged page, unlike the library's layout, which paints both while the page moves.
     */
    @Override
    public void computeScroll() {
        if (helper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private void close() {
        if (fragment != null) {
            if (fragment.isAdded() && !fragment.getParentFragmentManager().isStateSaved()) {
                fragment.getParentFragmentManager().popBackStack();
            }
        } else if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    private void movePreviousFragment(float percent) {
        if (fragment == null || parallaxOffset <= 0f) {
            return;
        }
        ISupportFragment pre = SupportHelper.getPreFragment(fragment);
        View preView = pre instanceof Fragment ? ((Fragment) pre).getView() : null;
        if (preView != null) {
            preView.setTranslationX(-getWidth() * parallaxOffset * (1 - percent));
            if (percent == 0f) {
                preView.setTranslationX(0f);
            }
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            boolean edge = helper.isEdgeTouched(EDGE_LEFT, pointerId);
            if (edge && child == contentView) {
                for (OnSwipeListener l : new ArrayList<>(listeners)) {
                    l.onEdgeTouch(EDGE_LEFT);
                }
                if (fragment != null) {
                    ISupportFragment pre = SupportHelper.getPreFragment(fragment);
                    View preView = pre instanceof Fragment ? ((Fragment) pre).getView() : null;
                    if (preView != null) {
                        preView.setVisibility(VISIBLE);
                    }
                }
                return true;
            }
            return false;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return 1;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            scrollPercent = Math.abs((float) left / Math.max(1, contentView.getWidth()));
            for (OnSwipeListener l : new ArrayList<>(listeners)) {
                l.onDragScrolled(scrollPercent);
            }
            movePreviousFragment(scrollPercent);
            if (scrollPercent >= 1f) {
                close();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int left = xvel > 0 || (xvel == 0 && scrollPercent > DEFAULT_SCROLL_THRESHOLD)
                    ? releasedChild.getWidth() : 0;
            helper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (OnSwipeListener l : new ArrayList<>(listeners)) {
                l.onDragStateChange(state);
            }
        }

        @Override
        public void onEdgeTouched(int edgeFlags, int pointerId) {
        }
    }
}
