/*
 * Logs exposure events for the card bound to an item of a horizontally scrolling RecyclerView. On
 * attach it finds the nearest RecyclerView ancestor and listens to its scrolling. Every scroll
 * step refreshes the cached visible span, and each scroll-state change runs the midpoint test on
 * that span. A content exposure is posted once when scrolling stops with the midpoint in view. A
 * valid exposure is logged once when a drag begins after an idle spell longer than the app
 * threshold, and both one-shot flags re-arm only when a scroll moves the midpoint out of view.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.util.log.LogEvents;

/**
 * 卡片回报曝光Layout
 * 使用说明：
 * 1、作为横向RecycleView item的直接子控件
 * 2、item复用的回调中调用 setListContObject
 */
public class CardExposureHorizontalLayout extends LinearLayout {

  public static final String TAG = CardExposureHorizontalLayout.class.getSimpleName();
  private RecyclerView recyclerView;
  private ListContObject listContObject;
  /**
   * One-shot gate for the content exposure: cleared when the exposure is posted, and set again by
   * updateVisibleRect once the midpoint is out of view.
   */
  private boolean postEnabled = true;
  private boolean reportEnabled = true;
  /**
   * The cached width and visible span stay zero until the first onScrolled, so isMidpointVisible
   * returns false (0 < 0) and nothing is reported before any scrolling.
   */
  private int width;
  private int visibleLeft;
  private int visibleRight;
  /**
   * -1 matches no RecyclerView scroll state, so the first drag is never treated as following an
   * idle period.
   */
  private int scrollState = -1;
  private long lastIdleTime = 0;


  public CardExposureHorizontalLayout(Context context) {
    super(context);
  }

  public CardExposureHorizontalLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardExposureHorizontalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The ancestor found on the first attach is kept and reused on later attaches.
    if (recyclerView == null) {
      recyclerView = findParentRecyclerView(this);
    }
    if (recyclerView != null) {
      recyclerView.addOnScrollListener(scrollListener);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (recyclerView != null) {
      recyclerView.removeOnScrollListener(scrollListener);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        lastIdleTime = System.currentTimeMillis();
      } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
        // Example with a 3000 ms threshold: idle at t=10000 and a drag at t=13500 give 3500 >
        // 3000, so the valid exposure is logged. scrollState still holds the previous state here
        // because it is assigned only after this check.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && lastIdleTime != 0
            && System.currentTimeMillis() - lastIdleTime > PaperApp.getArticleShowThresholdTime()
            && reportEnabled && isMidpointVisible() && listContObject != null) {
          reportEnabled = false;
          // 大于 n 秒时回报曝光
          LogEvents.reportValidExposure(listContObject);
        }
      }
      scrollState = newState;
      // Post 曝光，停止滚动的时候中点可见
      if (newState == RecyclerView.SCROLL_STATE_IDLE && postEnabled && isMidpointVisible()
          && listContObject != null) {
        postEnabled = false;
        // The posted runnable reads listContObject when it runs, not when it is posted.
        recyclerView.post(this::reportIdleExposure);
      }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
      updateVisibleRect();
    }

    private void reportIdleExposure() {
      LogEvents.reportContentExposure(listContObject);
    }
  };

  /**
   * 更新可见范围
   */
  public void updateVisibleRect() {
    Rect localRect = new Rect();
    getLocalVisibleRect(localRect);
    width = getWidth();
    visibleLeft = localRect.left;
    visibleRight = localRect.right;
    // Example: a width of 300 gives a midpoint of 150, and a visible span of 0..120 or 180..300
    // leaves it out, which re-arms both reports.
    if (visibleRight < width / 2 || visibleLeft > width / 2) {
      // 允许回报曝光后，重新回报曝光
      postEnabled = true;
      reportEnabled = true;
    }
  }

  /**
   * 是否一半可见
   */
  public boolean isMidpointVisible() {
    return visibleLeft < width / 2 && visibleRight > width / 2;
  }

  /**
   * 往上找父控件的RecycleView
   */
  public static RecyclerView findParentRecyclerView(View view) {
    // Returns the nearest RecyclerView ancestor, or null when the view is not inside one.
    ViewParent parent = view.getParent();
    while (parent != null) {
      if (parent instanceof RecyclerView) {
        RecyclerView recyclerView = (RecyclerView) parent;
        return recyclerView;
      }
      parent = parent.getParent();
    }
    return null;
  }

  public void setListContObject(ListContObject listContObject) {
    // Only stores the object; the one-shot flags and the idle timestamp are left as they are.
    this.listContObject = listContObject;
  }

}
