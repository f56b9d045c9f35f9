/*
 * Shows one headline at a time from a list and cycles through it by sliding the first child left
 * off screen, binding the next title, and sliding it back in from the right. The second child
 * stays INVISIBLE but holds the longest title, and an INVISIBLE view still takes up layout space,
 * so room is kept for the longest headline. setData starts everything: it binds both children,
 * shows item 0 and posts a 3.5 s timer. The timer starts slide-out, the end of slide-out advances
 * currentIndex and starts slide-in, and the end of slide-in posts the timer again. Window attach
 * restarts the timer and detach cancels it.
 */
package cn.daltefen.paper.custom.view.loop.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.widget.text.FontSizeScaleTextView;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

import skin.support.widget.SkinCompatFrameLayout;

public class BannerHomeTopHotNewsLayout extends SkinCompatFrameLayout {

  /**
   * Compared by identity in setData, so passing the same list instance again is ignored even if
   * its contents changed.
   */
  private ArrayList<ListContObject> items;
  /**
   * Only ever increases; every read reduces it modulo items.size() to pick an item.
   */
  private int currentIndex = 0;
  private boolean attached;
  private boolean hasMultiple;
  private View firstView;
  private View secondView;

  /**
   * Kept as one instance so that removeCallbacks in stopAutoScroll can cancel the pending post.
   */
  private final Runnable autoScrollTask = this::startSlideOut;

  public BannerHomeTopHotNewsLayout(Context context) {
    this(context, null);
  }

  public BannerHomeTopHotNewsLayout(Context context,
      AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BannerHomeTopHotNewsLayout(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Expects the layout to supply two children, the animated first one and the measuring second
   * one; both start hidden until setData shows the first.
   */
  private void setupChildViews() {
    if (getChildCount() == 2) {
      firstView = getChildAt(0);
      bindTitleHolder(firstView);
      secondView = getChildAt(1);
      bindTitleHolder(secondView);
    }
    firstView.setVisibility(INVISIBLE);
    secondView.setVisibility(INVISIBLE);
  }

  private void bindTitleHolder(View view) {
    view.setTag(new TitleHolder(view));
  }

  /**
   * Stored as each child's tag so the lookups happen once; setTitle and adjustTitleMargin skip any
   * view whose tag is not one.
   */
  static class TitleHolder {

    public TextView titleView;
    public ImageView iconView;
    public FrameLayout titleLayout;

    TitleHolder(View itemView) {
      bindViews(itemView);
    }

    public void bindViews(View itemView) {
      titleView = itemView.findViewById(R.id.title);
      iconView = itemView.findViewById(R.id.icon);
      titleLayout = itemView.findViewById(R.id.title_layout);
    }
  }

  /**
   * The index wraps, so with 3 items index 7 shows item 1. The title goes only to firstView and is
   * then styled by its read state.
   */
  private void showItem(int index) {
    index %= items.size();
    ListContObject data = items.get(index);
    setTitle(firstView, data.getName(), true);
    ReadMarkHistory.applyTitleStyle(((TitleHolder) firstView.getTag()).titleView, data.getContId());
  }

  /**
   * Scans for the longest name by length, and on a tie the earlier item wins. No auto-scale
   * callback is set on this hidden view.
   */
  private void chooseLongestName() {
    String longestName = items.get(0).getName();
    for (int i = 1; i < items.size(); i++) {
      if (longestName.length() < items.get(i).getName().length()) {
        longestName = items.get(i).getName();
      }
    }
    setTitle(secondView, longestName, false);
  }

  private void setTitle(View itemView, String name, boolean autoScale) {
    Object o = itemView.getTag();
    if (o instanceof TitleHolder) {
      TextView titleView = ((TitleHolder) o).titleView;
      titleView.setText(name);
      adjustTitleMargin(itemView);
      // Registers refreshCurrent, so whenever the scaling view calls back, the current item is
      // bound again through showItem.
      if (autoScale && titleView instanceof FontSizeScaleTextView) {
        ((FontSizeScaleTextView) titleView).setCallback(this::refreshCurrent);
      }
    }
  }

  private void refreshCurrent() {
    showItem(currentIndex);
  }

  /**
   * Sets the icon's top margin from the title's line height. With a 60 px line and 3 dp equal to 9
   * px, the margin is (60 - 9) / 2 = 25 px after integer division.
   */
  private void adjustTitleMargin(View itemView) {
    Object o = itemView.getTag();
    if (o instanceof TitleHolder) {
      TitleHolder holder = (TitleHolder) o;
      int titleHeight = ClipboardUtils.measureLineHeight(holder.titleView);
      MarginLayoutParams iconParams = (MarginLayoutParams) holder.iconView.getLayoutParams();
      iconParams.topMargin = (titleHeight - SizeUtils.dp2px(3)) / 2;
      holder.iconView.setLayoutParams(iconParams);
    }
  }

  /**
   * Moves firstView's x from the full width back to 0 over 1250 ms, slowing toward the end; does
   * nothing with fewer than two items.
   */
  private void startSlideIn() {
    if (!hasMultiple) {
      return;
    }
    ValueAnimator valueAnimator = ValueAnimator.ofInt(getWidth(), 0);
    valueAnimator.addUpdateListener(this::onSlideInUpdate);
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Closes the cycle by posting the next 3.5 s wait.
        startAutoScroll();
      }
    });
    valueAnimator.setInterpolator(new DecelerateInterpolator());
    valueAnimator.setDuration(1250);
    valueAnimator.start();
  }

  private void onSlideInUpdate(ValueAnimator animation) {
    firstView.setX((int) animation.getAnimatedValue());
  }

  private void startSlideOut() {
    if (!hasMultiple) {
      return;
    }
    // Moves firstView from 0 to minus the width over 750 ms, speeding up, so it leaves to the
    // left.
    ValueAnimator valueAnimator = ValueAnimator.ofInt(0, -getWidth());
    valueAnimator.addUpdateListener(this::onSlideOutUpdate);
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Exposure is reported for the item about to appear, computed before the increment, and
        // only while the view is attached and shown.
        if (attached && isShown()) {
          LogEvents.reportContentExposure(items.get((currentIndex + 1) % items.size()));
        }
        // Pre-increments so that the new title is bound while the view sits off screen, before it
        // slides back in.
        showItem(++currentIndex);
        startSlideIn();
      }
    });
    valueAnimator.setInterpolator(new AccelerateInterpolator());
    valueAnimator.setDuration(750);
    valueAnimator.start();
  }

  private void onSlideOutUpdate(ValueAnimator animation) {
    firstView.setX((int) animation.getAnimatedValue());
  }

  public void setData(ArrayList<ListContObject> data) {
    if (items != data) {
      setupChildViews();
      currentIndex = 0;
      items = data;
      final int size = data.size();
      // With one item the timer still fires, but both slide methods return at once; with an empty
      // list nothing is shown.
      hasMultiple = size > 1;
      if (size > 0) {
        chooseLongestName();
        showItem(0);
        secondView.setVisibility(INVISIBLE);
        firstView.setVisibility(VISIBLE);
        LogEvents.reportContentExposure(items.get(0));
      }
      startAutoScroll();
    }
  }

  public void startAutoScroll() {
    stopAutoScroll();
    if (firstView != null) {
      // setX works through translation, so zeroing translationX puts firstView back at its
      // laid-out position before the next wait.
      firstView.setTranslationX(0);
    }
    postDelayed(autoScrollTask, 3500);
  }

  public void stopAutoScroll() {
    removeCallbacks(autoScrollTask);
  }


  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;
    startAutoScroll();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attached = false;
    stopAutoScroll();
  }

  /**
   * Marks the item read and restyles the visible title; the tab position receives the raw,
   * unreduced currentIndex.
   */
  public ListContObject getCurrentData() {
    ListContObject data = items.get(currentIndex % items.size());
    data.setTabPosition(currentIndex);
    ReadMarkHistory.markRead(data.getContId());
    ReadMarkHistory.applyTitleStyle(((TitleHolder) firstView.getTag()).titleView, data.getContId());
    return data;
  }
}
