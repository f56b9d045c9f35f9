/*
 * Shows an auto-advancing, effectively endless horizontal banner and reports content exposure as
 * pages are selected. initializeData builds a fresh pager at the given height and installs a
 * fixed-duration scroller. setLoopData then wraps the item adapter so the pager sees
 * Integer.MAX_VALUE pages, and starts near the middle on an item-0 page. startLoop posts a
 * main-thread runnable that advances one page every getLoopMs milliseconds until stopLoop, with
 * autoPlaying recording whether that runnable is pending. onPageSelected reports exposure only
 * when isPartlyVisible passes, and that check depends on scroll events from the nearest enclosing
 * RecyclerView, which is tracked while the layout is attached.
 */
package android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.BroadcastBannerViewHolder;
import cn.daltefen.paper.util.log.LogEvents;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BannerBroadcastLayout extends RelativeLayout implements HorizontallyViewPager.OnPageChangeListener {

    /**
     * Delay between automatic page advances, in milliseconds; getLoopMs raises it to at least 1500
     * before use.
     */
    private int loopMs = 3000;
    /**
     * Capped at loopMs by initializeData.
     */
    private int loopDuration = 2000;

    /**
     * Bound to the main looper in every constructor, so the loop runnable always runs on the UI
     * thread.
     */
    private Handler handler;
    private HorizontallyBannerViewPager viewPager;

    /**
     * Item count of the wrapped adapter, set by setLoopData; a value of 1 stops auto-advance, and
     * it maps pager positions back to dataList indices.
     */
    private int realCount;

    private HorizontallyViewPager.PageTransformer pageTransformer;

    /**
     * True while a loop run should be pending; it stops startLoop from posting twice and stopLoop
     * from removing needlessly.
     */
    private boolean autoPlaying;
    public static String TAG = BannerBroadcastLayout.class.getSimpleName();

    private ArrayList<ListContObject> dataList;
    /**
     * Nearest RecyclerView ancestor, looked up on the first attach and then kept.
     */
    private RecyclerView parentRecyclerView;

    /**
     * Created once per layout, so removeCallbacks in startLoop and stopLoop targets the same
     * instance that was posted.
     */
    private final Runnable loopRunnable = new LoopRunnable(this);

    private static class LoopRunnable implements Runnable {

        /**
         * The weak reference lets the layout be collected while a run is still queued; run then
         * returns without doing anything.
         */
        WeakReference<BannerBroadcastLayout> layoutRef;

        public LoopRunnable(BannerBroadcastLayout layout) {
            this.layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void run() {
            BannerBroadcastLayout layout = layoutRef.get();
            if (layout == null) return;
            // A single item never auto-advances. The second check stops one page short of the
            // wrapper's Integer.MAX_VALUE count. In both cases the runnable is not reposted, and
            // autoPlaying is cleared so a later startLoop can start the loop again.
            if (layout.realCount > 1 && layout.viewPager.getCurrentItem() < Integer.MAX_VALUE - 1) {
                // Smooth-scrolls one page forward, and LoopScroller makes that scroll take 1000
                // ms.
                layout.viewPager.setCurrentItem(layout.viewPager.getCurrentItem() + 1, true);
                // Each run posts the next, so the loop continues until stopLoop or the end
                // condition above.
                layout.handler.postDelayed(this, layout.getLoopMs());
            } else {
                layout.autoPlaying = false;
            }
        }
    }

    private static final Interpolator sScrollInterpolator = new Interpolator() {
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    public BannerBroadcastLayout(Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
    }

    public BannerBroadcastLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
    }

    public BannerBroadcastLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    private void initializeView(final int contentHeight) {
        Log.d(TAG, "BannerLayout ---> initializeView");

        // Discards any earlier pager, so calling this again rebuilds the banner from scratch.
        removeAllViews();
        // getLayoutParams must be non-null here, so the layout needs params, for example from
        // inflation or addView, before initializeData.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = contentHeight;
        setLayoutParams(params);

        viewPager = new HorizontallyBannerViewPager(getContext());
        viewPager.setId(R.id.banner_viewpager);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, contentHeight);

        addView(viewPager, lp);
        // Removing before adding keeps exactly one registration of this listener.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (parentRecyclerView == null) {
            parentRecyclerView = findRecyclerViewParent(this);
        }
        if (parentRecyclerView != null) {
            // Paired with the removal in onDetachedFromWindow, so each attach registers the
            // listener once.
            parentRecyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (parentRecyclerView != null) {
            parentRecyclerView.removeOnScrollListener(scrollListener);
        }
    }

    /**
     * Walks up the parent chain and returns the closest RecyclerView, or null when none encloses
     * the view.
     */
    public static RecyclerView findRecyclerViewParent(View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof RecyclerView) {
                return (RecyclerView) parent;
            }
        }
        return null;
    }

    /**
     * Set by any scroll-state change of the enclosing list and cleared by setLoopData; until then
     * every selected page counts as visible.
     */
    private boolean userScrolled = false;

    //RecyclerView 滑动监听
    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            userScrolled = true;
        }
    };

    /**
     * 判断banner是否部分可见
     */
    public boolean isPartlyVisible() {
        Rect localRect = new Rect();
        Rect globalRect = new Rect();
        getLocalVisibleRect(localRect);
        getGlobalVisibleRect(globalRect);
        int myheight = this.getHeight();
        int localTop = localRect.top;
        int localBottom = localRect.bottom;
        int globalTop = globalRect.top;
        // Before any list scroll this is true. Afterwards it is true when the local visible rect
        // does not run exactly from 0 to getHeight(), or when the global top is 30 px or more;
        // e.g. a 200 px banner with local rect 0..200 and global top 10 gives false.
        return !userScrolled || (localTop != 0 || localBottom != myheight || globalTop >= 30);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        if (isPartlyVisible()) {
            // Wrapper positions repeat every realCount pages, so the remainder is the item index;
            // dataList must hold at least realCount entries. E.g. position 1073741822 with
            // realCount 5 gives index 2.
            LogEvents.reportContentExposure(dataList.get((position % realCount)));
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Must run before setLoopData, which uses the pager this method creates.
     */
    public void initializeData(Context context, int contentHeight, ArrayList<ListContObject> listCont) {
        Log.d(TAG, "BannerLayout ---> initializeData");
        dataList = listCont;
        // A one-item list never auto-advances, so its only item is reported here, once.
        if (dataList.size() == 1) {
            //单张banner图上报
            LogEvents.reportContentExposure(dataList.get(0));
        }
        initializeView(contentHeight);
        if (loopDuration > loopMs) {
            loopDuration = loopMs;
        }
        LoopScroller scroller = new LoopScroller(context);
        // From here on, every page animation on this pager runs for LoopScroller's fixed 1000 ms.
        viewPager.setScroller(scroller);
        // A transformer takes effect only if setPageTransformer was called before this method.
        if (pageTransformer != null) {
            viewPager.setPageTransformer(true, pageTransformer);
        }
    }

    static class LoopScroller extends Scroller {

        private int duration = 1000;

        public LoopScroller(Context context) {
            super(context);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignores the requested duration and always uses the 1000 ms field.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    public void setLoopData(BroadcastBannerViewHolder.BannerBroadcastPagerAdapter bannerPagerAdapter) {
        Log.d(TAG, "BannerLayout ---> setLoopData");
        // Clears the scroll flag, so exposures count again until the enclosing list changes scroll
        // state.
        userScrolled = false;
        if (bannerPagerAdapter == null || bannerPagerAdapter.getCount() <= 0) {
            // Both a null adapter and an empty one throw here.
            throw new NullPointerException("BannerLayout adapter is null or actualNum not positive");
        }

        realCount = bannerPagerAdapter.getCount();
        viewPager.setNoScroll(true);
        viewPager.setAdapter(new LoopPagerAdapterWrapper(bannerPagerAdapter));
        // Starts on a multiple of realCount so the first page is item 0; e.g. with realCount 5,
        // 1073741823 - 3 = 1073741820. A single item stays at 0.
        viewPager.setCurrentItem(realCount > 1 ? ((Integer.MAX_VALUE / 2) - ((Integer.MAX_VALUE / 2) % realCount)) : 0);
    }

    public int getLoopMs() {
        // Writes the clamped value back, so later reads also see at least 1500.
        if (loopMs < 1500) loopMs = 1500;
        return loopMs;
    }

    public void setLoopMs(int loopMs) {
        this.loopMs = loopMs;
    }

    public void setLoopDuration(int loopDuration) {
        this.loopDuration = loopDuration;
    }

    public void startLoop() {
        if (!autoPlaying) {
            autoPlaying = true;
            // Removing first leaves at most one pending run.
            handler.removeCallbacks(loopRunnable);
            handler.postDelayed(loopRunnable, getLoopMs());
        }
    }

    public void stopLoop() {
        if (autoPlaying) {
            autoPlaying = false;
            handler.removeCallbacks(loopRunnable);
        }
    }

    public HorizontallyBannerViewPager getLoopViewPager() {
        return viewPager;
    }

    public void setPageTransformer(HorizontallyViewPager.PageTransformer transformer) {
        this.pageTransformer = transformer;
    }

    /**
     * Presents the wrapped adapter as Integer.MAX_VALUE pages and maps each position to a real
     * item by modulo.
     */
    public static class LoopPagerAdapterWrapper extends PagerAdapter {

        private BroadcastBannerViewHolder.BannerBroadcastPagerAdapter adapter;

        public LoopPagerAdapterWrapper(BroadcastBannerViewHolder.BannerBroadcastPagerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            adapter.destroyItem(container, getRealPosition(position), object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, getRealPosition(position));
        }

        private int getRealPosition(int position) {
            // E.g. position 7 over 3 items maps to item 1.
            return position % adapter.getCount();
        }

        public void bindPager(HorizontallyBannerViewPager pager) {
            // Asks the wrapped adapter to refresh the item views the given pager currently shows.
            adapter.refreshVisibleItems(pager);
        }
    }

}
