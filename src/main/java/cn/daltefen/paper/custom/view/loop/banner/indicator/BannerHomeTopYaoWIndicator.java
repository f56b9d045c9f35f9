/*
 * Shows one horizontal progress bar per page: bars before the current page are full, later ones
 * empty, and the current bar fills over firstLoopMs for page 0 or otherLoopMs otherwise, unless
 * the page was reached by a drag, when it fills at once. onMeasure splits the width evenly between
 * the bars with a fixed dp gap. setup registers it as the pager's listener, and window attach and
 * detach re-add or remove that listener and end any running fill.
 */
package cn.daltefen.paper.custom.view.loop.banner.indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.HorizontallyViewPager;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;

import com.blankj.utilcode.util.SizeUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class BannerHomeTopYaoWIndicator extends LinearLayout implements HorizontallyViewPager.OnPageChangeListener {
    private static final String tag = BannerHomeTopYaoWIndicator.class.getSimpleName();

    protected HorizontallyViewPager viewPager;
    private int pageCount;
    private int indicatorMarginDp;

    private List<ProgressBar> progressBars = new ArrayList<>();

    private ValueAnimator animator;
    private int scrollState;
    private boolean dragging;

    private int firstLoopMs = 5000;
    private int otherLoopMs = 3000;

    public BannerHomeTopYaoWIndicator(Context context) {
        super(context);
    }

    public BannerHomeTopYaoWIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerHomeTopYaoWIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setup(HorizontallyViewPager viewPager, int pageCount, int indicatorMarginDp) {
        if(this.viewPager != null){
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        this.pageCount = pageCount;
        this.indicatorMarginDp = indicatorMarginDp;
        cancelAnimator();
        initProgressBars(pageCount);
        this.viewPager.addOnPageChangeListener(this);
        dragging = false;
    }

    public void initProgressBars(int pageCount) {
        if(pageCount < 0){
            return;
        }
        // setup has already stored the new count in this.pageCount, so when the bar count is
        // unchanged the bars are only reset to zero and not rebuilt.
        if(progressBars.size() == this.pageCount){
            for (int i = 0; i < this.pageCount; i++) {
                progressBars.get(i).setProgress(0);
            }
            return;
        }

        progressBars.clear();
        removeAllViews();
        // Zero or one page leaves no bars, which makes onPageSelected return at once.
        if(pageCount <= 1){
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < pageCount; i++) {
            //创建一个点
            ProgressBar view = (ProgressBar) inflater.inflate(getItemViewRes(), this, false);
            //把点添加到容器
            addView(view);
            //集合添加root点
            progressBars.add(view);
        }
        setGravity(Gravity.CENTER_VERTICAL);
    }

    protected int getItemViewRes(){
        return R.layout.view_simple_home_top_banner_indicator_progressbar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Bars are sized after super.onMeasure, so the container keeps its own size; e.g. 300 px
        // wide, no padding, an 8 px gap and 4 bars give (300 − 24) / 4 = 69 px per bar.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int margin = SizeUtils.dp2px(indicatorMarginDp);
        int itemWidth = (int) ((width - getPaddingLeft() - getPaddingRight() - margin * (count - 1) * 1.0F) / count);
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            lp.width = itemWidth;
            // The height in the bar's layout params is used as an exact size.
            int height = lp.height;
            // Only bars before the last get the gap as a right margin, so the last bar ends at the
            // edge.
            if(i != count - 1){
                lp.rightMargin = margin ;
            }
            childView.setLayoutParams(lp);
            childView.measure(
                    MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            );
        }
    }

    /**
     * Both durations are read when the next fill starts, not applied to a fill already running.
     */
    public void setLoopFirstMs(int ms){
        firstLoopMs = ms;
    }

    public void setLoopOtherMs(int ms){
        otherLoopMs = ms;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        if(progressBars.isEmpty()){
            NBSActionInstrumentation.onPageSelectedExit();
            return;
        }
        // Ending a running fill jumps its bar to 100 through the update listener, so that happens
        // before the loop below resets every bar.
        cancelAnimator();
        // Reduces the endless pager position to a bar index.
        final int current = position % pageCount;
        //设置当前点为已播放
        for (int i = 0; i < pageCount; i++) {
            ProgressBar progressBar = progressBars.get(i);
            progressBar.setProgress(i < current ? 100 : 0);
        }
        // dragging is cleared in setup and when scrolling goes idle. A page selected by a drag
        // fills its bar at once instead of animating.
        if(dragging){
            progressBars.get(current).setProgress(100);
        }else if(scrollState == ViewPager.SCROLL_STATE_IDLE || scrollState == ViewPager.SCROLL_STATE_SETTLING){
            //设置轮播动画
            animator = ValueAnimator.ofInt(0, 100);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Fills only the bar captured as current, even if a later selection has
                    // happened before this animator ends.
                    progressBars.get(current).setProgress((int) animation.getAnimatedValue());
                }
            });
            // With the defaults, page 0's bar fills in 5000 ms and every other page's in 3000 ms.
            animator.setDuration(current == 0 ? firstLoopMs : otherLoopMs);
            animator.start();
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        // A drag ends any fill, and dragging stays true through settling so the page it lands on
        // is shown full; only idle clears it.
        if(scrollState == ViewPager.SCROLL_STATE_DRAGGING){
            dragging = true;
            cancelAnimator();
        }else if(scrollState == ViewPager.SCROLL_STATE_IDLE){
            dragging = false;
        }
    }

    /**
     * end() rather than cancel() leaves the animated bar at its final value of 100.
     */
    private void cancelAnimator(){
        if(animator != null && animator.isRunning()){
            animator.end();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimator();
        if(viewPager != null){
            viewPager.removeOnPageChangeListener(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Removing before adding keeps the listener from being registered twice when the view is
        // reattached.
        super.onAttachedToWindow();
        if(viewPager != null){
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);
        }
    }
}
