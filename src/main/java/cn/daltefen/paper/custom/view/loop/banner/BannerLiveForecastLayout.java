/*
 * Runs one vertical pager as an endless banner of live-forecast items, using a looping adapter
 * wrapper and a start page near Integer.MAX_VALUE / 2 that is a multiple of the item count. The
 * layout is its own page listener and reports exposure for each selected item when isVisibleFully
 * allows. setPageTransformer and setLoopDuration must be called before initData, which finds the
 * pager and installs a linear scroller with a fixed duration. setLoopData then binds the items,
 * and startAutoLoop and stopAutoLoop control a weak-referenced runnable that advances one page
 * every getLoopMs. A scroll listener on the nearest RecyclerView ancestor marks when the list has
 * moved.
 */
package cn.daltefen.paper.custom.view.loop.banner;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.VerticalBannerViewPager;
import androidx.viewpager.widget.VerticalViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.loop.widget.LoopVerticalPagerAdapterWrapper;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.liveForecast.adapter.LiveForecastBroadcastPagerAdapter;
import cn.daltefen.paper.util.log.LogEvents;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BannerLiveForecastLayout extends ConstraintLayout implements VerticalViewPager.OnPageChangeListener {

    public static String TAG = BannerLiveForecastLayout.class.getSimpleName();

    /**
     * Null until initData runs; the attach and detach handlers check for that.
     */
    private VerticalBannerViewPager viewPager;

    /**
     * Only stored here; it reaches the pager in initData, so a value set after that call is not
     * applied.
     */
    private VerticalViewPager.PageTransformer pageTransformer;

    private ArrayList<ListContObject> items;

    /**
     * Kept for the page adapter built in setLoopData.
     */
    private NodeObject node;

    public BannerLiveForecastLayout(Context context) {
        super(context);
    }

    public BannerLiveForecastLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BannerLiveForecastLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }


    private RecyclerView parentRecycler;

    /**
     * Removing before adding keeps the layout registered as page listener exactly once, even when
     * setLoopData has already added it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(parentRecycler == null)
            parentRecycler = findRecyclerView(this);
        if(parentRecycler != null)
            parentRecycler.addOnScrollListener(scrollListener);
        if(viewPager != null){
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(parentRecycler != null)
            parentRecycler.removeOnScrollListener(scrollListener);
        if(viewPager != null)
            viewPager.removeOnPageChangeListener(this);
    }

    /**
     * Returns the nearest RecyclerView ancestor or null; without one, scrolled stays false and
     * isVisibleFully stays true.
     */
    public static RecyclerView findRecyclerView(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                return (RecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Returns true until the parent list scrolls. After that it is true when the local rect spans
     * 0 to the height.
     */
    public boolean isVisibleFully() {
        Rect mRect = new Rect();
        Rect parentRect = new Rect();

        getLocalVisibleRect(mRect);
        getGlobalVisibleRect(parentRect);

        int viewHeight = getHeight(); // 获取 View 的高度
        // Before the list first scrolls, the banner counts as fully visible whatever its rects
        // are.
        if (!scrolled) return true;
        return mRect.top == 0 && mRect.bottom == viewHeight;
    }

    /**
     * Set by any scroll-state change of the parent list and cleared by setLoopData.
     */
    private boolean scrolled = false;
    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            scrolled = true;
        }
    };

    private void onItemShown(int index){

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        // The page index is reduced modulo itemCount, so with 4 items page 1073741821 maps to item
        // 1.
        if (isVisibleFully()) {
            LogEvents.reportContentExposure(items.get(position % itemCount));
            onItemShown(position % itemCount);
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void initViews(){
        Log.d(TAG,"BannerLayout ---> initializeView");
        viewPager = (VerticalBannerViewPager) findViewById(R.id.view_pager);
    }

    /**
     * Caps the scroll duration at loopMs so that a page change never lasts longer than the gap
     * between changes; a 4000 ms duration with a 3000 ms interval becomes 3000.
     */
    public void initData(){
        Log.d(TAG,"BannerLayout ---> initializeData");
        initViews();
        if(loopDuration > loopMs) {
            loopDuration = loopMs;
        }

        // This is the nested LoopScroller, which ignores the duration the pager asks for and uses
        // loopDuration instead.
        LoopScroller scroller = new LoopScroller(getContext(),new LinearInterpolator());
        scroller.setScrollDuration(loopDuration);
        viewPager.setScroller(scroller);
        // The transformer is applied only if it was set before this call.
        if(pageTransformer != null)
            viewPager.setPageTransformer(true,pageTransformer);
    }

    /**
     * Throws NullPointerException for a null or empty list, and must follow initData, which
     * supplies the pager.
     */
    public void setLoopData(NodeObject node,ArrayList<ListContObject> items) {
        Log.d(TAG,"BannerLayout ---> setLoopData");
        this.node = node;
        this.items = items;
        scrolled = false;
        if(items==null || items.size() <= 0) {
            throw new NullPointerException("BannerLayout adapter is null or actualNum not positive");
        }
        itemCount = items.size();
        LiveForecastBroadcastPagerAdapter adapter = new LiveForecastBroadcastPagerAdapter(getContext(),node,items);

        // With one item the runnable never advances, so that item's exposure is reported here.
        if (itemCount==1) {
            LogEvents.reportContentExposure(this.items.get(0));
            onItemShown(0);
        }

        // Applied whatever the item count.
        viewPager.setNoScroll(true);
        LoopVerticalPagerAdapterWrapper loopAdapterWrapper = new LoopVerticalPagerAdapterWrapper(adapter);
        viewPager.setAdapter(loopAdapterWrapper);
        loopAdapterWrapper.attachPager(viewPager);
        // Removing before adding avoids a second registration when attach has already added the
        // listener.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // A start page that is a multiple of itemCount shows item 0; with 4 items it is
        // 1073741820, since 1073741823 % 4 is 3.
        int startIndex = 0;
        if(itemCount > 1)
            startIndex = LOOP_NUM - LOOP_NUM % itemCount;
        viewPager.setCurrentItem(startIndex);
    }

    /**
     * loopMs is the time between page advances; loopDuration is how long each advance scrolls.
     */
    private int loopMs = 3000;
    private int loopDuration = 2000;

    /**
     * Raises values below 1500 ms to 1500 and stores the result.
     */
    public int getLoopMs() {
        if(loopMs < 1500) {
            loopMs = 1500;
        }
        return loopMs;
    }

    public void setLoopMs(int ms) {
        this.loopMs = ms;
    }

    public void setLoopDuration(int time){
        this.loopDuration = time;
    }

    /**
     * The autoScrolling guard keeps a second call from starting a parallel chain; the first
     * advance comes one interval after the call.
     */
    public void startAutoLoop() {
        if(!autoScrolling) {
            autoScrolling = true;
            removeCallbacks(autoScrollTask);
            postDelayed(autoScrollTask, getLoopMs());
        }
    }

    /**
     * Cancels the pending advance, and a later startAutoLoop begins a new chain.
     */
    public void stopAutoLoop() {
        if(autoScrolling) {
            autoScrolling = false;
            removeCallbacks(autoScrollTask);
        }
    }

    private int itemCount;
    private boolean autoScrolling;
    private static final int LOOP_NUM = Integer.MAX_VALUE / 2;

    private final Runnable autoScrollTask = new AutoScrollRunnable(this);

    /**
     * Holds the layout weakly, so a post waiting in the message queue does not keep the layout
     * reachable.
     */
    private static class AutoScrollRunnable implements Runnable {
        WeakReference<BannerLiveForecastLayout> layoutRef;

        public AutoScrollRunnable(BannerLiveForecastLayout loopViewPagerLayout) {
            layoutRef = new WeakReference<>(loopViewPagerLayout);
        }

        @Override
        public void run() {
            BannerLiveForecastLayout loopViewPagerLayout = layoutRef.get();
            // With one item it stops without posting again, and autoScrolling stays true until
            // stopAutoLoop.
            if (loopViewPagerLayout == null || loopViewPagerLayout.itemCount <= 1) {
                return;
            }
            // Stops advancing at the top of the page range instead of overflowing the index.
            if (loopViewPagerLayout.viewPager.getCurrentItem() < Integer.MAX_VALUE - 1) {
                loopViewPagerLayout.viewPager.setCurrentItem(loopViewPagerLayout.viewPager.getCurrentItem() + 1, true);
                // Each advance is followed by the same fixed interval, with no separate dwell time
                // for item 0.
                loopViewPagerLayout.postDelayed(this, loopViewPagerLayout.getLoopMs());
            }
        }
    }

    public VerticalBannerViewPager getLoopViewPager() {
        return viewPager;
    }

    public void setPageTransformer(VerticalViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }


    /**
     * Replaces every scroll duration the pager requests with its own, which is 1000 ms unless
     * setScrollDuration changes it.
     */
    static class LoopScroller extends Scroller{
        private int duration = 1000;

        public LoopScroller(Context context) {
            super(context);
        }

        public LoopScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration argument is dropped in favour of the field.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        public void setScrollDuration(int duration) {
            this.duration = duration;
        }
    }
}
