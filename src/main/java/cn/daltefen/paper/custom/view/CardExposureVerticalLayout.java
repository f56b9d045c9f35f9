/*
 * Logs exposure events for a card that is an item of a vertical RecyclerView, and tells an
 * optional ExposureListener when the card is shown and hidden. On attach it finds a RecyclerView
 * ancestor, optionally skipping the innermost one, and listens to its scrolling. Every scroll step
 * refreshes the cached vertical span. When scrolling stops with the card's vertical midpoint in
 * view, a content exposure is posted once and the listener gets onExposed, while a drag after an
 * idle spell longer than the threshold logs a valid exposure once. Moving the midpoint out of view
 * re-arms both reports and sends onHidden.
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
 * 1、作为垂直RecycleView item的直接子控件
 * 2、item复用的回调中调用 bindListContObject
 */
public class CardExposureVerticalLayout extends LinearLayout {

  public static final String TAG = CardExposureVerticalLayout.class.getSimpleName();
  private RecyclerView recyclerView;
  private ListContObject listContObject;
  private boolean postEnabled = true;
  private boolean reportEnabled = true;
  /**
   * Read only by findRecyclerView, which runs only while recyclerView is null, so it must be set
   * through bindListContObject before the first attach to take effect.
   */
  private boolean skipNextRecycler = false;
  private int height;
  private int visibleTop;
  private int visibleBottom;
  /**
   * -1 matches no scroll state, so a first drag never counts as following an idle period.
   */
  private int scrollState = -1;
  private long lastIdleTime = 0;
  private ExposureListener cardExposureListener;
  /**
   * True between a delivered onExposed and the matching onHidden, which keeps onHidden from firing
   * for a card that was never reported.
   */
  private boolean exposed;

  /** Told when the card's content exposure is reported, and when its midpoint leaves the view again. */
  public interface ExposureListener {
    void onExposed();

    void onHidden();
  }


  public CardExposureVerticalLayout(Context context) {
    super(context);
  }

  public CardExposureVerticalLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardExposureVerticalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (recyclerView == null) {
      recyclerView = findRecyclerView(this);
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
        // Unlike the posted content exposure, this valid exposure is logged directly in the
        // callback. Example with a 3000 ms threshold: idle at t=10000 and a drag at t=13500 give
        // 3500 > 3000.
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
        recyclerView.post(new Runnable() {
          @Override
          public void run() {
            LogEvents.reportContentExposure(listContObject);
            // exposed is set only when a listener is present, so a later onHidden always pairs
            // with this onExposed.
            if (cardExposureListener != null) {
              exposed = true;
              cardExposureListener.onExposed();
            }
          }
        });
      }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
      updateVisibleRect();
    }
  };

  /**
   * 更新可见范围
   */
  public void updateVisibleRect() {
    Rect localRect = new Rect();
    getLocalVisibleRect(localRect);
    height = getHeight();
    visibleTop = localRect.top;
    visibleBottom = localRect.bottom;
    // Example: a height of 400 gives a midpoint of 200. A visible span of 0..150 re-arms both
    // reports and, if onExposed was delivered, sends onHidden once.
    if (visibleBottom < height / 2 || visibleTop > height / 2) {
      // 允许回报曝光后，重新回报曝光
      postEnabled = true;
      reportEnabled = true;
      if (exposed && cardExposureListener != null) {
        exposed = false;
        cardExposureListener.onHidden();
      }
    }
  }

  /**
   * 是否一半可见
   */
  public boolean isMidpointVisible() {
    // Stays false until the first onScrolled fills the cached values, since 0 < 0 fails.
    return visibleTop < height / 2 && visibleBottom > height / 2;
  }

  /**
   * 往上找父控件的RecycleView
   */
  public RecyclerView findRecyclerView(View view) {
    ViewParent parent = view.getParent();
    while (parent != null) {
      if (parent instanceof RecyclerView) {
        // With the flag set, the first RecyclerView ancestor is passed over and the flag is
        // cleared, so only one is skipped. The search then moves one level up and continues.
        if (!skipNextRecycler) {
          return (RecyclerView) parent;
        } else {
          skipNextRecycler = false;
          parent = parent.getParent();
          continue;
        }
      }
      parent = parent.getParent();
    }
    return null;
  }

  public void setCardExposureListener(ExposureListener listener) {
    cardExposureListener = listener;
    // Resetting exposed means a newly set listener never receives onHidden without first receiving
    // onExposed.
    exposed = false;
  }

  public void setListContObject(ListContObject listContObject) {
    // Plain binding searches from the nearest RecyclerView ancestor, without skipping any.
    bindListContObject(listContObject, false);
  }

  public void bindListContObject(ListContObject listContObject, boolean skipNextRecycler) {
    this.listContObject = listContObject;
    this.skipNextRecycler = skipNextRecycler;
  }

}
