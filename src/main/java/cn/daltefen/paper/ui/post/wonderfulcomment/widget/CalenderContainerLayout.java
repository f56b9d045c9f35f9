/*
 * Lets the user drag this vertical panel upward to hide it and downward to reveal it, then
 * finishes the gesture with an animated show or hide. Every position change goes through
 * applyOffset, which turns an upward offset into translation, alpha, visibility and a dim fraction
 * for the optional DimCallback; the offset runs from 0 when shown to the view height when hidden.
 * Show and hide share one ValueAnimator field, so starting either cancels one that is running. The
 * animated paths report completion through the optional ToggleCallback, while the immediate paths
 * report nothing.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CalenderContainerLayout extends LinearLayout {
    // 用于切换关闭打开的回调接口
    private ToggleCallback toggleCallback;
    /**
     * Receives the fraction of the panel still revealed on each offset change, from 1 when fully
     * shown to 0 when hidden.
     */
    private DimCallback dimCallback;

    /**
     * dragging this view with finger
     */
    private boolean dragging = false;
    /**
     * pointer identifier for the current dragging gesture
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Distance in pixels that a single move event must exceed vertically before a drag starts.
     */
    private int touchSlop;
    /**
     * Drag-able minimum fling velocity
     */
    private final int minFlingVelocity;
    /**
     * Drag-able maximum fling velocity
     */
    private final int maxFlingVelocity;
    /**
     * velocity tracker
     */
    private VelocityTracker velocityTracker;
    /**
     * Shared by show and hide so that a new animation can cancel the previous one instead of both
     * writing the offset.
     */
    private ValueAnimator animator;
    /**
     * Raw screen coordinates of the previous event; deltas are measured between consecutive
     * events, not from the down position.
     */
    int lastX;
    int lastY;
    /**
     * True from ACTION_DOWN until any move with a nonzero delta; if it is still true at the end of
     * the gesture, the touch counts as a tap.
     */
    boolean tapPending;

    public CalenderContainerLayout(Context context) {
        this(context, null);
    }

    public CalenderContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalenderContainerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setToggleCallback(ToggleCallback callback) {
        this.toggleCallback = callback;
    }

    public void setDimBackGroundCallback(DimCallback dimCallback) {
        this.dimCallback = dimCallback;
    }

    public void clearToggleCallback() {
        toggleCallback = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        // The tracker is obtained on the first event and only cleared at the end of each gesture,
        // so the same one serves later gestures.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        // The event goes unconsumed only while the panel sits more than its own height away; at
        // exactly the height, the hidden position, touches are still handled.
        if (Math.abs(getTranslationY()) > getHeight()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = x;
                lastY = y;
                tapPending = true;
                activePointerId = event.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int dx = x - lastX;
                int dy = y - lastY;
                if (dx != 0 || dy != 0) {
                    tapPending = false;
                }
                // A drag starts only when one move travels more than touchSlop vertically and
                // further vertically than horizontally; after that every move is applied. Because
                // lastY is reset on each move, many small steps never start a drag.
                boolean yMoved = Math.abs(dy) > touchSlop && Math.abs(dx) < Math.abs(dy);
                if (dragging || yMoved) {
                    dragging = true;
                    // The new translation is clamped to [-height, 0]. For example, height 400,
                    // translation -380 and dy -50 give -430, so the panel is pinned hidden at
                    // offset 400 and onHidden fires; a positive result pins it shown and fires
                    // onShown, once per clamped move.
                    float translationY = getTranslationY();
                    translationY += dy;
                    if (translationY < -getHeight()) {
                        applyOffset(Math.abs(-getHeight()));
                        if (toggleCallback != null) {
                            toggleCallback.onHidden();
                        }
                    } else if (translationY > 0) {
                        applyOffset(Math.abs(0));
                        if (toggleCallback != null) {
                            toggleCallback.onShown();
                        }
                    } else {
                        applyOffset(Math.abs(translationY));
                    }
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (dragging) {
                    VelocityTracker tracker = velocityTracker;
                    // Gives pixels per second, capped at maxFlingVelocity; a positive value means
                    // the finger moved down, which reveals the panel.
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float yVelocity = tracker.getYVelocity(activePointerId);
                    int velocity = (int) yVelocity;
                    if (Math.abs(velocity) > minFlingVelocity) {
                        if (velocity > 0) {
                            show(true);
                        } else {
                            hide(true);
                        }
                    } else {
                        // A slow release snaps to the nearer end: with height 400, an offset under
                        // 200 shows the panel and 200 or more hides it.
                        if (Math.abs(getTranslationY()) < getHeight() / 2) {
                            show(true);
                        } else {
                            hide(true);
                        }
                    }
                }
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                dragging = false;
                velocityTracker.clear();
                // A touch with no movement hides the panel; any drag has already cleared
                // tapPending, so this never follows a drag release.
                if (tapPending) {
                    hide(true);
                }
                break;
            }
        }
        return true;
    }

    /**
     * Jumps to the hidden offset without animation and without calling onHidden.
     */
    public void hideImmediately() {
        applyOffset(getHeight());
    }

    /**
     * A null listener means hide at once; a non-null one selects the animated hide.
     */
    public void hide(Animator.AnimatorListener animatorListener) {
        if (animatorListener != null) {
            hide(true, animatorListener);
        } else {
            hideImmediately();
        }
    }

    public void hide(boolean animate) {
        hide(animate, null);
    }

    public void hide(boolean animate, Animator.AnimatorListener animatorListener) {
        if (!animate) {
            hideImmediately();
        } else {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            animator = ValueAnimator.ofFloat(Math.abs(getTranslationY()), getHeight());
            // The duration scales with the distance left. At height 400 and offset 100 it is
            // 300/400 × 500 = 375 ms, and an already hidden panel gives 0.
            animator.setDuration((long) ((getHeight() - Math.abs(getTranslationY())) / ((float) getHeight()) * 500));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    applyOffset((Float) animation.getAnimatedValue());
                }
            });
            // Cancelling an Animator also delivers onAnimationEnd, so onHidden fires even when a
            // newer show or hide interrupts this one.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (toggleCallback != null) {
                        toggleCallback.onHidden();
                    }
                }
            });
            // Added after the internal listener, so the caller is notified after onHidden.
            if (animatorListener != null) animator.addListener(animatorListener);
            animator.start();
        }
    }

    public void showImmediately() {
        applyOffset(0);
    }

    public void show(Animator.AnimatorListener animatorListener) {
        if (animatorListener != null) {
            show(true, animatorListener);
        } else {
            showImmediately();
        }
    }

    public void show(boolean animate) {
        show(animate, null);
    }

    public void show(boolean animate, Animator.AnimatorListener animatorListener) {
        if (!animate) {
            showImmediately();
        } else {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            animator = ValueAnimator.ofFloat(Math.abs(getTranslationY()), 0);
            // The duration is proportional to the current offset: offset 100 of height 400 gives
            // 100/400 × 500 = 125 ms, and a full show takes 500 ms.
            animator.setDuration((long) (Math.abs(getTranslationY()) / ((float) getHeight()) * 500));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    applyOffset((Float) animation.getAnimatedValue());
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (toggleCallback != null) {
                        toggleCallback.onShown();
                    }
                }
            });
            if (animatorListener != null) {
                animator.addListener(animatorListener);
            }
            animator.start();
        }
    }

    /**
     * With height 400 and offset 100, translationY becomes -100 and both alpha and the dim value
     * become 300/400 = 0.75. The view turns INVISIBLE only when the offset equals the height
     * exactly. Both ratios divide by the height, so a laid-out view with nonzero height is
     * required.
     */
    private void applyOffset(float offset) {
        int height = getHeight();
        if (dimCallback != null) {
            dimCallback.dimBackGround(((height - offset) * 1.0f) / height);
        }
        setTranslationY(-offset);
        setAlpha(((height - offset) * 1.0f) / height);
        setVisibility(offset == height ? INVISIBLE : VISIBLE);
    }

    /**
     * Empty implementation, so a caller overrides only the event it needs.
     */
    public static class ToggleCallbackAdapter implements ToggleCallback {

        @Override
        public void onShown() {

        }

        @Override
        public void onHidden() {

        }
    }

    /**
     * Fired when an animated show or hide ends, and by drags that reach either limit.
     */
    public interface ToggleCallback {
        void onShown();

        void onHidden();
    }

    public interface DimCallback {
        void dimBackGround(float value);
    }

}
