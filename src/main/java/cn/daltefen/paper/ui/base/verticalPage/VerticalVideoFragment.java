/*
 * Pages vertically through video items in a VerticalViewPager inside a SmartRefreshLayout, and
 * asks the presenter for the next page as the user nears the end. Results arrive in onDataLoaded.
 * A null body ends the refresh or load-more as failed. A non-null one goes to onPageDataReceived,
 * while onDataReceived builds the adapter on the first data and appends later data. Page selection
 * and the first data each post a delayed check that requests more pages once the position is near
 * the last item. The isRequesting flag keeps at most one next-page request in flight.
 */
package cn.daltefen.paper.ui.base.verticalPage;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.VerticalViewPager;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.network.response.body.Body;
import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.app.App;
import cn.daltefen.paper.base.pagedetail.BasePageFragmentWithBigData;
import cn.daltefen.paper.ui.base.verticalPage.pageAdapter.VerticalPageAdapterV2;
import cn.daltefen.paper.ui.base.verticalPage.widget.VerticalPageScroller;
import cn.daltefen.paper.widget.smartrefresh.footer.EmptyFooterViewV2;
import cn.daltefen.paper.widget.smartrefresh.footer.PaperNextFooter;
import cn.daltefen.paper.widget.smartrefresh.header.EmptyHeaderView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.bratetia.android.util.NetworkUtil;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import cn.daltefen.paper.ui.base.verticalPage.VerticalVideoPresenter;

import cn.daltefen.paper.ui.base.verticalPage.VerticalPageCallback;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

import cn.daltefen.paper.lib.activity.ActivityUtils;

public abstract class VerticalVideoFragment<B extends Body, A extends VerticalPageAdapterV2<B>, P extends VerticalVideoPresenter, BHD extends BigDataHelper>
        extends BasePageFragmentWithBigData<B, P, BHD> implements PaperNextFooter.OnStateChangeListener, VerticalPageCallback, EmptyFooterViewV2.OnReleaseListener {

    public VerticalViewPager viewPager;
    public SmartRefreshLayout refreshLayout;

    /**
     * Read from the arguments in initData, which throws when the value is missing, so it is
     * non-null afterwards.
     */
    protected StreamBody streamBody;
    protected boolean showCommentInput;

    protected A adapter;

    /**
     * Set in requestNextPage and cleared by a non-refresh result, a failed load-more or
     * onNextPageRequested.
     */
    protected boolean isRequesting;
    protected boolean isLoadingNextPage;

    @Override
    protected View.OnClickListener getEmptyClickListener() {
        return this::onRetryClick;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        viewPager = view.findViewById(R.id.YV);
        refreshLayout = view.findViewById(R.id.PC);
    }

    @Override
    public final void onDataLoaded(boolean isRefresh, Body nodeBody) {
        // A null body marks a failed load. Both branches show the same toast and pass false, so
        // the layout ends the operation as unsuccessful.
        if (nodeBody != null) {
            onPageDataReceived(isRefresh, nodeBody);
        } else {
            if (isRefresh) {
                ToastUtil.show(R.string.W5);
                refreshLayout.finishRefresh(false);
            } else {
                // Only the load-more path clears the flag, because refreshes are never started
                // through requestNextPage.
                isRequesting = false;
                ToastUtil.show(R.string.W5);
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    protected boolean isEmptyClickCustomized() {
        return false;
    }

    @Override
    public void onDataReceived(Body data) {
        // The first body creates and attaches the adapter through createAdapter. Later bodies go
        // to appendBody, which does nothing unless the adapter subclass overrides it.
        if (adapter == null) {
            adapter = createAdapter((B) data);
            viewPager.setAdapter(adapter);
        } else {
            adapter.appendBody((B) data);
        }
        // The 100 ms wait here plus 200 ms in schedulePreload means position 0 is checked about
        // 300 ms after the data arrives. With three or fewer items, 0 >= count - 3 holds, so a
        // next page is requested then.
        viewPager.postDelayed(this::scheduleInitialPreload, 100L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.W3;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setupRefresh();
        setupPageListener();
    }

    protected void setupRefresh() {
        setupHeader();
        refreshLayout.setReboundDuration(100);
        // Pull-to-refresh is off, so only the footer can be pulled, and this fragment is passed to
        // the footer as its listener.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new EmptyFooterViewV2(requireContext()).setSecondListener(this));
    }

    public void setupHeader() {
        refreshLayout.setOnRefreshListener(null);
        EmptyHeaderView headerView = new EmptyHeaderView(getContext());
        refreshLayout.setRefreshHeader(headerView);
    }

    protected void setupPageListener() {
        viewPager.addOnPageChangeListener(new VerticalViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                VerticalVideoFragment.this.onScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                // Each selection is checked about 300 ms later, the same as the first load: 100 ms
                // here plus 200 ms in schedulePreload.
                viewPager.postDelayed(() -> preload(position), 100L);
            }

            private void preload(int position) {
                VerticalVideoFragment.this.schedulePreload(position);
            }
        });
        viewPager.setScroller(new VerticalPageScroller(viewPager.getContext()));
    }

    @Override
    public void onNextPageRequested() {
        isRequesting = false;
        // The load error is shown, and load-more finished, only while the layout is in a footer
        // state; otherwise only the flag is reset.
        if (refreshLayout.getState().isFooter) {
            showLoadError();
        }
    }

    @Override
    public void onStateChange(RefreshState refreshState) {
    }

    @Override
    public void onFooterReleased() {
        // A next-page request is still pending; its result adds the pages.
        if (isRequesting) {
            refreshLayout.finishLoadMore();
            return;
        }
        // With nothing pending, the footer is closed through onNextPageRequested, which reports a
        // load error while the layout is still in a footer state.
        onNextPageRequested();
    }

    protected abstract A createAdapter(B data);

    protected void onPageDataReceived(boolean isRefresh, Body data) {
        // Refresh results only reach bigDataHelper. Load-more results also clear both request
        // flags and update the adapter.
        if (bigDataHelper != null) {
            bigDataHelper.onBodyLoaded(isRefresh, data);
        }
        if (!isRefresh) {
            isLoadingNextPage = false;
            isRequesting = false;
            if (adapter != null) {
                adapter.updateBody((B) data);
            }
        }
    }

    protected void onScrollStateChanged(int state) {
    }

    protected void showLoadError() {
        // When offline, one message is shown. When online, another message is shown only if no
        // state view is showing and an adapter exists. In either case the load-more ends as
        // failed.
        if (!NetworkUtil.isConnected(App.get())) {
            ToastUtil.show(R.string.K7);
        } else {
            if (!this.stateSwitchLayout.isStateShowing() && adapter != null) {
                ToastUtil.show(R.string.k6);
            }
        }
        refreshLayout.finishLoadMore(false);
    }

    protected void schedulePreload(int position) {
        viewPager.postDelayed(() -> preloadIfNeeded(position), 200);
    }

    public int getPreloadThreshold() {
        return 3;
    }

    public void requestNextPageIfIdle(int position) {
        if (refreshLayout.getState().isOpening) {
            return;
        }
        if (!isRequesting) {
            // The request runs on a later pass of the main loop, and requestNextPage checks
            // isRequesting and connectivity again before sending.
            viewPager.post(this::requestNextPage);
        }
    }

    public boolean canPreload() {
        return true;
    }

    public void onFooterScrolled(boolean isOpening, boolean isFooterShown) {
        if (isOpening || !isFooterShown) {
            return;
        }
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                PagerAdapter pagerAdapter = viewPager.getAdapter();
                // After 500 ms, onNextPageRequested runs only if the last item is still current.
                // An empty adapter gives count - 1 = -1, which never matches.
                if (pagerAdapter != null && viewPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                    VerticalVideoFragment.this.onNextPageRequested();
                }
            }
        }, 500);
    }

    private void onRetryClick(View v) {
        ((VerticalVideoPresenter) presenter).retry();
    }

    private void requestNextPage() {
        // While offline nothing is sent and the flag stays false, so a later check can try again.
        if (NetworkUtil.isConnected(App.get()) && !isRequesting) {
            isRequesting = true;
            ((VerticalVideoPresenter) presenter).loadNextPage();
        }
    }

    private void preloadIfNeeded(int position) {
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter == null) {
            return;
        }
        if (!canPreload()) {
            return;
        }
        // Ask for more pages once the position is within the threshold of the last item
        int threshold = getPreloadThreshold();
        int count = pagerAdapter.getCount();
        // With 10 items and a threshold of 3, positions 7, 8 and 9 request more pages; position 6
        // does not.
        if (position >= count - threshold) {
            requestNextPageIfIdle(position);
        }
    }

    private void scheduleInitialPreload() {
        schedulePreload(0);
    }

    @Override
    public boolean onBackPressedSupport() {
        // ActivityUtils.consumeBackPress gets the back press first. The base handling runs only
        // when it returns false.
        if (ActivityUtils.consumeBackPress(requireContext())) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getArguments() must be non-null here. The comment-input flag defaults to false when it
        // is missing.
        streamBody = getArguments().getParcelable("key_video_data");
        showCommentInput = getArguments().getBoolean("key_show_comment_input");
        if (streamBody == null) {
            throw new RuntimeException(
                    "VerticalVideoFragment getArguments().getParcelable(BundleCommon.KEY_VIDEO_DATA) == null");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
