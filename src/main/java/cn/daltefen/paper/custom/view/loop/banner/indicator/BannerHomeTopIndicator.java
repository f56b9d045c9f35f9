/*
 * Drives a row of progress bars, one per banner page, that fill in time with the pager's automatic
 * looping. bindViewPager registers this view as the pager's page change listener and builds the
 * bars. onPageScrollStateChanged records the scroll state and a dragging flag that onPageSelected
 * then reads. On each selected page, bars before it are shown full and the current one is animated
 * from 0 to 100, unless a drag is in progress. onMeasure shares the available width equally among
 * the bars.
 */
package cn.daltefen.paper.custom.view.loop.banner.indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.HorizontallyViewPager;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;

import com.blankj.utilcode.util.SizeUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class BannerHomeTopIndicator extends LinearLayout implements HorizontallyViewPager.OnPageChangeListener {

    private static final String TAG = BannerHomeTopIndicator.class.getSimpleName();

    /**
     * Bar i stands for page i, where page is the pager position modulo pageCount.
     */
    private List<ProgressBar> progressBars = new ArrayList<>();

    protected HorizontallyViewPager viewPager;

    private int pageCount;

    /**
     * Animation lengths in milliseconds: the first page's bar fills over loopFirstMs, every other
     * page's bar over loopOtherMs.
     */
    private int loopFirstMs = 5000;
    private int loopOtherMs = 3000;

    private ValueAnimator animator;

    /**
     * Last state passed to onPageScrollStateChanged, read by onPageSelected to decide whether to
     * start the fill animation.
     */
    private int scrollState;
    private boolean dragging;

    private int indicatorSpacingDp;

    public BannerHomeTopIndicator(Context context) {
        super(context);
    }

    public BannerHomeTopIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerHomeTopIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindViewPager(final HorizontallyViewPager viewPager, int pageCount, int indicatorSpacingDp) {
        // Detaches from any previously bound pager so its page changes no longer drive these bars.
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(this);
        this.viewPager = viewPager;
        this.pageCount = pageCount;
        this.indicatorSpacingDp = indicatorSpacingDp;

        // Ends any running fill before the bars are rebuilt or reset.
        cancelAnimation();
        buildIndicators(pageCount);

        viewPager.addOnPageChangeListener(this);

        dragging = false;
    }

    public void buildIndicators(int pageCount) {
        if (pageCount < 0) return;
        // Compares against the field this.pageCount, which bindViewPager sets first, not the
        // argument; when the sizes already match, the existing bars are kept and only reset to 0.
        if (progressBars.size() == this.pageCount) {
            for (int i = 0; i < this.pageCount; i++) {
                ProgressBar progressBar = progressBars.get(i);
                progressBar.setProgress(0);
            }
            return;
        }
        progressBars.clear();
        removeAllViews();

        // Zero or one page gets no bars, so the row stays empty and onPageSelected returns early
        // on the empty list.
        if (pageCount <= 1) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < pageCount; i++) {
            // Inflated with attachToRoot false so the bar gets this layout's params, and is then
            // added by hand.
            ProgressBar progressBar = (ProgressBar) inflater.inflate(R.layout.view_simple_home_top_banner_indicator_progressbar, this, false);
            addView(progressBar);
            progressBars.add(progressBar);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);

        int indexCount = getChildCount();
        if (indexCount == 0) return;

        // Split the usable width evenly among the indicators, with a gap between neighbours
        int spaceWidth = SizeUtils.dp2px(indicatorSpacingDp);
        float usefulWidth = (float) (width - getPaddingLeft() - getPaddingRight());
        // Removes the n-1 gaps and divides the rest evenly; e.g. 300 px wide, no padding, 3 bars
        // and a 6 px gap give (300 - 12) / 3 = 96 px per bar.
        int width1 = (int) ((usefulWidth - (indexCount - 1) * spaceWidth * 1.0F) / indexCount);
        for (int i = 0; i < indexCount; i++) {
            View childAt = getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
            layoutParams.width = width1;
            // The layout height is passed unchanged as an EXACTLY size, so it acts as the bar's
            // pixel height.
            int height = layoutParams.height;
            // Only the first n-1 bars get a right margin, matching the n-1 gaps taken out of the
            // width above.
            if (i != indexCount - 1) {
                layoutParams.rightMargin = spaceWidth;
            }
            childAt.setLayoutParams(layoutParams);
            childAt.measure(MeasureSpec.makeMeasureSpec(width1, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    public void setLoopFirstMs(int loopFirstMs) {
        this.loopFirstMs = loopFirstMs;
    }

    public void setLoopOtherMs(int loopOtherMs) {
        this.loopOtherMs = loopOtherMs;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
        // Every return path below calls onPageSelectedExit to pair with this enter call.
        NBSActionInstrumentation.onPageSelectedEnter(position, this);

        if (progressBars.isEmpty()) {
            NBSActionInstrumentation.onPageSelectedExit();
            return;
        }
        cancelAnimation();

        // Maps looping adapter positions onto real pages; e.g. position 7 with 3 pages selects bar
        // 1.
        final int current = position % pageCount;
        for (int i = 0; i < pageCount; i++) {
            ProgressBar progressBar = progressBars.get(i);
            // Bars before the current page show full; the current one and those after it start
            // empty.
            progressBar.setProgress(i < current ? 100 : 0);
        }

        // dragging is set by a drag and cleared by bindViewPager or when scrolling goes idle. A page
        // selected by a drag shows its bar full and starts no timer.
        if (dragging) {
            progressBars.get(current).setProgress(100);
            NBSActionInstrumentation.onPageSelectedExit();
            return;
        }

        // DRAGGING is already handled above, so a timer starts only when the pager is idle or
        // settling, such as after an automatic page turn.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE || scrollState == ViewPager.SCROLL_STATE_SETTLING) {
            animator = ValueAnimator.ofInt(0, 100);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    ProgressBar progressBar = progressBars.get(current);
                    progressBar.setProgress(value);
                }
            });
            // Page 0 uses the longer first duration (5000 ms by default), the others loopOtherMs
            // (3000 ms by default).
            animator.setDuration(current == 0 ? loopFirstMs : loopOtherMs);
            animator.start();
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        // A drag stops the running fill at once; the flag stays set until the pager goes idle, so
        // a page selected during the drag starts no timer.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            dragging = true;
            cancelAnimation();
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            dragging = false;
        }
    }

    private void cancelAnimation() {
        // end(), unlike cancel(), moves the animator to its final value, so the bar it drives is
        // set to 100 through the update listener.
        if (animator != null && animator.isRunning()) animator.end();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the fill so the animator does not keep updating a detached view.
        cancelAnimation();
    }
}
