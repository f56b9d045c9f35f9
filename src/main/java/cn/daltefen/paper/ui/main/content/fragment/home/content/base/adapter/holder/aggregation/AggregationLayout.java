/*
 * Shows a content list's child cards as a tabbed ViewPager inside a FrameLayout and rotates
 * through them on a timer. setData rebuilds the whole subtree on each call: it inflates the
 * layout, binds the tab strip and pager, gives the pager an AggregationBannerAdapter built from
 * the same list and node, and sets one custom tab view per page. Auto-scroll is a Runnable that
 * reposts itself on this view's message queue, gated by the attached flag that window attach and
 * detach keep. Selecting or reselecting a tab stops the rotation, and reselecting may also open a
 * page through PageRouter.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation.adapter.AggregationBannerAdapter;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;

public class AggregationLayout extends FrameLayout {
    public static final String TAG = AggregationLayout.class.getSimpleName();
    public TabLayout tabLayout;
    public ViewPager viewPager;
    private ListContObject listCont;
    /**
     * Running count of auto-scroll ticks, reset to 0 by fillData; it grows without wrapping, and
     * the page index is taken modulo the child count.
     */
    private int bannerPosition;
    private NodeObject node;
    private RecyclerView recyclerView;
    /**
     * True between onAttachedToWindow and onDetachedFromWindow; start and stop requests made while
     * detached are ignored.
     */
    private boolean attached;
    private final Runnable autoScrollRunnable = new Runnable() {
        //自动轮播--3秒切换一次
        @Override
        public void run() {
            bannerPosition++;
            //设置图片显示从当前list的第几项 开始
            int position = bannerPosition % listCont.getChildList().size();
            // Example with three children: ticks raise the counter to 1, 2, 3, giving pages 1, 2,
            // 0; the move back to page 0 skips smooth scrolling, so the pager jumps instead of
            // animating across every page.
            boolean smoothScroll = position > 0;
            viewPager.setCurrentItem(position, smoothScroll);
            // Reposting keeps a tick every 3000 ms until removeCallbacks runs in stopAutoScroll or
            // onDetachedFromWindow.
            AggregationLayout.this.postDelayed(autoScrollRunnable, 3000);
        }
    };

    public AggregationLayout(Context context) {
        super(context);
    }

    public AggregationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AggregationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent search runs only once per instance; the result is kept across later attaches.
        if (recyclerView == null) {
            recyclerView = findRecyclerViewParent(this);
        }
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        // Pending ticks are removed here without checking the flag, so rotation cannot continue
        // while the view is off the window.
        removeCallbacks(autoScrollRunnable);
    }

    /**
     * 轮播控制
     */
    public void startAutoScroll() {
        // Nothing is scheduled while detached, and attaching again does not restart rotation by
        // itself.
        if (attached) {
            postDelayed(autoScrollRunnable, 3000);
        }
    }

    /**
     * 停止轮播
     */
    public void stopAutoScroll() {
        if (attached) {
            removeCallbacks(autoScrollRunnable);
        }
    }

    private void fillData(
            Context context,
            ListContObject listContObject,
            NodeObject nodeObject,
            boolean forceUpdate) {
        // Resetting the counter makes the first tick after a rebuild move to page 1.
        bannerPosition = 0;
        listCont = listContObject;
        node = nodeObject;
        // Dropping the previous subtree keeps repeated calls from stacking layouts; bindViews then
        // points the tab and pager fields at the new children.
        removeAllViews();
        // Inflated with attachToRoot false and then added explicitly as the only child.
        View wholeView = LayoutInflater.from(context).inflate(R.layout.aggregation_layout, this, false);
        addView((LinearLayout) wholeView);
        bindViews(this);
        AggregationBannerAdapter adapter = new AggregationBannerAdapter(context, node, listCont);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) is valid for each i
        // below getCount and each tab gets the adapter's icon and label view.
        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(adapter.createTabView(i));
        }
        //tab选中监听
        tabLayout.addOnTabSelectedListener(new BetterTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(BetterTabLayout.Tab tab) {
                // Pending auto-scroll ticks are cancelled before the selection is handled.
                stopAutoScroll();
                Object object = tab.getTag();
                // Analytics are recorded only when the tab's tag is a Boolean true; a null tag or
                // a tag of any other type is skipped.
                if (object instanceof Boolean && (boolean) object) {
                    int position = tab.getPosition();
                    // The tab position indexes the same child list the adapter uses, so it maps to
                    // the card shown on that page.
                    String cm = listCont.getChildList().get(position).getCardMode();
                    if (StringUtils.equals(cm, "")) {
                        AnalyticsHelper.trackArea("", "");
                    } else if (StringUtils.equals(cm, "")) {
                        AnalyticsHelper.trackArea("", "");
                    } else if (StringUtils.equals(cm, "")) {
                        AnalyticsHelper.trackArea("", "");
                    } else if (StringUtils.equals(cm, "")) {
                        AnalyticsHelper.trackArea("", "");
                    } else if (StringUtils.equals(cm, "")) {
                        AnalyticsHelper.trackArea("", "");
                    }
                }
            }

            @Override
            public void onTabUnselected(BetterTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(BetterTabLayout.Tab tab) {
                // Reselecting the current tab stops rotation and, depending on the child's card
                // mode, routes to a page for that child and records analytics.
                stopAutoScroll();
                int position = tab.getPosition();
                String tabCm = listCont.getChildList().get(position).getCardMode();
                if (StringUtils.equals(tabCm, "")) {
                    PageRouter.openHotListNode("", "");
                    AnalyticsHelper.trackArea("", "");
                } else if (StringUtils.equals(tabCm, "")) {
                    PageRouter.openListContent(listCont.getChildList().get(position));
                    AnalyticsHelper.trackArea("", "");
                } else if (StringUtils.equals(tabCm, "")) {
                    PageRouter.openListContent(listCont.getChildList().get(position));
                    AnalyticsHelper.trackArea("", "");
                } else if (StringUtils.equals(tabCm, "")) {
                    PageRouter.openListContent(listCont.getChildList().get(position));
                    AnalyticsHelper.trackArea("", "");
                } else if (StringUtils.equals(tabCm, "")) {
                    PageRouter.openListContent(listCont.getChildList().get(position));
                    AnalyticsHelper.trackArea("", "");
                    AnalyticsHelper.trackEventWithDesc("", "");
                }
            }
        });
    }

    public void setData(Context context, ListContObject listContObject, NodeObject nodeObject,
                        boolean forceUpdate) {
        fillData(context, listContObject, nodeObject, forceUpdate);
    }

    /**
     * 找到父级 RecyclerView
     *
     * @param view 子view
     * @return 父级 RecyclerView
     */
    public static RecyclerView findRecyclerViewParent(View view) {
        // Walks up the ViewParent chain and returns the nearest RecyclerView ancestor, or null
        // when there is none or the view has no parent yet.
        ViewParent latestParent = view.getParent();
        while (latestParent != null) {
            if (latestParent instanceof RecyclerView) {
                return (RecyclerView) latestParent;
            } else {
                latestParent = latestParent.getParent();
            }
        }
        return null;
    }

    /**
     * Called after each inflate in fillData, because the earlier children and their ids were
     * removed.
     */
    public void bindViews(View rootView) {
        tabLayout = rootView.findViewById(R.id.aggregation_tab);
        viewPager = rootView.findViewById(R.id.viewPager);
    }
}
