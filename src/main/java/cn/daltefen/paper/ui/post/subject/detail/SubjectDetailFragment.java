/*
 * Shows the detail page of a special: a presenter loads a SpecialObject and calls back showData or
 * appendData, which fill the header list, the column tabs, the column flow, the content list and a
 * ViewPager of column pages. showData filters the child nodes into nodeList, which the column
 * views, tabs, pager and event handlers then read. Scrolling the AppBarLayout switches the top bar
 * between a transparent and a white style. Tab selection, tag clicks and event-bus events keep the
 * pager, content list and column highlight in step. Page enter and exit logs are sent from
 * showData, onResume and onPause, sharing one LogObject, pvId and start time.
 */
package cn.daltefen.paper.ui.post.subject.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.NewsTimeline;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.ScrollEvent;
import cn.daltefen.paper.event.VolumeHolder;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.advertise.base.BaseAdvertiseFragment;
import cn.daltefen.paper.ui.advertise.home.supernatant.FloatAdvertiseFragment;
import cn.daltefen.paper.ui.base.order.subject.NewSubjectOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.subject.SubjectOrderUpdateView;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.news.base.holder.SizeHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.SubjectViewPagerAdapter;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.SubjectDetailContentAdapter;
import cn.daltefen.paper.ui.post.subject.detail.adapter.header.SubjectDetailHeaderAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.paper.util.ui.ShareDialogs;
import cn.daltefen.sharesdk.content.SpecialShare;
import cn.daltefen.sharesdk.content.PlainTitleSpecialShare;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's view and as the tab layout's selection listener. The presenter is
 * created in initData and started in onLazyInitView, so both must run before any callback that
 * uses it.
 */
public class SubjectDetailFragment extends BaseAdvertiseFragment implements SubjectDetailContract.SubjectDetailView, BetterTabLayout.OnTabSelectedListener {

    /**
     * Uses the starting intent's extras as the arguments. The caller must put the special id under
     * key_cont_id and may put key_subject_type, since initData reads both.
     */
    public static SubjectDetailFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        SubjectDetailFragment subjectDetailFragment = new SubjectDetailFragment();
        subjectDetailFragment.setArguments(bundle);
        return subjectDetailFragment;
    }

    /**
     * The Kotlin home's special-manuscript channel: the special by its id. The page reads only the id;
     * the channel's other values (forward type, source, node, display effect, position, banner and
     * top-description flags) have no use in it.
     */
    public static SubjectDetailFragment newInstance(String contId, String forwardType, String source, String nodeId,
            int displayEffect, int position, boolean showSpecialBanner, boolean showSpecialTopDesc) {
        // Only the id is stored, so initData falls back to subject type "0" for pages built this
        // way.
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);
        SubjectDetailFragment fragment = new SubjectDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // 专题id
    private String contId;
    // mvp
    private SubjectDetailPresenterImpl presenter;
    public StateSwitchLayout stateSwitchLayout;
    // recyclerView
    private SubjectDetailHeaderAdapter headerAdapter;
    private SubjectDetailContentAdapter contentAdapter;
    private SubjectViewPagerAdapter viewPagerAdapter;
    private LinearLayoutManager contLayoutManager;
    // tag
    private TagAdapter<NodeObject> columnAdapter;
    /** The column shown as selected in the column flow. */
    private int selectedColumn;
    /**
     * Feeds fakeColumnFlow the same columns in the same item layout as columnAdapter, but with no
     * selection styling. expandColumnFlow and collapseColumnFlow read that flow's total height as
     * the expanded height.
     */
    private TagAdapter<NodeObject> fakeColumnAdapter;
    // log
    private LogObject logObject;
    /**
     * Set from the special info in showData and read by handleWebTimeLineEvent. It stays null
     * until the first showData.
     */
    private NewsTimeline newsTimeline;
    // view
    public View fakeStatusBar;
    public ViewGroup topSubjectContainer;
    public NewSubjectOrderView orderView;
    public SubjectOrderUpdateView orderUpdateView;
    public ImageView backButton;
    public ImageView moreButton;
    public View backBackground;
    public View moreBackground;
    public ViewGroup topBarContainer;
    public AppBarLayout appBarLayout;
    public RecyclerView headerRecyclerView;
    public RecyclerView contRecyclerView;
    public ViewGroup tabContainer1;
    public ViewGroup tabContainer2;
    public TabLayout tabLayout;
    public ViewGroup arrowDownContainer;
    public TagFlowLayout columnFlow;
    public TagFlowLayout fakeColumnFlow;
    public ViewGroup arrowUpContainer;
    public ViewPager viewPager;
    public View oneLine;
    public View oneLine2;

    /**
     * True while the top bar has its transparent style. setTopBarTransparent compares against it,
     * so repeated offset callbacks do no work. It starts false, so calls with false before the
     * first true one change nothing.
     */
    private boolean topBarShown;
    /**
     * Compared as a string against "0" to "3". It decides the page sub type in logs, whether the
     * subscription container shows in the white bar, and which share dialog opens.
     */
    private String subjectType = "0";
    /**
     * Lets the first tab selection through without collapsing the app bar; later selections
     * collapse it.
     */
    private boolean firstTabSelect = true;
    /**
     * True for 200 ms after a tab selection. While it is set, the event-bus handlers leave the
     * pager where it is.
     */
    private boolean tabScrolling = false;
    /**
     * Filled by filterChildNodes and read by the column adapters, the pager adapter and the event
     * handlers. It is final and cleared in place, so the same list object is passed on each
     * reload.
     */
    private final ArrayList<NodeObject> nodeList = new ArrayList<>();
    protected SpecialObject specialObject;
    /**
     * A fresh System.nanoTime value in decimal on each showData call. fillPageInfo puts it in
     * every enter and exit log until the next showData.
     */
    private String pvId = "";
    /**
     * In milliseconds. Zero means no enter log has been timed yet, which onPause checks before
     * sending an exit log.
     */
    private Long startTime = 0L;
    private Long endTime = 0L;

    /**
     * Registered in onViewCreated and removed in onDestroyView.
     */
    UserManager.UserStateListener dataListener = this::onNetworkStateChanged;

    /**
     * Only a change to logged in does anything: it asks the presenter for more data. A change to
     * logged out is ignored, and so is any call before initData creates the presenter.
     */
    private void onNetworkStateChanged(boolean isLogin) {
        if (isLogin) {
            if (presenter != null) {
                presenter.loadMore();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_subject_detail_new;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the arguments set by newInstance; a missing subject type becomes "0". The
        // presenter must be built here, before onLazyInitView starts it and before the user-state
        // listener can call loadMore.
        contId = getArguments().getString("key_cont_id");
        subjectType = getArguments().getString("key_subject_type", "0");
        presenter = new SubjectDetailPresenterImpl(this, contId, subjectType);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
        topSubjectContainer = view.findViewById(R.id.top_subject_container);
        orderView = view.findViewById(R.id.top_subject_order);
        orderUpdateView = view.findViewById(R.id.top_subject_order_update);
        backButton = view.findViewById(R.id.top_back);
        moreButton = view.findViewById(R.id.top_other);
        backBackground = view.findViewById(R.id.top_back_bg);
        moreBackground = view.findViewById(R.id.top_other_bg);
        topBarContainer = view.findViewById(R.id.top_bar_container);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        headerRecyclerView = view.findViewById(R.id.header_recycler_view);
        contRecyclerView = view.findViewById(R.id.cont_recycler_view);
        tabContainer1 = view.findViewById(R.id.tab_container_1);
        tabContainer2 = view.findViewById(R.id.tab_container_2);
        tabLayout = view.findViewById(R.id.tab_layout);
        arrowDownContainer = view.findViewById(R.id.arrow_container_down);
        columnFlow = view.findViewById(R.id.column_flow);
        fakeColumnFlow = view.findViewById(R.id.fake_column_flow);
        arrowUpContainer = view.findViewById(R.id.arrow_container_up);
        viewPager = view.findViewById(R.id.view_pager);
        stateSwitchLayout = view.findViewById(R.id.state_switch_layout);
        oneLine = view.findViewById(R.id.one_line);
        oneLine2 = view.findViewById(R.id.one_line_2);

        // Each click handler only forwards to a public method, so the back, share, expand and
        // collapse actions can also be called directly.
        backButton.setOnClickListener(this::onBackButtonClick);
        moreButton.setOnClickListener(this::onMoreButtonClick);
        arrowDownContainer.setOnClickListener(this::onDownArrowClick);
        arrowUpContainer.setOnClickListener(this::onUpArrowClick);
    }

    void onBackButtonClick(View view) {
        onBackClick(view);
    }

    void onMoreButtonClick(View view) {
        onShareClick(view);
    }

    void onDownArrowClick(View view) {
        onExpandClick(view);
    }

    void onUpArrowClick(View view) {
        onCollapseClick(view);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The error view retries by restarting the presenter, and the back control in the state
        // layout leaves the page.
        stateSwitchLayout.setErrorClickListener(this::onErrorRetryClick);
        stateSwitchLayout.setBackListener(true, this::onStateClick);
        appBarLayout.addOnOffsetChangedListener(this::onOffsetChanged);
        // Starts loading; the presenter answers through switchState and through showData or
        // appendData.
        presenter.start();
    }

    private void onErrorRetryClick(View view) {
        // CallGuard drops a second call for the same view id that comes too soon after the first,
        // so a double tap starts only one load.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        presenter.start();
    }

    private void onStateClick(View view) {
        onBackClick(view);
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The top bar switches style once half of the header banner height has been scrolled
        if (Math.abs(verticalOffset) < (ScreenUtils.getScreenWidth() * 98f / 375f) / 2) {
            setTopBarTransparent(true);
        } else if (Math.abs(verticalOffset) >= (ScreenUtils.getScreenWidth() * 98f / 375f) / 2) {
            setTopBarTransparent(false);
        }
        // Once the bar is fully collapsed, the white style is forced and oneLine2 appears; any
        // smaller offset hides oneLine2.
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            setTopBarTransparent(false);
            oneLine2.setVisibility(View.VISIBLE);
        } else {
            oneLine2.setVisibility(View.GONE);
        }
    }

    protected void setTopBarTransparent(boolean show) {
        // Returns early when the style already matches, so only real changes reset the images and
        // backgrounds.
        if (topBarShown == show) {
            return;
        }
        if (show) {
            backButton.setImageResource(R.drawable.ic_back_white_no_circle_with_shadow);
            moreButton.setImageResource(R.drawable.ic_more_white_no_circle_with_shadow);
            backBackground.setVisibility(View.VISIBLE);
            moreBackground.setVisibility(View.VISIBLE);
            // The subscription controls are hidden while the bar is transparent.
            topSubjectContainer.setVisibility(View.INVISIBLE);
            topBarContainer.setBackgroundResource(R.color.transparent);
        } else {
            backButton.setImageResource(R.drawable.ic_back_black_no_circle_and_welt);
            moreButton.setImageResource(R.drawable.ic_more_black_no_circle);
            backBackground.setVisibility(View.INVISIBLE);
            moreBackground.setVisibility(View.INVISIBLE);
            // In the white style the subscription controls return only for subject type "0"; other
            // types keep them hidden.
            if (TextUtils.equals(subjectType, "0")) {
                topSubjectContainer.setVisibility(View.VISIBLE);
            }
            topBarContainer.setBackgroundResource(R.color.C_BG_FFFFFFFF);
        }
        topBarShown = show;
    }

    @Override
    protected void initImmersionBar() {
        // Without immersion support, the top bar container is passed as the title bar; otherwise
        // the fake status-bar view takes the status bar's place. Dark status-bar text is used
        // unless the app theme is dark.
        if (!ImmersionCompat.enableImmersionBar()) {
            immersionBar.titleBar(topBarContainer).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
        } else {
            immersionBar.statusBarView(fakeStatusBar).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
        }
    }

    @Override
    public void switchState(int state, Object o) {
        super.switchState(state, o);
        stateSwitchLayout.switchState(state);
        // State 4 shows the more button. State 5 with a Throwable copies its message into the
        // state layout and leaves the button as it was. Every other state, including 5 without a
        // Throwable, hides the button.
        if (state == 4) {
            moreButton.setVisibility(View.VISIBLE);
        } else if (state == 5 && o instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) o).getMessage());
        } else {
            moreButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the header banner only once showData or appendData has built the header adapter.
        if (headerAdapter != null) {
            headerAdapter.startBanner();
        }
        // Registration here and unregistration in onPause must stay paired, because EventBus
        // rejects registering a subscriber that is already registered.
        EventBus.getDefault().register(this);
        // Before any data has loaded, nothing is logged. After that, each resume refills the page
        // info, stamps the request id, restarts the timer and sends an enter log, reusing the pvId
        // from the last showData.
        if (specialObject != null) {
            if (logObject == null) {
                logObject = PageLogCache.getCachedLog(contId);
            }
            fillPageInfo(logObject.getPageInfo());
            logObject.getRequestInfo().setReq_id(specialObject.getReq_id());
            startTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);
            PageLogCache.cacheLogForCurrentPage(contId, logObject);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (headerAdapter != null) {
            headerAdapter.stopBanner();
        }
        EventBus.getDefault().unregister(this);
        // Sends an exit log only when data is loaded and a start time was set. The stay is the
        // difference in milliseconds, as text: a start of 1000 and an end of 6500 give "5500".
        if (specialObject != null && startTime != 0) {
            if (logObject == null) {
                logObject = PageLogCache.getCachedLog(contId);
            }
            fillPageInfo(logObject.getPageInfo());
            logObject.getRequestInfo().setReq_id(specialObject.getReq_id());
            endTime = System.currentTimeMillis();
            String staysTime = String.valueOf(endTime - startTime);
            LogEvents.reportPageExitLog(logObject, staysTime);
        }
    }

    @Override
    protected int getFloatAdDisplayMode() {
        return FloatAdvertiseFragment.MODE_NORMAL;
    }

    @Override
    public void appendData(SpecialObject specialObject) {
        // Refreshes only the order controls and the header from the new special; columns, logs and
        // ads are left as showData set them.
        this.specialObject = specialObject;
        // order
        orderUpdateView.setVisibility(View.GONE);
        // top bar
        NodeObject nodeObject = new NodeObject();
        // Here the order state is keyed by the special info's cont id.
        nodeObject.setNodeId(specialObject.getSpecialInfo().getContId());
        nodeObject.setIsOrder(specialObject.getSpecialInfo().getIsOrder());
        nodeObject.setIsUpdateNotify(specialObject.getSpecialInfo().getIsUpdateNotify());
        orderView.setOrderState(nodeObject);
        orderView.setPageType(9);
        // When the order view reports a change, the update view follows it through
        // updateOrderUpdateView.
        orderView.setOnCardOrderOnlyForUpdateListener((isOrder, isShowOrderUpdate) -> updateOrderUpdateView(nodeObject, isOrder, isShowOrderUpdate));
        // head
        headerRecyclerView.setFocusableInTouchMode(false);
        LinearLayoutManager headLayoutManager = new LinearLayoutManager(getContext());
        headerRecyclerView.setLayoutManager(headLayoutManager);
        headerRecyclerView.setNestedScrollingEnabled(false);
        headerRecyclerView.setHasFixedSize(true);
        // The header list does not scroll by itself and keeps up to 100 item views cached; a new
        // adapter replaces any previous one.
        headerRecyclerView.setItemViewCacheSize(100);
        headerAdapter = new SubjectDetailHeaderAdapter(getContext(), specialObject, subjectType, contId);
        headerRecyclerView.setAdapter(headerAdapter);
    }

    /**
     * Ordering on shows the update view bound to the node. Ordering off hides it, first asking it
     * to request the update setting when the order view says so.
     */
    private void updateOrderUpdateView(NodeObject nodeObject, boolean isOrder, boolean isShowOrderUpdate) {
        if (isOrder) {
            orderUpdateView.setVisibility(View.VISIBLE);
            orderUpdateView.bind(nodeObject, "");
        } else {
            if (isShowOrderUpdate) {
                orderUpdateView.requestOrderUpdate();
            }
            orderUpdateView.setVisibility(View.GONE);
        }
    }

    private void fillPageInfo(PageInfo pageInfo) {
        // Subject type "0" maps to "normal", "1" to an empty sub type, "2" to "media" and "3" to
        // "sparker". Any other value leaves the sub type as it was in the cached log.
        pageInfo.setPage_type("special");
        if (TextUtils.equals(subjectType, "0")) {
            pageInfo.setPage_sub_type("normal");
        } else if (TextUtils.equals(subjectType, "1")) {
            pageInfo.setPage_sub_type("");
        } else if (TextUtils.equals(subjectType, "2")) {
            pageInfo.setPage_sub_type("media");
        } else if (TextUtils.equals(subjectType, "3")) {
            pageInfo.setPage_sub_type("sparker");
        }
        // The page id is the special id, and the pv id is the current pvId, which is empty until
        // showData runs.
        pageInfo.setPage_id(contId);
        pageInfo.setPv_id(pvId);
    }

    @Override
    public void showData(SpecialObject specialObject) {
        this.specialObject = specialObject;
        // child nodes
        filterChildNodes(specialObject);
        // column tabs
        updateColumnArrowVisibility();
        // ad
        presenter.loadAdInfo(specialObject);
        loadAdvertise(specialObject);
        // 分享增加timeline
        SpecialInfo specialInfo = specialObject.getSpecialInfo();
        newsTimeline = specialInfo.getNewsTimeline();
        // Only a timeline with at least one date is tracked and given the special id and share
        // URL. The timeline share and open actions in handleWebTimeLineEvent rely on these.
        if (newsTimeline != null && newsTimeline.getDateList() != null && !newsTimeline.getDateList().isEmpty()) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("source", "");
            map.put("timeline_id", newsTimeline.getTimelineId());
            map.put("news_id", contId);
            AnalyticsHelper.trackEventWithMap("", map);
            newsTimeline.setContId(contId);
            newsTimeline.setShareUrl(specialInfo.getShareUrl());
        }
        // log
        if (logObject == null) {
            logObject = PageLogCache.getCachedLog(contId);
        }
        pvId = "" + System.nanoTime();
        fillPageInfo(logObject.getPageInfo());
        logObject.getRequestInfo().setReq_id(specialObject.getReq_id());
        startTime = System.currentTimeMillis();
        LogEvents.reportPageEnterLog(logObject);
        PageLogCache.cacheLogForCurrentPage(contId, logObject);
        // top bar
        topSubjectContainer.setVisibility(View.INVISIBLE);
        NodeObject nodeObject = new NodeObject();
        // Here the order state is keyed by the node id from the special info.
        nodeObject.setNodeId(specialObject.getSpecialInfo().getNodeId());
        nodeObject.setIsOrder(specialObject.getSpecialInfo().getIsOrder());
        nodeObject.setIsUpdateNotify(specialObject.getSpecialInfo().getIsUpdateNotify());
        orderView.setOrderState(nodeObject);
        orderView.setOnCardOrderOnlyForUpdateListener((isOrder, isShowOrderUpdate) -> updateOrderUpdateViewState(nodeObject, isOrder, isShowOrderUpdate));
        // head
        headerRecyclerView.setFocusableInTouchMode(false);
        LinearLayoutManager headLayoutManager = new LinearLayoutManager(getContext());
        headerRecyclerView.setLayoutManager(headLayoutManager);
        headerRecyclerView.setNestedScrollingEnabled(false);
        headerRecyclerView.setHasFixedSize(true);
        headerRecyclerView.setItemViewCacheSize(100);
        headerAdapter = new SubjectDetailHeaderAdapter(getContext(), specialObject, subjectType, contId);
        headerRecyclerView.setAdapter(headerAdapter);
        // content
        if (nodeList != null && !nodeList.isEmpty()) {
            tabLayout.setVisibility(View.VISIBLE);
            columnFlow.setVisibility(View.VISIBLE);
            contRecyclerView.setVisibility(View.VISIBLE);
            oneLine.setVisibility(View.VISIBLE);

            contRecyclerView.setFocusableInTouchMode(false);
            // The layout manager and content adapter are built once and kept across reloads;
            // onTabSelected scrolls through this manager.
            if (contLayoutManager == null) {
                contLayoutManager = new LinearLayoutManager(getContext());
            }
            contRecyclerView.setLayoutManager(contLayoutManager);
            contRecyclerView.setNestedScrollingEnabled(true);
            contRecyclerView.setHasFixedSize(true);
            contRecyclerView.setItemViewCacheSize(100);
            if (contentAdapter == null) {
                contentAdapter = new SubjectDetailContentAdapter(getContext(), nodeList, subjectType, pvId, specialObject.getReq_id());
            }
            contRecyclerView.setAdapter(contentAdapter);

            // A new pager adapter is made on every call. The offscreen limit equals the column
            // count, so with 5 columns up to 5 pages on each side of the current one stay alive,
            // which keeps every column page.
            viewPagerAdapter = new SubjectViewPagerAdapter(getChildFragmentManager(), nodeList);
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setOffscreenPageLimit(nodeList.size());

            // Tabs mirror the pager pages, and this fragment also listens for selection to keep
            // the content list and column flow in sync.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.addOnTabSelectedListener(this);

            if (fakeColumnAdapter == null) {
                // Plain items only: this flow is used to measure the expanded height, so it needs
                // the same layout but no selection state.
                fakeColumnAdapter = new TagAdapter<NodeObject>(nodeList) {
                    @Override
                    public View getView(FlowLayout parent, int position, NodeObject t) {
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_column_layout, parent, false);
                        TextView text = view.findViewById(R.id.column);
                        text.setText(t.getName());
                        return view;
                    }
                };
            }

            if (columnAdapter == null) {
                columnAdapter = new TagAdapter<NodeObject>(nodeList) {
                    @Override
                    public View getView(FlowLayout parent, int position, NodeObject t) {
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_column_layout, parent, false);
                        TextView text = view.findViewById(R.id.column);
                        text.setText(t.getName());
                        return view;
                    }

                    @Override
                    public void onItemSelected(int position, View view) {
                        // Selected columns get the highlight colour for the current theme and show
                        // their underline; unselected ones get the normal text colour and hide it.
                        int textColor = !PaperApp.getThemeDark() ? R.color.COLOR_00A5EB : R.color.COLOR_00A5EB_night;
                        TextView text = view.findViewById(R.id.column);
                        text.setTextColor(ContextCompat.getColor(view.getContext(), textColor));
                        view.findViewById(R.id.line).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onItemUnselected(int position, View view) {
                        int textColor = !PaperApp.getThemeDark() ? R.color.FF333333 : R.color.FF333333_night;
                        TextView text = view.findViewById(R.id.column);
                        text.setTextColor(ContextCompat.getColor(view.getContext(), textColor));
                        view.findViewById(R.id.line).setVisibility(View.GONE);
                    }
                };
            }
            columnFlow.setAdapter(columnAdapter);
            // Reapplies the stored selection after the adapter is set; it starts at the first
            // column.
            selectColumn(selectedColumn);
            fakeColumnFlow.setAdapter(fakeColumnAdapter);

            // A tapped column collapses the app bar, switches page and closes the expanded flow;
            // see onTagClick.
            columnFlow.setOnTagClickListener(this::onTagClick);
        } else {
            tabLayout.setVisibility(View.GONE);
            columnFlow.setVisibility(View.GONE);
            contRecyclerView.setVisibility(View.GONE);
            oneLine.setVisibility(View.GONE);
        }

        // 滚动暂停listening
        headerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (headerAdapter != null) {
                        headerAdapter.startBanner();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (headerAdapter != null) {
                        headerAdapter.stopBanner();
                    }
                }
            }
        });
    }

    /**
     * Same steps as updateOrderUpdateView, used for the order view set up in showData.
     */
    private void updateOrderUpdateViewState(NodeObject nodeObject, boolean isOrder, boolean isShowOrderUpdate) {
        if (isOrder) {
            orderUpdateView.setVisibility(View.VISIBLE);
            orderUpdateView.bind(nodeObject, "");
        } else {
            if (isShowOrderUpdate) {
                orderUpdateView.requestOrderUpdate();
            }
            orderUpdateView.setVisibility(View.GONE);
        }
    }

    private boolean onTagClick(View view, int position, FlowLayout parent) {
        // Collapses the app bar with animation, moves the pager to the tapped column, then clicks
        // the up arrow so the flow collapses through onUpArrowClick. Returning true marks the tap
        // as handled.
        appBarLayout.setExpanded(false, true);
        viewPager.setCurrentItem(position);
        arrowUpContainer.performClick();
        return true;
    }

    @Override
    public void showAdvertise() {
        // Adds the extra item only once the header exists.
        if (headerAdapter != null) {
            headerAdapter.addOtherSubjectItem();
        }
    }

    private void expandColumnFlow() {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) columnFlow.getLayoutParams();
        // The expanded height comes from fakeColumnFlow, which lays out every column. The flow
        // grows from 44 dp to that height over 500 ms with deceleration; at 3 px per dp, that is
        // 132 px up to, say, 396 px.
        final int endHeight = fakeColumnFlow.getTotalHeight();
        ValueAnimator animator = ValueAnimator.ofInt(SizeUtils.dp2px(44), endHeight);
        animator.addUpdateListener(animation -> applyExpandHeight(marginLayoutParams, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end, the content list's layout params, set to wrap content, are applied
                // to the pager and its drawable state is refreshed.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) contRecyclerView.getLayoutParams();
                marginLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewPager.setLayoutParams(marginLayoutParams);
                viewPager.refreshDrawableState();
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Called on each frame: writes the animated height into the shared params and sets them again
     * so the flow lays out anew.
     */
    private void applyExpandHeight(ViewGroup.MarginLayoutParams marginLayoutParams, ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        marginLayoutParams.height = height;
        columnFlow.setLayoutParams(marginLayoutParams);
    }

    private void collapseColumnFlow() {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) columnFlow.getLayoutParams();
        // The reverse of expandColumnFlow: shrinks the flow from its full height back to 44 dp
        // over 500 ms.
        final int startHeight = fakeColumnFlow.getTotalHeight();
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, SizeUtils.dp2px(44));
        animator.addUpdateListener(animation -> applyCollapseHeight(marginLayoutParams, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) contRecyclerView.getLayoutParams();
                marginLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewPager.setLayoutParams(marginLayoutParams);
                viewPager.refreshDrawableState();
                // The tab row comes back only when the animation ends, whereas onExpandClick swaps
                // to the expanded container before its animation starts.
                tabContainer1.setVisibility(View.VISIBLE);
                tabContainer2.setVisibility(View.GONE);
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(500);
        animator.start();
    }

    private void applyCollapseHeight(ViewGroup.MarginLayoutParams marginLayoutParams, ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        marginLayoutParams.height = height;
        columnFlow.setLayoutParams(marginLayoutParams);
    }

    public void onBackClick(View view) {
        // Debounced by view id like the retry button, so a double tap goes back only once.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    public void onShareClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // Subject type "2" opens SpecialShare and every other type opens PlainTitleSpecialShare.
        // Both need specialObject, which is set once data has loaded.
        if (TextUtils.equals(subjectType, "2")) {
            new SpecialShare(getContext(), specialObject.getSpecialInfo(), this::recordShareTarget).showInActivity(hostContext);
        } else {
            new PlainTitleSpecialShare(getContext(), specialObject.getSpecialInfo(), this::recordShareSuccess).showInActivity(hostContext);
        }
    }

    private void recordShareTarget(String target) {
        // Passes the chosen share target to the account manager, with the special's node id and
        // the fixed arguments "3" and "2".
        AccountManager.getInstance().loginThirdParty(target, "3", "2", specialObject.getSpecialInfo().getNodeId());
    }

    private void recordShareSuccess(String target) {
        AccountManager.getInstance().loginThirdParty(target, "3", "2", specialObject.getSpecialInfo().getNodeId());
    }

    public void onExpandClick(View view) {
        // The expanded container is shown first, so the flow is visible while it grows.
        tabContainer1.setVisibility(View.GONE);
        tabContainer2.setVisibility(View.VISIBLE);
        expandColumnFlow();
    }

    public void onCollapseClick(View view) {
        collapseColumnFlow();
    }

    protected void loadAdvertise(SpecialObject specialObject) {
        // Only the whole-title and floating ad URLs go to the base class's showAd.
        NodeObject nodeObject = new NodeObject();
        nodeObject.setWholeTitleAdUrl(specialObject.getWholeTitleAdUrl());
        nodeObject.setAdUrl2(specialObject.getFloatingAdUrl());
        showAd(nodeObject);
    }

    /** Shows the column at the position as selected and every other column as not. */
    private void selectColumn(int position) {
        // Walks the flow's current child views, so the result depends on them already existing. A
        // position past the last child leaves every column unselected.
        for (int i = 0; i < columnFlow.getChildCount(); i++) {
            if (i == position) {
                columnAdapter.onItemSelected(i, columnFlow.getChildAt(i));
            } else {
                columnAdapter.onItemUnselected(i, columnFlow.getChildAt(i));
            }
        }
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        // Scrolls the content list so the item at the tab's index sits flush with the top; tab 2
        // puts item 2 at offset 0.
        if (contLayoutManager != null) {
            contLayoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
        }
        // The selection is stored, so a later showData highlights the same column.
        if (columnAdapter != null) {
            selectedColumn = tab.getPosition();
            selectColumn(selectedColumn);
        }
        if (!firstTabSelect) {
            appBarLayout.setExpanded(false, true);
        }
        firstTabSelect = false;
        // Blocks the event-bus handlers for 200 ms, reset through the presenter's delayed post, so
        // they don't move the pager while the list jump settles.
        tabScrolling = true;
        presenter.postDelayed(200L, this::resetTabScrolling);
    }

    private void resetTabScrolling() {
        tabScrolling = false;
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
    }

    private void filterChildNodes(SpecialObject specialObject) {
        nodeList.clear();
        for (NodeObject nodeObject : specialObject.getChildNodeList()) {
            // Keeps non-null nodes whose data type is "0", "1", "2", "3" or "6". The list is
            // cleared first so a reload does not add duplicates.
            if (nodeObject != null && (TextUtils.equals(nodeObject.getDataType(), "1") || TextUtils.equals(nodeObject.getDataType(), "0") || TextUtils.equals(nodeObject.getDataType(), "2") || TextUtils.equals(nodeObject.getDataType(), "3") || TextUtils.equals(nodeObject.getDataType(), "6"))) {
                nodeList.add(nodeObject);
            }
        }
    }

    private void updateColumnArrowVisibility() {
        // Estimates the tab row width as each column's name measured at 15 sp plus 24 dp. The down
        // arrow shows when that reaches the screen width less 40 dp and there are at least two
        // columns. On a 1080 px screen at 3 px per dp the limit is 960 px: three names of 200 px
        // total 816 and hide the arrow, while four total 1088 and show it.
        TextPaint columnTextPaint = new TextPaint();
        columnTextPaint.setTextSize(SizeUtils.sp2px(15));
        float width = 0;
        for (NodeObject nodeObject : nodeList) {
            width = width + columnTextPaint.measureText(nodeObject.getName()) + SizeUtils.dp2px(24);
        }
        if (width >= ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40) && nodeList.size() > 1) {
            arrowDownContainer.setVisibility(View.VISIBLE);
        } else {
            arrowDownContainer.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void handleSubjectColumnEvent(VolumeHolder volumeHolder) {
        // Runs on the posting thread, the EventBus default. Moves the pager to the event's index
        // unless a tab selection is still settling.
        if (!tabScrolling) {
            viewPager.setCurrentItem(volumeHolder.volume);
        }
    }

    @Subscribe
    public void handleSubjectMoreSubjectEvent(ScrollEvent scrollEvent) {
        // Jumps to the last column page, but only outside the tab-selection window and when there
        // is at least one column.
        if (nodeList != null && !nodeList.isEmpty() && !tabScrolling) {
            viewPager.setCurrentItem(nodeList.size() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWebTimeLineEvent(SizeHolder webTimeLine) {
        // Runs on the main thread. Value 1 tracks the event and opens the timeline share dialog;
        // value 2 tracks it and opens the timeline page; other values do nothing. Both act only
        // when a timeline with dates was loaded.
        switch (webTimeLine.getValue()) {
            case 1:
                if (newsTimeline != null && newsTimeline.getDateList() != null && !newsTimeline.getDateList().isEmpty()) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("source", "");
                    map.put("choice", "");
                    map.put("timeline_id", newsTimeline.getTimelineId());
                    map.put("news_id", contId);
                    AnalyticsHelper.trackEventWithMap("", map);
                    ShareDialogs.createTimelineShare(newsTimeline).showInActivity(hostContext);
                }
                break;
            case 2:
                if (newsTimeline != null && newsTimeline.getDateList() != null && !newsTimeline.getDateList().isEmpty()) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("source", "");
                    map.put("choice", "");
                    map.put("timeline_id", newsTimeline.getTimelineId());
                    map.put("news_id", contId);
                    AnalyticsHelper.trackEventWithMap("", map);
                    PageRouter.openTimeline(newsTimeline, contId, "");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the removal in onDestroyView, so the listener lives as long as the view.
        UserManager.addStateListener(dataListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is disposed with the view, and the user-state listener added in
        // onViewCreated is removed.
        presenter.dispose();
        UserManager.removeStateListener(dataListener);
    }

}
