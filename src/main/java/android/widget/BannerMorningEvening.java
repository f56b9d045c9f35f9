/*
 * Shows one item's titles in a single text view and cycles through them by sliding. A delayed
 * runnable slides the current title out to the left; when that ends, the next title is set and
 * slides in from the right, and the end of the slide-in schedules the next delay. setData resets
 * the index and starts the cycle, attach and detach start and stop the delay, and a skin change
 * re-renders the current title. With fewer than two titles, both slide steps return early and the
 * cycle stops.
 */
package android.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.widget.BetterTextViewCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;

import skin.support.widget.SkinCompatLinearLayout;

public class BannerMorningEvening extends SkinCompatLinearLayout {

    /**
     * Gates both slide steps; it is recomputed for each new data object.
     */
    private boolean hasMultipleTitles;
    /**
     * Grows by one per slide-out and is reduced modulo the title count only when shown; index 5
     * with 3 titles shows title 2.
     */
    private int titleIndex = 0;
    private ListContObject data;
    private TextView titleView;
    /**
     * Posting and removing the same instance lets removeCallbacks find the pending switch.
     */
    private Runnable switchRunnable = () -> slideOutTitle();

    public BannerMorningEvening(Context context) {
        this(context, null);
    }

    public BannerMorningEvening(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerMorningEvening(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        titleView = createTitleView(getContext());
        addView(titleView);
    }

    private TextView createTitleView(Context context) {
        TextView titleView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_simple_morning_evening_text, null);
        titleView.setTextSize(16);
        titleView.setMaxLines(2);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        // The view was inflated without a parent and so has no layout params of its own; full-size
        // params are set here.
        titleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return titleView;
    }

    public void setData(ListContObject data) {
        // Identity check: passing the same object again leaves the index and timer untouched. data
        // must not be null.
        if (this.data != data) {
            this.titleIndex = 0;
            this.data = data;
            int titleCount = data.getTitleList() != null ? data.getTitleList().size() : 0;
            // An empty or missing title list leaves whatever text was already showing.
            if (titleCount > 0) {
                showTitle(0);
            }
            hasMultipleTitles = titleCount > 1;
            // Scheduled even for a single title; the runnable then returns early in slideOutTitle.
            scheduleSwitch();
        }
    }

    private void showTitle(int index) {
        int position = index % (data.getTitleList().size());
        String title = data.getTitleList().get(position);
        // A non-empty naming merges the title into an HTML string resource, with day and night
        // variants; otherwise the title is shown as plain text with a fixed text appearance.
        if (!TextUtils.isEmpty(data.getNaming())) {
            titleView.setText(Html.fromHtml(getResources().getString(PaperApp.getThemeDark() ? R.string.morning_evening_title_night : R.string.morning_evening_title
                    , data.getNaming(), title)));
        } else {
            titleView.setText(title);
            BetterTextViewCompat.setTextAppearance(titleView, R.style.SkinTextView_000000);
        }
    }

    private void slideInTitle() {
        if (!hasMultipleTitles) {
            // Data with one title arrived during a slide-out; bring the title back into view.
            titleView.setX(0);
            return;
        }
        // Slides from x = width back to 0 over 1250 ms, decelerating; one full cycle per title is
        // 3500 + 750 + 1250 = 5500 ms.
        ValueAnimator animator = ValueAnimator.ofInt(getWidth(), 0);
        animator.addUpdateListener(anim -> onSlideInUpdate(anim));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scheduleSwitch();
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(1250);
        animator.start();
    }

    private void onSlideInUpdate(ValueAnimator animation) {
        int offset = (int) animation.getAnimatedValue();
        titleView.setX(offset);
    }

    private void slideOutTitle() {
        if (!hasMultipleTitles) {
            return;
        }
        // Slides left from 0 to −width over 750 ms, accelerating. Its end advances the index and
        // sets the next title while the view is off-screen, then starts the slide-in.
        ValueAnimator animator = ValueAnimator.ofInt(0, -getWidth());
        animator.addUpdateListener(anim -> onSlideOutUpdate(anim));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showTitle(++titleIndex);
                slideInTitle();
            }
        });
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(750);
        animator.start();
    }

    private void onSlideOutUpdate(ValueAnimator animation) {
        int offset = (int) animation.getAnimatedValue();
        titleView.setX(offset);
    }

    public void scheduleSwitch() {
        cancelSwitch();
        // Cancelling first keeps at most one switch pending.
        postDelayed(switchRunnable, 3500);
    }

    public void cancelSwitch() {
        removeCallbacks(switchRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching restarts the 3.5 s wait.
        scheduleSwitch();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelSwitch();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Re-renders only when data has a non-empty title list.
        if (null != data && null != data.getTitleList() && data.getTitleList().size() > 0) {
            showTitle(titleIndex);
        }
    }
}
