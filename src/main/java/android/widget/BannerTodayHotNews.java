/*
 * Cycles the names of a list of items through two stacked text views, as a vertical ticker. After
 * switchIntervalMs, the current view slides up and fades out. A third of the way through, the
 * other view slides up from below with the next name, and the end of that slide-in schedules the
 * next interval. itemIndex is shared by both steps and grows at each slide-in. setData resets it
 * and, for fewer than two items, cancels the out-animations and restores both views.
 * setLoopDuration splits one total period into idle and animation time.
 */
package android.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.widget.BetterTextViewCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;

import java.util.ArrayList;

import skin.support.widget.SkinCompatFrameLayout;

public class BannerTodayHotNews extends SkinCompatFrameLayout {

    /**
     * Gates both animation steps; it is recomputed for each new list.
     */
    private boolean hasMultipleItems;
    /**
     * Defaults are 2700 ms idle, 600 ms for the slide-out and fade, and 600 ms for the slide-in; a
     * full cycle is 2700 + 200 + 600 = 3500 ms, because the slide-in starts 200 ms into the
     * slide-out.
     */
    private int switchIntervalMs = 2700;
    private int animDurationMs = 600;
    private int flipDurationMs = 600;

    // 状态
    private ArrayList<ListContObject> dataList;
    private int itemIndex = 0;
    private TextView currentTitleView;
    private TextView nextTitleView;
    /**
     * Kept so that setData can stop the slide-out and fade when the list drops to one item.
     */
    private ValueAnimator slideOutAnimator;
    private ValueAnimator fadeOutAnimator;
    /**
     * Posting and removing the same instance lets removeCallbacks find the pending switch.
     */
    private Runnable switchRunnable = () -> slideOutTitle();

    public BannerTodayHotNews(Context context) {
        this(context, null);
    }

    public BannerTodayHotNews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerTodayHotNews(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        // Both views fill the frame and overlap. currentTitleView always leaves and nextTitleView
        // always arrives; only their text, position and alpha change.
        currentTitleView = createTitleView(context);
        nextTitleView = createTitleView(context);
        addView(currentTitleView);
        addView(nextTitleView);
    }

    private TextView createTitleView(Context context) {
        TextView titleView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_simple_text, null);
        titleView.setTextSize(16);
        titleView.setMaxLines(2);
        BetterTextViewCompat.setTextAppearance(titleView, R.style.SkinTextView_000000);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return titleView;
    }

    private void bindTitle(TextView titleView, int index) {
        // The modulo keeps the ever-growing index in range; index 7 with 3 items binds item 1.
        int position = index % dataList.size();
        String name = dataList.get(position).getName();
        titleView.setText(name);
    }

    private void slideInTitle() {
        if (!hasMultipleItems) {
            return;
        }
        // Moves the next view from the bottom edge (y = height) up to 0.
        ValueAnimator animator = ValueAnimator.ofInt(getHeight(), 0);
        animator.addUpdateListener(anim -> onSlideInUpdate(anim));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // bind next item
                bindTitle(nextTitleView, ++itemIndex);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                scheduleSwitch();
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(flipDurationMs);
        animator.start();
    }

    private void onSlideInUpdate(ValueAnimator animation) {
        int offset = (int) animation.getAnimatedValue();
        nextTitleView.setY(offset);
    }

    private void slideOutTitle() {
        if (!hasMultipleItems) {
            return;
        }
        // Moves the current view from y 0 to −height, while the parallel animator below fades it
        // from alpha 1 to 0 over the same duration.
        ValueAnimator animator = slideOutAnimator = ValueAnimator.ofInt(0, -getHeight());
        animator.addUpdateListener(anim -> onSlideOutUpdate(anim));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                nextTitleView.setY(getHeight()); // move next view below the visible area
                // The current view takes over the text the next view was showing, and the first
                // frame puts it back at y 0 with alpha 1, so the hand-over does not show before it
                // leaves.
                bindTitle(currentTitleView, itemIndex); // bind current item
                postDelayed(() -> restartSwitch(), animDurationMs / 3); // start slide-in a third of the way through
            }

            private void restartSwitch() {
                slideInTitle();
            }
        });
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(animDurationMs);
        animator.start();
        ValueAnimator fadeAnimator = fadeOutAnimator = ValueAnimator.ofFloat(1, 0);
        fadeAnimator.addUpdateListener(anim -> onFadeUpdate(anim));
        fadeAnimator.setInterpolator(new AccelerateInterpolator());
        fadeAnimator.setDuration(animDurationMs);
        fadeAnimator.start();
    }

    private void onSlideOutUpdate(ValueAnimator animation) {
        int offset = (int) animation.getAnimatedValue();
        currentTitleView.setY(offset);
    }

    private void onFadeUpdate(ValueAnimator animation) {
        float offset = (float) animation.getAnimatedValue();
        currentTitleView.setAlpha(offset);
    }

    public void setData(ArrayList<ListContObject> data) {
        // Identity check: only a different list object restarts from item 0.
        if (this.dataList != data) {
            this.itemIndex = 0;
            this.dataList = data;
            // Both views show item 0, so whichever is in place reads correctly.
            if (data.size() > 0) {
                bindTitle(nextTitleView, 0);
                bindTitle(currentTitleView, 0);
            }
            hasMultipleItems = data.size() > 1;
            // With zero or one item, any running out-animation is cancelled and both views go back
            // to y 0, with the current view fully opaque.
            if (!hasMultipleItems) {
                if (slideOutAnimator != null) slideOutAnimator.cancel();
                if (fadeOutAnimator != null) fadeOutAnimator.cancel();
                currentTitleView.setY(0);
                currentTitleView.setAlpha(1);
                nextTitleView.setY(0);
            }
            // Scheduled regardless; for a short list, slideOutTitle returns early.
            scheduleSwitch();
        }
    }

    public void scheduleSwitch() {
        cancelSwitch();
        postDelayed(switchRunnable, switchIntervalMs);
    }

    public void cancelSwitch() {
        removeCallbacks(switchRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleSwitch();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelSwitch();
    }

    public void setLoopDuration(int duration) {
        // Normal status time : switch time = 77 : 23
        // Each animation takes 3/4 of the switch time
        switchIntervalMs = (int) (duration * 0.77);
        // Example: duration 4000 gives an interval of 3080 and each animation (int)(4000 × 0.23 ×
        // 0.75) = 690 ms; the slide-in and the slide-out with its fade use the same value.
        flipDurationMs = animDurationMs = (int) (duration * 0.23 * 0.75);
    }
}
