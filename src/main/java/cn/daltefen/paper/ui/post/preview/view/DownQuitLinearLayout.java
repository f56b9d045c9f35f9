/*
 * Takes over a single-finger vertical drag anywhere over its children and reports it to a
 * Callback. onInterceptTouchEvent watches moves after the down event and claims the gesture once
 * vertical motion dominates and passes the touch slop, unless a TouchEventInterceptor vetoes it.
 * From then on, onTouchEvent reports drag offsets from the down point and, on release or cancel,
 * the vertical velocity. isVerticalDragging is shared by both paths and makes
 * canScrollHorizontally return false while such a drag is active.
 */
package cn.daltefen.paper.ui.post.preview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;

public class DownQuitLinearLayout extends LinearLayout {
    /**
     * Raw screen coordinates of the gesture's down point, used as the origin for the slop test and
     * for the onDrag offsets.
     */
    float downX;
    float downY;

    /**
     * Position at the previous move, used to compare horizontal and vertical motion one step at a
     * time.
     */
    float lastX;
    float lastY;
    private Callback callback;
    private int touchSlop;
    /**
     * Obtained in the constructor, recycled on detach and obtained again lazily by onTouchEvent.
     */
    private VelocityTracker velocityTracker;
    private boolean isVerticalDragging;
    private TouchEventInterceptor touchEventInterceptor;

    public DownQuitLinearLayout(Context context) {
        this(context, null);
    }

    public DownQuitLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownQuitLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        velocityTracker = VelocityTracker.obtain();
    }

    @Override
    public boolean performClick() {
        return super.performClick();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Gestures with more than one pointer, such as a pinch in a child, are never intercepted.
        if(ev.getPointerCount()>1){
            return false;
        }

        float rawY = ev.getRawY();
        float rawX = ev.getRawX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = rawX;
                downY = rawY;
                lastX = rawX;
                lastY = rawY;
                isVerticalDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Direction is judged per step, but distance is measured from the down point. With
                // a slop of 24 px, a single move from y 100 to 130 with 5 px of sideways motion is
                // claimed, since 5 < 30 and 30 >= 24.
                float xDiff = Math.abs(rawX - lastX);
                float yDiff = Math.abs(rawY - lastY);

                LogUtils.d("xDiff:",xDiff);
                LogUtils.d("yDiff:",yDiff);
                if (xDiff < yDiff) { //维持上下滑动
                    // 垂直滑动
                    float ta = Math.abs(rawY - downY);
                    if (ta >= touchSlop) {
                        // Returning true cancels the child's gesture and routes the remaining
                        // events to onTouchEvent. lastX and lastY then stop updating, and they are
                        // read only in this method.
                        if(touchEventInterceptor==null||!touchEventInterceptor.isIntercept()){
                            isVerticalDragging = true;
                            return true;
                        }
                    }
                }
                lastX=rawX;
                lastY=rawY;
                break;

            case MotionEvent.ACTION_CANCEL:
                isVerticalDragging = false;
                break;
            case MotionEvent.ACTION_UP:
                isVerticalDragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only events that reach this method are tracked, so the velocity covers movement after
        // the drag was claimed, or after a down event that no child consumed.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        float rawY = event.getRawY();
        float rawX = event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = rawX;
                downY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                float xDiff = rawX - downX;
                float yDiff = rawY - downY;
                // Offsets are measured from the down point recorded before interception, so the
                // first report already includes the slop distance. The callback is used without a
                // null check and must be set before touches arrive.
                this.getCallback().onDrag(downX, downY, xDiff, yDiff);
                LogUtils.d("xDiff:",xDiff);
                LogUtils.d("yDiff:",yDiff);
                break;
            // A release performs a click and then shares the velocity path with cancel.
            case MotionEvent.ACTION_UP:
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second, and a positive Y velocity is a downward
                // fling. Clearing the tracker afterwards makes the next gesture start from empty.
                velocityTracker.computeCurrentVelocity(1000);
                int yVelocity = (int) velocityTracker.getYVelocity();
                this.getCallback().onFling(yVelocity);
                LogUtils.d("yVelocity:" + yVelocity);
                velocityTracker.clear();
                break;
        }
        // Every event that reaches here is consumed, including a down event no child handled, so
        // the later moves of that gesture come here as well.
        return true;
    }


    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 垂直拖动期间不允许水平滚动
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return super.canScrollHorizontally(direction) && !isVerticalDragging;
    }

    public void setTouchEventInterceptor(TouchEventInterceptor interceptor) {
        this.touchEventInterceptor = interceptor;
    }

    /**
     * Returning true from isIntercept stops the layout from claiming a vertical drag and leaves it
     * to the children.
     */
    public interface TouchEventInterceptor {
        boolean isIntercept();
    }

    public interface Callback {
        void onDrag(float xStart, float yStart, float xDiff, float yDiff);

        void onFling(int yVelocity);
    }
}
