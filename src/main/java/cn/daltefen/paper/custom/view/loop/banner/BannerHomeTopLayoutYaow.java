/*
 * Drives a two-pager home banner: a titles pager and an images pager, each wrapped in a looping
 * adapter, with an indicator bound to the titles pager. Page selection on the titles pager moves
 * the images pager to the same item and reports an exposure for the matching list entry.
 * Auto-advance runs on a main-looper handler: scheduleNext posts a task that steps the titles
 * pager and reposts itself, with a longer delay after landing on a first page. Dragging, pausing
 * and resuming gate this through shared flags. initializeData must run before bindAdapters, which
 * uses the pagers and indicator it looks up.
 */
package cn.daltefen.paper.custom.view.loop.banner;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.loop.banner.indicator.BannerHomeTopIndicator;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapterWrapper;
import cn.daltefen.paper.custom.view.loop.widget.LoopScroller;
import cn.daltefen.paper.lib.tracker.ChannelTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BannerHomeTopLayoutYaow
    extends ConstraintLayout {

    public static String TAG = BannerHomeTopLayoutYaow.class.getSimpleName();

    /**
     * 第一页 Loop时间间隔
     */
    private int firstDelayMs = 5000;
    /**
     * 第一页之后 Loop时间间隔
     */
    private int otherDelayMs = 3000;

    /**
     * Leads the pair: only this pager gets a PageListener, and the images pager follows it.
     */
    protected HorizontallyBannerViewPager titlesPager;
    protected HorizontallyBannerViewPager imagesPager;
    public BannerHomeTopLayoutYaow(Context context) {
        super(context);
    }

    public BannerHomeTopLayoutYaow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerHomeTopLayoutYaow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 页面滑动监听类
     */
    private class PageListener implements HorizontallyViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // 1: the user started dragging
            if (state == 1) {
                // Dragging cancels the pending advance. userDragging then blocks scheduleNext
                // until the drag ends or bindAdapters clears it.
                cancelScheduled();
                // Set after cancelling, because cancelScheduled checks only paused and scheduled.
                userDragging = true;
            } else if (state == 0) {
                // 0: the pager is idle again, so the advance cancelled by dragging is queued again.
                userDragging = false;
                scheduleNext();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (shouldReportExposure()) {
                // The modulo maps a loop index to a real entry: with position 1073741821 and
                // realCount 4 it gives index 1. contList must hold at least realCount entries.
                ChannelTracker.reportExposure(contList.get(position % realCount));
            }
            // Keeps the images pager on the same loop index as the titles pager.
            imagesPager.setCurrentItem(position);
        }
    }

    private void initializeView() {
        Log.d(TAG, "BannerLayout ---> initializeView");
        imagesPager = findViewById(R.id.images_pager);
        titlesPager = findViewById(R.id.titles_pager);
        indicator = findViewById(R.id.pager_indicator);
    }

    public void initializeData() {
        Log.d(TAG, "BannerLayout ---> initializeData");
        initializeView();
        LoopScroller titleScroller = new LoopScroller(getContext());
        titlesPager.setScroller(titleScroller);
        LoopScroller imageScroller = new LoopScroller(getContext());
        imagesPager.setScroller(imageScroller);
    }

    protected RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Any state change marks the list as scrolled, and only bindAdapters resets it.
            recyclerScrolled = true;
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null) {
            recyclerView = findRecyclerView(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(recyclerScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(recyclerScrollListener);
        }
    }

    private RecyclerView recyclerView;

    public static RecyclerView findRecyclerView(View view) {
        ViewParent parentView = view.getParent();
        while (parentView != null) {
            if (parentView instanceof RecyclerView) {
                return (RecyclerView) parentView;
            }
            parentView = parentView.getParent();
        }
        return null;
    }

    /**
     * Returns false only when the list has scrolled since binding and the view is not wholly
     * visible; otherwise it reports.
     */
    public boolean shouldReportExposure() {
        Rect globalRect = new Rect();
        // With height 300, a rect from 0 to 300 counts as wholly visible; a rect from 50 to 300
        // after a list scroll returns false.
        getLocalVisibleRect(globalRect);
        int height = getHeight();
        int top = globalRect.top;
        int bottom = globalRect.bottom;
        if (recyclerScrolled && !(top == 0 && bottom == height)) {
            return false;
        }
        return true;
    }

    private int realCount;
    private ArrayList<ListContObject> contList;

    public void bindAdapters(LoopPagerAdapter titleAdapter, LoopPagerAdapter imageAdapter, int position, ArrayList<ListContObject> list) {
        Log.d(TAG, "BannerLayout ---> setLoopData");
        // Each bind starts with exposure reporting ungated until the list next scrolls.
        recyclerScrolled = false;
        contList = list;
        // Only the title adapter is checked, and a zero count throws as well as null.
        if (titleAdapter == null || titleAdapter.getCount() <= 0) {
            throw new NullPointerException("BannerLayout adapter is null or actualNum not positive");
        }
        realCount = titleAdapter.getCount();
        // Clears a drag flag left over from the previous binding, which would otherwise block
        // scheduleNext.
        userDragging = false;
        // Clearing first keeps a rebind from stacking PageListeners that would report each
        // exposure twice.
        titlesPager.clearOnPageChangeListeners();
        imagesPager.clearOnPageChangeListeners();
        LoopPagerAdapterWrapper titleWrapper = new LoopPagerAdapterWrapper(titleAdapter);
        // A single entry cannot be swiped, and AutoScrollTask also stops when realCount is 1.
        titlesPager.setNoScroll(realCount == 1);
        titlesPager.setAdapter(titleWrapper);
        titlesPager.addOnPageChangeListener(new PageListener());
        titleWrapper.attachPager(titlesPager);

        LoopPagerAdapterWrapper imageWrapper = new LoopPagerAdapterWrapper(imageAdapter);
        imagesPager.setNoScroll(realCount == 1);
        imagesPager.setAdapter(imageWrapper);
        imageWrapper.attachPager(imagesPager);

        imagesPager.setPageTransformer(true, new HorizontallyViewPager.PageTransformer() {
            @Override
            public void transformPage(View left, float position) {
                int pageWidth = left.getWidth();

                if (position < -1) {
                    // page is off screen to the left
                    left.setAlpha(0);
                } else if (position <= 0) {
                    // moving from center to left
                    left.setAlpha(1.0f - Math.abs(position));
                    // A page half gone to the left (position -0.5) gets alpha 0.5 and is pushed
                    // right by 0.35 of its width, so it trails the swipe and fades.
                    left.setTranslationX(pageWidth * (Math.abs(position) * 0.7f));
                } else if (position <= 1) {
                    // moving from center to right
                    left.setAlpha(1.0f - (position));
                    left.setTranslationX(pageWidth * -(Math.abs(position) * 0.7f));
                } else {
                    // page is off screen to the right
                    left.setAlpha(0);
                }
            }
        });
        if (realCount >= 1) {
            // The indicator gets the real count and starting position, and the same two loop
            // delays.
            indicator.bindViewPager(titlesPager, realCount, position);
            indicator.setLoopFirstMs(firstDelayMs);
            indicator.setLoopOtherMs(otherDelayMs);
        }
        int currentItem = 0;
        // Starting on a multiple of realCount keeps loop index and real index aligned: for
        // realCount 4, 1073741823 % 4 = 3, so currentItem is 1073741820, which maps to entry 0.
        if (realCount > 1) {
            // start near the middle of the looping range, on a first page
            currentItem = 1073741823 - 1073741823 % realCount;
        }
        titlesPager.setCurrentItem(currentItem);
        imagesPager.setCurrentItem(currentItem);
    }

    public int getLoopFirstMs() {
        // The getters raise any value under 1500 ms to 1500 and store it, so setLoopOtherMs(800)
        // becomes 1500 at the next scheduling.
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

    public void setLoopFirstMs(int delayMs) {
        this.firstDelayMs = delayMs;
    }

    public void setLoopOtherMs(int delayMs) {
        this.otherDelayMs = delayMs;
    }

    private BannerHomeTopIndicator indicator;
    /**
     * Bound to the main looper, so the task changes pager items on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoScrollTask = new AutoScrollTask(this);
    private boolean paused;
    /**
     * Remains true while the self-reposting task loops, which keeps scheduleNext from posting a
     * second copy.
     */
    private boolean scheduled;
    private boolean recyclerScrolled = false;
    private boolean userDragging;

    public void resumeAutoScroll() {
        paused = false;
        scheduleNext();
    }

    private void scheduleNext() {
        // Posts only when not dragging, not paused and not already scheduled.
        if (!userDragging && !paused && !scheduled) {
            scheduled = true;
            // Removing before posting leaves at most one pending copy of the task.
            handler.removeCallbacks(autoScrollTask);
            // A current item that is a multiple of realCount is a first page and waits
            // firstDelayMs: item 1073741820 with realCount 4 waits 5000 ms by default.
            handler.postDelayed(autoScrollTask,
                    titlesPager.getCurrentItem() % realCount == 0
                            ? getLoopFirstMs()
                            : getLoopOtherMs());
        }
    }

    public void pauseAutoScroll() {
        cancelScheduled();
        // Cancel runs before paused is set, because cancelScheduled does nothing once paused is
        // true.
        paused = true;
    }

    private void cancelScheduled() {
        // Cancels only when not paused and a task is pending.
        if (!paused && scheduled) {
            scheduled = false;
            handler.removeCallbacks(autoScrollTask);
        }
    }

    private static class AutoScrollTask
        implements Runnable {

        /**
         * Held weakly so a queued task does not keep the layout alive.
         */
        WeakReference<BannerHomeTopLayoutYaow> owner;

        AutoScrollTask(BannerHomeTopLayoutYaow owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void run() {
            BannerHomeTopLayoutYaow layout = owner.get();
            // Stops for a collected layout, a single entry, or an item at or beyond 2147483646,
            // where stepping further would pass the last index. Clearing scheduled lets a later
            // scheduleNext post again.
            if (layout == null
                || layout.realCount <= 1
                || layout.titlesPager.getCurrentItem() >= 2147483646) {
                if (layout != null) {
                    layout.scheduled = false;
                }
                return;
            }

            // The delay follows the item just reached: with realCount 3, moving from 1073741825 to
            // 1073741826, a multiple of 3, waits the first-page delay.
            int nextItem = layout.titlesPager.getCurrentItem() + 1;
            layout.titlesPager.setCurrentItem(nextItem, true);
            layout.handler.postDelayed(this,
                    nextItem % layout.realCount == 0
                            ? layout.getLoopFirstMs()
                            : layout.getLoopOtherMs());
        }
    }

}
