/*
 * Hosts a looping banner pager and its dot indicator, both found as children by id. Callers run
 * initializeData first, which finds the children and installs a LoopScroller, and then
 * setLoopData, which wraps the adapter for looping, sets up the indicator and jumps to a start
 * position that is a multiple of the item count. Auto-scroll is a self-reposting
 * AutoScrollRunnable controlled by startAutoScroll and stopAutoScroll. pause and resume add a
 * stopped flag that blocks both, and a scroll-state change to 1 stops auto-scroll.
 */
package cn.daltefen.paper.ui.main.content.fragment.mine.banner;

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

import java.lang.ref.WeakReference;

public class BannerMineGoodGoodsLayout extends FrameLayout implements HorizontallyViewPager.OnPageChangeListener {
  public static String TAG = BannerMineGoodGoodsLayout.class.getSimpleName();

  private HorizontallyBannerViewPager viewPager;
  private BannerMineGoodGoodsIndicator indicator;

  // 实际内容数量
  private int itemCount;

  /**
   * Set while scrollTask is posted; it keeps startAutoScroll from posting a second copy.
   */
  private boolean autoScrolling;
  /**
   * Set by pause; while it is true, startAutoScroll and stopAutoScroll do nothing.
   */
  private boolean stopped;

  /**
   * This delay is used when the page position is a multiple of itemCount, meaning the first item;
   * loopOtherMs covers every other page. Both are raised to at least 1500 when read.
   */
  private int loopFirstMs = 4000;
  private int loopOtherMs = 4000;
  private int loopDuration = 200;

  /**
   * One instance is created and reused, so removeCallbacks cancels exactly the runnable that was
   * posted.
   */
  private final Runnable scrollTask = new AutoScrollRunnable(this);

  /**
   * Set before the adapter is checked, so it is true even when setLoopData then throws.
   */
  public boolean hasData = false;

  public BannerMineGoodGoodsLayout(Context context) {
    super(context);
  }

  public BannerMineGoodGoodsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BannerMineGoodGoodsLayout(
      Context context,
      AttributeSet attrs,
      int defStyleAttr
  ) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Both children must already be inflated inside this frame; otherwise the fields stay null and
   * setLoopData fails.
   */
  private void initializeView() {
    Log.d(TAG, "BannerLayout ---> initializeView");
    viewPager = findViewById(R.id.view_pager);
    indicator = findViewById(R.id.pager_indicator);
  }

  public void initializeData() {
    Log.d(TAG, "BannerLayout ---> initializeData");
    initializeView();
    // loopDuration is capped at the shorter loop delay. With the defaults (4000, 4000) the 200
    // stays, and a set value of 5000 would become 4000.
    int dura = Math.min(loopFirstMs, loopOtherMs);
    if (loopDuration > dura) {
      loopDuration = dura;
    }
    LoopScroller scroller = new LoopScroller(getContext());
    viewPager.setScroller(scroller);
  }

  public void setLoopData(LoopPagerAdapter adapter) {
    Log.d(TAG, "BannerLayout ---> setLoopData");
    hasData = true;
    // A null adapter and an adapter with no items both raise NullPointerException.
    if (adapter == null || adapter.getCount() <= 0) {
      throw new NullPointerException("BannerLayout adapter is null or actualNum not positive");
    }
    itemCount = adapter.getCount();
    // Listeners are cleared before this layout registers below and the indicator registers again
    // through indicator.setup.
    viewPager.clearOnPageChangeListeners();
    viewPager.setAdapter(adapter);
    // A single item disables swiping and keeps clipping on; with several items, clipping of
    // children and padding is turned off.
    boolean noScroll = itemCount == 1;
    viewPager.setNoScroll(noScroll);
    viewPager.setClipChildren(noScroll);
    viewPager.setClipToPadding(noScroll);
    viewPager.addOnPageChangeListener(this);
    viewPager.setAdapter(new LoopPagerAdapterWrapper(adapter));
    postDelayed(
        this::setupPageTransformer,
        300
    );
    if (itemCount > 0) {
      indicator.setup(viewPager, itemCount);
    }
    // 1073741823 is Integer.MAX_VALUE / 2, and subtracting the remainder gives a multiple of
    // itemCount, so position % itemCount is 0 and the first item and first dot show. For 4 items,
    // 1073741823 % 4 = 3, so the start is 1073741820; for 3 items the remainder is 0 and the start
    // is 1073741823. A single item starts at 0.
    int  position = itemCount > 1 ? 1073741823 - 1073741823 % itemCount : 0;
    viewPager.setCurrentItem(position);
  }

  private void setupPageTransformer() {
    viewPager.setPageTransformer(false, BannerMineGoodGoodsLayout::applyFadeTransform);
  }

  /**
   * Sets alpha by page offset. A page leaving to the left fades twice as fast (-0.25 gives 0.5,
   * and -0.5 or beyond gives 0). A page entering from the right fades linearly (0.25 gives 0.75).
   * Pages more than one width away are hidden.
   */
  private static void applyFadeTransform(View page, float position) {
    if (position < -1) {
      page.setAlpha(0f);
    } else if (position <= 0) {
      page.setAlpha(Math.max(0f, 1 - Math.abs(position) * 2));
    } else if (position <= 1) {
      page.setAlpha(1 - position);
    } else {
      page.setAlpha(0f);
    }
  }

  public int getLoopFirstMs() {
    // The 1500ms floor is written back into the field, so a smaller value passed to setLoopFirstMs
    // is replaced on the first read.
    if (loopFirstMs < 1500) loopFirstMs = 1500;
    return loopFirstMs;
  }

  public int getLoopOtherMs() {
    if (loopOtherMs < 1500) loopOtherMs = 1500;
    return loopOtherMs;
  }

  public void setLoopFirstMs(int loopFirstMs) {
    this.loopFirstMs = loopFirstMs;
  }

  public void setLoopOtherMs(int loopOtherMs) {
    this.loopOtherMs = loopOtherMs;
  }

  public void setLoopDuration(int loopDuration) {
    this.loopDuration = loopDuration;
  }

  public void resume() {
    stopped = false;
    startAutoScroll();
  }

  public void startAutoScroll() {
    // itemCount must be nonzero here, so call this only after setLoopData. The first delay is
    // getLoopFirstMs when the current position is on the first item.
    if (!stopped && !autoScrolling) {
      autoScrolling = true;
      removeCallbacks(scrollTask);
      postDelayed(scrollTask,
          viewPager.getCurrentItem() % itemCount == 0 ? getLoopFirstMs() : getLoopOtherMs());
    }
  }

  public void pause() {
    // The order matters: stopAutoScroll does nothing once stopped is true, so it has to run before
    // the flag is set.
    stopAutoScroll();
    stopped = true;
  }

  public void stopAutoScroll() {
    if (!stopped && autoScrolling) {
      autoScrolling = false;
      removeCallbacks(scrollTask);
    }
  }

  public HorizontallyBannerViewPager getLoopViewPager() {
    return viewPager;
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  public void onPageScrolled(int positionn, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageScrollStateChanged(int scrollState) {
    // Nothing in this class restarts auto-scroll after this; the owner has to call startAutoScroll
    // or resume.
    if (scrollState == 1) {
      stopAutoScroll();
    }
  }

  // 无限制循环滚动
  private static class AutoScrollRunnable implements Runnable {

    /**
     * The reference is weak, so a pending post does not keep the layout reachable through this
     * runnable.
     */
    WeakReference<BannerMineGoodGoodsLayout> layoutRef;

    public AutoScrollRunnable(BannerMineGoodGoodsLayout layout) {
      layoutRef = new WeakReference<>(layout);
    }

    @Override
    public void run() {
      BannerMineGoodGoodsLayout layout = layoutRef.get();
      if (layout == null) {
        return;
      }

      // A single item never advances, and returning without reposting ends the loop.
      if (layout.itemCount <= 1) {
        return;
      }

      // Stops before currentItem + 1 could pass Integer.MAX_VALUE.
      if (layout.viewPager.getCurrentItem() >= Integer.MAX_VALUE - 1) {
        return;
      }

      int currentItem = layout.viewPager.getCurrentItem();
      layout.viewPager.setCurrentItem(currentItem + 1, true);
      // The next delay depends on the page just moved to. With 3 items, moving to 1073741824
      // (remainder 1) waits loopOtherMs, while reaching a multiple of 3 waits loopFirstMs.
      layout.postDelayed(this,
          (currentItem + 1) % layout.itemCount == 0 ? layout.getLoopFirstMs() : layout.getLoopOtherMs());
    }
  }
}
