/*
 * Auto-advancing home banner that loops a caller-supplied pager adapter, drives a page indicator
 * and reports an exposure for each page selected while visible. initializeData must run first to
 * find the pager and indicator and install LoopScroller; setLoopData then wraps the adapter for
 * looping and centres the pager. startLoop posts AutoScrollTask, which advances one page and
 * reschedules itself, waiting longer when the new page is the first real item. Drag state changes
 * stop and restart that cycle, and pauseLoop sets a flag that blocks both until resumeLoop.
 */
package cn.daltefen.paper.custom.view.loop.banner;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.loop.banner.indicator.BannerHomeTopCommonIndicator;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapterWrapper;
import cn.daltefen.paper.custom.view.loop.widget.LoopScroller;
import cn.daltefen.paper.util.log.LogEvents;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BannerHomeTopCommonLayout extends ConstraintLayout implements
    HorizontallyViewPager.OnPageChangeListener {
    public static String TAG = BannerHomeTopCommonLayout.class.getSimpleName();
    private HorizontallyBannerViewPager loopViewPager;

    private BannerHomeTopCommonIndicator indicator;

    /**
     * Delay used while the first real item is showing; getLoopFirstMs raises it to at least 1500
     * ms.
     */
    private int loopFirstMs = 5000;

    /**
     * Delay used on every other item, with the same 1500 ms floor.
     */
    private int loopOtherMs = 3000;

    private int loopDuration = 2000;

    private final Runnable loopRunnable = new AutoScrollTask(this);

    /**
     * Real page count from the caller's adapter; virtual positions are reduced modulo this value.
     */
    private int pageCount;

    private boolean running;

    /**
     * Set only by pauseLoop and cleared only by resumeLoop; while set, startLoop and stopLoop do
     * nothing.
     */
    private boolean paused;

    private ArrayList<ListContObject> dataList;

    private boolean userScrolled = false;

    private RecyclerView recyclerView;

    /**
     * Becomes true on setLoopData and gates exposure reporting in onPageSelected.
     */
    public boolean hasData = false;

    public BannerHomeTopCommonLayout(Context context) {
        super(context);
    }

    public BannerHomeTopCommonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerHomeTopCommonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置RecyclerView滑动事件
     */
    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            userScrolled = true;
        }
    };

    private void initializeView() {
        Log.d(TAG, "BannerLayout ---> initializeView");
        loopViewPager = findViewById(R.id.view_pager);
        indicator = findViewById(R.id.pager_indicator);
    }

    /**
     * Must run before setLoopData and startLoop, which use the views found here; loopDuration is
     * capped at the shorter of the two delays.
     */
    public void initializeData() {
        Log.d(TAG, "BannerLayout ---> initializeData");
        initializeView();
        int min = Math.min(loopFirstMs, loopOtherMs);
        if (loopDuration > min) {
            loopDuration = min;
        }
        LoopScroller scroller = new LoopScroller(getContext());
        loopViewPager.setScroller(scroller);
    }

    /**
     * Only the scroll listener is registered here; setLoopData registers the pager listener.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null) {
            recyclerView = findRecyclerView(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    /**
     * 向上查找RecyclerView
     *
     * @param v view
     * @return RecyclerView
     */
    public static RecyclerView findRecyclerView(View v) {
        ViewParent parent = v.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                return (RecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * 计算可视区域，判断View是否全部可见
     *
     * @return true 或 false
     */
    public boolean isNotFullyVisible() {
        Rect localVisibleRect = new Rect();
        getLocalVisibleRect(localVisibleRect);
        int realHeight = getHeight();
        // True until the enclosing list is scrolled, and afterwards only while the view's full
        // height is on screen.
        return !userScrolled || (localVisibleRect.top == 0 && localVisibleRect.bottom == realHeight);
    }

    public void setLoopData(
        final LoopPagerAdapter broadcastPagerAdapter,
        final ArrayList<ListContObject> list
    ) {
        Log.d(TAG, "BannerLayout ---> setLoopData");
        userScrolled = false;
        hasData = true;
        dataList = list;
        // A null or empty adapter raises NullPointerException after userScrolled, hasData and
        // dataList have already been updated.
        if (broadcastPagerAdapter == null || broadcastPagerAdapter.getCount() <= 0) {
            throw new NullPointerException(
                "BannerLayout adapter is null or actualNum not positive"
            );
        }
        pageCount = broadcastPagerAdapter.getCount();
        // Clearing every listener before adding this one keeps a single registration across
        // repeated calls.
        loopViewPager.clearOnPageChangeListeners();
        loopViewPager.setAdapter(broadcastPagerAdapter);
        boolean noScroll = pageCount == 1;
        // 当有1张图片时，不可滑动
        loopViewPager.setNoScroll(noScroll);

        // With several pages, clipping is turned off so neighbouring pages can draw into the
        // pager's padding.
        loopViewPager.setClipChildren(noScroll);
        loopViewPager.setClipToPadding(noScroll);

        loopViewPager.addOnPageChangeListener(this);

        // The pager ends up holding the looping wrapper around the caller's adapter.
        loopViewPager.setAdapter(new LoopPagerAdapterWrapper(broadcastPagerAdapter));
        // The indicator gets the real count, not a virtual one.
        if (pageCount > 1) {
            // 只有一张图片时不加载指示器
            indicator.setup(loopViewPager, pageCount);
        }

        // Starts on a virtual position that maps to the first real page, near the middle of the
        // int range: with 4 pages, 1073741823 % 4 = 3, so the pager starts at 1073741820.
        int mid = Integer.MAX_VALUE / 2;
        int fake = Integer.MAX_VALUE / 2 % pageCount;
        int index = mid - fake;
        loopViewPager.setCurrentItem(pageCount > 1 ? index : 0);
    }

    public int getLoopFirstMs() {
        if (loopFirstMs < 1500) {
            loopFirstMs = 1500;
        }
        return loopFirstMs;
    }

    public int getLoopOtherMs() {
        if (loopOtherMs < 1500) {
            loopOtherMs = 1500;
        }
        return loopOtherMs;
    }

    public void setLoopFirstMs(int loopFirstMs) {
        this.loopFirstMs = loopFirstMs;
    }

    public void setLoopOtherMs(int otherMs) {
        this.loopOtherMs = otherMs;
    }

    public void setLoopDuration(int pLoopDuration) {
        loopDuration = pLoopDuration;
    }

    // 恢复轮播
    public void resumeLoop() {
        // Clears the flag first, because startLoop ignores calls while paused.
        paused = false;
        startLoop();
    }

    public void startLoop() {
        if (!paused) {
            if (!running) {
                running = true;
                removeCallbacks(loopRunnable);
                // With 4 pages, position 1073741820 maps to item 0 and waits getLoopFirstMs, 5000
                // ms by default; any other item waits getLoopOtherMs.
                final int currentItem = loopViewPager.getCurrentItem();
                // 当前索引是第一张图片时，延迟LoopFirstMs
                postDelayed(
                    loopRunnable,
                    currentItem % pageCount == 0 ? getLoopFirstMs() : getLoopOtherMs()
                );
            }
        }
    }

    // 暂停轮播
    public void pauseLoop() {
        // stopLoop runs before paused is set because it does nothing once paused.
        stopLoop();
        paused = true;
    }

    public void stopLoop() {
        if (!paused) {
            if (running) {
                running = false;
                removeCallbacks(loopRunnable);
            }
        }
    }

    public HorizontallyBannerViewPager getLoopViewPager() {
        return loopViewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        // A single page is never reported here; the position is reduced modulo pageCount to pick
        // the item.
        if (pageCount > 1) {
            if (isNotFullyVisible() && hasData) {
                LogEvents.reportContentExposure(dataList.get(position % pageCount));
            }
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    /**
     * Dragging cancels the pending advance, and returning to idle posts a fresh one with the full
     * delay. The idle state also arrives after an automatic advance, but startLoop does nothing
     * then because running is still true.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // 1: 拖动中，0: 空闲
        if (state == 1) {
            stopLoop();
        } else if (state == 0) {
            startLoop();
        }
    }

    /**
     * 轮播Runnable
     */
    private static class AutoScrollTask implements Runnable {

        /**
         * Held weakly so a queued task does not keep the layout alive.
         */
        WeakReference<BannerHomeTopCommonLayout> layoutRef;

        AutoScrollTask(BannerHomeTopCommonLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void run() {
            BannerHomeTopCommonLayout loopLayout = layoutRef.get();
            if (loopLayout != null && loopLayout.pageCount > 1) {
                // 未到最大索引时才切换下一页
                if (loopLayout.loopViewPager.getCurrentItem() < Integer.MAX_VALUE - 1) {
                    // The delay after a move belongs to the page just shown: landing on a position
                    // divisible by pageCount waits the first-item delay, otherwise the other
                    // delay.
                    final int currentItem = loopLayout.loopViewPager.getCurrentItem() + 1;
                    loopLayout.loopViewPager.setCurrentItem(currentItem, true);
                    loopLayout.postDelayed(
                        this,
                        currentItem % loopLayout.pageCount == 0 ?
                            loopLayout.getLoopFirstMs() :
                            loopLayout.getLoopOtherMs()
                    );
                }
            }
        }
    }
}
