/*
 * Builds and drives an endlessly looping banner. initializeData creates a background, a pager, a
 * two-layer dot indicator and a bottom line. setLoopData then wraps the caller's adapter so the
 * pager sees Integer.MAX_VALUE pages, mapped back to real items by modulo. Auto-advance runs
 * through a main-thread Handler that posts a weakly referenced task, coordinated by scheduleLoop,
 * cancelLoop, pauseLoop and resumeLoop through the loopPaused and loopScheduled flags. Selecting a
 * page moves one highlighted dot over the matching dim dot and may report an exposure event, gated
 * by scroll-state callbacks from the nearest ancestor RecyclerView. initializeData must run before
 * setLoopData, which uses the views it creates.
 */
package android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.HomeTopBannerHolder;
import cn.daltefen.paper.util.log.LogEvents;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * @function 首页banner 布局
 */
public class BannerHomeTopLayout extends RelativeLayout implements HorizontallyViewPager.OnPageChangeListener {
    public static String logTag = BannerHomeTopLayout.class.getSimpleName();
    /**
     * ViewPager区域
     */
    private HorizontallyBannerViewPager loopViewPager;
    // 数据尺寸
    private int realCount;
    // 循环首次滚动时间
    private int loopFirstMs;
    // 循环之后时间
    private int loopOtherMs;
    /**
     * Clamped by initializeData to at most the shorter of the two loop delays; with the defaults,
     * 2000 is already below min(5000, 3000) = 3000 and stays 2000.
     */
    private int loopDuration;
    /**
     * Bound to the main looper, so posted loop steps run on the UI thread where the pager may be
     * touched.
     */
    private Handler loopHandler;
    /**
     * One task instance is reused for every post, so removeCallbacks with it clears any pending
     * step.
     */
    private final Runnable loopTask;
    /**
     * Set by pauseLoop and cleared only by resumeLoop; while it is set, scheduleLoop and
     * cancelLoop both return without acting.
     */
    private boolean loopPaused;
    /**
     * Set when scheduleLoop posts and cleared by cancelLoop, so a second scheduleLoop does not
     * post twice; the task's own reposts in LoopRunnable leave it unchanged.
     */
    private boolean loopScheduled;

    //数据
    private ArrayList<ListContObject> dataList;

    /**
     * Defaults are 8dp dots and gap, a bottom margin of 0, a 5 s delay before the first real item,
     * 3 s before the others, and a 2 s duration. All three constructors repeat these values, so a
     * change to one default must be made in each.
     */
    public BannerHomeTopLayout(Context context) {
        super(context);
        // The chained assignment gives gap, width and height the same pixel value; for example,
        // 8dp at density 2.0 becomes (int)(16 + 0.5) = 16 px.
        mIndicatorGapDistance = mNormalIndicatorWidth = mNormalIndicatorHeight = DensityUtil.dpToPx(getContext(), 8);
        mIndicatorLayoutBottomMargin = 0;
        normalBackground = R.color.BFB4B4B5;
        selectedBackground = R.color.FF00A5EB;
        loopFirstMs = 5 * 1000;
        loopOtherMs = 3 * 1000;
        loopDuration = 2 * 1000;
        loopHandler = new Handler(Looper.getMainLooper());
        loopTask = new LoopRunnable(this);
        userScrolled = false;
    }

    /**
     * Same defaults as the one-argument constructor; this is the form the framework calls when
     * inflating from XML.
     */
    public BannerHomeTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIndicatorGapDistance = mNormalIndicatorWidth = mNormalIndicatorHeight = DensityUtil.dpToPx(getContext(), 8);
        mIndicatorLayoutBottomMargin = 0;
        normalBackground = R.color.BFB4B4B5;
        selectedBackground = R.color.FF00A5EB;
        loopFirstMs = 5 * 1000;
        loopOtherMs = 3 * 1000;
        loopDuration = 2 * 1000;
        loopHandler = new Handler(Looper.getMainLooper());
        loopTask = new LoopRunnable(this);
        userScrolled = false;
    }

    /**
     * Same defaults again, for inflation with a default style attribute.
     */
    public BannerHomeTopLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mIndicatorGapDistance = mNormalIndicatorWidth = mNormalIndicatorHeight = DensityUtil.dpToPx(getContext(), 8);
        mIndicatorLayoutBottomMargin = 0;
        normalBackground = R.color.BFB4B4B5;
        selectedBackground = R.color.FF00A5EB;
        loopFirstMs = 5 * 1000;
        loopOtherMs = 3 * 1000;
        loopDuration = 2 * 1000;
        loopHandler = new Handler(Looper.getMainLooper());
        loopTask = new LoopRunnable(this);
        userScrolled = false;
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
     * 初始化界面
     *
     * @param height 布局高度
     */
    private void initializeView(int height) {
        // Rebuilds the whole child tree from scratch, so a second call drops the previous pager
        // and indicators. getLayoutParams is used without a check, so the view needs layout
        // params, from a parent or set directly, before this runs.
        Log.d(logTag, "BannerLayout ---> initializeView");
        removeAllViews();
        ViewGroup.LayoutParams params = this.getLayoutParams();
        params.height = height;
        this.setLayoutParams(params);
        // The background variant and the pager padding below both read scrollToSide, so
        // setScrollToSide must come before initializeData to take effect.
        backgroundView = inflate(getContext(), scrollToSide ? R.layout.banner_home_top_rec_background : R.layout.banner_home_top_background, null);
        LayoutParams lp = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        addView(backgroundView, lp);

        //ViewPager初始化，后续设置好Adapter和dataList即可运行
        loopViewPager = new HorizontallyBannerViewPager(getContext());
        loopViewPager.setId(R.id.banner_viewpager);
        // The pager gets the requested height explicitly, while the background only wraps its
        // content.
        LayoutParams ViewPageParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                height
        );
        // Without side scrolling, the pager is inset 15dp on the left, top and right, with no
        // bottom inset.
        if (!scrollToSide) {
            loopViewPager.setPadding(DensityUtil.dpToPx(getContext(), 15), DensityUtil.dpToPx(getContext(), 15), DensityUtil.dpToPx(getContext(), 15), 0);
        }
        addView(loopViewPager, ViewPageParams);

        //indicator容器初始化
        indicatorContainer = new FrameLayout(getContext());
        LayoutParams indicatorContainerParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        indicatorContainerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        indicatorContainerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        int margin = DensityUtil.dpToPx(getContext(), 10);
        // The bottom margin is read now, so setIndicatorLayoutBottomMargin only affects views
        // built after it.
        indicatorContainerParams.setMargins(margin, 0, margin, mIndicatorLayoutBottomMargin);
        addView(indicatorContainer, indicatorContainerParams);

        //添加黯淡indicator(正常状态)
        normalIndicatorLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams normalIndicatorLayoutParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
        );
        normalIndicatorLayout.setGravity(Gravity.CENTER);
        normalIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.addView(normalIndicatorLayout, normalIndicatorLayoutParams);

        //添加高亮indicator（选中状态）
        selectedIndicatorLayout = new LinearLayout(getContext());
        // The selected row fills the container that the dim row sizes, so its single START-aligned
        // dot can be translated to any dim dot's x.
        FrameLayout.LayoutParams selectedIndicatorLayoutParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        selectedIndicatorLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        selectedIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.addView(selectedIndicatorLayout, selectedIndicatorLayoutParams);

        //底部线条
        bottomLine = inflate(getContext(), R.layout.one_line_view, null);
        // The height is one raw pixel, not dp; the line is pinned to the bottom and starts hidden.
        LayoutParams oneLineLayoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
        );
        oneLineLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(bottomLine, oneLineLayoutParams);
        setBottomLineVisible(false);
    }

    public void initializeData(Context context, int height) {
        // Builds the views, clamps loopDuration, then installs a fixed-duration scroller; a page
        // transformer is applied only if setPageTransformer was called beforehand.
        Log.d(logTag, "BannerLayout ---> initializeData");
        initializeView(height);
        // Example: first 5000, other 3000, duration 4000 gives min 3000, so the duration becomes
        // 3000.
        int minMs = Math.min(loopFirstMs, loopOtherMs);
        if (loopDuration > minMs) {
            loopDuration = minMs;
        }
        // LoopScroller ignores whatever duration the pager asks for and scrolls for 1000 ms.
        LoopScroller scroller = new LoopScroller(context);
        loopViewPager.setScroller(scroller);
        if (null != mPageTransformer) {
            loopViewPager.setPageTransformer(true, mPageTransformer);
        }
    }

    /**
     * 向父 RecyclerView 注册滚动监听
     */
    @Override
    protected void onAttachedToWindow() {
        // The ancestor search runs only until a RecyclerView is found; later attaches reuse the
        // cached one.
        super.onAttachedToWindow();
        if (recyclerParent == null) {
            recyclerParent = findParentRecyclerView(this);
        }
        if (recyclerParent != null) {
            // The listener sets userScrolled on any scroll-state change, which switches the
            // exposure check to its geometric test.
            recyclerParent.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops the RecyclerView from holding this listener, and through
        // it this layout, after the view leaves the window.
        if (recyclerParent != null) {
            recyclerParent.removeOnScrollListener(scrollListener);
        }
    }

    public static RecyclerView findParentRecyclerView(View view) {
        // Walks up the parent chain and returns the nearest RecyclerView ancestor, or null when
        // the view has no parent or none of its ancestors is one.
        ViewParent current = view.getParent();
        while (current != null) {
            if (current instanceof RecyclerView) {
                return (RecyclerView) current;
            }
            current = current.getParent();
        }
        return null;
    }

    /**
     * True until the parent list has changed scroll state once since the last setLoopData. After
     * that, true when the locally visible rect covers the full height.
     */
    public boolean isNotFullyVisible() {
        // getLocalVisibleRect fills in the unclipped part of this view in its own coordinates.
        // Example: height 300 and rect 0..300 gives true; scrolled half off, 150..300 gives false,
        // but only once userScrolled is set.
        Rect visibleRect = new Rect();
        getLocalVisibleRect(visibleRect);
        int viewHeight = getHeight();
        int visibleTop = visibleRect.top;
        int visibleBottom = visibleRect.bottom;

        return !userScrolled || (visibleTop == 0 && visibleBottom == viewHeight);
    }

    /**
     * 设置数据
     *
     * @param adapter 适配器
     */
    public void setLoopData(HomeTopBannerHolder.BannerTopPagerAdapter adapter, ArrayList<ListContObject> dataList) {
        // Resetting userScrolled means every page selection reports exposure until the parent list
        // changes scroll state again.
        Log.d(logTag, "BannerLayout ---> setLoopData");
        userScrolled = false;
        this.dataList = dataList;
        //判空
        if (adapter == null || adapter.getCount() <= 0) {
            throw new NullPointerException("BannerLayout adapter is null or actualNum not positive");
        }
        //初始化实际尺寸
        realCount = adapter.getCount();

        //indicator
        if (normalIndicatorLayout.getChildCount() > 0) {
            normalIndicatorLayout.removeAllViews();
        }
        if (selectedIndicatorLayout.getChildCount() > 0) {
            selectedIndicatorLayout.removeAllViews();
        }
        initializeIndicators();
        initializeSelectedIndicator();
        // The distance between the first and last dim dot's left edges; for example, 4 dots of 16
        // px with 16 px gaps give 3 × 32 = 96 px.
        indicatorScrollWidth = (indicatorViews.length - 1) * (mNormalIndicatorWidth + mIndicatorGapDistance);

        //设置可不可以滑动：一条的时候不可滑动
        loopViewPager.setNoScroll(realCount == 1);
        // The wrapper makes the pager see Integer.MAX_VALUE pages.
        loopViewPager.setAdapter(new LoopPagerAdapterWrapper(adapter));
        // Removing before adding keeps repeated calls on the same pager from registering this
        // listener twice.
        loopViewPager.removeOnPageChangeListener(this);
        loopViewPager.addOnPageChangeListener(this);

        // 从中间位置开始，以便左右循环
        loopViewPager.setCurrentItem(realCount <= 1 ? 0 : (Integer.MAX_VALUE - 1) / 2 - (Integer.MAX_VALUE - 1) / 2 % realCount);
        // INVISIBLE hides the dots for a single item but keeps their space.
        indicatorContainer.setVisibility(realCount <= 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 初始化指示器集合（class member） indicatorViews
     */
    private void initializeIndicators() {
        //indicator
        normalIndicatorLayout.removeAllViews();
        // One dim dot per real item. Every dot but the last gets a right margin equal to the gap,
        // so the row is n×width + (n−1)×gap wide.
        indicatorViews = new View[realCount];
        for (int i = 0; i < indicatorViews.length; i++) {
            indicatorViews[i] = new View(getContext());
            LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(
                    mNormalIndicatorWidth,
                    mNormalIndicatorHeight
            );
            if (i != indicatorViews.length - 1) {
                indicatorParams.setMargins(0, 0, mIndicatorGapDistance, 0);
            } else {
                indicatorParams.setMargins(0, 0, 0, 0);
            }
            indicatorViews[i].setLayoutParams(indicatorParams);
            // The background resource is read at build time, so setNormalBackground only shows
            // after the next setLoopData.
            indicatorViews[i].setBackgroundResource(getNormalBackground());
            normalIndicatorLayout.addView(indicatorViews[i]);
        }
    }

    private void initializeSelectedIndicator() {
        //indicator
        selectedIndicatorLayout.removeAllViews();
        // The highlighted dot has the same size as the dim dots, so it covers exactly the one it
        // is translated onto.
        LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(
                mNormalIndicatorWidth,
                mNormalIndicatorHeight
        );
        selectedIndicator = new View(getContext());
        selectedIndicator.setBackgroundResource(getSelectedBackground());
        selectedIndicatorLayout.addView(selectedIndicator, indicatorParams);
    }

    /**
     * GETTER
     */
    public int getLoopFirstMs() {
        // Enforces a 1500 ms floor and stores it back, so a smaller value is raised for good on
        // first read; for example, setting 800 makes this return, and keep, 1500.
        if (loopFirstMs < 1500) {
            loopFirstMs = 1500;
        }
        return loopFirstMs;
    }

    public int getLoopOtherMs() {
        // Same 1500 ms floor, stored back, for the delay before every page other than real item 0.
        if (loopOtherMs < 1500) {
            loopOtherMs = 1500;
        }
        return loopOtherMs;
    }

    /**
     * SETTER
     */
    public void setLoopFirstMs(int loopFirstMs) {
        this.loopFirstMs = loopFirstMs;
    }

    public void setLoopOtherMs(int loopOtherMs) {
        this.loopOtherMs = loopOtherMs;
    }

    public void setLoopDuration(int loopDuration) {
        // Only the clamp in initializeData reads this, so set it before that call.
        this.loopDuration = loopDuration;
    }

    public void setIndicatorGapDistance(float gap) {
        // Converted from dp to px at call time; only indicators built afterwards, by setLoopData,
        // use the new size.
        mIndicatorGapDistance = DensityUtil.dpToPx(getContext(), gap);
    }

    public void setIndicatorWidth(float width) {
        // Also used for the highlighted dot, and for the distance it travels, on the next
        // setLoopData.
        mNormalIndicatorWidth = DensityUtil.dpToPx(getContext(), width);
    }

    public void setIndicatorHeight(float height) {
        mNormalIndicatorHeight = DensityUtil.dpToPx(getContext(), height);
    }

    public void setIndicatorLayoutBottomMargin(float margin) {
        mIndicatorLayoutBottomMargin = DensityUtil.dpToPx(getContext(), margin);
    }

    /**
     * 横向滑动的方式，不需要左右留白
     */
    private boolean scrollToSide;

    /**
     * Read only by initializeView, so it must be set before initializeData.
     */
    public void setScrollToSide(boolean isChecked) {
        scrollToSide = isChecked;
    }

    // 父 RecyclerView 发生过滚动后才检查是否全屏显示
    private boolean userScrolled;
    /**
     * Found on the first attach and kept so that detach can unregister the listener.
     */
    private RecyclerView recyclerParent;
    /**
     * Any scroll-state change, even a return to idle, counts as the list having scrolled.
     */
    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            userScrolled = true;
        }

    };

    /**
     * OTHERS
     */
    public void resumeLoop() {
        // The pause is cleared first because scheduleLoop refuses to post while paused.
        loopPaused = false;
        scheduleLoop();
    }

    public void scheduleLoop() {
        if (loopPaused || loopScheduled) {
            return;
        }
        loopScheduled = true;
        // Removing first leaves at most one pending instance of the task.
        loopHandler.removeCallbacks(loopTask);
        // The delay depends on the current page's real index. With realCount 3, page 1073741823
        // has remainder 0 and gets the first delay (5000 ms, floored at 1500); page 1073741824
        // gets the other delay.
        loopHandler.postDelayed(loopTask, ((loopViewPager.getCurrentItem() % realCount) == 0 ? getLoopFirstMs() : getLoopOtherMs()));
    }

    public void pauseLoop() {
        // Cancel must run before the flag is set, because cancelLoop does nothing once paused.
        cancelLoop();
        loopPaused = true;
    }

    public void cancelLoop() {
        if (loopPaused || !loopScheduled) {
            return;
        }
        // Clearing the flag lets the next scheduleLoop, for example from an idle pager state, post
        // again.
        loopScheduled = false;
        loopHandler.removeCallbacks(loopTask);
    }

    public HorizontallyBannerViewPager getLoopViewPager() {
        // Null until initializeData has run.
        return loopViewPager;
    }

    public void setPageTransformer(HorizontallyViewPager.PageTransformer pageTransformer) {
        // Applied only inside initializeData, so it must be set before that call.
        mPageTransformer = pageTransformer;
    }

    public int getNormalBackground() {
        return normalBackground;
    }

    public void setNormalBackground(int normalBackground) {
        this.normalBackground = normalBackground;
    }

    public int getSelectedBackground() {
        return selectedBackground;
    }

    public void setSelectedBackground(int selectedBackground) {
        this.selectedBackground = selectedBackground;
    }

    /**
     * Holds the layout weakly so a pending post does not keep it alive; once the layout is
     * collected, run does nothing and the chain ends.
     */
    private static class LoopRunnable implements Runnable {
        WeakReference<BannerHomeTopLayout> layoutRef;

        public LoopRunnable(BannerHomeTopLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void run() {
            BannerHomeTopLayout layout = layoutRef.get();
            // Banners with a single item never advance.
            if (layout != null && layout.realCount > 1) {
                // Stops at the last virtual index instead of stepping past Integer.MAX_VALUE - 1.
                if (layout.loopViewPager.getCurrentItem() < (Integer.MAX_VALUE - 1)) {
                    int nextItem = layout.loopViewPager.getCurrentItem() + 1;
                    layout.loopViewPager.setCurrentItem(nextItem, true);
                    // Reposts itself directly rather than through scheduleLoop, so loopScheduled
                    // is untouched. The delay follows the page just requested: with realCount 3,
                    // next page 1073741826 has remainder 0 and gets the first delay.
                    layout.loopHandler.postDelayed(this, (nextItem % layout.realCount) == 0 ? layout.getLoopFirstMs() : layout.getLoopOtherMs());
                }
            }
        }
    }

    /**
     * Every scroll the pager starts through this scroller lasts scrollDuration (1000 ms), whatever
     * duration the pager passes in.
     */
    static class LoopScroller extends Scroller {
        private int scrollDuration = 1000;

        public LoopScroller(Context context) {
            super(context);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }
    }

    /**
     * Presents the real adapter as Integer.MAX_VALUE pages and reduces each position modulo its
     * count; for example, page 1073741825 with 3 real items creates and destroys item 2.
     */
    public static class LoopPagerAdapterWrapper extends PagerAdapter {

        private HomeTopBannerHolder.BannerTopPagerAdapter adapter;

        public LoopPagerAdapterWrapper(HomeTopBannerHolder.BannerTopPagerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return adapter.isViewFromObject(view, o);
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.destroyItem(container, toRealPosition(position), object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return adapter.instantiateItem(container, toRealPosition(position));
        }

        private int toRealPosition(int position) {
            // Uses the wrapped adapter's current count, so a change in that count changes the
            // mapping at once.
            return position % adapter.getCount();
        }

        public void bindViewPager(HorizontallyBannerViewPager viewPaper) {
            adapter.refreshVisibleHolders(viewPaper);
        }
    }

    /**
     * PAGER CHANGE
     */
    // 页面切换效果
    private HorizontallyViewPager.PageTransformer mPageTransformer;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Instrumentation enter and exit hooks bracket all of the selection handling.
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        // With a single item, nothing is reported and the indicator stays where it is.
        if (realCount > 1) {
            // The virtual position becomes the real index, which also indexes indicatorViews and
            // dataList.
            position = position % realCount;
            // Exposure is reported until the parent list first changes scroll state after
            // setLoopData, and after that only when the banner is vertically unclipped.
            if (isNotFullyVisible()) { //是否全屏显示
                LogEvents.reportContentExposure(dataList.get(position % realCount));
            }
            // Translates the highlighted dot to the x of the matching dim dot; index 2 with 16 px
            // dots and 16 px gaps gives x = 64.
            ViewCompat.setTranslationX(selectedIndicator, indicatorViews[position].getX());
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A drag cancels the pending step and an idle pager asks for a new one, both subject to
        // the pause and scheduled flags.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            cancelLoop();
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            scheduleLoop();
        }
    }

    /**
     * 背景
     */
    //背景View
    private View backgroundView;

    /**
     * INDICATOR
     */
    //外部panel容器
    private FrameLayout indicatorContainer;
    //高亮点指示器集合
    private LinearLayout selectedIndicatorLayout;
    //暗淡点指示器集合
    private LinearLayout normalIndicatorLayout;
    // 高亮点View
    private View selectedIndicator;
    //indicator背景
    private int normalBackground;
    /**
     * Resource ids applied when the dots are built, so changes show only after the next
     * setLoopData.
     */
    private int selectedBackground;
    //indicator高度和宽度
    private int mNormalIndicatorWidth;
    private int mNormalIndicatorHeight;
    //暗淡点-高亮点，滑动的水平距离
    private int indicatorScrollWidth;
    //暗淡的圆点指示器indicatorViews
    private View[] indicatorViews;
    /**
     * BOTTOM LINE
     */
    private View bottomLine;

    // 间隔
    private int mIndicatorGapDistance;
    // indicator容器距离底部距离
    private int mIndicatorLayoutBottomMargin;

    /**
     * A quintic ease-out, f(t) = (t−1)^5 + 1, so f(0) = 0, f(1) = 1 and f(0.5) = 1 − 1/32 =
     * 0.96875.
     */
    private static final Interpolator decelerateQuintInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    static class DensityUtil {
        public static int dpToPx(Context context, float dpValue) {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncation rounds to the nearest pixel; for example, 15dp at
            // density 2.75 gives 41.25 + 0.5, which becomes 41.
            return (int) (dpValue * scale + 0.5f);
        }
    }

    public void setBottomLineVisible(boolean visible) {
        // INVISIBLE keeps the line's one-pixel slot in the layout; bottomLine exists only after
        // initializeView.
        bottomLine.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
