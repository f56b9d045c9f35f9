/*
 * Shows BaseInfo pages in a VerticalViewPager wrapped in a SmartRefreshLayout, where pulling past
 * the top or bottom either flips to the neighbouring page or reloads and fetches more data. The
 * presenter from providePresenter() loads data and calls back into setPageData, onLoadResult,
 * updateFooterState and onLoadMoreStart. After each page selection, and after a delay, one of
 * three headers and one of three footers is swapped in, chosen by position and hasNextPage(); near
 * the end a preload is triggered. The requesting and pendingLoadMore flags are shared between the
 * pull, preload and result paths, so a request is not started while one is marked in flight and a
 * user's pull ends with a flip to the next page.
 */
package cn.daltefen.paper.ui.base.verticalPage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.VerticalViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.advertise.base.BaseAdvertiseFragment;
import cn.daltefen.paper.ui.base.recycler.loadmore.LoadMoreListener;
import cn.daltefen.paper.ui.base.verticalPage.pageAdapter.VerticalPageAdapter;
import cn.daltefen.paper.ui.base.verticalPage.widget.VerticalPageScroller;
import cn.daltefen.paper.util.ui.VideoViewUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.BetterSmartRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.footer.EmptyFooterView;
import com.scwang.smart.refresh.footer.PaperClassicsFooter;
import com.scwang.smart.refresh.footer.PaperNextFooter;
import com.scwang.smart.refresh.header.EmptyHeaderView;
import com.scwang.smart.refresh.header.PaperClassicsHeader;
import com.scwang.smart.refresh.header.PaperPreHeader;

/**
 * 纵向滑动查看模式Fragment
 */
public abstract class VerticalPageFragment<B extends BaseInfo, A extends VerticalPageAdapter<B>, P extends VerticalPageContract.Presenter>
        extends BaseAdvertiseFragment
        implements LoadMoreListener, VerticalPageContract.View2<B>, PaperNextFooter.StateChangeListener {

    /**
     * Assigned in onCreate from providePresenter(); the load and click paths below all call it.
     */
    protected P presenter;
    /**
     * Null until the first setPageData creates it; later data goes to the same instance, and
     * several paths check for null before using it.
     */
    protected A adapter;
    public VerticalViewPager viewPager;
    public SmartRefreshLayout refreshLayout;
    public StateSwitchLayout stateLayout;
    /**
     * Three headers and three footers are kept and swapped by reference. The pre/next ones flip
     * pages, the classics ones reload or fetch data, and the empty ones do nothing on pull,
     * because onRefresh and onLoadMore match them by identity.
     */
    protected RefreshHeader preHeader;
    protected RefreshHeader emptyHeader;
    protected RefreshHeader classicsHeader;
    protected RefreshFooter nextFooter;
    protected RefreshFooter emptyFooter;
    protected RefreshFooter classicsFooter;
    /**
     * Last selected pager position, compared in onPageSelected to tell a forward move from a
     * backward one.
     */
    private int currentPage;
    /**
     * Set when the user pulls the classics footer; applyLoadResult reads and clears it to decide
     * whether to flip to the next page once the data arrives.
     */
    protected boolean pendingLoadMore;
    private boolean paused;
    /**
     * 标识是否正在请求下一页
     */
    protected boolean requesting;

    /**
     * Back first leaves a video playing fullscreen in the host context, then goes to the base
     * class.
     */
    @Override
    public boolean onBackPressedSupport() {
        return VideoViewUtils.isVideoFullscreen(hostContext) || super.onBackPressedSupport();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before initViews, because initViews may already call presenter.start().
        presenter = providePresenter();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // With the default true, the first request is issued here, before initRefreshLayout and
        // initViewPager run in onLazyInitView.
        if (shouldLoadOnCreate()) {
            requestFirstPage();
        }

        // Whatever header and footer the inflated layout already has become the classics pair;
        // defaults are created only when none is set, so a layout can supply its own.
        RefreshHeader refreshHeader = refreshLayout.getRefreshHeader();
        if (refreshHeader == null) {
            refreshHeader = new PaperClassicsHeader(hostContext);
        }
        classicsHeader = refreshHeader;

        RefreshFooter refreshFooter = refreshLayout.getRefreshFooter();
        if (refreshFooter == null) {
            refreshFooter = new PaperClassicsFooter(hostContext);
        }
        classicsFooter = refreshFooter;
    }

    protected void requestFirstPage() {
        // 请求首页数据
        this.presenter.start();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        initStateClickListeners();

        initRefreshLayout();
        initViewPager();

        // Either initViews or this method requests the first page, depending on
        // shouldLoadOnCreate().
        if (!shouldLoadOnCreate()) {
            requestFirstPage();
        }

    }

    /**
     * With isEmptyClickCustom() the whole empty view is clickable; otherwise only the child with
     * id empty_click reacts. Both call refreshData(), while error and server-message clicks
     * restart the first-page request.
     */
    protected void initStateClickListeners() {
        // 设置各状态视图的点击监听
        if (isEmptyClickCustom()) {
            stateLayout.setEmptyClickListener(createEmptyClickListener());
        } else {
            stateLayout.setChildClickListener(R.id.empty_click, createEmptyClickListener());
        }
        stateLayout.setErrorClickListener(createErrorClickListener());
        stateLayout.setSvrMsgClickListener(createSvrMsgClickListener());
    }

    protected void initRefreshLayout() {

        Context context = refreshLayout.getContext();

        // 展示上一页时的头视图
        preHeader = new PaperPreHeader(context);
        setPreHeaderTitles();

        emptyHeader = new EmptyHeaderView(context);

        // 展示下一页时的foot视图
        PaperNextFooter paperNextFooter = new PaperNextFooter(context);
        paperNextFooter.setOnStateChangeListener(this);
        nextFooter = paperNextFooter;

        setNextFooterTitles();

        emptyFooter = new EmptyFooterView(context);

        // 使用头或尾实现触顶翻上一页或触底翻下一页
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                RefreshHeader header = refreshLayout.getRefreshHeader();
                // On any page but the first the header is preHeader: the pull is closed after 5 ms
                // and 15 ms later the pager moves back one page instead of reloading.
                if (header == preHeader) {
                    refreshLayout.finishRefresh(5);
                    VerticalPageFragment.this.refreshLayout.postDelayed(this::retryPrevious, 15L);
                } else if (header == classicsHeader) {
                    // Only the classics header reloads, and offline it fails the refresh at once
                    // with a toast. The empty header matches neither branch, so pulling it does
                    // nothing here.
                    if (PaperApp.isNetConnected()) {
                        presenter.refreshData();
                    } else {
                        refreshLayout.finishRefresh(false);
                        ToastUtils.showShort(R.string.network_interrupt);
                    }
                }
            }

            private void retryPrevious() {
                scrollToPrevious();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                RefreshFooter footer = refreshLayout.getRefreshFooter();
                // The next footer flips rather than loads: it closes after 5 ms and the pager
                // moves forward 15 ms later.
                if (footer == nextFooter) {
                    AnalyticsHelper.trackSource("\u95ee\u7b54\u7011\u5e03\u6d41");
                    refreshLayout.finishLoadMore(5);
                    VerticalPageFragment.this.refreshLayout.postDelayed(this::retryNext, 15L);
                } else if (footer == classicsFooter) {
                    if (PaperApp.isNetConnected()) {
                        // A request already started by preloading is not repeated, but
                        // pendingLoadMore is still set so its result flips to the next page after
                        // this pull.
                        if (!requesting) {
                            AnalyticsHelper.trackSource("\u95ee\u7b54\u7011\u5e03\u6d41");
                            requesting = true;
                            presenter.loadMoreData();
                        }
                        pendingLoadMore = true;
                    } else {
                        refreshLayout.finishLoadMore(false);
                        ToastUtils.showShort(R.string.network_interrupt);
                    }
                }
            }

            private void retryNext() {
                scrollToNext(false, true);
            }

        });
        refreshLayout.setHeaderHeight(50.0F);
        refreshLayout.setFooterHeight(50.0F);
        refreshLayout.setReboundDuration(100);
        // Auto-load follows isLoadMoreWhenNotFull() here and again whenever the classics footer is
        // put back; the other footers turn it off.
        refreshLayout.setEnableAutoLoadMore(isLoadMoreWhenNotFull());
    }

    protected void initViewPager() {
        viewPager.addOnPageChangeListener(
                // 继承PageChange监听器
                new VerticalViewPager.SimpleOnPageChangeListener() {

                    @Override
                    public void onPageSelected(int position) {
                        NBSActionInstrumentation.onPageSelectedEnter(position, this);
                        // Moving from 3 to 4 is forward, from 4 to 3 is not; currentPage is
                        // updated right after the comparison.
                        boolean isForward = currentPage < position;
                        currentPage = position;
                        // The header/footer update runs after these 100 ms plus the 200 ms in
                        // schedulePageUpdate, about 300 ms after selection.
                        viewPager.postDelayed(() -> updatePage(position, isForward), 100L);
                        NBSActionInstrumentation.onPageSelectedExit();
                    }

                    private void updatePage(int position, boolean forward) {
                        schedulePageUpdate(position, forward);
                    }
                });
        // 设置页面之间的距离
        viewPager.setPageMargin(SizeUtils.dp2px(50.0F));
        viewPager.setScroller(new VerticalPageScroller(viewPager.getContext()));
    }

    /**
     * The base version only posts updatePageState 200 ms later; subclasses may override it to use
     * the direction.
     */
    protected void schedulePageUpdate(int position, boolean isForward) {
        viewPager.postDelayed(() -> updatePageState(position), 200L);
    }

    /**
     * Does nothing until an adapter is set. The first page gets the classics or empty header per
     * isTopHeaderClassics(), other pages get preHeader. The last page gets the classics footer if
     * the presenter has a next page id, else the empty footer, and other pages get nextFooter.
     */
    private void updatePageState(int position) {
        PagerAdapter adapter1 = viewPager.getAdapter();
        if (adapter1 != null) {
            if (position == 0) {
                // 第一页
                if (isTopHeaderClassics()) {
                    switchToClassicsHeader();
                } else {
                    switchToEmptyHeader();
                }
            } else {
                // 查看上一页
                switchToPreHeader();
            }

            if (position == adapter1.getCount() - 1) {
                // 最后一页
                if (presenter.hasNextPage()) {
                    switchToClassicsFooter();
                } else {
                    switchToEmptyFooter();
                }
            } else {
                switchToNextFooter();
            }

            // Preload window: with 10 pages and the offset 5, positions 5 to 9 call onLoadMoreAt,
            // since 5 >= 10 - 5.
            if (hasMore() && position >= adapter1.getCount() - getPreloadOffset()) {
                onLoadMoreAt(position);
            }
        }

    }

    @Override
    public void onDestroyView() {
        presenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void switchState(int state, Object tag) {
        super.switchState(state, tag);

        // The state number is passed straight to StateSwitchLayout. The presenter uses 5 for
        // server errors with the Throwable as tag, and that message is shown here.
        stateLayout.switchState(state);
        // 返回的错误数据显示在StateSwitchLayout中
        if (state == 5 && tag instanceof Throwable) {
            stateLayout.setSvrMsgContent(((Throwable) tag).getMessage());
        }

    }

    /**
     * Called by the presenter when there is no next page id, and by updateFooterState. It clears
     * requesting so later pulls or preloads can request again, and closes the footer only if the
     * layout is in a footer state.
     */
    @Override
    public void onLoadMoreStart() {
        requesting = false;
        boolean isFooter = refreshLayout.getState().isFooter;
        if (isFooter) {
            finishLoadMore();
        }
    }

    protected void finishLoadMore() {
        // The no-network toast takes priority over the no-more toast. refreshLayout.finishLoadMore(false) runs
        // in every case.
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_interrupt);
        } else if (!stateLayout.isStateShowing() && adapter != null) {
            // 只有正常状态下才提示，非正常状态下StateSwitchLayout会有相关提示
            ToastUtils.showShort(R.string.no_more_contents);
        }
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void updateFooterState(boolean hasMore, boolean enableFlip) {
        // 没有更多
        if (!hasMore && enableFlip) {
            // Runs only when there is no next page id and the page has content. After 500 ms, if
            // the pager still shows the last page, the load is ended and the empty footer replaces
            // the current one, so no further pull requests data.
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PagerAdapter adapter1 = viewPager.getAdapter();
                    if (adapter1 != null && viewPager.getCurrentItem() == adapter1.getCount() - 1) {
                        onLoadMoreStart();
                        switchToEmptyFooter();
                    }
                }
            }, 500L);
        }
    }

    @Override
    public void setPageData(B data) {
        // The first data creates and attaches the adapter; later data goes to the existing adapter
        // through onInfoSelected.
        if (adapter == null) {
            adapter = createAdapter(data);
            viewPager.setAdapter(adapter);
        } else {
            adapter.onInfoSelected(data);
        }
        // scrollToFirstPage does not move the pager; it refreshes the header and footer for
        // position 0 about 300 ms later.
        viewPager.postDelayed(this::scrollToFirstPage, 100L);

        // Until then the footer is set here directly: with more than one page it flips, and with a
        // count of 1 the empty footer is used.
        if (adapter.getCount() > 1) {
            switchToNextFooter();
        } else {
            switchToEmptyFooter();
        }
        if (!isTopHeaderClassics()) {
            switchToEmptyHeader();
        }
    }

    private void scrollToFirstPage() {
        schedulePageUpdate(0, false);
    }

    private void onEmptyClick(View view) {
        presenter.refreshData();
    }

    protected View.OnClickListener createEmptyClickListener() {
        return this::onEmptyClick;
    }

    private void onErrorClick(View view) {
        // 重新请求首页数据
        presenter.start();
    }

    protected View.OnClickListener createErrorClickListener() {
        return this::onErrorClick;
    }

    private void onSvrMsgClick(View view) {
        // 重新请求首页数据
        presenter.start();
    }

    protected View.OnClickListener createSvrMsgClickListener() {
        return this::onSvrMsgClick;
    }

    /**
     * Null data means the request failed. A refresh fails the header, and a next-page load clears
     * requesting and fails the footer; both show a network error toast.
     */
    @Override
    public final void onLoadResult(boolean isRefresh, B data) {
        if (data != null) {
            applyLoadResult(isRefresh, data);
        } else if (isRefresh) {
            ToastUtils.showShort(R.string.network_error);
            refreshLayout.finishRefresh(false);
        } else {
            requesting = false;
            ToastUtils.showShort(R.string.network_error);
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Refresh results go to the adapter's onInfoSelected and re-evaluate position 0; next-page
     * results go to onInfoRemoved.
     */
    protected void applyLoadResult(boolean isRefresh, B data) {
        if (isRefresh) {
            if (adapter != null) {
                adapter.onInfoSelected(data);
                viewPager.postDelayed(this::scrollToFirstPageDelayed, 100L);
            }
            refreshLayout.finishRefresh(true);
        } else {
            // A flip follows only if the classics footer is still showing and the user pulled it;
            // a result from preloading alone just closes the footer. Both flags are cleared first
            // so the next request can start.
            boolean loadMore = refreshLayout.getRefreshFooter() == classicsFooter
                    && pendingLoadMore;
            pendingLoadMore = false;
            requesting = false;
            if (adapter != null) {
                adapter.onInfoRemoved(data);
            }
            if (!loadMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                // After a pull, the footer closes after 5 ms and the pager advances one page 50 ms
                // later.
                refreshLayout.finishLoadMore(5);
                refreshLayout.postDelayed(this::scrollToNextPageDelayed, 50L);
            }
        }
    }

    private void scrollToFirstPageDelayed() {
        schedulePageUpdate(0, false);
    }

    private void scrollToNextPageDelayed() {
        scrollToNext(false, true);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Number of trailing pages within which updatePageState starts a preload.
     */
    @Override
    public int getPreloadOffset() {
        return 5;
    }

    @Override
    public void onLoadMoreAt(int position) {
        // Skipped when the layout is a BetterSmartRefreshLayout whose isPureScrollMode() returns false, and while
        // the layout is opening.
        if (!(refreshLayout instanceof BetterSmartRefreshLayout)
                || ((BetterSmartRefreshLayout) refreshLayout).isPureScrollMode()) {
            if (!refreshLayout.getState().isOpening) {
                if (!requesting) {
                    // requesting is checked before posting and again inside the post, because a
                    // pull on the classics footer may start a request in between; offline, the
                    // post does nothing and shows no toast.
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PaperApp.isNetConnected() && !requesting) {
                                requesting = true;
                                presenter.loadMoreData();
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onStateChanged(com.scwang.smart.refresh.layout.constant.RefreshState state) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_infinite_detail;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);

        // Every later step uses these three views.
        viewPager = rootView.findViewById(R.id.view_pager);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        stateLayout = rootView.findViewById(R.id.state_switch_layout);
    }

    /**
     * Returns false and stays put on the first page or without an adapter; otherwise it animates
     * to the previous page.
     */
    protected boolean scrollToPrevious() {
        int index = viewPager.getCurrentItem() - 1;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null || index < 0) {
            return false;
        }
        viewPager.setCurrentItem(index, true);
        return true;
    }

    /**
     * Returns false on the last page: with 10 pages and current item 9 the index becomes 10, which
     * is out of range.
     */
    protected boolean scrollToNext(boolean byClick, boolean byTouching) {
        int index = viewPager.getCurrentItem() + 1;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null || index >= adapter.getCount()) {
            return false;
        }
        viewPager.setCurrentItem(index, true);
        return true;
    }

    /**
     * Each switch method compares by reference and sets a header or footer only when it differs,
     * so repeated page updates do not reset the layout.
     */
    private void switchToClassicsHeader() {
        if (refreshLayout.getRefreshHeader() != classicsHeader) {
            refreshLayout.setRefreshHeader(classicsHeader);
        }
    }

    private void switchToPreHeader() {
        if (refreshLayout.getRefreshHeader() != preHeader) {
            refreshLayout.setRefreshHeader(preHeader);
        }
    }

    private void switchToEmptyHeader() {
        if (refreshLayout.getRefreshHeader() != emptyHeader) {
            refreshLayout.setRefreshHeader(emptyHeader);
        }
    }

    protected void switchToClassicsFooter() {
        if (refreshLayout.getRefreshFooter() != classicsFooter) {
            refreshLayout.setRefreshFooter(classicsFooter);
            // 是否可以不带一页，直接进入加载阶段
            refreshLayout.setEnableAutoLoadMore(isLoadMoreWhenNotFull());
        }
    }

    /**
     * Auto-load is turned off for the flip and empty footers so reaching the bottom does not
     * trigger onLoadMore by itself.
     */
    protected void switchToNextFooter() {
        if (refreshLayout.getRefreshFooter() != nextFooter) {
            refreshLayout.setRefreshFooter(nextFooter);
            // 是否可以不带一页，直接进入加载阶段
            refreshLayout.setEnableAutoLoadMore(false);
        }
    }

    protected void switchToEmptyFooter() {
        if (refreshLayout.getRefreshFooter() != emptyFooter) {
            refreshLayout.setRefreshFooter(emptyFooter);
            // 是否可以不带一页，直接进入加载阶段
            refreshLayout.setEnableAutoLoadMore(false);
        }
    }

    /**
     * Both title setters cast the fields, so nextFooter and preHeader must still be the types
     * created in initRefreshLayout.
     */
    private void setNextFooterTitles() {
        ((PaperNextFooter) nextFooter).setMoreTitle(getString(R.string.next_footer_more_qa));
        ((PaperNextFooter) nextFooter).setCheckTitle(getString(R.string.release_check));
    }

    private void setPreHeaderTitles() {
        ((PaperPreHeader) preHeader).setPreTitle(getString(R.string.pre_header_org_qa));
        ((PaperPreHeader) preHeader).setCheckTitle(getString(R.string.release_check));
    }

    protected abstract A createAdapter(B infoList);

    /**
     * 创建 Presenter
     */
    protected abstract P providePresenter();

    /**
     * Overridable switches: isEmptyClickCustom picks the empty-view click target,
     * isTopHeaderClassics lets the first page pull to refresh, and isLoadMoreWhenNotFull sets
     * auto-load for the classics footer.
     */
    protected boolean isEmptyClickCustom() {
        return false;
    }

    protected boolean isTopHeaderClassics() {
        return false;
    }

    protected boolean isLoadMoreWhenNotFull() {
        return false;
    }

    /**
     * Gates preloading in updatePageState; returning false turns preloading off.
     */
    @Override
    public boolean hasMore() {
        return true;
    }

    /**
     * True loads the first page in initViews; false defers it to onLazyInit.
     */
    protected boolean shouldLoadOnCreate() {
        return true;
    }
}
