/*
 * Auto-advancing banner that cycles content items through a non-swipeable view pager and reports
 * an exposure for each page it lands on. initializeData must run first to find the pager and
 * install a fixed-speed scroller. setLoopData then wraps the item adapter, registers this view as
 * the page listener and parks the pager near the middle of the int range. startLoop posts
 * LoopRunnable, which advances one page and reschedules itself. Meanwhile a scroll listener on the
 * enclosing RecyclerView sets userScrolled, which onPageSelected checks through isNotFullyVisible
 * before reporting.
 */
package cn.daltefen.paper.custom.view.loop.banner;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapterWrapper;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.broadcast.adapter.BannerBroadcastPagerAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class BannerBroadcastLayout extends ConstraintLayout implements HorizontallyViewPager.OnPageChangeListener {
    public static String TAG = BannerBroadcastLayout.class.getSimpleName();
    private HorizontallyBannerViewPager loopViewPager;

    /**
     * Delay between automatic advances in milliseconds; read through getLoopMs, which raises it to
     * at least 1500.
     */
    private int loopMs = 3000;

    private int loopDuration = 2000;

    private HorizontallyViewPager.PageTransformer pageTransformer;

    /**
     * A single shared instance, so removeCallbacks can cancel exactly the advance that startLoop
     * posted.
     */
    private final Runnable loopRunnable = new LoopRunnable(this);

    /**
     * Guards startLoop and stopLoop so repeated calls post or cancel at most once.
     */
    private boolean running;

    /**
     * Number of real items; virtual pager positions are reduced modulo this value to index
     * dataList.
     */
    private int realCount;

    private NodeObject nodeObject;

    private ArrayList<ListContObject> dataList;

    /**
     * False until the enclosing RecyclerView reports a scroll-state change after the latest
     * setLoopData; while false, every page selection is reported whatever the on-screen position.
     */
    private boolean userScrolled = false;

    private RecyclerView recyclerView;

    public BannerBroadcastLayout(Context context) {
        super(context);
    }

    public BannerBroadcastLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerBroadcastLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The RecyclerView is looked up once and cached; if none is found, the lookup is retried
        // on the next attach.
        if (recyclerView == null) {
            recyclerView = findRecyclerView(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }

        // Removing before adding keeps a single registration when the view is detached and
        // reattached; loopViewPager is null until initializeData has run.
        if (loopViewPager != null) {
            loopViewPager.removeOnPageChangeListener(this);
            loopViewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        if (loopViewPager != null) {
            loopViewPager.removeOnPageChangeListener(this);
        }
    }

    /**
     * 向上查找RecyclerView
     *
     * @param v view
     * @return RecyclerView
     */
    public static RecyclerView findRecyclerView(View v) {
        // Walks the parent chain from the immediate parent and returns the nearest RecyclerView
        // ancestor, or null when no ancestor is one.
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
        Rect globalVisibleRect = new Rect();
        getLocalVisibleRect(localVisibleRect);
        getGlobalVisibleRect(globalVisibleRect);
        int realHeight = getHeight();
        // True when the list has not been scrolled yet, or when the local visible rect spans the
        // whole height, so neither top nor bottom is clipped.
        return !userScrolled || (localVisibleRect.top == 0 && localVisibleRect.bottom == realHeight);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        if (isNotFullyVisible()) {
            // Maps the virtual position to a data index: with 5 items, position 1073741821 gives
            // index 1.
            int realPosition = position % realCount;
            LogEvents.reportContentExposure(dataList.get(realPosition));
            reportExposure(realPosition);
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 曝光上报
     *
     * @param position 位置
     */
    private void reportExposure(int position) {
        // Uses the ad creative instead of the picture when the item carries ad info; the analytics
        // event is sent only for nodes accepted by PaperCheckUtils.
        ListContObject contObject = dataList.get(position);
        String eyDes = contObject.getPic();
        if (contObject.getAdInfo() != null) {
            // 有广告的图片
            eyDes = contObject.getAdInfo().getCreative();
        }
        if (PaperCheckUtils.isNodeIdOf25949(nodeObject)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("name", eyDes);
            AnalyticsHelper.trackEventWithMap("", map);
        }
    }

    private void initializeView(String heightDensity, String widthDensity, float heightRatio) {
        Log.d(TAG, "BannerLayout ---> initializeView");
        loopViewPager = findViewById(R.id.view_pager);

        LayoutParams params = (LayoutParams) loopViewPager.getLayoutParams();
        // Builds the ConstraintLayout ratio in width:height form, so width "16" and height "9"
        // give "16:9"; the explicit height is the current width parameter scaled by heightRatio.
        params.dimensionRatio = widthDensity + ":" + heightDensity;
        params.height = (int) (params.width * heightRatio);
        loopViewPager.setLayoutParams(params);
    }

    /**
     * Must run before setLoopData and startLoop, which use the pager found here; it also caps
     * loopDuration at loopMs.
     */
    public void initializeData(String heightDensity, String widthDensity, float heightRatio) {
        Log.d(TAG, "BannerLayout ---> initializeData");
        initializeView(heightDensity, widthDensity, heightRatio);
        int min = Math.min(loopMs, loopMs);
        if (loopDuration > min) {
            loopDuration = min;
        }
        // The scroller fixes every page animation at 1000 ms, independent of loopDuration.
        Scroller scroller = new LoopScroller(getContext());
        loopViewPager.setScroller(scroller);
        if (pageTransformer != null) {
            loopViewPager.setPageTransformer(true, pageTransformer);
        }
    }

    public void setLoopData(NodeObject nodeObject, final ArrayList<ListContObject> broadcastList) {
        Log.d(TAG, "BannerLayout ---> setLoopData");
        this.nodeObject = nodeObject;
        this.dataList = broadcastList;
        userScrolled = false;
        // The fields are assigned before this check, so a rejected call still replaces nodeObject
        // and dataList; null or empty input raises NullPointerException.
        if (broadcastList == null || broadcastList.size() <= 0) {
            throw new NullPointerException("BannerLayout adapter is null or actualNum not positive");
        }
        realCount = broadcastList.size();

        BannerBroadcastPagerAdapter bannerBroadcastPagerAdapter =
            new BannerBroadcastPagerAdapter(getContext(), nodeObject, broadcastList);
        // 只有一张图片时，直接上报一次
        if (realCount == 1) {
            // A single item is reported here because LoopRunnable never advances a one-item pager,
            // so no later selection would report it.
            LogEvents.reportContentExposure(dataList.get(0));
            reportExposure(0);
        }
        // 不可左右滑动
        loopViewPager.setNoScroll(true);
        LoopPagerAdapterWrapper loopPagerAdapter = new LoopPagerAdapterWrapper(bannerBroadcastPagerAdapter);
        loopViewPager.setAdapter(loopPagerAdapter);

        loopPagerAdapter.attachPager(loopViewPager);
        // Removing before adding keeps a single registration across repeated setLoopData calls.
        loopViewPager.removeOnPageChangeListener(this);
        loopViewPager.addOnPageChangeListener(this);

        // Starts near the middle of the int range on a position that maps to item 0, leaving a
        // long run of forward positions: with 5 items, 1073741823 % 5 = 3, so the pager starts at
        // 1073741820.
        int mid = Integer.MAX_VALUE / 2;
        int fake = Integer.MAX_VALUE / 2 % realCount;
        int index = mid - fake;
        loopViewPager.setCurrentItem(realCount > 1 ? index : 0);
    }

    public int getLoopMs() {
        // Clamps and stores the delay, so any value below 1500 ms, including zero or a negative
        // set through setLoopMs, becomes 1500.
        if (loopMs < 1500) {
            loopMs = 1500;
        }
        return loopMs;
    }

    public void setLoopMs(int pLoopMs) {
        this.loopMs = pLoopMs;
    }

    public void setLoopDuration(int pLoopDuration) {
        loopDuration = pLoopDuration;
    }

    public void startLoop() {
        if (!running) {
            running = true;
            // Clearing pending callbacks before posting keeps at most one advance queued.
            removeCallbacks(loopRunnable);
            postDelayed(loopRunnable, getLoopMs());
        }
    }

    /**
     * 停止轮播
     */
    public void stopLoop() {
        if (running) {
            running = false;
            removeCallbacks(loopRunnable);
        }
    }

    public HorizontallyBannerViewPager getLoopViewPager() {
        return loopViewPager;
    }

    /**
     * 设置动画效果
     *
     * @param transformer animation
     */
    public void setPageTransformer(HorizontallyViewPager.PageTransformer transformer) {
        pageTransformer = transformer;
    }

    /**
     * 轮播Runnable
     */
    private static class LoopRunnable implements Runnable {

        /**
         * Held weakly so a queued callback does not keep a detached layout alive.
         */
        WeakReference<BannerBroadcastLayout> layoutRef;

        public LoopRunnable(BannerBroadcastLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void run() {
            BannerBroadcastLayout loopLayout = layoutRef.get();
            // Stops rescheduling when the layout is gone, holds one item, or has reached position
            // Integer.MAX_VALUE - 1; running stays true then, so startLoop does nothing until
            // stopLoop is called.
            if (loopLayout != null && loopLayout.realCount > 1) {
                // 未到最大索引时才切换下一页
                if (loopLayout.loopViewPager.getCurrentItem() < Integer.MAX_VALUE - 1) {
                    loopLayout.loopViewPager.setCurrentItem(loopLayout.loopViewPager.getCurrentItem() + 1, true);
                    loopLayout.postDelayed(this, loopLayout.getLoopMs());
                }
            }
        }
    }

    static class LoopScroller extends Scroller {
        // 固定动画时长控制滑动速度
        private int duration = 1000;

        public LoopScroller(Context context) {
            super(context);
        }

        /**
         * The requested duration is replaced by the fixed field, so the pager's own computed
         * durations never apply.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
