/*
 * Runs two horizontal pagers, one for titles and one for images, as an endless banner over the
 * same items. Both get looping adapter wrappers and start at a page near Integer.MAX_VALUE / 2
 * that is a multiple of the item count, so any page index modulo the count gives the item. Only
 * the title pager has a page listener; it moves the image pager to the same index, reports
 * exposure and tracks dragging. Call initData after inflation, then setLoopData, then
 * startAutoLoop. A weak-referenced runnable advances the title pager, and a scroll listener on the
 * nearest RecyclerView ancestor decides, through isVisibleFully, whether exposure is reported.
 */
package cn.daltefen.paper.custom.view.loop.banner;

import android.content.Context;
import android.graphics.Rect;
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
import cn.daltefen.paper.custom.view.loop.banner.indicator.BannerHomeTopYaoWIndicator;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapterWrapper;
import cn.daltefen.paper.custom.view.loop.widget.LoopScroller;
import cn.daltefen.paper.util.log.LogEvents;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BannerHomeTopYaowLayout extends ConstraintLayout{

    public static String TAG = BannerHomeTopYaowLayout.class.getSimpleName();


    //头条
    protected HorizontallyBannerViewPager titlesPager;
    //传宣大图
    protected HorizontallyBannerViewPager imagesPager;
    //点指示器
    private BannerHomeTopYaoWIndicator pagerIndicator;
    //主页头部数据
    private ArrayList<ListContObject> items;

    public BannerHomeTopYaowLayout(Context context) {
        super(context);
    }

    public BannerHomeTopYaowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BannerHomeTopYaowLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * The three child views are looked up by id, so the inflated content must contain them.
     */
    private void initViews(){
        Log.d(TAG,"BannerLayout ---> initializeView");
        imagesPager = (HorizontallyBannerViewPager) findViewById(R.id.images_pager);
        titlesPager = (HorizontallyBannerViewPager) findViewById(R.id.titles_pager);
        pagerIndicator = (BannerHomeTopYaoWIndicator) findViewById(R.id.pager_indicator);
    }

    /**
     * Must run before setLoopData, which uses both pagers; each pager gets its own LoopScroller
     * instance.
     */
    public void initData(){
        Log.d(TAG,"BannerLayout ---> initializeData");
        initViews();
        LoopScroller titlesScroller = new LoopScroller(getContext());
        titlesPager.setScroller(titlesScroller);
        LoopScroller imagesScroller = new LoopScroller(getContext());
        imagesPager.setScroller(imagesScroller);
    }

    private RecyclerView parentRecycler;

    /**
     * The ancestor list is found once and cached, while the scroll listener is added on each
     * attach and removed on each detach, so it never stays registered for a detached banner.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(parentRecycler == null)
            parentRecycler = findRecyclerView(this);
        if(parentRecycler != null)
            parentRecycler.addOnScrollListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(parentRecycler != null)
            parentRecycler.removeOnScrollListener(scrollListener);
    }

    /**
     * Walks up the parent chain and returns the nearest RecyclerView ancestor, or null when there
     * is none, in which case scrolled stays false.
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
     * Returns true until the parent list changes scroll state after setLoopData. After that it
     * returns true only when the local visible rect spans exactly 0 to the height.
     */
    public boolean isVisibleFully() {
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        int viewHeight = getHeight();
        return !scrolled || (rect.top == 0 && rect.bottom == viewHeight);
    }

    /**
     * Set by any scroll-state change of the parent list and cleared only by setLoopData.
     */
    private boolean scrolled = false;
    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            scrolled = true;
        }
    };

    /**
     * Throws NullPointerException when the title adapter is null or has no items. Old page
     * listeners are cleared first so that repeated calls do not stack them.
     */
    public void setLoopData(LoopPagerAdapter titleAdapter,LoopPagerAdapter imagesAdapter,int indicatorDividerDp,ArrayList<ListContObject> items) {
        Log.d(TAG,"BannerLayout ---> setLoopData");
        scrolled = false;
        dataSet = true;
        this.items = items;
        if(titleAdapter == null || titleAdapter.getCount() <= 0) {
            throw new NullPointerException("BannerLayout adapter is null or actualNum not positive");
        }
        itemCount = titleAdapter.getCount();
        userDragging = false;
        titlesPager.clearOnPageChangeListeners();
        imagesPager.clearOnPageChangeListeners();
        titlesPager.setAdapter(titleAdapter);
        imagesPager.setAdapter(imagesAdapter);


        LoopPagerAdapterWrapper loopAdapterWrapper = new LoopPagerAdapterWrapper(titleAdapter);
        // With a single item, both pagers get setNoScroll(true).
        titlesPager.setNoScroll(itemCount == 1);
        titlesPager.setAdapter(loopAdapterWrapper);
        // Only the title pager reports selections; the images follow from onPageSelected.
        titlesPager.addOnPageChangeListener(new PageChangeListener());
        loopAdapterWrapper.attachPager(titlesPager);


        LoopPagerAdapterWrapper imagesAdapterWrapper = new LoopPagerAdapterWrapper(imagesAdapter);
        imagesPager.setNoScroll(itemCount == 1);
        imagesPager.setAdapter(imagesAdapterWrapper);
        imagesAdapterWrapper.attachPager(imagesPager);

        //设置透明渐变动画
        HorizontallyViewPager.PageTransformer pageTransformer = new HorizontallyViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                int pagerWidth = page.getWidth();
                if (position < -1) {
                    page.setAlpha(0);
                } else if (position <= 0) {
                    page.setAlpha(1.0F - Math.abs(position));
                    page.setTranslationX(pagerWidth * (Math.abs(position) * (1-0.3F)));
                } else if (position <= 1){
                    page.setAlpha(1.0F - position);
                    page.setTranslationX(pagerWidth * -(Math.abs(position) * (1-0.3F)));
                }else {
                    page.setAlpha(0);
                }
            }
        };
        // Passing true reverses the drawing order of the pages.
        imagesPager.setPageTransformer(true, pageTransformer);

        // The indicator is set up only when there is more than one item to loop through.
        if(itemCount > 1) {
            pagerIndicator.setup(titlesPager,itemCount,indicatorDividerDp);
            pagerIndicator.setLoopFirstMs(loopFirstMs);
            pagerIndicator.setLoopOtherMs(loopOtherMs);
        }

        // Choosing a multiple of itemCount makes the start page item 0. With 5 items, 1073741823 %
        // 5 is 3, so the start page is 1073741820. A single item stays at page 0.
        int startIndex = 0;
        if(itemCount > 1)
            startIndex = LOOP_NUM - LOOP_NUM % itemCount;
        titlesPager.setCurrentItem(startIndex);
        imagesPager.setCurrentItem(startIndex);
    }


    /**
     * Set by setLoopData and never cleared here; onPageSelected reports exposure only once it is
     * true.
     */
    public boolean dataSet = false;


    /**
     * Dwell time on item 0 versus every other item; both defaults are above the 1500 ms floor that
     * the getters apply.
     */
    private int loopFirstMs = 5000;
    private int loopOtherMs = 3000;

    /**
     * Raises any value under 1500 ms to 1500 and stores it back, which is why the setters can
     * accept anything.
     */
    public int getLoopFirstMs() {
        if(loopFirstMs < 1500) {
            loopFirstMs = 1500;
        }
        return loopFirstMs;
    }
    public int getLoopOtherMs() {
        if(loopOtherMs < 1500)
            loopOtherMs = 1500;
        return loopOtherMs;
    }

    public void setLoopFirstMs(int ms) {
        this.loopFirstMs = ms;
    }

    public void setLoopOtherMs(int ms) {
        this.loopOtherMs = ms;
    }

    /**
     * Clears a pause before scheduling, since scheduleAutoLoop refuses to run while paused.
     */
    public void startAutoLoop() {
        paused = false;
        scheduleAutoLoop();
    }

    /**
     * itemCount comes from the title adapter's count in setLoopData.
     */
    private int itemCount;
    private boolean userDragging;
    /**
     * True while a post is pending, so scheduleAutoLoop does not start a second chain.
     */
    private boolean autoScrolling;
    private boolean paused;
    private static final int LOOP_NUM = Integer.MAX_VALUE/2;

    private final Runnable autoScrollTask = new AutoScrollRunnable(this);
    /**
     * Holds the layout weakly, so a post still waiting in the message queue does not keep the
     * layout reachable.
     */
    private static class AutoScrollRunnable implements Runnable {
        WeakReference<BannerHomeTopYaowLayout> layoutRef;

        AutoScrollRunnable(BannerHomeTopYaowLayout loopViewPagerLayout) {
            layoutRef = new WeakReference<>(loopViewPagerLayout);
        }

        @Override
        public void run() {
            BannerHomeTopYaowLayout loopViewPagerLayout = layoutRef.get();
            // A single item ends the chain here without posting again.
            if (loopViewPagerLayout == null || loopViewPagerLayout.itemCount <= 1) {
                return;
            }
            // Stops at the top of the page range rather than overflowing the index.
            if (loopViewPagerLayout.titlesPager.getCurrentItem() < Integer.MAX_VALUE - 1) {
                int nextItem = loopViewPagerLayout.titlesPager.getCurrentItem() + 1;
                loopViewPagerLayout.titlesPager.setCurrentItem(nextItem, true);
                // The delay is for showing nextItem: loopFirstMs when it lands on item 0,
                // loopOtherMs otherwise.
                loopViewPagerLayout.postDelayed(this, nextItem % loopViewPagerLayout.itemCount == 0 ?loopViewPagerLayout.getLoopFirstMs() : loopViewPagerLayout.getLoopOtherMs());
            }
        }
    }

    /**
     * Returns while the user drags, while paused, when a chain is already scheduled, or before any
     * items are set. Otherwise it removes any pending post and posts once, using the dwell time of
     * the current item.
     */
    private void scheduleAutoLoop() {
        if (userDragging || paused || autoScrolling || itemCount == 0) {
            return;
        }
        autoScrolling = true;
        removeCallbacks(autoScrollTask);
        postDelayed(autoScrollTask,titlesPager.getCurrentItem() % itemCount == 0 ?getLoopFirstMs() : getLoopOtherMs());
    }


    /**
     * cancelAutoLoop runs before paused is set, because it does nothing once paused is true.
     */
    public void pauseAutoLoop() {
        cancelAutoLoop();
        paused = true;
    }


    /**
     * Acts only when a chain is scheduled and the banner is not paused.
     */
    private void cancelAutoLoop() {
        if (!paused && autoScrolling) {
            autoScrolling = false;
            removeCallbacks(autoScrollTask);
        }
    }

    private class PageChangeListener implements HorizontallyViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }


        @Override
        public void onPageSelected(int index) {
            NBSActionInstrumentation.onPageSelectedEnter(index, this);
            // Exposure uses index modulo itemCount, so page 1073741821 with 5 items reports item
            // 1. It is skipped until setLoopData has run and, once the list has scrolled, while
            // the banner is partly off screen.
            if (isVisibleFully() && dataSet) {
                LogEvents.reportContentExposure(items.get(index % itemCount));
            }
            //同步大图到当前标题
            imagesPager.setCurrentItem(index);
            NBSActionInstrumentation.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 1: 用户开始拖动
            if (state == 1) {
                cancelAutoLoop();
                userDragging = true;
            } else if (state == 0) {
                userDragging = false;
            }
        }
    }

}
