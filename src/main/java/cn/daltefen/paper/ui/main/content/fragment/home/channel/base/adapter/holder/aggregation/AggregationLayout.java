/*
 * Builds a tabbed card area: each bind discards the previous content, inflates a tab strip and a
 * pager, fills the pager from an AggregationBannerAdapter with one page and one custom tab per
 * child of the ListContObject, and appends an extra sort tab. Tab selection and reselection lead
 * to analytics and ChannelTracker calls chosen by the child's card mode. A self-reposting Runnable
 * advances the pager every three seconds. The start and stop auto-scroll methods act only while
 * the view is attached, a flag kept by the attach and detach callbacks, and detaching also cancels
 * any pending step. bind must run before auto-scroll or tab events, since the views, list and
 * listeners are set there.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.aggregation;

import cn.daltefen.paper.lib.display.DensityUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.aggregation.adapter.AggregationBannerAdapter;

import cn.daltefen.paper.lib.click.ClickFilter;

import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;


import cn.daltefen.paper.lib.analytics.Analytics;

public class AggregationLayout extends FrameLayout {
  private NodeObject node;
  private ListContObject listContObject;
  /**
   * Both are looked up by bindViews inside the layout inflated during setup, and they stay null
   * until then.
   */
  public TabLayout tabLayout;
  public ViewPager viewPager;

  public AggregationLayout(Context context) {
    super(context);
  }

  public AggregationLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AggregationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Nearest RecyclerView ancestor, looked up only while still null, so the first one found on
   * attach is kept across later detaches and attaches.
   */
  private RecyclerView recyclerView;

  @Nullable
  public static RecyclerView findParentRecyclerView(@NonNull View view) {
    // Walks up the parent chain and returns the first RecyclerView ancestor, skipping any other
    // parents on the way; null when the view has no parent or no RecyclerView above it.
    ViewParent parent = view.getParent();
    while (parent != null) {
      if (parent instanceof RecyclerView) {
        return ((RecyclerView) parent);
      }
      parent = parent.getParent();
    }
    return null;
  }

  private void setup(Context context, ListContObject listContObject, NodeObject node) {
    // Resetting the counter means the first auto-scroll step after a rebind lands on page 1, or
    // page 0 when there is a single child.
    autoPlayIndex = 0;
    this.listContObject = listContObject;
    this.node = node;

    // Clears the previous bind's content, so rebinding a recycled view does not stack a second tab
    // strip and pager.
    removeAllViews();

    LinearLayout layout =
        (LinearLayout)
            LayoutInflater.from(context).inflate(R.layout.aggregation_layout, this, false);
    addView(layout);

    // Views are looked up only after the inflated content is attached; looking them up earlier
    // would leave tabLayout and viewPager null.
    bindViews(this);

    AggregationBannerAdapter adapter = new AggregationBannerAdapter(context, this.node, listContObject);
    viewPager.setAdapter(adapter);
    tabLayout.setupWithViewPager(viewPager);

    // setupWithViewPager has created one tab per adapter page, so getTabAt(i) has an entry for
    // each index, and each tab gets the adapter's custom view for the same child.
    for (int i = 0; i < adapter.getCount(); i++) {
      BetterTabLayout.Tab tab = tabLayout.getTabAt(i);
      tab.setCustomView(adapter.createTabView(i));
    }

    // The sort tab is added after the page tabs, so its position equals the child count and it has
    // no matching page.
    BetterTabLayout.Tab sortTab = tabLayout.newTab(false, true);
    sortTab.setCustomView(R.layout.item_aggregation_sort);
    tabLayout.addTab(sortTab);

    // The custom view's parent is the tab's own container; it is given a 58dp width and a 3dp left
    // margin, which sizes the sort tab apart from the page tabs.
    if (sortTab.getCustomView() != null && sortTab.getCustomView().getParent() != null) {
      //处理自定义宽度
      if (sortTab.getCustomView().getParent() instanceof LinearLayout) {
        LinearLayout parent = (LinearLayout) sortTab.getCustomView().getParent();
        ViewGroup.LayoutParams baseLayoutParams = parent.getLayoutParams();
        if (baseLayoutParams != null) {
          LinearLayout.LayoutParams layoutParams =
              (LinearLayout.LayoutParams) baseLayoutParams;
          layoutParams.width = DensityUtils.dp2px(58.0f, context);
          layoutParams.leftMargin = DensityUtils.dp2px(3.0f, context);
        }
      }
      sortTab.getCustomView().setOnClickListener(this::onSortClick);
    }

    tabLayout.addOnTabSelectedListener(new BetterTabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(BetterTabLayout.Tab tab) {
        // The sort tab is handled by its click listener, so selecting it neither stops scrolling
        // nor logs anything.
        if (sortTab.equals(tab)) {
          return;
        }

        stopAutoScroll();

        Object tag = tab.getTag();

        int position = tab.getPosition();
        // Returns early for any position without a child, such as the sort tab's position at the
        // end.
        if (AggregationLayout.this.listContObject.getChildList().size() <= position) {
          return;
        }
        ListContObject childContObject = AggregationLayout.this.listContObject.getChildList().get(position);
        String cardMode = childContObject.getCardMode();
        // The switch event is logged only for tabs whose tag is Boolean true, with the label
        // chosen by card mode; other modes log nothing here.
        if (tag instanceof Boolean && (boolean) tag) {
          if (TextUtils.equals(cardMode, "107")) {
            Analytics.trackEvent("名称区_切换指针", "24h最热");
          } else if (TextUtils.equals(cardMode, "108")) {
            Analytics.trackEvent("名称区_切换指针", "早晚报");
          } else if (TextUtils.equals(cardMode, "109")) {
            Analytics.trackEvent("名称区_切换指针", "服务湃");
          } else if (TextUtils.equals(cardMode, "110")) {
            Analytics.trackEvent("名称区_切换指针", "澎友热评");
          } else if (TextUtils.equals(cardMode, "127")) {
            Analytics.trackEvent("名称区_切换指针", "我的清单");
          } else if (TextUtils.equals(cardMode, "133")) {
            Analytics.trackEvent("名称区_切换指针", "澎湃填字");
          }
        }

        // These two reports run for every selected page tab, whatever its tag or card mode.
        ChannelTracker.reportTabSelected(childContObject);

        ChannelTracker.reportTabChanged(childContObject);
      }

      @Override
      public void onTabUnselected(BetterTabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(BetterTabLayout.Tab tab) {
        if (sortTab.equals(tab)) {
          return;
        }
        stopAutoScroll();
        int position = tab.getPosition();
        if (AggregationLayout.this.listContObject.getChildList().size() <= position) {
          return;
        }
        ListContObject childContObject = AggregationLayout.this.listContObject.getChildList().get(position);
        String cardMode = childContObject.getCardMode();

        // Reselecting a page tab counts as entering that card: each card mode calls its own mix of
        // tracker and analytics methods, and modes not listed report nothing.
        if (TextUtils.equals(cardMode, "107")) {
          ChannelTracker.trackHomeEntry("", "要闻常驻入口"); //重选时打点
          Analytics.trackEvent("名称区_进入页面", "24h最热");
          ChannelTracker.reportCardClick(childContObject, "_24HOT");
        } else if (TextUtils.equals(cardMode, "108")) {
          ChannelTracker.trackEnter(AggregationLayout.this.listContObject.getChildList().get(position));
          Analytics.trackEvent("名称区_进入页面", "早晚报");
          ChannelTracker.reportCardClick(childContObject, "zaowanbao");
        } else if (TextUtils.equals(cardMode, "109")) {
          ChannelTracker.trackEnter(AggregationLayout.this.listContObject.getChildList().get(position));
          Analytics.trackEvent("名称区_进入页面", "服务湃");
          ChannelTracker.reportCardEnter(childContObject);
        } else if (TextUtils.equals(cardMode, "110")) {
          ChannelTracker.trackEnter(AggregationLayout.this.listContObject.getChildList().get(position));
          Analytics.trackEvent("名称区_进入页面", "澎友热评");
          ChannelTracker.reportCardClick(childContObject, "hotComment");
        } else if (TextUtils.equals(cardMode, "127")) {
          ChannelTracker.trackEnter(AggregationLayout.this.listContObject.getChildList().get(position));
          Analytics.trackEvent("名称区_进入页面", "我的清单");
          Analytics.trackClick("442", "首页-固定模块区");
          ChannelTracker.reportCardEnter(childContObject);
        } else if (TextUtils.equals(cardMode, "133")) {
          // Reselecting the crossword tab also clears its corner mark through the adapter created
          // in this same setup.
          adapter.hideCrosswordRedPoint();
          ChannelTracker.trackEnter(AggregationLayout.this.listContObject.getChildList().get(position));
          Analytics.trackEvent("名称区_进入页面", "澎湃填字");
          ChannelTracker.reportCardEnter(childContObject);
        }

      }
    });
  }

  /**
   * Searches the given view's subtree by id; setup passes this layout after the inflated content
   * has been added.
   */
  public void bindViews(View view) {
    tabLayout = view.findViewById(R.id.aggregation_tab);
    viewPager = view.findViewById(R.id.viewPager);
  }

  public void onSortClick(View v) {
    int id = v.getId();
    // A click that the filter reports as too fast for this view id is dropped before anything is
    // logged.
    if (ClickFilter.isFastClick(id)) {
      return;
    }
    // listContObject is set only by bind, so a click before binding skips the new-log report but
    // still logs the sort click.
    if (listContObject != null) {
      ChannelTracker.reportNewLog(listContObject.getNewLogObject());
    }
    Analytics.trackClickName("首页常驻模块点排序");
    ChannelTracker.trackSortClick();
  }

  private int autoPlayIndex;
  /**
   * Each run advances the counter and wraps it by the child count: with three children the pages
   * go 1, 2, 0, 1 and so on. The move is animated only when the target is above 0, so wrapping
   * back to the first page jumps. The task then reposts itself 3000 ms later, so it keeps running
   * until its callbacks are removed.
   */
  private final Runnable autoScrollTask =
      new Runnable() {
        @Override
        public void run() {
          autoPlayIndex++;
          int index = autoPlayIndex % listContObject.getChildList().size();
          viewPager.setCurrentItem(index, index > 0);
          AggregationLayout.this.postDelayed(this, 3000);
        }
      };

  @SuppressLint("ClickableViewAccessibility")
  public void bind(Context context, ListContObject listContObject, NodeObject node) {
    setup(context, listContObject, node);
  }

  public void startAutoScroll() {
    // Posts only while attached, so the task is never queued on a view outside a window; the first
    // step comes 3000 ms after the call.
    if (attachedToWindow) {
      postDelayed(autoScrollTask, 3000);
    }
  }

  public void stopAutoScroll() {
    // When detached there is nothing to cancel, because onDetachedFromWindow has already removed
    // the task.
    if (attachedToWindow) {
      removeCallbacks(autoScrollTask);
    }
  }

  /**
   * Set in onAttachedToWindow and cleared in onDetachedFromWindow; it gates both startAutoScroll
   * and stopAutoScroll.
   */
  private boolean attachedToWindow;

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (recyclerView == null) {
      recyclerView = findParentRecyclerView(this);
    }
    attachedToWindow = true;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attachedToWindow = false;
    // Cancels any pending step, so the self-reposting task stops once the view leaves the window.
    removeCallbacks(autoScrollTask);
  }
}
