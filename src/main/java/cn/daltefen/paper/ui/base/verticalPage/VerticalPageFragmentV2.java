/*
 * Shows content one full page at a time in a vertical pager inside a pull-to-refresh layout, using
 * the layout's header and footer as page-turn gestures. Presenter results arrive through
 * onDataResult and onDataLoaded, which fill or extend the adapter. Each page change then
 * recomputes, after short delays, which of three headers and three footers is installed. Pulling
 * the pre header or next footer moves one page, the classic header reloads and the classic footer
 * loads more. The shared loading and loadingMore flags keep preloads and pulls from starting a
 * second loadMore while one is in flight.
 */
package cn.daltefen.paper.ui.base.verticalPage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.VerticalViewPager;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.network.response.body.Body;
import cn.daltefen.paper.app.App;
import cn.daltefen.paper.base.pagedetail.BasePageFragmentWithBigData;
import cn.daltefen.paper.ui.base.verticalPage.pageAdapter.VerticalPageAdapterV2;
import cn.daltefen.paper.ui.base.verticalPage.widget.VerticalPageScroller;
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout;
import cn.daltefen.paper.widget.refresh.ClassicsHeaderLayout;
import cn.daltefen.paper.widget.smartrefresh.footer.EmptyFooterViewV2;
import cn.daltefen.paper.widget.smartrefresh.footer.PaperNextFooter;
import cn.daltefen.paper.widget.smartrefresh.header.EmptyHeaderView;
import cn.daltefen.paper.widget.smartrefresh.header.PaperPreHeader;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import cn.daltefen.paper.lib.display.DensityUtils;

import cn.bratetia.android.util.NetworkUtil;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.ui.base.verticalPage.PageLoadListener;

import cn.daltefen.paper.ui.base.verticalPage.PagePresenter;
import cn.daltefen.paper.ui.base.verticalPage.PageDataCallback;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

import cn.daltefen.paper.lib.activity.ActivityUtils;

public abstract class VerticalPageFragmentV2<B extends Body, A extends VerticalPageAdapterV2<B>, P extends PagePresenter, BHD extends BigDataHelper>
        extends BasePageFragmentWithBigData<B, P, BHD>
        implements PageDataCallback, PaperNextFooter.OnStateChangeListener, PageLoadListener, EmptyFooterViewV2.OnReleaseListener {
    public VerticalViewPager viewPager;
    public SmartRefreshLayout refreshLayout;

    /**
     * Null until the first data arrives; onDataLoaded creates it then and afterwards only appends.
     */
    protected VerticalPageAdapterV2 pageAdapter;

    /**
     * Installed on every page but the first; pulling it moves back one page instead of refreshing.
     */
    protected RefreshHeader preHeader;
    protected RefreshHeader emptyHeader;
    /**
     * Taken from the layout in onLazyInitView, or built there if the layout had none; pulling it
     * reloads through the presenter.
     */
    protected RefreshHeader classicsHeader;

    /**
     * Installed on every page but the last; pulling it moves forward one page.
     */
    protected com.scwang.smart.refresh.layout.api.RefreshFooter nextFooter;
    protected com.scwang.smart.refresh.layout.api.RefreshFooter emptyFooter;
    protected com.scwang.smart.refresh.layout.api.RefreshFooter classicsFooter;

    protected boolean loadingMore;
    /**
     * True while a presenter loadMore is in flight; cleared by a non-refresh result or by
     * onLoadEnd.
     */
    protected boolean loading;

    /**
     * Last selected page, starting at 0, used to tell forward moves from backward ones.
     */
    private int currentPage;

    @Override
    public int getPreloadCount() {
        // With 3 and 10 pages, selecting position 7, 8 or 9 triggers a preload.
        return 3;
    }

    @Override
    public void onDataLoaded(Body body) {
        if (pageAdapter == null) {
            pageAdapter = createAdapter(body);
            viewPager.setAdapter(pageAdapter);
        } else {
            pageAdapter.appendBody(body);
        }
        // After 100 ms plus the 200 ms in scrollToPage, the header and footer are recomputed for
        // position 0; the current item is not changed.
        viewPager.postDelayed(this::restoreFirstPage, 100);
        // A single page leaves nothing to swipe to, so the empty footer, which also disables
        // load-more, is used instead of the next footer.
        if (pageAdapter.getCount() > 1) {
            showNextFooter();
        } else {
            showEmptyFooter();
        }
        if (!isPreHeaderShown()) {
            showEmptyHeader();
        }
    }

    protected void handleLoadResult(boolean refresh, Body body) {
        // Refresh data is appended like more data, then header and footer state is reset for
        // position 0.
        if (refresh) {
            if (pageAdapter != null) {
                pageAdapter.appendBody(body);
                viewPager.postDelayed(this::scrollToFirstPage, 100);
            }
            refreshLayout.finishRefresh(true);
        } else {
            // Read before clearing because the footer branch below depends on whether this result
            // answers a user pull.
            boolean isLoadingMore = loadingMore;
            loadingMore = false;
            loading = false;
            if (pageAdapter != null) {
                pageAdapter.updateBody(body);
            }
            // After a pull on the classic footer, the footer closes after 5 ms and the pager
            // advances 50 ms later onto the new page; preload results only close the footer.
            if (refreshLayout.getRefreshFooter() == classicsFooter && isLoadingMore) {
                refreshLayout.finishLoadMore(5);
                refreshLayout.postDelayed(this::scrollToNextPage, 50);
            } else {
                refreshLayout.finishLoadMore(true);
            }
        }
    }

    private void scrollToFirstPage() {
        scrollToPage(0, false);
    }

    private void scrollToNextPage() {
        goNextPage(false, true);
    }

    protected void scrollToPage(int position, boolean userAction) {
        // Only schedules the header and footer update, 200 ms later.
        viewPager.postDelayed(() -> updatePageState(position), 200);
    }

    // Swaps header and footer for the page position and preloads when close to the end
    private void updatePageState(int position) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        if (position == 0) {
            if (isPreHeaderShown()) {
                showClassicsHeader();
            } else {
                showEmptyHeader();
            }
        } else {
            showPreHeader();
        }
        // On the last page the classic footer offers more while the presenter reports more data,
        // otherwise the empty footer ends the list.
        if (position == adapter.getCount() - 1) {
            if (((PagePresenter) presenter).hasMore()) {
                showClassicsFooter();
            } else {
                showEmptyFooter();
            }
        } else {
            showNextFooter();
        }

        if (!isPreloadEnabled()) {
            return;
        }
        // Runs on each qualifying selection; onPreloadPage's loading check stops repeated loads.
        if (position >= adapter.getCount() - getPreloadCount()) {
            onPreloadPage(position);
        }
    }

    protected void showNetworkError() {
        // Offline shows one message, and an online failure shows another only when content is not
        // showing and pages exist; load-more is closed as failed either way.
        if (!NetworkUtil.isConnected(App.get())) {
            ToastUtil.show(R.string.Y5);
        } else if (!stateSwitchLayout.isContentShowing() && pageAdapter != null) {
            ToastUtil.show(R.string.k6);
        }
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onPreloadPage(int position) {
        // Returns early while nested scrolling is off or a header or footer is opening.
        if (!refreshLayout.isNestedScrollingEnabled()) {
            return;
        }
        if (refreshLayout.getState().isOpening) {
            return;
        }
        if (!loading) {
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (NetworkUtil.isConnected(App.get())) {
                        // Checked again because another path may have started a load before this
                        // posted task runs.
                        if (!loading) {
                            loading = true;
                            ((PagePresenter) presenter).loadMore();
                        }
                    }
                }
            });
        }
    }

    protected void showEmptyFooter() {
        com.scwang.smart.refresh.layout.api.RefreshFooter footer = refreshLayout.getRefreshFooter();
        // The identity check means the footer and load-more flag change only when the footer
        // actually changes.
        if (footer != emptyFooter) {
            refreshLayout.setRefreshFooter(emptyFooter);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    protected void showNextFooter() {
        com.scwang.smart.refresh.layout.api.RefreshFooter footer = refreshLayout.getRefreshFooter();
        if (footer != nextFooter) {
            refreshLayout.setRefreshFooter(nextFooter);
            refreshLayout.setEnableLoadMore(true);
        }
    }

    protected void showClassicsFooter() {
        com.scwang.smart.refresh.layout.api.RefreshFooter footer = refreshLayout.getRefreshFooter();
        if (footer != classicsFooter) {
            refreshLayout.setRefreshFooter(classicsFooter);
            // Load-more stays off unless isLoadMoreEnabled returns true, which it does not by
            // default.
            refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
        }
    }

    protected boolean isPreHeaderShown() {
        // Returning true gives the first page the classic header, so pulling down there reloads;
        // by default it gets the empty header.
        return false;
    }

    protected boolean isLoadMoreEnabled() {
        return false;
    }

    private void restoreFirstPage() {
        scrollToPage(0, false);
    }

    private void showEmptyHeader() {
        RefreshHeader header = refreshLayout.getRefreshHeader();
        if (header != emptyHeader) {
            refreshLayout.setRefreshHeader(emptyHeader);
        }
    }

    private void showClassicsHeader() {
        RefreshHeader header = refreshLayout.getRefreshHeader();
        if (header != classicsHeader) {
            refreshLayout.setRefreshHeader(classicsHeader);
        }
    }

    private void showPreHeader() {
        RefreshHeader header = refreshLayout.getRefreshHeader();
        if (header != preHeader) {
            refreshLayout.setRefreshHeader(preHeader);
        }
    }

    protected boolean goNextPage(boolean animation, boolean fromUser) {
        int position = viewPager.getCurrentItem() + 1;
        PagerAdapter adapter = viewPager.getAdapter();
        // Returns false on the last page or before an adapter exists, leaving the pager where it
        // is.
        if (adapter != null && position < adapter.getCount()) {
            viewPager.setCurrentItem(position, true);
            return true;
        } else {
            return false;
        }
    }

    protected boolean goPreviousPage() {
        int position = viewPager.getCurrentItem() - 1;
        // Returns false on the first page or before an adapter exists.
        if (viewPager.getAdapter() != null && position >= 0) {
            viewPager.setCurrentItem(position, true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The casts need nextFooter already holding a PaperNextFooter, so this runs right after it is
     * assigned in initRefreshLayout.
     */
    private void initFooterTitles() {
        ((PaperNextFooter) nextFooter).setMoreTitle(getString(R.string.d6));
        ((PaperNextFooter) nextFooter).setCheckTitle(getString(R.string.l9));
    }

    private void initHeaderTitles() {
        ((PaperPreHeader) preHeader).setPreTitle(getString(R.string.t8));
        ((PaperPreHeader) preHeader).setCheckTitle(getString(R.string.l9));
    }

    protected abstract VerticalPageAdapterV2 createAdapter(Body body);

    @Override
    public boolean onBackPressedSupport() {
        // The activity helper gets the first chance; the base handling runs only if it returns
        // false.
        return ActivityUtils.handleBackPressed(requireContext()) || super.onBackPressedSupport();
    }

    @Override
    public void onStateChange(com.scwang.smart.refresh.layout.constant.RefreshState event) {

    }

    @Override
    public void onFooterReleased() {
        // Releasing the empty footer ends the current load as if it had finished.
        onLoadEnd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.W3;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Keeps any header or footer the layout already holds as the classic ones, building
        // defaults only when absent.
        if ((classicsHeader = refreshLayout.getRefreshHeader()) == null) {
            classicsHeader = new ClassicsHeaderLayout(requireContext());
        }
        if ((classicsFooter = refreshLayout.getRefreshFooter()) == null) {
            classicsFooter = new ClassicsFooterLayout(requireContext());
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public boolean isPreloadEnabled() {
        return true;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        viewPager = rootView.findViewById(R.id.YV);
        refreshLayout = rootView.findViewById(R.id.PC);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initRefreshLayout();
        initViewPager();
    }

    @Override
    protected boolean isEmptyClickCustomized() {
        return false;
    }

    @Override
    protected View.OnClickListener getEmptyClickListener() {
        return this::onRetryClick;
    }

    protected void initRefreshLayout() {
        Context context = refreshLayout.getContext();
        preHeader = new PaperPreHeader(context);
        initHeaderTitles();
        emptyHeader = new EmptyHeaderView(context);

        PaperNextFooter footer = new PaperNextFooter(context);
        footer.setOnStateChangeListener(this);
        nextFooter = footer;
        initFooterTitles();
        // Registers this fragment as the empty footer's release listener, which leads to
        // onFooterReleased.
        emptyFooter = new EmptyFooterViewV2(context).setSecondListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            private void moveToNextPage() {
                goNextPage(false, true);
            }

            private void moveToPreviousPage() {
                goPreviousPage();
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                com.scwang.smart.refresh.layout.api.RefreshFooter footer = refreshLayout.getRefreshFooter();
                // Pulling the next footer turns the page: the footer closes after 5 ms and the
                // pager moves 15 ms later.
                if (footer == nextFooter) {
                    Analytics.onEvent("\u95ee\u7b54\u7011\u5e03\u6d41");
                    refreshLayout.finishLoadMore(5);
                    VerticalPageFragmentV2.this.refreshLayout.postDelayed(this::moveToNextPage, 15);
                } else if (footer == classicsFooter) {
                    if (NetworkUtil.isConnected(App.get())) {
                        if (!loading) {
                            Analytics.onEvent("\u95ee\u7b54\u7011\u5e03\u6d41");
                            loading = true;
                            ((PagePresenter) presenter).loadMore();
                        }
                        // Set even when a preload is already running, so that result still
                        // advances the page once it arrives.
                        loadingMore = true;
                    } else {
                        // Offline pulls fail at once with a message and no load is started.
                        refreshLayout.finishLoadMore(false);
                        ToastUtil.show(R.string.Y5);
                    }
                }
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                RefreshHeader header = refreshLayout.getRefreshHeader();
                // The pre header moves back one page rather than refreshing.
                if (header == preHeader) {
                    refreshLayout.finishRefresh(5);
                    VerticalPageFragmentV2.this.refreshLayout.postDelayed(this::moveToPreviousPage, 15);
                } else if (header == classicsHeader) {
                    if (NetworkUtil.isConnected(App.get())) {
                        ((PagePresenter) presenter).reload();
                    } else {
                        refreshLayout.finishRefresh(false);
                        ToastUtil.show(R.string.Y5);
                    }
                }
            }
        });
        // A 100 ms rebound keeps the snap-back short when a header or footer closes.
        refreshLayout.setReboundDuration(100);
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
    }

    protected void initViewPager() {
        viewPager.addOnPageChangeListener(new VerticalViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // True only for forward moves; the first selection compares against the initial
                // value 0.
                boolean userAction = currentPage < position;
                currentPage = position;
                // Total delay before updatePageState is about 300 ms: 100 here plus 200 in
                // scrollToPage.
                viewPager.postDelayed(() -> scrollToPage(position, userAction), 100);
            }
        });
        // Converts 50 dp to pixels for the gap between pages.
        viewPager.setPageMargin(DensityUtils.dp2px(50.0F, viewPager.getContext()));
        viewPager.setScroller(new VerticalPageScroller(viewPager.getContext()));
    }

    @Override
    public void onLoadEnd() {
        loading = false;
        // Only reports an error when the end happened during a footer state.
        if (refreshLayout.getState().isFooter) {
            showNetworkError();
        }
    }

    @Override
    public final void onDataResult(boolean refresh, Body body) {
        // A null body counts as a failed load: the matching refresh or load-more closes as failed
        // and a message is shown.
        if (body != null) {
            handleLoadResult(refresh, body);
        } else {
            if (refresh) {
                ToastUtil.show(R.string.W5);
                refreshLayout.finishRefresh(false);
            } else {
                // Cleared here so the next preload or pull can start a new load.
                loading = false;
                ToastUtil.show(R.string.W5);
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * Used by the empty-state view so tapping it reloads through the presenter.
     */
    private void onRetryClick(View v) {
        ((PagePresenter) presenter).reload();
    }
}
