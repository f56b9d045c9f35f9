/*
 * Shows topic words found by a search as a paged list. search records the keyword and either
 * starts a fetch through the presenter at once or leaves it pending until the fragment becomes
 * visible. Results reach showSearchResult through onDataLoaded, which passes them to the base
 * list, swaps them into the adapter and sets a listener that asks the presenter for the next page.
 * Visibility changes and non-empty results send page enter and exit logs. Picking a word posts it
 * as a sticky event and may close this screen together with a hot-topic list below it.
 */
package cn.daltefen.paper.ui.home.search.content.topic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.event.TopicWordEvent;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.home.search.content.topic.adapter.SearchContentTopicAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.hottopic.HotTopicListActivity;
import cn.daltefen.paper.util.log.LogEvents;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchContentTopicFragment extends RecyclerFragment<ChannelContList, RecyclerAdapter<ChannelContList>, RecyclerPresenter>
    implements SearchContentTopicContract.View2 {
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
    private final String pageType="9";
    /**
     * Built from System.nanoTime() in onCreate, so it stays fixed for the fragment's lifetime and
     * is stamped on page enter and exit logs.
     */
    private String pvId="";
    /**
     * Set whenever a page-enter log is sent and stays nonzero afterwards, so each later
     * onSupportInvisible reports an exit.
     */
    private Long startTime = 0L;
    private Long endTime=0L;
    /**
     * Most recent result, kept so onSupportVisible can tell whether any topic words are shown
     * before logging an enter.
     */
    private ChannelContList searchResult;
    @Override
    public void onDataLoaded(ChannelContList data) {

        // showSearchResult calls the base onDataLoaded through super, so routing here does not
        // loop back into this override.
        this.showSearchResult(data);
    }

    @Override
    protected RecyclerAdapter<ChannelContList> createAdapter(ChannelContList data) {
        return newAdapter(data);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Stores the flag under "key_is_from_post", which newAdapter reads from getArguments(), so
     * adapter creation depends on the fragment being built here.
     */
    public static SearchContentTopicFragment newInstance(boolean isFormPost) {
        Bundle bundle = new Bundle();
        SearchContentTopicFragment fragment = new SearchContentTopicFragment();
        bundle.putBoolean("key_is_from_post", isFormPost);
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
        // false) sets pendingSearchWord to "b"; on becoming visible they differ, so the presenter
        // gets ("b", "9") and searchWord becomes "b". Two nulls compare equal, so nothing runs
        // before the first search.
        if(!TextUtils.equals(pendingSearchWord,searchWord)){
            ((SearchContentTopicPresenter)presenter)
                .setSearchParams(pendingSearchWord,pageType);
            searchWord=pendingSearchWord;
        }

        // Logs a page enter only when the last result had topic words, restarting the timer that
        // onSupportInvisible measures from.
        if (searchResult!=null&&searchResult.getTopicWordList()!=null&&!searchResult.getTopicWordList().isEmpty()){

            LogObject logObject = new LogObject();
            fillLogPageInfo(logObject);

            startTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);

        }


    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The duration is endTime minus startTime in milliseconds, sent as text; entered at 2000
        // and hidden at 7000 reports "5000".
        if(startTime!=0){
            LogObject logObject = new LogObject();
            fillLogPageInfo(logObject);
            endTime = System.currentTimeMillis();
            LogEvents.reportPageExitLog(logObject, String.valueOf(endTime-startTime));

        }
    }
    /**
     * Fills the page and extra info that enter and exit logs share: fixed page type, the
     * "topicWord" sub type, the fragment's pvId, the current searchWord as page id and search
     * word, and AppConfig.mainTag as the entry source.
     */
    private void fillLogPageInfo(LogObject logObject){
        logObject.getPageInfo().setPage_type("search");
        logObject.getPageInfo().setPage_sub_type("topicWord");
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
            ((SearchContentTopicAdapter)adapter).setKeyword(keyword);
        }
    }
    protected SearchContentTopicPresenter createPresenter() {
        return new SearchContentTopicPresenter(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setEmptyHeader();
        setEmptyFooter();
    }
    /**
     * Order matters: the base class handles the data first, then the result is stored for later
     * visibility logs. For a non-empty word list a search action log and a page-enter log follow,
     * and the timer restarts.
     */
    public void showSearchResult(ChannelContList searchResult) {
        super.onDataLoaded(searchResult);
        this.searchResult=searchResult;
        if (searchResult!=null&&searchResult.getTopicWordList()!=null&&!searchResult.getTopicWordList().isEmpty()){
            LogObject logObject = LogEvents.newUserActionLog();
            logObject.getActionInfo().setAct_type("click");
            logObject.getActionInfo().setAct_semantic("search");
            logObject.getActionInfo().setAct_id("topicWord");
            logObject.getPageInfo().setPv_id(searchWord);
            logObject.getPageInfo().setPage_type("search");
            logObject.getPageInfo().setPage_sub_type("topicWord");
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

        if (searchResult!=null&&searchResult.getTopicWordList()!=null&&!searchResult.getTopicWordList().isEmpty()){

            LogObject logObject = new LogObject();
            fillLogPageInfo(logObject);
            startTime = System.currentTimeMillis();

                LogEvents.reportPageEnterLog(logObject);

        }
        // Jumps back to the top before swapping in the new list, so a fresh search does not open
        // scrolled down from the previous one.
        if (adapter != null) {
            recyclerView.scrollToPosition(0);
            ((SearchContentTopicAdapter)adapter).setData(searchResult);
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
        ((SearchContentTopicPresenter) presenter).loadNextPage();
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

    protected SearchContentTopicAdapter newAdapter(ChannelContList searchResult) {

       // Passes the from-post flag stored by newInstance on to the adapter, and attaches a
       // listener for word taps.
       final SearchContentTopicAdapter searchContentTopicAdapter = new SearchContentTopicAdapter(hostContext, searchResult,getArguments().getBoolean("key_is_from_post"));
        searchContentTopicAdapter
            .setLoadMoreListener(new SearchContentTopicAdapter.EmptyWordClickListener() {
                @Override
                public void onWordClick(PyqTopicWord word) {
                    // 清理HTML文字
                    word.setWord(Html.fromHtml(word.getWord()).toString());
                    // Posted as sticky, so a subscriber that registers after this screen closes
                    // still receives the chosen word.
                    EventBus.getDefault().postSticky(new TopicWordEvent(word));
                    //关闭热榜
                    List<Activity> activityStack = ActivityStackManager.getActivities();
                    // Acts only when more than two activities are stacked. With main, hot list and
                    // search the size is 3, so index 1 is checked and finished if it is a
                    // HotTopicListActivity, then this screen finishes as well. With two or fewer,
                    // both stay open and only the event is posted.
                    if (activityStack != null && activityStack.size() > 2) {
                        Activity secondActivity = ActivityStackManager
                            .getActivities().get(activityStack.size() - 2);
                        if (secondActivity instanceof HotTopicListActivity) {
                            ActivityStackManager.finishActivity(secondActivity);
                        }
                        SearchContentTopicFragment.this.finishActivity();
                    }

                }
            });
        return  searchContentTopicAdapter;
    }

    /**
     * With withForce true the keyword goes to the presenter at once and pull-to-refresh is
     * enabled. Both keyword fields are made equal, so onSupportVisible won't repeat the search.
     * With false the keyword only waits as pending for the next visibility. In both cases the
     * adapter's keyword is updated.
     */
    public void search(String searchWord, boolean withForce){

        if(withForce){
            ((SearchContentTopicPresenter) presenter).setSearchParams(searchWord,pageType);
            refreshLayout.setEnableRefresh(true);
            pendingSearchWord=searchWord;
            this.searchWord=searchWord;
        }else{
            pendingSearchWord=searchWord;
        }

        updateKeyword(searchWord);

    }
}
