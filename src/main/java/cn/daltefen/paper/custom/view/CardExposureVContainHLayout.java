/*
 * Logs exposure events for a card that sits inside a horizontal RecyclerView, which is itself an
 * item of a vertical one. On attach it notifies the optional ExposureListener, finds both lists
 * among its ancestors and adds one scroll listener to each; on detach it undoes both. Either
 * listener refreshes both cached visible spans on every scroll step, and a report fires only when
 * the card's midpoint is in view on both axes. Each axis keeps its own one-shot flags, idle
 * timestamp and scroll state, so the same bound object can be reported once per axis. In delayed
 * mode the valid exposure is checked one threshold after scrolling stops; otherwise it is checked
 * when the next drag starts.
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
 * 卡片 垂直方向回报曝光 且 包含水平NestedRecyclerView 的Layout
 * 使用说明：
 * 1、作为垂直RecycleView item的直接子控件
 * 2、item复用的回调中调用 setListContObject
 */
public class CardExposureVContainHLayout extends LinearLayout {

  public static final String TAG = CardExposureVContainHLayout.class.getSimpleName();
  private RecyclerView recyclerView;
  /**
   * Innermost RecyclerView ancestor, expected to be the horizontal list, while recyclerView ends
   * up as the outermost one.
   */
  private RecyclerView nestedRecyclerView;
  private ListContObject listContObject;
  /**
   * One-shot gates per axis: the Post flags guard the content exposure and the Report flags guard
   * the valid exposure. Each pair is re-armed by its own axis's update method.
   */
  private boolean verticalPostEnabled = true;
  private boolean verticalReportEnabled = true;
  private boolean horizontalPostEnabled = true;
  private boolean horizontalReportEnabled = true;
  private int containerHeight;
  private int visibleTop;
  private int visibleBottom;
  /**
   * -1 matches no RecyclerView state, so a first drag never counts as following an idle period.
   */
  private int verticalScrollState = -1;
  private long verticalIdleTime = 0;
  private int containerWidth;
  private int visibleLeft;
  private int visibleRight;
  private int horizontalScrollState = -1;
  private long horizontalIdleTime = 0;
  /**
   * 是否延迟回报曝光
   */
  private boolean delayedReport = true;

  public CardExposureVContainHLayout(Context context) {
    super(context);
  }

  public CardExposureVContainHLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardExposureVContainHLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Told when the card comes into sight (attached to the window) and when it leaves (detached). */
  private cn.daltefen.paper.logger.component.ExposureListener exposureListener;

  public cn.daltefen.paper.logger.component.ExposureListener getExposureListener() {
    return exposureListener;
  }

  public void setExposureListener(cn.daltefen.paper.logger.component.ExposureListener exposureListener) {
    this.exposureListener = exposureListener;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (exposureListener != null) {
      exposureListener.onExposureStart();
    }
    // Runs on every attach; see findRecyclerViews for which ancestor each field receives.
    findRecyclerViews(this);
    if (recyclerView != null) {
      recyclerView.addOnScrollListener(verticalScrollListener);
    }
    if (nestedRecyclerView != null) {
      nestedRecyclerView.addOnScrollListener(horizontalScrollListener);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (exposureListener != null) {
      exposureListener.onExposureEnd();
    }
    if (recyclerView != null) {
      recyclerView.removeOnScrollListener(verticalScrollListener);
    }
    if (nestedRecyclerView != null) {
      nestedRecyclerView.removeOnScrollListener(horizontalScrollListener);
    }
  }

  protected RecyclerView.OnScrollListener verticalScrollListener = new RecyclerView.OnScrollListener() {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        final long cur = System.currentTimeMillis();
        verticalIdleTime = cur;
        if (delayedReport) {
          // Each idle event schedules its own check, and the captured cur lets only the check from
          // the latest idle event act. Example with a 3000 ms threshold: idle at t=1000 schedules
          // a check at 4000. If a drag and a new idle at t=2500 happen in between,
          // verticalIdleTime becomes 2500 and the first check does nothing.
          recyclerView.postDelayed(() -> {
            // 仍然是空闲状态，且没有滚动产生
            if (verticalScrollState == RecyclerView.SCROLL_STATE_IDLE
                && verticalIdleTime == cur && verticalReportEnabled && isMidpointVisible()
                && listContObject != null) {
              verticalReportEnabled = false;
              // Inside the lambda, this still refers to the enclosing scroll listener, so that
              // listener's own report method is posted.
              recyclerView.post(this::reportDelayedValidExposure);
            }
          }, PaperApp.getArticleShowThresholdTime());
        }
      } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
        // 非延迟情况
        if (!delayedReport) {
          // Example with a 3000 ms threshold: idle at t=10000 and a drag at t=13500 give 3500 >
          // 3000, so the report is posted. verticalScrollState still holds the previous state
          // because it is assigned afterwards.
          if (verticalScrollState == RecyclerView.SCROLL_STATE_IDLE && verticalIdleTime != 0
              && System.currentTimeMillis() - verticalIdleTime
              > PaperApp.getArticleShowThresholdTime() && verticalReportEnabled
              && isMidpointVisible() && listContObject != null) {
            verticalReportEnabled = false;
            recyclerView.post(this::reportValidExposure);
          }
        }
      }
      verticalScrollState = newState;
      // 停止滚动的时候中点可见
      if (newState == RecyclerView.SCROLL_STATE_IDLE && verticalPostEnabled
          && isMidpointVisible()
          && listContObject != null) {
        // Cleared before posting, so later idle events do nothing until updateVerticalVisibleRect
        // re-arms the flag.
        verticalPostEnabled = false;
        recyclerView.post(this::reportContentExposure);
      }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
      // Refreshes both axes, because the combined midpoint test needs both spans to be current.
      updateVisibleRects();
    }

    private void reportDelayedValidExposure() {
      LogEvents.reportValidExposure(listContObject);
    }

    private void reportValidExposure() {
      LogEvents.reportValidExposure(listContObject);
    }

    private void reportContentExposure() {
      LogEvents.reportContentExposure(listContObject);
    }
  };

  /**
   * 更新可见范围
   */
  public void updateVerticalVisibleRect() {
    Rect localRect = new Rect();
    getLocalVisibleRect(localRect);
    containerHeight = getHeight();
    visibleTop = localRect.top;
    visibleBottom = localRect.bottom;
    // Example: a height of 400 gives a midpoint of 200, and a visible span of 0..150 or 250..400
    // re-arms only the vertical reports.
    if (visibleBottom < containerHeight / 2 || visibleTop > containerHeight / 2) {
      // 允许回报曝光后，重新回报曝光
      verticalPostEnabled = true;
      verticalReportEnabled = true;
    }
  }

  /**
   * 是否一半可见
   */
  public boolean isVerticalMidpointVisible() {
    // The comparisons are strict: a visible span of 0..200 on a 400 px card does not count, since
    // 200 > 200 fails.
    return visibleTop < containerHeight / 2 && visibleBottom > containerHeight / 2;
  }

  /**
   * Mirrors the vertical listener using the horizontal fields; it reports the same listContObject.
   */
  protected RecyclerView.OnScrollListener horizontalScrollListener = new RecyclerView.OnScrollListener() {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        final long cur = System.currentTimeMillis();
        horizontalIdleTime = cur;
        if (delayedReport) {
          recyclerView.postDelayed(() -> {
            // 仍然是空闲状态，且没有滚动产生
            if (horizontalScrollState == RecyclerView.SCROLL_STATE_IDLE
                && horizontalIdleTime == cur
                && horizontalReportEnabled && isMidpointVisible()
                && listContObject != null) {
              horizontalReportEnabled = false;
              recyclerView.post(this::reportDelayedValidExposure);
            }
          }, PaperApp.getArticleShowThresholdTime());
        }
      } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
        // 非延迟情况
        if (!delayedReport) {
          if (horizontalScrollState == RecyclerView.SCROLL_STATE_IDLE
              && horizontalIdleTime != 0
              && System.currentTimeMillis() - horizontalIdleTime
              > PaperApp.getArticleShowThresholdTime()
              && horizontalReportEnabled
              && isMidpointVisible() && listContObject != null) {
            horizontalReportEnabled = false;
            // 大于 n 秒时回报曝光
            recyclerView.post(this::reportValidExposure);
          }
        }
      }
      horizontalScrollState = newState;
      // Post 曝光，停止滚动的时候中点可见
      if (newState == RecyclerView.SCROLL_STATE_IDLE && horizontalPostEnabled
          && isMidpointVisible()
          && listContObject != null) {
        horizontalPostEnabled = false;
        recyclerView.post(this::reportContentExposure);
      }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
      updateVisibleRects();
    }

    private void reportDelayedValidExposure() {
      LogEvents.reportValidExposure(listContObject);
    }

    private void reportValidExposure() {
      LogEvents.reportValidExposure(listContObject);
    }

    private void reportContentExposure() {
      LogEvents.reportContentExposure(listContObject);
    }
  };

  /**
   * 更新可见范围
   */
  public void updateHorizontalVisibleRect() {
    Rect localRect = new Rect();
    getLocalVisibleRect(localRect);
    containerWidth = getWidth();
    visibleLeft = localRect.left;
    visibleRight = localRect.right;
    // Horizontal counterpart of the vertical re-arm rule, using the card's width and the left and
    // right edges of the same local visible rect.
    if (visibleRight < containerWidth / 2 || visibleLeft > containerWidth / 2) {
      // 允许回报曝光后，重新回报曝光
      horizontalPostEnabled = true;
      horizontalReportEnabled = true;
    }
  }

  /**
   * 是否一半可见
   */
  public boolean isHorizontalMidpointVisible() {
    return visibleLeft < containerWidth / 2 && visibleRight > containerWidth / 2;
  }

  /**
   * Walks every ancestor up to the root. The first RecyclerView met fills nestedRecyclerView if it
   * is still null, and each later one overwrites recyclerView, so recyclerView ends as the
   * outermost. Because nestedRecyclerView is kept across attaches, on a later attach every
   * ancestor RecyclerView goes to recyclerView.
   */
  public void findRecyclerViews(View view) {
    ViewParent parent = view.getParent();
    while (parent != null) {
      if (parent instanceof RecyclerView) {
        if (nestedRecyclerView == null) {
          nestedRecyclerView = (RecyclerView) parent;
        } else {
          recyclerView = (RecyclerView) parent;
        }
      }
      parent = parent.getParent();
    }
  }

  /**
   * 更新可见范围
   */
  public void updateVisibleRects() {
    updateHorizontalVisibleRect();
    updateVerticalVisibleRect();
  }

  /**
   * 是否一半可见
   */
  private boolean isMidpointVisible() {
    // Both axes must pass. Before the first scroll all cached values are zero, so this returns
    // false.
    return isHorizontalMidpointVisible() && isVerticalMidpointVisible();
  }

  public void setListContObject(ListContObject listContObject) {
    bindListContObject(listContObject, true);
  }

  /**
   * Stores the object and chooses the valid-exposure mode, with setListContObject picking delayed
   * mode. Flags and timestamps are left unchanged.
   */
  public void bindListContObject(ListContObject listContObject, boolean delayedReport) {
    this.listContObject = listContObject;
    this.delayedReport = delayedReport;
  }

}
