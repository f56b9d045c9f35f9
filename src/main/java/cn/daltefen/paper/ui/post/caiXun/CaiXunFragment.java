/*
 * Shows a date-grouped news feed in a pull-to-refresh list and forwards user actions to a
 * presenter. The presenter is created in onCreate and started from initViews. Its callbacks build
 * the adapter on the first page, then replace or append flattened header and content rows.
 * Load-more can start from the refresh layout's footer or from the adapter's preload callback;
 * both share the isLoading flag, which stops a second request while one is pending until
 * onPageLoaded or onNoMore clears it. Item clicks open sharing or comments, or switch a row's item
 * type.
 */
package cn.daltefen.paper.ui.post.caiXun;

import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.CaiXunCont;
import cn.daltefen.paper.bean.CaiXunContInfo;
import cn.daltefen.paper.bean.CaiXunData;
import cn.daltefen.paper.bean.CaiXunDetailPage;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.recycler.loadmore.LoadMoreListener;
import cn.daltefen.paper.ui.post.caiXun.adapter.CaiXunAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.ui.ShareDialogs;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smart.refresh.layout.BetterSmartRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaiXunFragment extends BaseFragment implements LoadMoreListener, CaiXunContract.View2 {
    public static CaiXunFragment newInstance() {
        Bundle arg = new Bundle();
        CaiXunFragment fragment = new CaiXunFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    public LinearLayout linearItem;
    public StateSwitchLayout stateSwitchLayout;
    public SmartRefreshLayout refreshLayout;
    public FeedRootRecyclerView recyclerView;
    protected View backView;

    private CaiXunPresenter presenter;
    private CaiXunAdapter adapter;
    /**
     * Publication date of the last group added by buildContentItems; used to drop a repeated date
     * header when the next page continues that date.
     */
    private String lastPubDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before initViews calls start on it.
        presenter = new CaiXunPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Retrying after an error reruns the full first-page load, including the loading state.
        stateSwitchLayout.setErrorClickListener(this::onErrorRetry);
        setupRefresh();
        presenter.start();
    }

    private void onErrorRetry(View view) {
        presenter.start();
    }

    /**
     * Shared by the footer callback and onLoadMoreAt so a second loadMore is not issued while one
     * is pending. It is cleared in onPageLoaded for non-refresh results and in onNoMore.
     */
    private boolean isLoading;

    /**
     * 设置refreshLayout
     */
    private void setupRefresh() {
        // 设置加载回调
        OnRefreshLoadMoreListener lm = new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a network the footer is closed as failed at once and no request is made.
                if (PaperApp.isNetConnected()) {
                    if (!isLoading) {
                        isLoading = true;
                        presenter.loadMore();
                    }
                } else {
                    refreshLayout.finishLoadMore(false);
                    ToastUtils.showShort(R.string.network_interrupt);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (PaperApp.isNetConnected()) {
                    // Refresh is not guarded by isLoading, so it can run while a load-more is
                    // pending.
                    presenter.refresh();
                } else {
                    refreshLayout.finishRefresh(false);
                    ToastUtils.showShort(R.string.network_interrupt);
                }
            }
        };
        refreshLayout.setOnRefreshLoadMoreListener(lm);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void switchState(int state, Object args) {
        super.switchState(state, args);
        stateSwitchLayout.switchState(state);
        // Only state 5 with a Throwable payload fills in the server message, using the exception's
        // text; other states just switch the layout.
        if (state == 5 && args instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) args).getMessage());
        }
    }

    @Override
    public boolean hasMore() {
        // Always reports more to the adapter's load-more mechanism. The real end is decided by the
        // presenter from nextUrl and signalled through onNoMore.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cai_xun;
    }

    @Override
    protected void initImmersionBar() {
        // The status bar font is dark whenever the app theme is not dark.
        immersionBar.titleBar(linearItem).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void onNoMore() {
        isLoading = false;
        // Only finishes the footer when the refresh layout is in a footer state. A no-more result
        // from adapter preloading while the footer is closed leaves the layout untouched.
        if (refreshLayout.getState().isFooter) {
            finishLoadMoreWithNoMore();
        }
    }

    protected void finishLoadMoreWithNoMore() {
        // The toast depends on the cause: no network, or no further content while a list exists
        // and no state page is showing. In every case the footer is finished as unsuccessful.
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_interrupt);
        } else if (!stateSwitchLayout.isStateShowing()) {
            if (adapter != null) {
                ToastUtils.showShort(R.string.no_more_contents);
            }
        }
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void setLoadMoreEnabled(boolean hasNextPage, boolean resetEnabled) {
        // Only hasNextPage is applied, so auto load-more is turned off once the presenter has no
        // next URL.
        refreshLayout.setEnableAutoLoadMore(hasNextPage);
    }

    @Override
    public void showDetailPage(CaiXunDetailPage caiXunDetailPage) {
        // Builds a new adapter from the first page without date filtering, which also sets
        // lastPubDate for later appends.
        adapter = new CaiXunAdapter(buildContentItems(caiXunDetailPage.getDateList(), false));
        adapter.setLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 1 given to the decoration matches the header item type built in buildContentItems,
        // so date headers are the rows that pin while scrolling.
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).create());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, which holds the CaiXunContInfo rows produced
        // by buildContentItems.
        CaiXunContInfo bean = ((List<CaiXunContInfo>) adapter.getData()).get(position);
        CaiXunCont cont = bean.getCaiXunCont();
        String itemContent = "";
        if (view.getId() == R.id.ivl_share) {
            ShareDialogs.createCaiXunShare(cont).showInActivity(hostContext);
        } else if (view.getId() == R.id.layout_message) {
            PageRouter.openCaiXunComment(cont.getContId());
        } else if (view.getId() == R.id.title
                || view.getId() == R.id.content) {
            // The clicked row's content TextView. It is null when no view is bound at that
            // position, and the click is then ignored.
            TextView separateContentView = (TextView) this.adapter.getViewByPosition(recyclerView, position, R.id.content);
            if (separateContentView == null) {
                return;
            }
            Object fromLinkObj = separateContentView.getTag(R.id.tag_cai_xun_from_link);
            // A true from-link tag means this click is skipped once: the tag is reset to false and
            // nothing else happens.
            if (fromLinkObj instanceof Boolean && (boolean) fromLinkObj) {
                separateContentView.setTag(R.id.tag_cai_xun_from_link, false);
                return;
            }
            // With more than four laid-out lines, the can-expand tag picks the target. True
            // switches the row to item type 3; anything else sets it back to type 2 and rebinds.
            if (separateContentView.getLineCount() > 4) {
                if (separateContentView.getTag(R.id.tag_cai_xun_can_expand) != null
                        && (boolean) separateContentView.getTag(R.id.tag_cai_xun_can_expand)) {
                    bean.setItemType(3);
                    this.adapter.notifyItemChanged(position);
                } else {
                    bean.setItemType(2);
                    this.adapter.notifyItemChanged(position);
                    return;
                }
            } else {
                // With four lines or fewer, the row changes to type 3 only when the can-expand tag
                // is set and the shown text contains an ellipsis; otherwise the click does
                // nothing.
                if (separateContentView.getTag(R.id.tag_cai_xun_can_expand) != null
                        && separateContentView.getText().toString().contains("...")) {
                    bean.setItemType(3);
                    this.adapter.notifyItemChanged(position);
                } else {
                    return;
                }
            }
        }
        if (!StringUtils.isEmpty(itemContent)) {
            Map<String, String> params = new HashMap<>();
            params.put("click_item", itemContent);
            AnalyticsHelper.trackEventWithMap("", params);
        }
    }

    @Override
    public void onPageLoaded(boolean isRefresh, CaiXunDetailPage caiXunDetailPage) {
        // A refresh replaces all rows and rebuilds lastPubDate from the new page. A null page
        // means the refresh failed.
        if (isRefresh) {
            if (caiXunDetailPage != null) {
                if (adapter != null) {
                    adapter.setNewData(buildContentItems(caiXunDetailPage.getDateList(), false));
                }
                refreshLayout.finishRefresh(true);
            } else {
                ToastUtils.showShort(R.string.network_error);
                refreshLayout.finishRefresh(false);
            }
        } else {
            // The local copy keeps whether a guarded load-more was in progress, because the field
            // is cleared before the footer is finished.
            boolean isLoading = this.isLoading;
            this.isLoading = false;
            if (caiXunDetailPage != null) {
                if (adapter != null) {
                    // Appended rows are built with date filtering, so a page that starts on the
                    // same date as the last shown group does not repeat its header.
                    adapter.addData(buildContentItems(caiXunDetailPage.getDateList(), true));
                }
                if (!isLoading) {
                    refreshLayout.finishLoadMore(true);
                } else {
                    // This SmartRefreshLayout overload finishes after a 90 ms delay, as
                    // successful, without marking the list as having no more data.
                    refreshLayout.finishLoadMore(90, true, false);
                }
            } else {
                ToastUtils.showShort(R.string.network_error);
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * Flattens date groups into rows: one type 1 header per group carrying only its date, followed
     * by one type 2 row per content item. Example: groups [A: x, y] then [B: z] give A, x, y, B,
     * z, and lastPubDate becomes B. With filtering on, a later batch [B: w] gives only w, because
     * its header date equals lastPubDate. An empty list yields no rows and keeps lastPubDate.
     */
    private List<CaiXunContInfo> buildContentItems(ArrayList<CaiXunData> caiXunData, boolean isFilterSameDate) {
        List<CaiXunContInfo> items = new ArrayList<>();
        for (int i = 0; i < caiXunData.size(); i++) {
            CaiXunContInfo item = new CaiXunContInfo.Builder()
                    .setPubDate(caiXunData.get(i).getPubDate())
                    .setCaiXunCont(null)
                    .setItemType(1)
                    .build();
            if (!isFilterSameDate || !StringUtils.equals(lastPubDate, item.getPubDate())) {
                items.add(item);
            }
            for (int j = 0; j < caiXunData.get(i).getContList().size(); j++) {
                CaiXunContInfo info = new CaiXunContInfo.Builder()
                        .setPubDate("")
                        .setCaiXunCont(caiXunData.get(i).getContList().get(j))
                        .setItemType(2)
                        .build();
                items.add(info);
            }
        }
        // lastPubDate is updated only after the loop, so every group in this batch is compared
        // with the previous batch's last date.
        if (caiXunData.size() > 0) {
            lastPubDate = caiXunData.get(caiXunData.size() - 1).getPubDate();
        }
        return items;
    }

    @Override
    public int getPreloadOffset() {
        return 5;
    }

    public void closePage() {
        backPressed();
    }

    void onBackClick(View v) {
        closePage();
    }

    @Override
    public void onLoadMoreAt(int position) {
        // Adapter-driven preloading is skipped for a BetterSmartRefreshLayout that is not in pure
        // scroll mode, and while the layout's state is opening.
        if (refreshLayout instanceof BetterSmartRefreshLayout && !((BetterSmartRefreshLayout) refreshLayout).isPureScrollMode()) {
            return;
        }
        if (refreshLayout.getState().isOpening) {
            return;
        }
        if (!isLoading) {
            // The request is posted to the RecyclerView's queue instead of running inside the
            // adapter callback. The network and isLoading checks are repeated when it runs,
            // because either may have changed in the meantime.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (PaperApp.isNetConnected() && !isLoading) {
                        isLoading = true;
                        presenter.loadMore();
                    }
                }
            });
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        linearItem = (LinearLayout) view.findViewById(R.id.linear_item);
        stateSwitchLayout = (StateSwitchLayout) view.findViewById(R.id.state_switch_layout);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (FeedRootRecyclerView) view.findViewById(R.id.recycler_view);
        backView = view.findViewById(R.id.back);
        // The back view closes the page through closePage and backPressed.
        backView.setOnClickListener(this::onBackClick);
    }
}
