/*
 * Shows one tab of search results as a paged list. search records the keyword and either starts a
 * fetch through the presenter at once or leaves it pending until the fragment becomes visible.
 * Results come back through onDataLoaded into showSearchResult, which hands them to the base list,
 * swaps them into the adapter and installs a listener that asks the presenter for the next page.
 * Visibility callbacks and each non-empty result send page enter and exit logs, sharing startTime,
 * searchResult, searchWord and pvId between these paths.
 */
package cn.daltefen.paper.ui.home.search.content.pengyouInventoryCollection;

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
import cn.daltefen.paper.ui.home.search.content.pengyouInventoryCollection.adapter.SearchContentPengyouInventoryCollectionAdapter;
import cn.daltefen.paper.util.log.LogEvents;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchContentPengyouInventoryCollectionFragment extends RecyclerFragment<NodeContList, RecyclerAdapter<NodeContList>, RecyclerPresenter>
    implements SearchContentPengyouInventoryCollectionContract.View2 {
    /**
     * Keyword the presenter was last given; compared with pendingSearchWord to decide whether a
     * deferred search still has to run.
     */
    private String searchWord;
    /**
     * Latest keyword passed to search, applied on the next onSupportVisible when it differs from
     * searchWord.
     */
    private String pendingSearchWord;
    /**
     * Sent as the type argument with every keyword handed to the presenter.
     */
    private final String pageType="11";
    /**
     * Built from System.nanoTime() in onCreate, so it stays the same for the fragment's lifetime
     * and is stamped on every page enter and exit log.
     */
    private String pvId="";
    /**
     * Set whenever a page-enter log is sent and stays nonzero afterwards, so each later
     * onSupportInvisible reports an exit.
     */
    private Long startTime = 0L;
    private Long endTime=0L;

    /**
     * Most recent result, kept so onSupportVisible can tell whether a non-empty list is shown
     * before logging an enter.
     */
    private NodeContList searchResult;
    @Override
    public void onDataLoaded(NodeContList data) {

        // showSearchResult calls the base onDataLoaded through super, so routing here does not
        // loop back into this override.
        this.showSearchResult(data);
    }

    @Override
    protected RecyclerAdapter<NodeContList> createAdapter(NodeContList data) {
        return newAdapter(data);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static SearchContentPengyouInventoryCollectionFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchContentPengyouInventoryCollectionFragment fragment = new SearchContentPengyouInventoryCollectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pvId=System.nanoTime()+"";
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Runs a search deferred by search(word, false). Example: searchWord is "a", search("b",
        // false) sets pendingSearchWord to "b"; on becoming visible the two differ, so the
        // presenter gets ("b", "11") and searchWord becomes "b". TextUtils.equals treats two nulls
        // as equal, so nothing runs before the first search.
        if(!TextUtils.equals(pendingSearchWord,searchWord)){
            ((SearchContentPengyouInventoryCollectionPresenter)presenter)
                .setSearchParams(pendingSearchWord,pageType);
            searchWord=pendingSearchWord;
        }

        // Logs a page enter only when the last result had items, and restarts the timer that
        // onSupportInvisible measures from.
        if (searchResult!=null&&searchResult.getSearchList()!=null&&!searchResult.getSearchList().isEmpty()){

            LogObject logObject = new LogObject();
            fillLogPageInfo(logObject);

            startTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);

        }


    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The duration is endTime minus startTime in milliseconds, sent as text; entered at 1000
        // and hidden at 4500 reports "3500".
        if(startTime!=0){
            LogObject logObject = new LogObject();
            fillLogPageInfo(logObject);
            endTime = System.currentTimeMillis();
            LogEvents.reportPageExitLog(logObject, String.valueOf(endTime-startTime));

        }
    }
    /**
     * Fills the page and extra info that enter and exit logs share: fixed page type and sub type,
     * the fragment's pvId, the current searchWord as page id and search word, and
     * AppConfig.mainTag as the entry source.
     */
    private void fillLogPageInfo(LogObject logObject){
        logObject.getPageInfo().setPage_type("search");
        logObject.getPageInfo().setPage_sub_type("pengyouInventoryCollection");
        logObject.getPageInfo().setPv_id(pvId);
        logObject.getPageInfo().setPage_id(searchWord);
        logObject.getExtraInfo().setRefer_enter_source(AppConfig.mainTag);
        logObject.getExtraInfo().setSearch_word(searchWord);
        String searchWordType="input";
        if (!TextUtils.equals(AppConfig.defaultTag,"")){
            if (TextUtils.equals(AppConfig.defaultTag,"")){
                searchWordType="history";
            }else if (TextUtils.equals(AppConfig.defaultTag,"")){
                searchWordType="hot";
            }
        }
        logObject.getExtraInfo().setSearch_word_type(searchWordType);

    }
    /**
     * Does nothing while the adapter has not been created, so the adapter only sees keywords given
     * after it exists.
     */
    protected void updateKeyword(String keyword) {
        if (adapter != null) {
            ((SearchContentPengyouInventoryCollectionAdapter)adapter).setKeyword(keyword);
        }
    }
    protected SearchContentPengyouInventoryCollectionPresenter createPresenter() {
        return new SearchContentPengyouInventoryCollectionPresenter(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        setEmptyHeader();
        setEmptyFooter();

    }



    /**
     * Order matters: the base class handles the data first, then the result is stored for later
     * visibility logs. For a non-empty list a search action log and a page-enter log follow, and
     * the timer restarts.
     */
    public void showSearchResult(NodeContList searchResult) {
        super.onDataLoaded(searchResult);
        this.searchResult=searchResult;

        if (searchResult!=null&&searchResult.getSearchList()!=null&&!searchResult.getSearchList().isEmpty()){
            LogObject logObject = LogEvents.newUserActionLog();
            logObject.getActionInfo().setAct_type("click");
            logObject.getActionInfo().setAct_semantic("search");
            logObject.getActionInfo().setAct_id("pengyouInventoryCollection");
            logObject.getPageInfo().setPv_id(searchWord);
            logObject.getPageInfo().setPage_type("search");
            logObject.getPageInfo().setPage_sub_type("pengyouInventoryCollection");
            logObject.getExtraInfo().setSearch_word(searchWord);
            String searchWordType="input";
            if (!TextUtils.equals(AppConfig.defaultTag,"")){
                if (TextUtils.equals(AppConfig.defaultTag,"")){
                    searchWordType="history";
                }else if (TextUtils.equals(AppConfig.defaultTag,"")){
                    searchWordType="hot";
                }
            }
            logObject.getExtraInfo().setSearch_word_type(searchWordType);
            LogEvents.forwardLog(logObject);
        }

        if (searchResult!=null&&searchResult.getSearchList()!=null&&!searchResult.getSearchList().isEmpty()){

            LogObject logObject = new LogObject();
            fillLogPageInfo(logObject);
            startTime = System.currentTimeMillis();

        LogEvents.reportPageEnterLog(logObject);

        }
        // Jumps back to the top before swapping in the new list, so a fresh search does not open
        // scrolled down from the previous one.
        if (adapter != null) {
            recyclerView.scrollToPosition(0);
            ((SearchContentPengyouInventoryCollectionAdapter)adapter).setData(searchResult);
        }
        // The refresh gesture loads the next page rather than re-running the search; the listener
        // is reinstalled with every result.
        setRefreshListener(this::onRefreshRequest);

        // An empty next-page URL means no further page can be fetched, so the footer is switched
        // off.
        if (TextUtils.isEmpty(searchResult.getNextUrl())) {
            showFooter(false,false);
        }
    }

    private void onRefreshRequest(RefreshLayout refreshLayout) {
        ((SearchContentPengyouInventoryCollectionPresenter) presenter).loadNextPage();
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }
 @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(hostContext, R.layout.fragment_content_ps);
    }

    /**
     * Empty body: every fetch this class starts goes through setSearchParams, called from search
     * or onSupportVisible.
     */
    @Override
    protected void requestFirstPage() {

    }

    protected SearchContentPengyouInventoryCollectionAdapter newAdapter(NodeContList searchResult) {
        return new SearchContentPengyouInventoryCollectionAdapter(hostContext, searchResult);
    }

    /**
     * With withForce true the keyword goes to the presenter at once and pull-to-refresh is
     * enabled. Both keyword fields are made equal, so onSupportVisible won't repeat the search.
     * With false the keyword is only recorded as pending for the next time the fragment becomes
     * visible. In both cases the adapter's keyword is updated.
     */
    public void search(String searchWord, boolean withForce){

        if(withForce){
            ((SearchContentPengyouInventoryCollectionPresenter) presenter).setSearchParams(searchWord,pageType);
            refreshLayout.setEnableRefresh(true);
            pendingSearchWord=searchWord;
            this.searchWord=searchWord;
        }else{
            pendingSearchWord=searchWord;
        }

        updateKeyword(searchWord);

    }
}
