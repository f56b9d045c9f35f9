/*
 * Base fragment for one search result tab. It passes the search word to a ContentListPresenter and
 * receives NodeContList pages back through onDataLoaded. It hands those pages to an adapter built
 * by the subclass and reports page enter, exit and search action logs. A new word is applied at
 * once when updateSearchWord gets isInFavorite true; otherwise it waits in inputKeyword until the
 * fragment next becomes visible, where it is compared with searchKeyword, the word last sent to
 * the presenter. startTime links each enter log to the next exit log so the exit can carry the
 * time spent visible.
 */
package cn.daltefen.paper.ui.home.search.content.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.log.LogEvents;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public abstract class ContentFragment<AA extends RecyclerAdapter<NodeContList>> extends RecyclerFragment<NodeContList, AA, ContentListPresenter>
        implements ContentContract.ContentView {
    /**
     * Last page delivered by the presenter; while it is null, becoming visible sends no enter log.
     */
    private NodeContList nodeContList;

    /**
     * Set once per fragment instance in onCreate from System.nanoTime and shared by every enter
     * and exit log this fragment sends.
     */
    private String pvId = "";
    private Long startTime;
    /**
     * Assigns 0 to both startTime and pauseTime; a zero startTime tells onSupportInvisible that no
     * enter log has been timed yet.
     */
    private Long pauseTime = startTime = 0L;

    /**
     * Word last passed to the presenter; the logs use this one.
     */
    protected String searchKeyword;
    /**
     * Word most recently typed; it differs from searchKeyword while a new search is still pending.
     */
    protected String inputKeyword;
    protected String searchType;

    /**
     * Casts to NodeContList, so any other BaseInfo subtype throws ClassCastException.
     */
    public void onInfoLoaded(BaseInfo object) {
        onDataLoaded((NodeContList) object);
    }

    @Override
    protected ContentListPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Hook for subclasses that need a different presenter; providePresenter delegates here.
     */
    protected ContentListPresenter createPresenter() {
        return new ContentListPresenter(this);
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    /**
     * Left empty; loading is started through ContentListPresenter.setParams, called from
     * updateSearchWord or onSupportVisible.
     */
    @Override
    protected void requestFirstPage() {

    }

    public void updateSearchWord(String inputWord, boolean isInFavorite) {
        // Searches immediately and records the word as applied, so the next onSupportVisible finds
        // both keywords equal and does not search again.
        if (isInFavorite) {
            ((ContentListPresenter) presenter).setParams(inputWord, getSearchType(), getSearchFrom());
            refreshLayout.setEnableRefresh(true);

            inputKeyword = inputWord;
            searchKeyword = inputWord;
        } else {
            // Deferred: the search runs in onSupportVisible, because inputKeyword now differs from
            // searchKeyword.
            this.inputKeyword = inputWord;
        }

        // Runs on both paths so the adapter's word follows the input even before results arrive.
        updateAdapterWord(inputWord);
    }

    protected abstract String getSearchType();

    protected abstract String getSearchFrom();

    protected abstract void updateAdapterWord(String inputWord);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pvId = System.nanoTime() + "";
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // TextUtils.equals treats two nulls as equal, so a fragment that was never given a word
        // does not search; input "tax" against an applied null triggers setParams and a fresh
        // first page.
        if (!TextUtils.equals(inputKeyword, searchKeyword)) {
            ((ContentListPresenter) presenter).setParams(inputKeyword, getSearchType(), getSearchFrom());
            searchKeyword = inputKeyword;
        }

        // Only after at least one page has loaded; startTime is restamped so the exit log measures
        // this visible span.
        if (nodeContList != null) {
            LogObject pageEnterObject = new LogObject();
            fillLogObject(pageEnterObject);
            startTime = Long.valueOf(System.currentTimeMillis());
            LogEvents.reportPageEnterLog(pageEnterObject);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        // startTime is never set back to zero, so once any enter log has been timed, every later
        // hide sends an exit log; the duration is milliseconds since the last enter, e.g. 1000 to
        // 4500 gives "3500".
        if (startTime != 0) {
            LogObject pageExitObject = new LogObject();
            fillLogObject(pageExitObject);
            pauseTime = Long.valueOf(System.currentTimeMillis());
            LogEvents.reportPageExitLog(pageExitObject, (pauseTime - startTime) + "");
        }
    }

    private void fillLogObject(LogObject logObject) {
        logObject.getPageInfo().setPage_type("search");

        String pageSubType;
        // Maps the type code to a sub type: "2" gives "video", "6" gives an empty string, and null
        // or any unlisted code falls back to "news".
        if (TextUtils.equals(searchType, "1")) {
            pageSubType = "news";
        } else if (TextUtils.equals(searchType, "2")) {
            pageSubType = "video";
        } else if (TextUtils.equals(searchType, "3")) {
            pageSubType = "special";
        } else if (TextUtils.equals(searchType, "5")) {
            pageSubType = "topic";
        } else if (TextUtils.equals(searchType, "6")) {
            pageSubType = "";
        } else {
            pageSubType = "news";
        }

        logObject.getPageInfo().setPage_sub_type(pageSubType);
        // Uses the applied keyword, not a pending input.
        logObject.getPageInfo().setPage_id(searchKeyword);
        logObject.getPageInfo().setPv_id(pvId);
        logObject.getExtraInfo().setRefer_enter_source(AppConfig.mainTag);
        logObject.getExtraInfo().setSearch_word(searchKeyword);

        String suggestType;
        if (TextUtils.equals(AppConfig.defaultTag, "")) {
            suggestType = "input";
        } else if (TextUtils.equals(AppConfig.defaultTag, "")) {
            suggestType = "history";
        } else if (TextUtils.equals(AppConfig.defaultTag, "")) {
            suggestType = "hot";
        } else {
            suggestType = "input";
        }
        logObject.getExtraInfo().setSearch_word_type(suggestType);
    }

    @Override
    public void onLazyInitView(Bundle instanceState) {
        super.onLazyInitView(instanceState);
        stateSwitchLayout.setBackgroundResource(R.color.FFF6F6F6);
        initEmptyHeaderAndFooter(instanceState);
    }

    /** Called at the end of onLazyInitView, once the refresh layout is set up. */
    protected void initEmptyHeaderAndFooter(Bundle instanceState) {

        setEmptyHeader();
        setEmptyFooter();
    }

    @Override
    public void onDataLoaded(NodeContList nodeContList) {
        // The parent runs first; nodeContList must then be non-null, since its search list is read
        // straight away.
        super.onDataLoaded(nodeContList);
        this.nodeContList = nodeContList;

        // The search action log is sent only when the page has results; an empty page still gets
        // the enter log below.
        if (this.nodeContList.getSearchList() != null && !this.nodeContList.getSearchList().isEmpty()) {
            LogObject logObject = LogEvents.newUserActionLog();
            logObject.getActionInfo().setAct_type("click");
            logObject.getActionInfo().setAct_semantic("search");//搜索
            // Here pv_id holds the search word rather than pvId.
            logObject.getPageInfo().setPv_id(searchKeyword);
            logObject.getPageInfo().setPage_type("search");

            String pageSubType;
            String searchId;
            // Same code mapping as fillLogObject, also used as the action id.
            if (TextUtils.equals(searchType, "1")) {
                pageSubType = "news";
                searchId = "news";
            } else if (TextUtils.equals(searchType, "2")) {
                pageSubType = "video";
                searchId = "video";
            } else if (TextUtils.equals(searchType, "3")) {
                pageSubType = "special";
                searchId = "special";
            } else if (TextUtils.equals(searchType, "5")) {
                pageSubType = "topic";
                searchId = "topic";
            } else if (TextUtils.equals(searchType, "6")) {
                pageSubType = "";
                searchId = "";
            } else {
                pageSubType = "news";
                searchId = "news";
            }

            logObject.getPageInfo().setPage_sub_type(pageSubType);
            logObject.getActionInfo().setAct_id(searchId);
            logObject.getExtraInfo().setSearch_word(searchKeyword);

            String suggestType;
            if (TextUtils.equals(AppConfig.defaultTag, "")) {
                suggestType = "input";
            } else if (TextUtils.equals(AppConfig.defaultTag, "")) {
                suggestType = "history";
            } else if (TextUtils.equals(AppConfig.defaultTag, "")) {
                suggestType = "hot";
            } else {
                suggestType = "input";
            }
            logObject.getExtraInfo().setSearch_word_type(suggestType);
            LogEvents.forwardLog(logObject);
        }

        LogObject logObject = new LogObject();
        fillLogObject(logObject);
        // Each loaded page counts as a new page enter and restarts the visible-time clock.
        startTime = Long.valueOf(System.currentTimeMillis());
        LogEvents.reportPageEnterLog(logObject);

        // Scrolls to the top before replacing the data so a new result set shows from its first
        // row; skipped when no adapter exists yet.
        if (adapter != null) {
            recyclerView.scrollToPosition(0);
            adapter.setData(nodeContList);
        }

        // Rebinds the load-more callback on every page; the callback asks the presenter for the
        // page at its stored next URL.
        setRefreshListener(this::onLoadMore);

        // An empty next URL marks the last page, so the footer is hidden.
        if (TextUtils.isEmpty(nodeContList.getNextUrl())) {
            showFooter(false, false);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        ((ContentListPresenter) presenter).loadNextPage();
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        // Ignores the context argument and inflates with hostContext.
        return new EmptyAdapter(this.hostContext, R.layout.fragment_content_ps);
    }
}
