/*
 * Slides its single child in and out by animating the child's top and bottom margins, while the
 * container clips whatever lies outside its bounds. After the first layout with a positive height,
 * onGlobalLayout records that height as a negative offset and hides the view. expand() then
 * animates the top margin from that offset to 0, and collapse() animates it from 0 back to the
 * offset. The running animator is kept in the view tag, so a second request made during an
 * animation is dropped.
 */
package cn.daltefen.paper.custom.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

/**
 * 子View从0dp状态的展开和折叠
 */

public class ExpandLayout extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Negative of the laid-out height, e.g. -200 for a 200 px view; it stays 0 until the first
     * layout with a positive height.
     */
    private int hiddenOffset; // 隐藏时上偏移量
    /**
     * The same LayoutParams object the child uses, so writing its margins and then calling
     * requestLayout moves the child.
     */
    private LayoutParams childParams; // 第一个子View的布局

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener stays registered until a layout reports a positive height; see
        // onGlobalLayout.
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    // 初始化子布局，在layout结束后调用一次
    private void initChild() {
        // Hidden right after the first measurement, so the view starts collapsed; the clipping
        // keeps the shifted child from drawing outside the bounds.
        setVisibility(GONE);
        setClipToPadding(true);
        setClipChildren(true);
        setBackgroundColor(Color.TRANSPARENT);

        // Only getChildAt(0) is animated, so any other child count is rejected with a
        // RuntimeException.
        if (getChildCount() != 1) {
            throw new RuntimeException("the child count of ExpandLayout must be 1");
        }

        childParams = (LayoutParams) getChildAt(0).getLayoutParams();
    }

    // 通过子布局的margin的变化产生动画
    private void animateMargin(int start, int end, Animator.AnimatorListener listener) {
        // Covers expand or collapse being called before initChild has run.
        if (childParams == null) {
            childParams = (LayoutParams) getChildAt(0).getLayoutParams();
        }

        Object tag = getTag();
        ValueAnimator animator;

        // A request is ignored while the previous animator is still running, so a collapse issued
        // in the middle of an expand is dropped rather than reversing it.
        if (tag != null) {
            animator = (ValueAnimator) tag;
            if (animator.isRunning()) {
                return;
            }
        }
        animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(this::applyAnimatedMargin);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300).start();
        setTag(animator);
    }

    private void applyAnimatedMargin(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // The top and bottom margins move by opposite amounts, so the child's total footprint
        // stays its own height: at value -200 the child is shifted 200 px up and fully clipped,
        // and at 0 it sits in place.
        childParams.topMargin = value;
        childParams.bottomMargin = -value;
        requestLayout();
    }

    // 展开
    public void expand() {
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Moves the child to the hidden position before the layout becomes visible, so it
                // does not show for a frame at a stale margin.
                if (childParams.topMargin != hiddenOffset) {
                    childParams.topMargin = hiddenOffset;
                    childParams.bottomMargin = -hiddenOffset;
                    requestLayout();
                }
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };

        // With hiddenOffset -200, the top margin goes from -200 to 0 over 300 ms with
        // deceleration, bringing the child down into view.
        animateMargin(hiddenOffset, 0, listener);
    }

    // 收起
    public void collapse(Runnable endAction) {
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is hidden only once the animation ends, and endAction, if given, runs
                // after that.
                setVisibility(GONE);
                if (endAction != null) {
                    endAction.run();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };

        animateMargin(0, hiddenOffset, listener);
    }

    public void collapse() {
        collapse(null);
    }

    @Override
    public void onGlobalLayout() {
        // Runs on every global layout until a positive height is seen, then unregisters, so the
        // offset and the hiding happen once.
        if (getHeight() > 0) {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
            hiddenOffset = -getHeight();
            initChild();
        }
    }

    // 是否已经展开
    public boolean isExpanded() {
        // True only while the view is visible and the offset has been measured.
        return getVisibility() == VISIBLE && hiddenOffset != 0;
    }
}
