/*
 * Builds a looping image banner at runtime: a full-width pager under a 30 dp bottom bar that holds
 * a single-line title and a row of small dots, with one larger dot that slides over the row to
 * mark the current page. initializeData must run before setLoopData, because setLoopData uses the
 * views that initializeView creates. setLoopData wraps the caller's adapter so the pager reports
 * Integer.MAX_VALUE pages, and each position maps back to a real page by modulo. Auto-advance
 * comes from a posted runnable that steps the pager one page and reposts itself, and page-change
 * callbacks move the big dot, set the title, and stop or restart the loop around drags.
 */
package cn.daltefen.paper.custom.view.loop.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder.SubjectBannerViewHolder;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.lang.ref.WeakReference;

public class BannerSubjectLayout extends RelativeLayout implements HorizontallyViewPager.OnPageChangeListener {

    public static String tag = BannerSubjectLayout.class.getSimpleName();
    // viewPager
    private HorizontallyBannerViewPager loopViewPager;
    // 容器view - 底部指示器
    private FrameLayout indicatorContainer;
    // 未选中状态Indicator容器
    private LinearLayout normalIndicatorLayout;
    // 选中状态Indicator容器
    private LinearLayout selectedIndicatorLayout;
    // 底部选中的指示器
    private View selectedIndicator;
    // 子图个数（小于实际页面个数）
    private int realCount;
    // 轮播图的文字标题
    private TextView titleView;
    // Indicator滑动偏移距离
    private int indicatorOffset;
    // Indicator滑动范围
    private int indicatorRange;
    // pagerTransformer
    private HorizontallyViewPager.PageTransformer pageTransformer;
    // 自动轮播
    private boolean autoLooping;
    // 暂停轮播
    private boolean paused;
    // 轮播Indicator与Indicator的间距
    private int indicatorGap = DensityUtil.dpToPx(getContext(), 5.5f);
    // 未选中状态Indicator的宽度、高度
    private int indicatorNormalWidth, indicatorNormalHeight = indicatorNormalWidth = DensityUtil.dpToPx(getContext(), 3.5f);
    // 选中状态Indicator的宽度、高度
    private final int indicatorSelectedWidth = DensityUtil.dpToPx(getContext(), 5.0f), indicatorSelectedHeight = indicatorSelectedWidth;
    // 底部指示器Indicator数组
    private View[] normalIndicators;
    // 未选中状态Indicator背景
    private int normalBackground = R.drawable.subject_banner_norm_indicator_bg;
    // 选中状态Indicator背景
    private int selectedBackground = R.drawable.subject_banner_anim_indicator_bg;
    // 自动轮播时间
    private int loopMs = 3000;
    // 轮播方式时间
    private int loopDuration = 2000;
    // 自动轮播Runnable
    private final Runnable autoLoopRunnable = new AutoLoopRunnable(this);

    /**
     * None of the constructors builds child views; the pager, title and dot rows exist only after
     * initializeData runs.
     */
    public BannerSubjectLayout(Context context) {
        super(context);
    }

    public BannerSubjectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerSubjectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
     * 初始化view
     */
    private void initializeView(int height) {
        Log.d(tag, "BannerLayout ---> initializeView");
        // Clears views from any earlier initialization, so calling initializeData again rebuilds
        // the whole banner from scratch.
        removeAllViews();

        // getLayoutParams is null until this view has layout params from a parent or a setter, so
        // initializeData has to run after that point.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);

        // 1.添加HorizontallyBannerViewPager
        loopViewPager = new HorizontallyBannerViewPager(getContext());
        loopViewPager.setId(R.id.banner_viewpager);

        // -1 is MATCH_PARENT: the pager fills the width at the given height, and the bottom bar
        // added next is pinned to the parent bottom, so it lies over the lower 30 dp of the pager.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, height);
        addView(loopViewPager, layoutParams);

        LinearLayout bottomLayout = new LinearLayout(getContext());
        bottomLayout.setBackgroundResource(R.color.backgroup_time);
        bottomLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomLayout.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(-1, DensityUtil.dpToPx(getContext(), 30));
        bottomParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomLayout, bottomParams);

        // 2.底部bar里的标题
        titleView = (TextView) inflate(getContext(), R.layout.view_simple_text, null);
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.COLOR_FFFFFFFF));
        titleView.setTextSize(15f);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 gives the title all the room the dot container leaves, and long
        // titles are cut with an ellipsis at the end.
        LinearLayout.LayoutParams subLayoutParams = new LinearLayout.LayoutParams(0, -1);
        subLayoutParams.weight = 1;
        subLayoutParams.leftMargin = DensityUtil.dpToPx(getContext(), 10);
        subLayoutParams.rightMargin = DensityUtil.dpToPx(getContext(), 5);
        bottomLayout.addView(titleView, subLayoutParams);

        // 3.底部索引
        indicatorContainer = new FrameLayout(getContext());
        // -2 is WRAP_CONTENT, so the dot container is only as wide as the normal dot row it holds.
        subLayoutParams = new LinearLayout.LayoutParams(-2, -1);
        int margin = DensityUtil.dpToPx(getContext(), 10);
        subLayoutParams.setMargins(margin, 0, margin, 0);
        bottomLayout.addView(indicatorContainer, subLayoutParams);

        // 4.未选中状态Indicator
        normalIndicatorLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(-2, -1);
        layoutParams1.gravity = Gravity.CENTER_VERTICAL;
        normalIndicatorLayout.setGravity(Gravity.CENTER);
        normalIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.addView(normalIndicatorLayout, layoutParams1);

        // 5.选中状态Indicator
        selectedIndicatorLayout = new LinearLayout(getContext());
        // The selected row fills the container and is stacked over the normal row in the
        // FrameLayout; its single dot starts at the left edge and is moved with translationX in
        // onPageSelected.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
        layoutParams1.gravity = Gravity.CENTER_VERTICAL;
        selectedIndicatorLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        selectedIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.addView(selectedIndicatorLayout, layoutParams2);
    }

    /**
     * 初始化数据
     *
     * @param context 上下文
     * @param height  banner高度
     */
    public void initializeData(Context context, int height) {
        Log.d(tag, "BannerLayout ---> initializeData");
        // 绑定View
        initializeView(height);
        // date init
        if (loopDuration > loopMs)
            loopDuration = loopMs;
        // 配置切换动画
        LoopScroller mScroller = new LoopScroller(context);
        // loopDuration was capped at loopMs above so a page animation never outlasts the
        // auto-advance interval; e.g. setLoopDuration(5000) with the default loopMs of 3000 gives
        // a 3000 ms scroll, while the default 2000 is kept.
        mScroller.scrollDuration = loopDuration;
        loopViewPager.setScroller(mScroller);
        // pageTransformer and loopDuration are read only here, so their setters must be called
        // before initializeData to have any effect.
        if (pageTransformer != null) {
            loopViewPager.setPageTransformer(true, pageTransformer);
        }
    }

    /**
     * 设置adapter数据更新
     */
    public void setLoopData(SubjectBannerViewHolder.BannerSubjectPagerAdapter adapter) {
        Log.d(tag, "BannerLayout ---> setLoopData");
        // A null or empty adapter is rejected, so in the rest of this method realCount is at least
        // 1 and the modulo steps never divide by zero.
        if (adapter == null || adapter.getCount() <= 0)
            throw new NullPointerException("BannerLayout adapter is null or actualNum not positive");
        // 子图个数
        realCount = adapter.getCount();

        // 更新indicator
        if (normalIndicatorLayout.getChildCount() > 0)
            normalIndicatorLayout.removeAllViews();
        if (selectedIndicatorLayout.getChildCount() > 0)
            selectedIndicatorLayout.removeAllViews();
        // Both helpers read realCount and the size fields, so realCount is set first, and dot
        // sizes, gap and backgrounds must be set before this call to apply.
        initNormalIndicators();
        initSelectedIndicator();
        // Distance from the first to the last normal dot; with the default sizes at density 2,
        // dots are 7 px wide with an 11 px gap, so 4 pages give 3 × 18 = 54 px.
        indicatorRange = (normalIndicators.length - 1) * (indicatorNormalWidth + indicatorGap);

        // 如果个数小于2，设置ViewPager不可滚动
        loopViewPager.setNoScroll(realCount == 1);

        // 添加viewPager切换监听并设置adapter、设置当前所显示位置item
        loopViewPager.setAdapter(new LoopPagerAdapterWrapper(adapter));
        // Removing before adding keeps the listener from being registered twice when setLoopData
        // is called again.
        loopViewPager.removeOnPageChangeListener(this);
        loopViewPager.addOnPageChangeListener(this);
        // Starts near the middle of the page range so the user can swipe back a long way, rounded
        // down to a multiple of realCount so it maps to real page 0; e.g. with realCount 4 this is
        // 1073741823 − 3 = 1073741820.
        int position = 1073741823 - 1073741823 % realCount;
        loopViewPager.setCurrentItem(realCount > 1 ? position : 0);
        // INVISIBLE keeps the container's space in the bar, so the title's width is the same
        // whether or not the dots show.
        indicatorContainer.setVisibility(realCount > 1 ? View.VISIBLE : View.INVISIBLE);
        // Both branches ask for real page 0's title, since position is a multiple of realCount.
        titleView.setText(loopViewPager.getAdapter().getPageTitle(realCount > 1 ? position % realCount : 0));
    }

    /**
     * 初始化未选中Indicator
     */
    private void initNormalIndicators() {
        normalIndicatorLayout.removeAllViews();
        normalIndicators = new View[realCount];
        // Half the size difference between the selected and normal dots; with defaults at density
        // 2 it is (10 − 7) / 2 = 1 px by integer division.
        indicatorOffset = (indicatorSelectedWidth - indicatorNormalWidth) / 2;
        for (int i = 0; i < normalIndicators.length; i++) {
            normalIndicators[i] = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorNormalWidth, indicatorNormalHeight);
            // The first dot gets indicatorOffset on its left and the last gets it on its right,
            // padding the row so the wider selected dot fits at either end; dots before the last
            // are followed by indicatorGap, and a single dot takes the first branch.
            if (i == 0)
                params.setMargins((int) (indicatorOffset + 0.5f), 0, indicatorGap, 0);
            else if (i != normalIndicators.length - 1)
                params.setMargins(0, 0, indicatorGap, 0);
            else
                params.setMargins(0, 0, (int) (indicatorOffset + 0.5f), 0);
            normalIndicators[i].setLayoutParams(params);
            normalIndicators[i].setBackgroundResource(getNormalBackground());
            normalIndicatorLayout.addView(normalIndicators[i]);
        }
    }

    /**
     * 初始化选中Indicator
     */
    private void initSelectedIndicator() {
        // Only one selected dot exists; onPageSelected moves it across the row instead of changing
        // the normal dots' backgrounds.
        selectedIndicatorLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSelectedWidth, indicatorSelectedHeight);
        selectedIndicator = new View(getContext());
        selectedIndicator.setBackgroundResource(getSelectedBackground());
        selectedIndicatorLayout.addView(selectedIndicator, params);
    }

    /**
     * 获取自动轮播时间
     *
     * @return loopMs
     */
    public int getLoopMs() {
        // Clamps to at least 1500 ms and stores the result, so setLoopMs(500) reads back as 1500.
        if (loopMs < 1500)
            loopMs = 1500;
        return loopMs;
    }

    /**
     * 设置自动轮播时间
     *
     * @param loopMs 时间
     */
    public void setLoopMs(int loopMs) {
        // The delay is read through getLoopMs at each post, so a new value applies from the next
        // scheduled advance.
        this.loopMs = loopMs;
    }

    /**
     * 设置轮播方式时间
     *
     * @param loopDuration 时间
     */
    public void setLoopDuration(int loopDuration) {
        this.loopDuration = loopDuration;
    }

    /**
     * 设置轮播Indicator与Indicator的间距
     *
     * @param indicatorGap 间距
     */
    public void setIndicatorGapDistance(float indicatorGap) {
        // The three size setters take dp and store pixels; the values are read when setLoopData
        // builds the dots, so existing dots keep their old size.
        this.indicatorGap = DensityUtil.dpToPx(getContext(), indicatorGap);
    }

    /**
     * 设置未选中状态Indicator的宽度
     *
     * @param indicatorNormalWidth 宽度
     */
    public void setIndicatorNormalWidth(float indicatorNormalWidth) {
        this.indicatorNormalWidth = DensityUtil.dpToPx(getContext(), indicatorNormalWidth);
    }

    /**
     * 未选中状态Indicator的高度
     *
     * @param indicatorNormalHeight 高度
     */
    public void setIndicatorNormalHeight(float indicatorNormalHeight) {
        this.indicatorNormalHeight = DensityUtil.dpToPx(getContext(), indicatorNormalHeight);
    }

    /**
     * 继续轮播
     */
    public void resumeLoop() {
        // paused is cleared first because startLoop does nothing while it is set.
        paused = false;
        startLoop();
    }

    /**
     * 开始轮播（如果满足轮播条件）
     */
    public void startLoop() {
        // autoLooping keeps a second runnable from being queued, and removing callbacks before
        // posting drops any pending one, so at most one advance is scheduled.
        if (!paused && !autoLooping) {
            autoLooping = true;
            removeCallbacks(autoLoopRunnable);
            postDelayed(autoLoopRunnable, getLoopMs());
        }
    }

    /**
     * 暂停轮播
     */
    public void pauseLoop() {
        // stopLoop runs before paused is set, since stopLoop does nothing once paused is true;
        // after this, the idle callback's startLoop is ignored until resumeLoop.
        stopLoop();
        paused = true;
    }

    /**
     * 停止轮播
     */
    public void stopLoop() {
        if (!paused && autoLooping) {
            autoLooping = false;
            removeCallbacks(autoLoopRunnable);
        }
    }

    /**
     * 获取ViewPager
     */
    public HorizontallyViewPager getLoopViewPager() {
        // Null until initializeData has run.
        return loopViewPager;
    }

    /**
     * 设置轮播动画
     *
     * @param pageTransformer 动画
     */
    public void setPageTransformer(HorizontallyViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    /**
     * 获取底部指示器未选中状态时背景
     *
     * @return normalBackground
     */
    public int getNormalBackground() {
        return normalBackground;
    }

    /**
     * 设置底部指示器未选中状态时背景
     */
    public void setNormalBackground(int normalBackground) {
        // Both background setters only affect dots built by a later setLoopData; existing dots
        // keep their drawable.
        this.normalBackground = normalBackground;
    }

    /**
     * 获取底部指示器选中状态时背景
     *
     * @return selectedBackground
     */
    public int getSelectedBackground() {
        return selectedBackground;
    }

    /**
     * 设置底部指示器选中状态时背景
     */
    public void setSelectedBackground(int selectedBackground) {
        this.selectedBackground = selectedBackground;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        // With one page the dot row is hidden, so the dot and title are left as they are.
        if (realCount > 1) {
            int realPosition = position % realCount;
            // The selected dot's layout sits at the row's left edge, so shifting it by the target
            // dot's x minus indicatorOffset centres it over that dot; e.g. with 7 px dots, an 11
            // px gap and a 1 px offset, page 2's dot is at x = 1 + 2 × 18 = 37, giving a 36 px
            // shift, and page 0 needs none.
            ViewCompat.setTranslationX(selectedIndicator, realPosition == 0 ? 0 : normalIndicators[realPosition].getX() - indicatorOffset);
            // The title goes through the wrapper, which reduces the raw pager position modulo the
            // real count.
            if (loopViewPager.getAdapter() != null)
                titleView.setText(loopViewPager.getAdapter().getPageTitle(position));
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A drag stops auto-advance, and going idle restarts it with a full loopMs delay, so after
        // a swipe the next step waits the whole interval; settling changes nothing.
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                stopLoop();
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                startLoop();
                break;
        }
    }

    /**
     * Holds the layout only weakly, so a queued post does not keep the view reachable through this
     * runnable.
     */
    private static class AutoLoopRunnable implements Runnable {
        WeakReference<BannerSubjectLayout> layoutRef;

        public AutoLoopRunnable(BannerSubjectLayout layout) {
            this.layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void run() {
            BannerSubjectLayout layout = layoutRef.get();
            if (layout != null) {
                // Does not step or repost with one page, or once the next step would pass
                // Integer.MAX_VALUE − 1; after that the loop restarts only through startLoop.
                if (layout.realCount > 1 && layout.loopViewPager.getCurrentItem() < Integer.MAX_VALUE - 1) {
                    layout.loopViewPager.setCurrentItem(layout.loopViewPager.getCurrentItem() + 1, true);
                    // Reposts itself, reading getLoopMs each time.
                    layout.postDelayed(this, layout.getLoopMs());
                }
            }
        }
    }

    /**
     * Ignores the duration passed by the pager and always scrolls for scrollDuration, which the
     * layout sets from loopDuration (2000 ms if not set, at most loopMs).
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
     * Quintic ease-out, f(t) = (t − 1)^5 + 1, fast at first and slowing into 1; e.g. f(0.5) = 1 −
     * 0.03125 = 0.96875.
     */
    private static final Interpolator scrollInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0F;
            return t * t * t * t * t + 1.0F;
        }
    };

    static class DensityUtil {
        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
         */
        public static int dpToPx(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds positive values to the nearest pixel; e.g. 5.5
            // dp at density 3 is 16.5 + 0.5 = 17 px.
            return (int) (dpValue * scale + 0.5f);
        }
    }

    /**
     * Presents the wrapped adapter as an endless list: each position is reduced modulo the real
     * count before it reaches the wrapped adapter, so pages n and n + count show the same content.
     */
    public static class LoopPagerAdapterWrapper extends PagerAdapter {
        private final SubjectBannerViewHolder.BannerSubjectPagerAdapter adapter;

        /** Builds the pager's pages again (e.g. after a skin change) and keeps its current page. */
        public void refreshPager(HorizontallyBannerViewPager viewPager) {
            // Returns early for a pager showing a different adapter, so this never swaps a pager
            // onto this wrapper; setting the same adapter again makes the pager rebuild its pages.
            if (viewPager.getAdapter() != this) {
                return;
            }
            int current = viewPager.getCurrentItem();
            viewPager.setAdapter(this);
            viewPager.setCurrentItem(current, false);
        }

        public LoopPagerAdapterWrapper(SubjectBannerViewHolder.BannerSubjectPagerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return adapter.isViewFromObject(view, o);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Creation and removal both pass the reduced position, so the wrapped adapter only
            // sees indexes below its own count.
            adapter.destroyItem(container, toRealPosition(position), object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, toRealPosition(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return adapter.getPageTitle(toRealPosition(position));
        }

        /**
         * 将循环位置转换为真实位置
         */
        private int toRealPosition(int position) {
            // The count is read on every call; e.g. position 1073741825 with 4 pages maps to 1,
            // and setLoopData's check against empty adapters keeps this from dividing by zero.
            return position % adapter.getCount();
        }

        @Override
        public int getCount() {
            //返回一个大值以实现循环
            return Integer.MAX_VALUE;
        }
    }
}
