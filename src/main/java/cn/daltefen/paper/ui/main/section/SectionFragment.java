/*
 * Shows the section screen: a four-column grid of section nodes the user can drag to reorder,
 * above a tabbed pager built from the node list whose tab colors follow the page being swiped.
 * SectionPresenterImpl loads the nodes and calls back showCachedNodes for the grid, showNodes for
 * the pager and switchState for the loading, error and content layer. The fragment is on the
 * EventBus from onViewCreated to onDestroyView, reacting to tab-switch, subscribe-mode,
 * attention-position and region events while posting its own. The grid order is snapshotted into
 * currentCache when the screen is shown and into newCache when it is hidden, and a changed order
 * is posted as a sticky cache event.
 */
package cn.daltefen.paper.ui.main.section;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.FitDrawerViewPager;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.parse.CacheInfo;
import cn.daltefen.paper.event.CounterHolder;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.event.Events;
import cn.daltefen.paper.event.RangeHolder;
import cn.daltefen.paper.event.SupernatantAdEvent;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.advertise.base.AdInfoCache;
import cn.daltefen.paper.ui.advertise.home.supernatant.FloatAdvertiseFragment;
import cn.daltefen.paper.ui.advertise.presenter.FloatWinAdPresenter;
import cn.daltefen.paper.ui.base.FixItemDragAndSwipeCallback;
import cn.daltefen.paper.ui.base.order.column.BannerOrderManager;
import cn.daltefen.paper.ui.main.section.adapter.SectionAllNodeAdapter;
import cn.daltefen.paper.ui.main.section.adapter.SectionPagerAdapter;
import cn.daltefen.paper.util.cache2.AdUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.SectionAppBarLayoutBehavior;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.SkinCompatManager;
import skin.support.observe.SkinObserver;

public class SectionFragment extends BaseFragment implements ViewPager.OnPageChangeListener, SectionContract.SectionView, BetterTabLayout.OnTabSelectedListener {
    /**
     * Grid node ids in display order, taken when the grid is loaded or the screen becomes visible;
     * it is the baseline compared with newCache on hide.
     */
    private final CacheInfo currentCache = new CacheInfo();
    /**
     * Grid order captured in onSupportInvisible; it is posted as a sticky cache event only when
     * isCacheChanged says it differs from currentCache.
     */
    private final CacheInfo newCache = new CacheInfo();
    /**
     * Offset from the previous onPageScrolled call. Starting at 0.5 makes the first callback pick
     * a color from whichever side of the midpoint it lands on.
     */
    private float lastOffset = 0.5f;

    /**
     * Set when a skin change arrives while another activity is on top; onResume replays the
     * refresh once and clears the flag.
     */
    private boolean skinChangePending;

    /**
     * When this fragment's activity is on top, the pager is stepped to a neighbouring page and
     * straight back so the pages redraw with the new skin; otherwise the refresh is deferred to
     * onResume.
     */
    private final SkinObserver skinChangeListener = (skinObservable, arg) -> {
        if (getActivity() == ActivityStackManager.getTopActivity()) {
            //皮肤切换刷新
            if (this.pagerAdapter != null && this.pagerAdapter.getCount() > 1) {
                final int currentPosition = this.pager.getCurrentItem();
                final int count = this.pagerAdapter.getCount();
                // Uses the next page when one exists, else the previous one. With 3 pages and
                // current 2, 3 > 3 fails, so it steps to 1 and back to 2; with current 0 it steps
                // to 1. The count > 1 check guarantees a neighbour exists.
                int changePosition = count > currentPosition + 1 ? currentPosition + 1 : currentPosition - 1;
                this.pager.setCurrentItem(changePosition);
                this.pager.setCurrentItem(currentPosition);
            }
        } else {
            skinChangePending = true;
        }
    };
    /**
     * Node id last set by onHomeTabSwitchEvent; whenever the fragment is hidden, the pager is
     * reset to this node's page.
     */
    private String currentNodeId;

    /**
     * Node carrying the floating ad URL, taken from the latest SupernatantAdEvent that had a node;
     * it stays null until one arrives.
     */
    private NodeObject hoverAdNode;

    @Override
    protected void initImmersionBar() {
        // The status bar font is dark only when the app is not on the dark theme.
        immersionBar.statusBarView(fakeStatusBar)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter keeps this fragment as its view and is disposed again in onDestroyView.
        presenter = new SectionPresenterImpl(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering also delivers any pending sticky events to the sticky subscribers below
        // right away.
        EventBus.getDefault().register(this);
        //皮肤切换监听
        SkinCompatManager.getInstance().addObserver(skinChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a skin change that arrived while another activity was on top; null arguments are
        // fine because the listener does not read them.
        if (skinChangePending) skinChangeListener.updateSkin(null, null);
        skinChangePending = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
        // Pairs with the register in onViewCreated; EventBus rejects a second registration of the
        // same subscriber, so a recreated view needs this.
        EventBus.getDefault().unregister(this);
        //解绑皮肤切换监听
        SkinCompatManager.getInstance().deleteObserver(skinChangeListener);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // All three retry actions of the state layer restart the whole load through
        // presenter.start.
        stateSwitchLayout.setErrorClickListener(this::onErrorClick);
        stateSwitchLayout.setEmptyClickListener(this::onEmptyClick);
        stateSwitchLayout.setSvrMsgClickListener(this::onSvrMsgClick);

        // Four node chips per row.
        recyclerView.setLayoutManager(new GridLayoutManager(hostContext, 4));
        allNodeAdapter = new SectionAllNodeAdapter();
        allNodeAdapter.bindToRecyclerView(recyclerView);
        allNodeAdapter.setItemClickListener(this::onNodeClick);
        initDragSort();

        pagerAdapter = new SectionPagerAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setFitDirection(64);
        pager.addOnPageChangeListener(this);
        tabLayout.setupWithViewPager(pager);
        tabLayout.addOnTabSelectedListener(this);

        // The behavior is read from the app bar's CoordinatorLayout params and given the pager.
        // The null check covers a layout that sets no behavior.
        SectionAppBarLayoutBehavior mAppBarLayoutBehavior = (SectionAppBarLayoutBehavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        if (mAppBarLayoutBehavior != null) {
            mAppBarLayoutBehavior.setViewPager(pager);
        }
    }

    private void onErrorClick(View view) {
        presenter.start();
    }

    private void onEmptyClick(View view) {
        presenter.start();
    }

    private void onSvrMsgClick(View view) {
        presenter.start();
    }

    protected View backButton;

    /**
     * The chip's tag holds its NodeObject. The node id is posted sticky so a subscriber that
     * registers later still gets it, and then the same path as the back button runs.
     */
    private void onNodeClick(View v) {
        NodeObject node = (NodeObject) v.getTag();
        EventBus.getDefault().postSticky(new EventFactory().createNameEvent(node.getNodeId()));
        clickBack();

        AnalyticsHelper.trackEvent("");
    }

    public void clickBack() {
        // The repeat guard is keyed by the back button id, so a node click and a back tap count
        // against the same guard.
        if (CallGuard.isRepeatedCall(R.id.fs_back)) {
            return;
        }

        EventBus.getDefault().post(new RangeHolder(0, 0));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Without content showing (loading, empty or error), a fresh load starts. Otherwise
            // the current grid order becomes the baseline for the comparison made on hide.
            if (!stateSwitchLayout.isContentShowing()) {
                presenter.start();
            } else {
                collectCacheIds(currentCache);
            }
            initImmersionBar();
            showHoverFloatAd();
        } else {
            //重新置为首次进入后的节点
            if (null != pagerAdapter && !StringUtils.isEmpty(currentNodeId)) {
                pager.setCurrentItem(pagerAdapter.indexOfNodeId(currentNodeId));
            }
            //切走时 订阅完成按钮仍是可见状态
            if (orderCompletedTip.getVisibility() == View.VISIBLE) {
                EventBus.getDefault().post(new EventFactory().createFlagEvent(false));
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Captures the order left by any drags, then compares it with the snapshot taken when the
        // screen was shown.
        collectCacheIds(newCache);
        if (isCacheChanged(currentCache, newCache)) {
            EventBus.getDefault().postSticky(new EventFactory().createCacheEvent(newCache));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpSupernatantAdvertisingEvent(SupernatantAdEvent supernatantAdvertisingEvent) {
        // Events without a node leave the previous ad node in place.
        if (null != supernatantAdvertisingEvent.nodeObject) {
            hoverAdNode = supernatantAdvertisingEvent.nodeObject;
        }
    }

    public void showHoverFloatAd() {
        // Requires an ad node with an ad URL and the app-wide floating ad switch turned on.
        if (hoverAdNode != null && !TextUtils.isEmpty(hoverAdNode.getAdUrl2()) && PaperApp.getFloatWinHoverAdvertiseShow()) {

            // Ad info is cached per URL key. A missing entry triggers a load, and an entry whose
            // show flag is already set is not shown again.
            String adInfoKey = AdUtils.sectionAdKey(hoverAdNode.getAdUrl2());
            AdInfo adInfo = AdInfoCache.getInstance().getAdInfo(adInfoKey);
            if (adInfo == null) {
                new FloatWinAdPresenter<>(this).loadFloatAd(hoverAdNode.getAdUrl2(), new Consumer<AdInfo>() {
                    @Override
                    public void accept(AdInfo adInfo) throws Exception {
                        showFloatAd(adInfo);
                    }

                    public void showFloatAd(AdInfo adInfo) {
                        if (adInfo != null) {
                            // The load finishes asynchronously, so the fragment may be detached or
                            // hidden by then. In that case the info is cached with show false, and
                            // the next showHoverFloatAd call displays it from the cache.
                            if (getFragmentManager() != null && isVisibleToUser()) {
                                adInfo.setShow(true);
                                FloatAdvertiseFragment fragment = FloatAdvertiseFragment.newInstance(adInfo);
                                fragment.show(getFragmentManager(), FloatAdvertiseFragment.class.getSimpleName());
                            } else {
                                adInfo.setShow(false);
                            }
                            AdInfoCache.getInstance().putAdInfo(adInfoKey, adInfo);
                        }
                    }
                });
                return;
            }
            // An entry cached with show false, for example one loaded while the screen was hidden,
            // is displayed now and marked so it is not shown a second time.
            if (!adInfo.isShow()) {
                adInfo.setShow(true);
                FloatAdvertiseFragment fragment = FloatAdvertiseFragment.newInstance(adInfo);
                fragment.show(getFragmentManager(), FloatAdvertiseFragment.class.getSimpleName());
            }
        }
    }

    @Override
    public void switchState(int state, Object data) {
        super.switchState(state, data);
        stateSwitchLayout.switchState(state);
        // State 5 is what the presenter passes for a server error; the throwable's message becomes
        // the server message text.
        if (state == 5 && data instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) data).getMessage());
        }
    }

    @Override
    public void showCachedNodes(AllNodes allNodes) {
        // The grid gets the node list, and its order becomes the baseline snapshot.
        allNodeAdapter.loadNodes(allNodes);
        collectCacheIds(currentCache);
    }

    @Override
    public void showNodes(AllNodes nodes) {
        // Setting the offscreen limit to the node count keeps every node page alive while swiping.
        pager.setOffscreenPageLimit(nodes.getNodeList().size());
        pagerAdapter.setNodes(nodes.getNodeList());
        updateTabMode();
    }

    private void updateTabMode() {
        // Tab widths are unknown before layout, so the check reposts itself to the tab layout
        // until it has been laid out.
        if (ViewCompat.isLaidOut(tabLayout)) {
            tabLayout.setTabMode(calculateTabMode(tabLayout));
        } else {
            tabLayout.post(this::updateTabMode);
        }
    }

    private int calculateTabMode(TabLayout tabLayout) {
        // The tab layout's first child is read as the strip holding one view per tab.
        LinearLayout slidingTabStrip = (LinearLayout) tabLayout.getChildAt(0);
        int childCount = slidingTabStrip.getChildCount();
        int layoutWidth = tabLayout.getMeasuredWidth() - tabLayout.getPaddingLeft() - tabLayout.getPaddingRight();
        int layoutHeight = tabLayout.getMeasuredHeight() - tabLayout.getPaddingTop() - tabLayout.getPaddingBottom();
        // With no tabs, 1 is returned before the later division by childCount.
        if (childCount == 0) {
            return 1;
        }
        // Example: a content width of 1000 px with tabs of 200, 220, 180 and 210 px gives a total
        // of 810 < 1000 and a widest tab of 220 < 250 per slot, so 1 is returned; one 260 px tab
        // would exceed its 250 px share and yield 0.
        int maxItemWidth = 0;
        int totalItemWidth = 0;
        // Each tab is measured with width spec 0 (unspecified) and the exact available height,
        // which gives its natural width.
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(layoutHeight, View.MeasureSpec.EXACTLY);
        for (int i = 0; i < childCount; i++) {
            View childAt = slidingTabStrip.getChildAt(i);
            childAt.measure(0, heightMeasureSpec);
            int itemWidth = childAt.getMeasuredWidth();
            totalItemWidth += itemWidth;
            maxItemWidth = Math.max(maxItemWidth, itemWidth);
        }
        // 1 when all tabs fit into the width, 0 otherwise
        return (totalItemWidth >= layoutWidth || maxItemWidth >= layoutWidth / childCount) ?
                0 : 1;
    }

    FixItemDragAndSwipeCallback dragCallback;

    private void initDragSort() {
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder holder, int pos) {
                // While a chip is dragged, its margins are redistributed: the vertical total of 2
                // × dp_3d5 splits 80/20 and the horizontal total of 2 × dp_4d5 splits 70/30, so
                // the chip shifts down and right inside the same cell. With dp_3d5 = 7 px, top
                // becomes 11 and bottom 2 after int truncation.
                View view = ((BaseViewHolder) holder).getView(R.id.ian_item_drag);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                int topBottom = getDimensionSize(R.dimen.dp_3d5) * 2;
                int leftRight = getDimensionSize(R.dimen.dp_4d5) * 2;
                params.topMargin = (int) (topBottom * 0.8F);
                params.bottomMargin = (int) (topBottom * 0.2F);
                params.leftMargin = (int) (leftRight * 0.7F);
                params.rightMargin = (int) (leftRight * 0.3F);
                view.requestLayout();
                allNodeAdapter.setFirstItemPressed(true);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder holder, int pos) {
                View view = ((BaseViewHolder) holder).getView(R.id.ian_item_drag);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                // Restores the resting margins of one dp_3d5 and one dp_4d5 on each side, then
                // saves the new order through the adapter.
                params.topMargin = params.bottomMargin = getDimensionSize(R.dimen.dp_3d5);
                params.leftMargin = params.rightMargin = getDimensionSize(R.dimen.dp_4d5);
                view.requestLayout();
                allNodeAdapter.saveCache();
                allNodeAdapter.setFirstItemPressed(false);
            }
        };

        dragCallback = new FixItemDragAndSwipeCallback(allNodeAdapter);
        // Position 0 is passed as fixed to the drag callback; onChangeAttentionPositionEvent
        // likewise leaves the first item where it is.
        dragCallback.setFixedPositions(0);
        ItemTouchHelper helper = new ItemTouchHelper(dragCallback);
        helper.attachToRecyclerView(recyclerView);
        allNodeAdapter.enableDragItem(helper, R.id.ian_item, true);
        allNodeAdapter.setOnItemDragListener(listener);
    }


    /**
     * Overwrites the given snapshot with the grid's node ids in display order. Before the adapter
     * exists it does nothing, and the snapshot keeps its old contents.
     */
    protected void collectCacheIds(CacheInfo cache) {
        if (allNodeAdapter != null) {
            cache.getCaches().clear();
            List<NodeObject> nodes = allNodeAdapter.getData();
            for (NodeObject node : nodes) {
                cache.getCaches().add(node.getNodeId());
            }
        }
    }

    protected boolean isCacheChanged(CacheInfo old, CacheInfo new2) {
        // A size difference counts only when the old snapshot is non-empty. An empty old snapshot
        // also skips the loop, so it always reports no change. Reaching the loop with a non-empty
        // old snapshot means the sizes match, so the index into new2 stays in range. Example: old
        // [a, b, c] vs new [a, c, b] differs at index 1 and returns true.
        if (old.getCaches().size() != 0 && old.getCaches().size() != new2.getCaches().size()) {
            return true;
        }
        for (int i = 0; i < old.getCaches().size(); i++) {
            if (!StringUtils.equals(old.getCaches().get(i), new2.getCaches().get(i))) {
                return true;
            }
        }
        return false;
    }

    @Subscribe
    public void onHomeTabSwitchEvent(EventFactory.TextEvent2 event) {
        if (null != allNodeAdapter) {
            allNodeAdapter.setSelectedNodeId(event.text);
        }
        if (null != pagerAdapter) {
            pager.setCurrentItem(pagerAdapter.indexOfNodeId(event.text));
        }
        currentNodeId = event.text;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // -1 marks that this callback changes no color.
        int selectedColor = -1;
        // The color switches at the midpoint depending on direction: moving forward past 0.5 takes
        // the next page's color, and moving back below 0.5 takes the current page's color.
        // Example: offsets 0.4 then 0.6 on page 2 apply page 3's color; 0.6 then 0.4 bring back
        // page 2's.
        if (positionOffset > lastOffset && positionOffset >= .5) {
            int nextNodeColor = pagerAdapter.getNodeColor(position + 1);
            selectedColor = nextNodeColor;
        }
        if (positionOffset < lastOffset && positionOffset < .5) {
            int pagePosition = pagerAdapter.getNodeColor(position);
            selectedColor = pagePosition;
        }
        if (selectedColor != -1) {
            tabLayout.setSelectedTabIndicatorColor(selectedColor);
            // Unselected tab text uses the skin's COLOR_FF000000 value; the selected text matches
            // the indicator color.
            tabLayout.setTabTextColors(getSkinColor(R.color.COLOR_FF000000), selectedColor);
        }
        lastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {
        // Snaps the colors to the settled page, which covers tab taps and jumps that never cross
        // the offset thresholds.
        int pagePosition = pagerAdapter.getNodeColor(position);
        tabLayout.setSelectedTabIndicatorColor(pagePosition);
        tabLayout.setTabTextColors(getSkinColor(R.color.COLOR_FF000000), pagePosition);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
    }

    public void clickOrder() {
        // Subscribe mode is entered only for a logged-in user; the analytics call runs either way
        // once the repeat guard is passed.
        if (CallGuard.isRepeatedCall(R.id.fs_order)) {
            return;
        }
        if (hasLogin()) {
            EventBus.getDefault().post(new EventFactory().createFlagEvent(true));
        }

        AnalyticsHelper.trackEvent("");
    }

    public void clickOrderCompleted() {
        if (CallGuard.isRepeatedCall(R.id.fs_order_completed)) {
            return;
        }

        EventBus.getDefault().post(new EventFactory().createFlagEvent(false));
    }

    @Subscribe
    public void onSectionAttentionEvent(EventFactory.FlagEvent event) {
        // A true flag means subscribe mode: the order button hides and both tips show. A false
        // flag reverses this, and orderTip becomes INVISIBLE so its space stays reserved.
        orderButton.setVisibility(event.flag ? View.GONE : View.VISIBLE);
        orderCompletedTip.setVisibility(event.flag ? View.VISIBLE : View.GONE);
        orderTip.setVisibility(event.flag ? View.VISIBLE: View.INVISIBLE);
        // If subscribe mode starts while the pager is on the subscribe page, the pager jumps
        // without animation to page 0 when there are no ordered nodes or when the event's visible
        // flag is set.
        if (event.flag && pagerAdapter.isSubscribePosition(pager.getCurrentItem())) {
            ArrayList<NodeObject> list = BannerOrderManager.getInstance().getOrderedNodes();
            if (list == null || list.size() == 0 || event.visible) {
                pager.setCurrentItem(0, false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChangeAttentionPositionEvent(CounterHolder event) {
        // The sticky counter is shared with other subscribers: each delivery increments it, and it
        // is removed from the bus once isReady reports true.
        event.increment();
        if (event.isReady()) {
            EventBus.getDefault().removeStickyEvent(event);
        }
        // A copy is edited so the adapter's data changes only through replaceData.
        List<NodeObject> items = new ArrayList<>(allNodeAdapter.getData());
        if (items.isEmpty()) {
            return;
        }

        NodeObject attentionNodeObject = null;
        for (NodeObject item : items) {
            // Only the first node whose id equals "-1" is moved.
            if (TextUtils.equals(item.getNodeId(), "-1")) {
                attentionNodeObject = item;
                break;
            }
        }

        if (attentionNodeObject != null) {
            items.remove(attentionNodeObject);
            // The node is reinserted at index 1, right after the first item, and the order is
            // persisted. Example: [x, a, -1, b] becomes [x, -1, a, b].
            items.add(1, attentionNodeObject);
            allNodeAdapter.replaceData(items);
            allNodeAdapter.saveCache();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleLocationUpdate(Events.VideoEvent event) {
        // Removing it at once means the sticky event is handled a single time and is not
        // redelivered on the next registration.
        EventBus.getDefault().removeStickyEvent(event);
        if (null != allNodeAdapter) {
            allNodeAdapter.updateRegionName();
        }
    }

    public View fakeStatusBar;
    public RecyclerView recyclerView;
    public TextView orderTip;
    public TextView orderCompletedTip;
    public TextView orderButton;
    public TabLayout tabLayout;
    public FitDrawerViewPager pager;
    public StateSwitchLayout stateSwitchLayout;
    public AppBarLayout appBar;

    @Override
    public void bindView(View v) {
        super.bindView(v);

        // Looks up every view the fragment uses and wires the back, order and order-completed
        // clicks. These fields stay null until this runs.
        fakeStatusBar = v.findViewById(R.id.fake_statues_bar);
        recyclerView = v.findViewById(R.id.fs_recyclerView);
        orderTip = v.findViewById(R.id.fs_order_tip);
        orderCompletedTip = v.findViewById(R.id.fs_order_completed);
        orderButton = v.findViewById(R.id.fs_order);
        tabLayout = v.findViewById(R.id.fs_tab);
        pager = v.findViewById(R.id.fs_pager);
        stateSwitchLayout = v.findViewById(R.id.fs_stateSwitchLayout);
        appBar = v.findViewById(R.id.fs_appBar);

        backButton = v.findViewById(R.id.fs_back);
        backButton.setOnClickListener(this::onBackClick);
        orderButton.setOnClickListener(this::onOrderClick);
        orderCompletedTip.setOnClickListener(this::onOrderCompletedClick);
    }

    private void onBackClick(View v) {
        clickBack();
    }

    SectionAllNodeAdapter allNodeAdapter;
    SectionPagerAdapter pagerAdapter;
    SectionPresenterImpl presenter;

    private void onOrderClick(View v) {
        clickOrder();
    }

    private void onOrderCompletedClick(View v) {
        clickOrderCompleted();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_section;
    }

    @Override
    protected boolean enableImmersionBar() {
        return true;
    }
}
