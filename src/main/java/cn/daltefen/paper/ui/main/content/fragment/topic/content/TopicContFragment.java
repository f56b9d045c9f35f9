/*
 * Shows the content list of one topic category in a recycler, driven by TopicContPresenter.
 * createPresenter reads the category from the "key_node_object" argument and sets the special
 * flag, which presenter, adapter and scroll handling all use. Each loaded or refreshed list is
 * kept for page reports, passed to the presenter for topic ads and then shown. While visible, the
 * fragment listens on EventBus for TagHolder events that pick the page parameter and reload. It
 * also reports page enter and exit with a per-visit tag and duration. For categories that are not
 * special, a scroll listener snaps the first item fully in or out.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.content;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.TopicCategory;
import cn.daltefen.paper.event.TagHolder;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.topic.content.adapter.TopicContAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.bratetia.player.util.ContextUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicContFragment extends RecyclerFragment<ChannelContList, TopicContAdapter, TopicContPresenter> implements TopicContContract.View2 {
    private TopicCategory category;
    private ChannelContList contList;
    /**
     * A new value is made on each onSupportVisible, so the enter and exit reports of one visit
     * share it.
     */
    private String pvTag = "";
    private final Long zero = 0L;
    /**
     * Set when the page becomes visible; the exit report subtracts it from the current time.
     */
    private Long startTime = zero;
    /**
     * False until createPresenter runs.
     */
    private boolean special;

    @Override
    public void onDataLoaded(ChannelContList t) {
        onContentLoaded(t);
    }

    @Override
    protected TopicContAdapter createAdapter(ChannelContList data) {
        return createTopicAdapter(data);
    }

    @Override
    protected void handleLoadResult(boolean isRefresh, ChannelContList t) {
        onContentRefreshed(isRefresh, t);
    }

    @Override
    protected TopicContPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * The "key_node_object" key is also read by TopicPagerAdapter.getItemPosition to match this
     * fragment to its page.
     */
    public static TopicContFragment newInstance(String openFrom, TopicCategory category) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_node_object", category);
        bundle.putString("open_from", openFrom);
        TopicContFragment fragment = new TopicContFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_content;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    /**
     * Throws when the category argument is missing; it also sets the category and special fields
     * that createTopicAdapter, getPageId and initRecyclerView read later.
     */
    protected TopicContPresenter createPresenter() {
        category = getArguments().getParcelable("key_node_object");
        if (category == null) {
            throw new RuntimeException(
                    "TopicContFragment getArguments().getParcelable(BundleCommon.Key.KEY_NODE_OBJECT)"
                            + " == null");
        }
        special = PaperCheckUtils.isSpecialCategory(category.getCategory());
        return new TopicContPresenter(this, category, special);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registration here is paired with unregister in onSupportInvisible, so there is one
        // registration per visible period and TagHolder events arrive only while the page shows.
        EventBus.getDefault().register(this);
        ContextUtils.onPageVisible(this);
        pvTag = "pv_" + System.nanoTime();
        startTime = System.currentTimeMillis();
        LogEvents.reportPageEnter(contList, pvTag, getPageId(), "channel", "pyq");
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
        ContextUtils.onPageHidden(this);
        // The duration is in milliseconds; visible at 10,000 and hidden at 13,500 reports 3,500.
        LogEvents.reportPageExit(
                contList,
                pvTag,
                getPageId(),
                "channel",
                "pyq",
                System.currentTimeMillis() - startTime);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Special categories get no snapping.
        if (!special) {
            // Once scrolling stops, snap the first item fully in or fully out of view
            recyclerView.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {
                        private int lastDy = 0;

                        @Override
                        public void onScrollStateChanged(
                                RecyclerView recyclerView, int newState) {

                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // Item 0 has no view once it is scrolled off and recycled, and
                                // then nothing is snapped.
                                View first = layoutManager.findViewByPosition(0);
                                if (first != null) {
                                    // start is the full decorated height of item 0, and leftEdge
                                    // is its bottom edge: how much of it still shows.
                                    int start = layoutManager.getDecoratedMeasuredHeight(first);
                                    int leftEdge = Math.abs(layoutManager.getDecoratedBottom(first));
                                    // Fully shown (leftEdge equals height) or fully hidden (bottom
                                    // at 0) needs no snap.
                                    if (leftEdge == start || leftEdge == 0) {
                                        return;
                                    }
                                    // With height 200 and bottom 80, 100 > 80 so it goes down and
                                    // hides item 0. With bottom 150 it goes back to item 0. At
                                    // exactly 100 it goes down only if the last scroll delta was
                                    // zero or negative.
                                    boolean down = (start / 2 > leftEdge) || ((start / 2) >= leftEdge && lastDy <= 0);
                                    scheduleScrollAdjust(50L, 150L, down);
                                }
                            } else {
                                ((TopicContPresenter) presenter).cancel("controlChangeLocationView");
                            }
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            // Keeps the last vertical delta for the tie rule above.
                            lastDy = dy;
                        }
                    });
        }
    }

    /**
     * Posted through the presenter under a tag, so a new scroll can cancel it before it runs; the
     * caller passes a 50 ms delay and a 150 ms scroll.
     */
    private void scheduleScrollAdjust(long delay, long duration, boolean down) {
        ((TopicContPresenter) presenter).postDelayedWithTag("controlChangeLocationView", delay, () -> smoothScrollToPosition(duration, down));
    }

    /**
     * Both scrollers use a fixed duration whatever the distance dx and align the target to the
     * top. Down targets item 1, which pushes item 0 fully out; otherwise item 0 is brought fully
     * into view.
     */
    private void smoothScrollToPosition(long duration, boolean down) {
        LinearSmoothScroller target;
        if (down) {
            target =
                    new LinearSmoothScroller(hostContext) {
                        @Override
                        protected int calculateTimeForScrolling(int dx) {
                            return (int) duration;
                        }

                        @Override
                        protected int getVerticalSnapPreference() {
                            return SNAP_TO_START;
                        }
                    };
            target.setTargetPosition(1);
        } else {
            target =
                    new LinearSmoothScroller(hostContext) {
                        @Override
                        protected int calculateTimeForScrolling(int dx) {
                            return (int) duration;
                        }

                        @Override
                        protected int getVerticalSnapPreference() {
                            return SNAP_TO_START;
                        }
                    };
            target.setTargetPosition(0);
        }
        layoutManager.startSmoothScroll(target);
    }

    public void refreshList() {
        onHide();
    }

    protected TopicContAdapter createTopicAdapter(ChannelContList data) {
        return new TopicContAdapter(
                getContext(),
                data,
                special,
                category,
                getArguments().getString("open_from"));
    }

    @Override
    public void notifyDataChanged() {
        // An ad callback can arrive before the adapter exists.
        if (adapter != null) {
            ((TopicContAdapter) adapter).notifyDataSetChanged();
        }
    }

    /**
     * The base class handles the list first. Cached lists call onHide instead of loading ads, and
     * network lists go to dispatchList.
     */
    public void onContentLoaded(ChannelContList contList) {
        super.onDataLoaded(contList);
        this.contList = contList;
        if (contList.isFromCache()) {
            onHide();
        } else {
            ((TopicContPresenter) presenter).dispatchList(contList);
        }
        showList(contList);
    }

    public void showList(ChannelContList contentList) {
        // presenter.hasData is true when the topic list is empty, so an empty list gives state 3
        // and a non-empty one state 4.
        switchState(((TopicContPresenter) presenter).hasData(contentList) ? 3 : 4, contentList);
    }

    /**
     * Refreshed and next-page results also replace the list kept for page reports and trigger ad
     * loading again.
     */
    protected void onContentRefreshed(boolean isRefresh, ChannelContList contList) {
        super.handleLoadResult(isRefresh, contList);
        this.contList = contList;
        ((TopicContPresenter) presenter).dispatchList(contList);
    }

    @Subscribe
    public void refreshContent(TagHolder tagHolder) {
        // Tag "0" selects page parameter "0", tag "1" selects "1", and any other tag is ignored.
        if (TextUtils.equals(tagHolder.tag, "0")) {
            ((TopicContPresenter) presenter).setFirstPage(true);
            refreshList();
        } else if (TextUtils.equals(tagHolder.tag, "1")) {
            ((TopicContPresenter) presenter).setFirstPage(false);
            refreshList();
        }
    }

    /**
     * Category "-3" gives "pyqwb_jx", and any other id is appended, e.g. "5" gives "pyqwb_5"; it
     * stays empty until createPresenter has set the category.
     */
    private String getPageId() {
        String pageId = "";
        if (category != null) {
            String categoryNodeId = category.getCategory();
            if (TextUtils.equals(categoryNodeId, "-3")) {
                pageId = "pyqwb_jx"; // -3 专题需要特殊处理
            } else {
                pageId = "pyqwb_" + categoryNodeId;
            }
        }
        return pageId;
    }
}
