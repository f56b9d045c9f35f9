// Stand-in for xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout (HorizontalRefreshLayout-Android, not
// served): a FrameLayout around one horizontally scrolling child. Dragging the child past its start or end edge
// pulls in that side's header; releasing after a full header width refreshes until onRefreshComplete().
package xiao.free.horizontalrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class HorizontalRefreshLayout extends FrameLayout {

    public static final int START = 0;
    public static final int END = 1;

    private final RefreshHeader[] headers = new RefreshHeader[2];
    private final View[] headerViews = new View[2];
    private final int touchSlop;
    private RefreshCallBack refreshCallback;
    private boolean interceptTouch;
    private boolean refreshing;
    private boolean readyToRelease;
    private int dragSide = -1;
    private float downX;
    private float downY;
    private float offset;
    private ValueAnimator animator;

    public HorizontalRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshCallback(RefreshCallBack callback) {
        refreshCallback = callback;
    }

    /** When set, a horizontal drag keeps the parents from taking over the touch stream. */
    public void setInterceptTouch(boolean intercept) {
        interceptTouch = intercept;
    }

    public void setRefreshHeader(RefreshHeader header, int side) {
        if (headerViews[side] != null) {
            removeView(headerViews[side]);
        }
        View view = header.getView(this);
        int width = view.getLayoutParams() != null ? view.getLayoutParams().width : LayoutParams.WRAP_CONTENT;
        LayoutParams params = new LayoutParams(width, LayoutParams.MATCH_PARENT,
                (side == START ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL);
        addView(view, params);
        view.setVisibility(INVISIBLE);
        headers[side] = header;
        headerViews[side] = view;
    }

    public void onRefreshComplete() {
        refreshing = false;
        animateOffset(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerViews[START] && child != headerViews[END]) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragSide = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    if (interceptTouch && getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (dx > 0 && headers[START] != null && !content.canScrollHorizontally(-1)) {
                        dragSide = START;
                    } else if (dx < 0 && headers[END] != null && !content.canScrollHorizontally(1)) {
                        dragSide = END;
                    }
                    if (dragSide != -1) {
                        downX = ev.getX();
                        readyToRelease = false;
                        headerViews[dragSide].setVisibility(VISIBLE);
                        headers[dragSide].onStart(dragSide, headerViews[dragSide]);
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragSide == -1) {
            return super.onTouchEvent(ev);
        }
        View header = headerViews[dragSide];
        int width = Math.max(header.getWidth(), 1);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger travel, towards the dragged side only.
                float dx = (ev.getX() - downX) / 2;
                float distance = dragSide == START ? Math.max(dx, 0) : Math.max(-dx, 0);
                setOffset(dragSide == START ? distance : -distance);
                float percent = distance / width;
                headers[dragSide].onDragging(distance, percent, header);
                if (percent >= 1 && !readyToRelease) {
                    readyToRelease = true;
                    headers[dragSide].onReadyToRelease(header);
                } else if (percent < 1) {
                    readyToRelease = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (readyToRelease) {
                    refreshing = true;
                    animateOffset(dragSide == START ? width : -width);
                    headers[dragSide].onRefreshing(header);
                    if (refreshCallback != null) {
                        if (dragSide == START) {
                            refreshCallback.onLeftRefreshing();
                        } else {
                            refreshCallback.onRightRefreshing();
                        }
                    }
                } else {
                    animateOffset(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void setOffset(float value) {
        offset = value;
        View content = content();
        if (content != null) {
            content.setTranslationX(value);
        }
        if (headerViews[START] != null) {
            headerViews[START].setTranslationX(value - headerViews[START].getWidth());
        }
        if (headerViews[END] != null) {
            headerViews[END].setTranslationX(value + headerViews[END].getWidth());
        }
    }

    private void animateOffset(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setOffset(offset);
    }
}
