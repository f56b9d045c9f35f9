/*
 * Shows one search tab's list of NodeContList results and accepts a keyword that may arrive while
 * the tab is hidden. search(keyword, true) queries the presenter at once. search(keyword, false)
 * only records pendingKeyword, and onSupportVisible runs that query if it differs from the last
 * keyword searched. Results come back through onDataLoaded into showResult, which fills the
 * adapter, wires load-more to the presenter and writes an action log and a page-enter log.
 * onSupportInvisible writes a page-exit log with the time since the last enter, and automatic
 * first-page loading is off, so nothing loads until a keyword arrives.
 */
package cn.daltefen.paper.ui.home.search.content.pengyouInventory;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.home.search.content.pengyouInventory.adapter.SearchContentPengyouInventoryAdapter;
import cn.daltefen.paper.util.log.LogEvents;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchContentPengyouInventoryFragment extends RecyclerFragment<NodeContList, RecyclerAdapter<NodeContList>, RecyclerPresenter> implements PengyouInventoryContract.ContractPresenter {

    /**
     * The page size is sent as a string with every first-page search.
     */
    private final String pageSize = "10";
    /**
     * keyword is the last word actually searched, and pendingKeyword is the latest word requested;
     * onSupportVisible compares the two.
     */
    private String keyword;
    private String pendingKeyword;
    private NodeContList searchResult;

    /**
     * One page-view id per fragment instance, set in onCreate and shared by all enter and exit
     * logs.
     */
    private String pvId = "";
    /**
     * startTime stays 0 until a page-enter log is written, and onSupportInvisible uses that to
     * skip the exit log.
     */
    private Long startTime = 0L;
    private Long endTime = 0L;

    @Override
    public void onDataLoaded(NodeContList data) {
        showResult(data);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        // Goes through createPresenter so that a subclass can supply its own presenter.
        return createPresenter();
    }

    public static SearchContentPengyouInventoryFragment newInstance() {
        Bundle args = new Bundle();
        SearchContentPengyouInventoryFragment fragment = new SearchContentPengyouInventoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pvId = System.nanoTime() + "";
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // TextUtils.equals treats two nulls as equal, so a fresh tab with no keyword does nothing
        // here. Example: search("a", false) while hidden leaves pending "a" and keyword null, so
        // becoming visible searches "a".
        if (!TextUtils.equals(pendingKeyword, keyword)) {
            ((SearchContentPengyouInventoryPresenter) presenter).search(pendingKeyword, pageSize);
            keyword = pendingKeyword;
        }
        // Page enter is logged only when the last result had items; an empty result leaves
        // startTime unchanged.
        if (this.searchResult != null && this.searchResult.getSearchList() != null && !this.searchResult.getSearchList().isEmpty()) {
            LogObject logObject = new LogObject();
            fillLogInfo(logObject);
            startTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);
        }
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (startTime == 0L) {
            return;
        }
        LogObject logObject = new LogObject();
        fillLogInfo(logObject);
        endTime = System.currentTimeMillis();
        // Example: an enter at 1000 ms and a leave at 4500 ms reports "3500".
        Long duration = endTime - startTime;
        LogEvents.reportPageExitLog(logObject, String.valueOf(duration));
    }

    private void fillLogInfo(LogObject logObject) {
        logObject.getPageInfo().setPage_type("search");
        logObject.getPageInfo().setPage_sub_type("pengyouInventory");
        logObject.getPageInfo().setPv_id(pvId);
        // The searched keyword serves as both the page id and the search word.
        logObject.getPageInfo().setPage_id(keyword);
        logObject.getExtraInfo().setRefer_enter_source(AppConfig.mainTag);
        logObject.getExtraInfo().setSearch_word(keyword);
        String searchWordType = TextUtils.equals(AppConfig.defaultTag, "") ? "input" : TextUtils.equals(AppConfig.defaultTag, "") ? "history" : TextUtils.equals(AppConfig.defaultTag, "") ? "hot" : "input";
        logObject.getExtraInfo().setSearch_word_type(searchWordType);
    }

    protected void applyKeyword(String keyword) {
        if(adapter != null){
            ((SearchContentPengyouInventoryAdapter)adapter).setKeyword(keyword);
        }
    }

    protected SearchContentPengyouInventoryPresenter createPresenter() {
        return new SearchContentPengyouInventoryPresenter(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setEmptyHeader();
        setEmptyFooter();
    }

    public void showResult(NodeContList result) {
        // Lets the base class handle the result before it is stored and logged.
        super.onDataLoaded(result);
        this.searchResult = result;
        if (this.searchResult != null && this.searchResult.getSearchList() != null && !this.searchResult.getSearchList().isEmpty()) {
            LogObject logObject = LogEvents.newUserActionLog();
            logObject.getActionInfo().setAct_type("click");
            logObject.getActionInfo().setAct_semantic("search");
            logObject.getActionInfo().setAct_id("pengyouInventory");
            // Unlike fillLogInfo, this action log uses the keyword as its pv id, not pvId.
            logObject.getPageInfo().setPv_id(keyword);
            logObject.getPageInfo().setPage_type("search");
            logObject.getPageInfo().setPage_sub_type("pengyouInventory");
            logObject.getExtraInfo().setSearch_word(keyword);
            String searchWordType = TextUtils.equals(AppConfig.defaultTag, "") ? "input" : TextUtils.equals(AppConfig.defaultTag, "") ? "history" : TextUtils.equals(AppConfig.defaultTag, "") ? "hot" : "input";
            logObject.getExtraInfo().setSearch_word_type(searchWordType);
            LogEvents.forwardLog(logObject);
        }
        // Each non-empty result writes a fresh enter log and restarts startTime, so the exit
        // duration counts from the latest result.
        if (this.searchResult != null && this.searchResult.getSearchList() != null && !this.searchResult.getSearchList().isEmpty()) {
            LogObject logObject = new LogObject();
            fillLogInfo(logObject);
            startTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);
        }
        if (adapter != null) {
            // Scrolls to the top before swapping data, so a new result starts at its first row.
            recyclerView.scrollToPosition(0);
            ((SearchContentPengyouInventoryAdapter) adapter).setData(result);
        }
        // The listener is set again on every result, and each load-more asks the presenter for the
        // next page.
        setRefreshListener(this::handleLoadMore);
        // An empty next URL means there are no further pages, so the footer is turned off.
        if (TextUtils.isEmpty(this.searchResult.getNextUrl())) {
            showFooter(false, false);
        }
    }

    private void handleLoadMore(RefreshLayout refreshLayout) {
        ((SearchContentPengyouInventoryPresenter) presenter).loadNextPage();
    }


    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(hostContext, R.layout.fragment_content_ps);
    }

    @Override
    protected SearchContentPengyouInventoryAdapter createAdapter(NodeContList result) {
        return new SearchContentPengyouInventoryAdapter(hostContext, result);
    }

    /**
     * With forceRefresh both keyword fields become equal, so onSupportVisible will not repeat this
     * search. applyKeyword runs in both branches, so the adapter's click analytics use the newest
     * word even before a deferred search runs.
     */
    public void search(String keyword, boolean forceRefresh) {
        if (forceRefresh) {
            ((SearchContentPengyouInventoryPresenter) presenter).search(keyword, pageSize);
            refreshLayout.setEnableRefresh(true);
            this.pendingKeyword = keyword;
            this.keyword = keyword;
        } else {
            this.pendingKeyword = keyword;
        }
        applyKeyword(keyword);
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        // Works together with the empty requestFirstPage, so the base class never starts a load by
        // itself.
        return false;
    }

    /**
     * Left empty: the first page is requested only through search.
     */
    @Override
    protected void requestFirstPage() {

    }
}
