/*
 * Hosts a looping banner pager with its indicator and runs a timed auto-scroll. initializeData
 * must be called before setLoopData because it looks up the pager and indicator children.
 * setLoopData installs the adapter inside a LoopPagerAdapterWrapper, binds the indicator when
 * there are several pages, and jumps to a large multiple of the page count. startLoop, stopLoop,
 * resumeLoop and pauseLoop share the isScheduled and isManuallyStopped flags. AutoScrollTask
 * advances one page per run and reposts itself with the first-page or the other delay.
 */
package cn.daltefen.paper.ui.post.course.boutique.adapter.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapterWrapper;
import cn.daltefen.paper.custom.view.loop.widget.LoopScroller;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.lang.ref.WeakReference;

/**
 * 课程广告条
 */
public class CourseSelectedBannerLayout extends FrameLayout implements HorizontallyViewPager.OnPageChangeListener {

    public static String TAG = CourseSelectedBannerLayout.class.getSimpleName();

    private HorizontallyBannerViewPager loopViewPager;
    private CourseSelectedBannerIndicator indicator;
    /**
     * 滚动时间间隔，首次展示实际数据滚动时间间隔
     */
    private int firstDelayMs = 3 * 1000;
    /**
     * 滚动时间间隔，其他
     */
    private int otherDelayMs = 3 * 1000;
    /**
     * 滚动速度
     */
    private int scrollDuration = 200;
    /**
     * 数据数量
     */
    private int loopCount;
    /**
     * 是否设置定时器到消息队列中
     */
    private boolean isScheduled;
    /**
     * 是否手动暂停Loop
     */
    private boolean isManuallyStopped;
    /**
     * 滚动任务
     */
    private final Runnable autoScrollTask = new AutoScrollTask(this);
    /**
     * 是否设置了数据
     */
    public boolean hasData = false;

    public CourseSelectedBannerLayout(Context context) {
        super(context);
    }

    public CourseSelectedBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseSelectedBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The children must already exist, so this only finds them after the layout has been inflated.
     */
    private void initializeView() {
        Log.d(TAG, "BannerLayout ---> initializeView");
        loopViewPager = findViewById(R.id.view_pager);
        indicator = findViewById(R.id.pager_indicator);
    }

    /**
     * 初始化数据
     */
    public void initializeData() {
        Log.d(TAG, "BannerLayout ---> initializeData");
        initializeView();

        // scrollDuration is capped at the shorter delay; for example, 200ms stays 200ms against
        // two 3000ms delays.
        int duration = Math.min(firstDelayMs, otherDelayMs);
        if (scrollDuration > duration) {
            scrollDuration = duration;
        }
        // 设置ViewPager滚动时间
        LoopScroller scroller = new LoopScroller(getContext());
        loopViewPager.setScroller(scroller);
    }

    /**
     * 设置实际数据
     *
     * @param adapter Adapter
     */
    public void setLoopData(LoopPagerAdapter adapter) {
        Log.d(TAG, "BannerLayout ---> setLoopData");
        hasData = true;
        // A null or empty adapter throws instead of showing an empty banner.
        if (adapter == null || adapter.getCount() <= 0) {
            throw new NullPointerException("BannerLayout adapter is null or actualNum not positive");
        }
        loopCount = adapter.getCount();
        //清空加的回调函数
        loopViewPager.clearOnPageChangeListeners();

        loopViewPager.setAdapter(adapter);

        // With exactly one page, swiping is disabled and clipping stays on; with more pages,
        // clipping is turned off so neighbouring pages can show in the padding.
        boolean isLoop = loopCount == 1;
        // 只有一个就不需要滚动了，中间可点击
        loopViewPager.setNoScroll(isLoop);

        // 取消padding区域的裁切功能
        loopViewPager.setClipChildren(isLoop);
        loopViewPager.setClipToPadding(isLoop);

        // 设置ViewPager滑动监听
        loopViewPager.addOnPageChangeListener(this);
        // The wrapper is what the pager finally shows, and the large positions set below are
        // positions in it.
        LoopPagerAdapterWrapper adapterWrapper = new LoopPagerAdapterWrapper(adapter);
        loopViewPager.setAdapter(adapterWrapper);
        postDelayed(this::applyPageTransformer, 300);
        // 当有多个实际View时设置指示器指向
        if (loopCount > 1) {
            indicator.bindViewPager(loopViewPager, loopCount);
        }

        // Example: loopCount 4 gives remainder 3 and initIndex 1073741820, which divides by 4, so
        // the pager starts on real page 0 with room to scroll either way.
        int remainder = 1073741823 % loopCount;
        // 设置一个足够大的当前项并且是loopCount的整数倍，从而保证首次进来不会自动跳
        int initIndex = 1073741823 - remainder;
        loopViewPager.setCurrentItem(loopCount > 1 ? initIndex : 0);
    }

    private void applyPageTransformer() {
        loopViewPager.setPageTransformer(false, (page, position) -> {
            applyFadeTransform(page, position);
        });
    }

    private static void applyFadeTransform(View page, float position) {
        // position is the page's offset from centre in page widths. A page leaving to the left
        // fades twice as fast and reaches 0 at -0.5, and an entering page fades in linearly, so
        // position 0.25 gives alpha 0.75.
        if (position < -1) {
            // 当前页左滑到下一页时，当前页完全透明
            page.setAlpha(0);
        } else if (position <= 0) {
            // 当前页滑动到中间，当前页淡出开始
            page.setAlpha(Math.max(0, 1 - Math.abs(position) * 2));
        } else if (position <= 1) {
            // 下一页滑动进入，当前页淡入
            page.setAlpha(1 - position);
        } else {
            // 下一页完全滑入中间，当前页彻底消失
            page.setAlpha(0);
        }
    }

    public int getLoopFirstMs() {
        // Delays below 1500ms are raised to 1500ms and written back, so after setLoopFirstMs(500)
        // this returns 1500.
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

    /**
     * No bounds check is made here, because the getters apply the 1500ms floor.
     */
    public void setLoopFirstMs(int loopFirstMs) {
        firstDelayMs = loopFirstMs;
    }

    public void setLoopOtherMs(int loopOtherMs) {
        otherDelayMs = loopOtherMs;
    }

    public void setLoopDuration(int duration) {
        scrollDuration = duration;
    }

    /**
     * 继续自动循环
     */
    public void resumeLoop() {
        // The manual stop is cleared first because startLoop refuses to run while it is set.
        isManuallyStopped = false;
        startLoop();
    }

    /**
     * 开始自动循环
     */
    public void startLoop() {
        // Nothing happens while the loop is paused manually or already scheduled, so repeated
        // calls never queue a second task.
        if (!isManuallyStopped && !isScheduled) {
            isScheduled = true;
            removeCallbacks(autoScrollTask);

            int currentIndex = loopViewPager.getCurrentItem();
            // startLoop must follow setLoopData, because loopCount is 0 before that and the modulo
            // would throw ArithmeticException. With 4 pages, position 1073741820 gives index 0 and
            // the first-page delay.
            currentIndex = currentIndex % loopCount;

            // 第一项显示时间
            int delay = currentIndex == 0 ?
                    getLoopFirstMs() :
                    getLoopOtherMs();
            postDelayed(autoScrollTask, delay);
        }
    }

    /**
     * 暂停自动循环
     */
    public void pauseLoop() {
        // stopLoop runs before the flag is set, because stopLoop does nothing once
        // isManuallyStopped is true.
        stopLoop();
        isManuallyStopped = true;
    }

    /**
     * 停止自动循环
     */
    public void stopLoop() {
        // Only a scheduled, not manually paused loop is cancelled; clearing isScheduled lets a
        // later startLoop post again.
        if (!isManuallyStopped && isScheduled) {
            isScheduled = false;
            removeCallbacks(autoScrollTask);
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
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 1: dragging
        if (state == 1) {
            stopLoop();
        }
    }

    private static class AutoScrollTask implements Runnable {
        /**
         * The weak reference means the queued task does not by itself keep the layout reachable.
         */
        WeakReference<CourseSelectedBannerLayout> layoutWeakReference;

        public AutoScrollTask(CourseSelectedBannerLayout layout) {
            layoutWeakReference = new WeakReference<>(layout);
        }

        @Override
        public void run() {
            CourseSelectedBannerLayout bannerLayout = layoutWeakReference.get();
            // A single-page banner is never advanced, and the task stops reposting.
            if (bannerLayout == null || bannerLayout.loopCount <= 1) {
                return;
            }

            int currentItem = bannerLayout.loopViewPager.getCurrentItem();
            // The loop stops near Integer.MAX_VALUE so the increment cannot overflow.
            if (currentItem >= Integer.MAX_VALUE - 1) {
                return;
            }
            currentItem += 1;
            bannerLayout.loopViewPager.setCurrentItem(currentItem, true);

            // 第一项显示时间
            int delay;
            // Example: with 4 pages, moving to 1073741824 leaves remainder 0, so the next wait
            // uses the first-page delay.
            delay = currentItem % bannerLayout.loopCount == 0 ? bannerLayout.getLoopFirstMs() : bannerLayout.getLoopOtherMs();
            // The task reposts itself and keeps the loop running until removeCallbacks or one of
            // the return conditions above ends it.
            bannerLayout.postDelayed(this, delay);
        }
    }
}
