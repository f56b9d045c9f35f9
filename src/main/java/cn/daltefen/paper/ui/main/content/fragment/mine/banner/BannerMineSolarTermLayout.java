/*
 * Hosts a looping banner pager and its dot indicator, and advances the pager on a timer.
 * initializeData finds the two children and installs a LoopScroller. setLoopData then sets the
 * adapters, binds the indicator and jumps to a page near the middle of the int range so the banner
 * can scroll in both directions. startAutoLoop posts autoScrollTask, which moves to the next page
 * and reposts itself. The paused and scheduled flags decide when startAutoLoop, stopAutoLoop,
 * pauseLoop and resumeLoop post or remove that task.
 */
package cn.daltefen.paper.ui.main.content.fragment.mine.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.HorizontallyViewPager;

import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapterWrapper;
import cn.daltefen.paper.custom.view.loop.widget.LoopScroller;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;

import java.lang.ref.WeakReference;

public class BannerMineSolarTermLayout extends FrameLayout implements HorizontallyViewPager.OnPageChangeListener {

    public static String TAG = BannerMineSolarTermLayout.class.getSimpleName();

    private HorizontallyBannerViewPager loopViewPager;
    private BannerMineSolarTermIndicator indicator;

    /**
     * Delay before a page whose looped index is 0 is shown; the getters raise both delays to at
     * least 1500 ms.
     */
    private int firstDelayMs = 4000;
    private int otherDelayMs = 4000;
    /**
     * Clamped by initializeData to the smaller of the two delays.
     */
    private int loopDuration = 200;

    /**
     * Real number of slides; zero until setLoopData runs.
     */
    private int pageCount;

    /**
     * Set by pauseLoop and cleared only by resumeLoop; while true, startAutoLoop posts nothing and
     * stopAutoLoop does nothing.
     */
    private boolean paused;

    /**
     * True while autoScrollTask is known to be posted, so startAutoLoop does not post a second
     * copy.
     */
    private boolean scheduled;

    public BannerMineSolarTermLayout(Context context) {
        super(context);
    }

    public BannerMineSolarTermLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerMineSolarTermLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The task holds the layout only through a weak reference, so a pending post does not keep a
     * discarded layout alive.
     */
    private final Runnable autoScrollTask = new AutoScrollRunnable(this);

    private static class AutoScrollRunnable implements Runnable {

        WeakReference<BannerMineSolarTermLayout> layoutRef;

        public AutoScrollRunnable(BannerMineSolarTermLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void run() {
            BannerMineSolarTermLayout layout = layoutRef.get();
            if (layout != null && layout.loopViewPager != null) {
                // Stops rescheduling with one page or at the top of the int range, where the next
                // item would overflow.
                if (layout.pageCount > 1 && layout.loopViewPager.getCurrentItem() < Integer.MAX_VALUE - 1) {
                    int nextItem = layout.loopViewPager.getCurrentItem() + 1;
                    layout.loopViewPager.setCurrentItem(nextItem, true);
                    // The next delay is picked by the page just moved to: a page at looped index 0
                    // waits getLoopFirstMs, any other page waits getLoopOtherMs.
                    layout.postDelayed(this, nextItem % layout.pageCount == 0 ? layout.getLoopFirstMs() : layout.getLoopOtherMs());
                }
            }
        }
    }


    /**
     * Scans the direct children; if several match a type, the last one found wins.
     */
    private void initializeView() {
        Log.d(TAG, "BannerLayout ---> initializeView");
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof HorizontallyBannerViewPager) {
                loopViewPager = (HorizontallyBannerViewPager) getChildAt(i);
            }
            if (getChildAt(i) instanceof BannerMineSolarTermIndicator) {
                indicator = (BannerMineSolarTermIndicator) getChildAt(i);
            }
        }
    }

    /**
     * Fades pages by their offset from the centre. A page entering from the left fades twice as
     * fast, reaching zero at -0.5, so -0.25 gives alpha 0.5. A page on the right fades linearly,
     * so 0.25 gives alpha 0.75.
     */
    private static void applyPageTransform(View page, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0);
        } else if (position <= 0) { // [-1,0]
            page.setAlpha(Math.max(0f, 1 - Math.abs(position) * 2));
        } else if (position <= 1) { // (0,1]
            page.setAlpha(1-position);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);
        }
    }

    private void setupPageTransformer() {
        this.loopViewPager.setPageTransformer(false, BannerMineSolarTermLayout::applyPageTransform);
    }

    /**
     * Must run before setLoopData, which uses the pager and indicator found here.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initializeData() {
        Log.d(TAG, "BannerLayout ---> initializeData");
        initializeView();
        // Keeps the loop duration no longer than the shorter delay; with both delays at 4000 ms, a
        // duration of 200 ms is kept as is.
        int target = Math.min(firstDelayMs, otherDelayMs);
        if (loopDuration > target) {
            loopDuration = target;
        }
        LoopScroller scroller = new LoopScroller(getContext());
        loopViewPager.setScroller(scroller);
    }

    /**
     * Values under 1500 ms are raised to 1500 and stored back, so a later setLoopFirstMs can lower
     * the delay again only until the next read.
     */
    public int getLoopFirstMs() {
        if (firstDelayMs < 1500) {
            firstDelayMs = 1500;
        }
        return firstDelayMs;
    }

    public int getLoopOtherMs() {
        if (otherDelayMs < 1500) {
            otherDelayMs = 1500;
        }
        return otherDelayMs;
    }

    public HorizontallyBannerViewPager getLoopViewPager() {
        return loopViewPager;
    }

    /**
     * 继续循环
     */
    public void resumeLoop() {
        if (loopViewPager == null) {
            return;
        }
        paused = false;
        startAutoLoop();
    }

    /**
     * 开始自动循环
     */
    public void startAutoLoop() {
        if (loopViewPager == null) {
            return;
        }
        if (!paused && !scheduled) {
            scheduled = true;
            removeCallbacks(autoScrollTask);
            int position = loopViewPager.getCurrentItem();
            // Picks the first delay when the current page is at looped index 0; pageCount must
            // already be set by setLoopData, since it is the divisor.
            postDelayed(autoScrollTask, position % pageCount == 0 ? getLoopFirstMs() : getLoopOtherMs());
        }
    }

    /**
     * 暂停自动循环
     */
    public void pauseLoop() {
        if (loopViewPager == null) {
            return;
        }
        // stopAutoLoop acts only while not paused, so it has to run before the flag is set or the
        // task would stay posted.
        stopAutoLoop();
        paused = true;
    }

    /**
     * 停止自动循环，场景：{@link #pauseLoop()} {@link #onPageScrollStateChanged(int)}
     */
    public void stopAutoLoop() {
        if (!paused && scheduled) {
            scheduled = false;
            removeCallbacks(autoScrollTask);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 状态1为手动拖动，拖动时停止自动循环
        if (state == 1) {
            stopAutoLoop();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Requires a non-empty adapter and throws NullPointerException otherwise; the page count is
     * read once here and used by the task and the indicator.
     */
    public void setLoopData(LoopPagerAdapter dataAdapter) {
        Log.d(TAG, "BannerLayout ---> setLoopData");
        if (dataAdapter == null || dataAdapter.getCount() <= 0) {
            throw new NullPointerException("BannerLayout adapter is null or actualNum not positive");
        }
        pageCount = dataAdapter.getCount();
        // Removes earlier listeners, including an indicator bound by a previous call, before this
        // layout registers again.
        loopViewPager.clearOnPageChangeListeners();
        loopViewPager.setAdapter(dataAdapter);
        // One slide disables swiping and keeps clipping on. With several slides, clipping is
        // turned off so neighbouring pages can draw into the padding.
        boolean isSingleSlide = pageCount == 1;
        loopViewPager.setNoScroll(isSingleSlide);
        loopViewPager.setClipChildren(isSingleSlide);
        loopViewPager.setClipToPadding(isSingleSlide);
        loopViewPager.addOnPageChangeListener(this);
        loopViewPager.setAdapter(new LoopPagerAdapterWrapper(dataAdapter));

        // The page transformer is installed 300 ms later, after the adapter swap and the jump to
        // the start page.
        postDelayed(this::setupPageTransformer,300);
        if (pageCount > 0) {
            indicator.bindViewPager(loopViewPager,pageCount);
        }

        // 第一次切换到中间位置
        int base = Integer.MAX_VALUE / 2;
        base -= (base % pageCount);
        loopViewPager.setCurrentItem(pageCount > 1 ? base : 0);
    }

    public void setLoopDuration(int loopDuration) {
        this.loopDuration = loopDuration;
    }

    public void setLoopFirstMs(int loopFirstMs) {
        this.firstDelayMs = loopFirstMs;
    }

    public void setLoopOtherMs(int loopOtherMs) {
        this.otherDelayMs = loopOtherMs;
    }

}
