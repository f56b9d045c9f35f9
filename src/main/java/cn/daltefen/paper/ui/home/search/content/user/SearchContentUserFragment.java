/*
 * Shows user search results in a refreshable list with three filter tabs, whose selection sets
 * userType to "1", "2" or "3". A search starts through SearchContentUserPresenter.loadSearch with
 * the keyword, the search type from the arguments and userType. Results arrive in onDataLoaded,
 * which feeds the adapter, logs a search action and a page enter, and makes pull-to-refresh fetch
 * the next page. keyword holds the latest requested word and lastSearchWord the one last searched,
 * so a word set while the fragment is hidden is searched when it becomes visible. Sticky EventBus
 * events, received only while the fragment is visible, can switch the filter from elsewhere.
 */
package cn.daltefen.paper.ui.home.search.content.user;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.home.search.event.SearchAllUserPPHEvent;
import cn.daltefen.paper.ui.home.search.event.SearchUserPPHEvent;
import cn.daltefen.paper.util.log.LogEvents;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchContentUserFragment extends RecyclerFragment<UserInfoList, SearchContentUserAdapter, RecyclerPresenter> implements
        SearchContentUserContract.SearchContentUserViewContract {

    public TextView allUserView;
    public TextView vipUserView;
    public TextView pengPaiHaoView;

    protected String keyword;

    private String searchType;
    protected String lastSearchWord;
    /**
     * Filter code passed to every search and mirrored in the tab selection: "1" for allUserView,
     * "2" for vipUserView, "3" for pengPaiHaoView.
     */
    private String userType = "1";
    /**
     * Last page delivered to onDataLoaded; onSupportVisible checks it to decide whether to log a
     * page enter.
     */
    private UserInfoList userInfoList;
    /**
     * Page view id for logs, taken from System.nanoTime() in onCreate, so it stays fixed for this
     * fragment instance.
     */
    private String pvId = "";
    /**
     * Holds the time of the latest exit record and is used to compute that record's duration.
     */
    private Long pageStartTime = 0L;
    /**
     * Set whenever a page enter is logged; while it is still 0, onSupportInvisible writes no exit
     * record.
     */
    private Long lastResumeTime = 0L;

    /**
     * The type is stored in the arguments and read back into searchType by initData.
     */
    public static SearchContentUserFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("key_home_search_type", type);
        SearchContentUserFragment fragment = new SearchContentUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_user;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long currentNano = System.nanoTime();
        pvId = currentNano + "";
    }

    /**
     * With must true, the search runs at once and lastSearchWord is updated, so the next
     * onSupportVisible will not repeat it. With must false, only keyword changes, and the search
     * waits until the fragment becomes visible. In both cases the adapter receives the new
     * keyword.
     */
    public void setKeyword(String keyword, boolean must) {
        if (must) {
            ((SearchContentUserPresenter) presenter).loadSearch(keyword, getSearchType(), getUserType());
            this.refreshLayout.setEnableRefresh(true);
            this.keyword = keyword;
            lastSearchWord = keyword;
        } else {
            this.keyword = keyword;
        }
        this.onKeywordChanged(keyword);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registering here and unregistering in onSupportInvisible limits event delivery to
        // visible periods; sticky events posted while the fragment was hidden are delivered on
        // this registration.
        EventBus.getDefault().register(this);
        // TextUtils.equals treats two nulls as equal, so a fragment that has no keyword yet does
        // not search.
        if (!TextUtils.equals(keyword, lastSearchWord)) {
            ((SearchContentUserPresenter) presenter).loadSearch(keyword, getSearchType(), getUserType());
            lastSearchWord = keyword;
        }
        // A page enter is logged only when there are results on screen, and it starts the timing
        // the exit record uses.
        if (userInfoList != null && userInfoList.getSearchList() != null && !userInfoList.getSearchList().isEmpty()) {
            LogObject logObject = new LogObject();
            fillPageLog(logObject);
            lastResumeTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
        // Duration is exit time minus lastResumeTime; for example, entering at 10000 ms and
        // leaving at 13500 ms logs "3500".
        if (lastResumeTime != 0) {
            LogObject logObject = new LogObject();
            fillPageLog(logObject);
            pageStartTime = System.currentTimeMillis();
            LogEvents.reportPageExitLog(logObject, String.valueOf(pageStartTime - lastResumeTime));
        }
    }

    /**
     * Fills the page fields shared by enter and exit records; page id and search word come from
     * lastSearchWord, not the possibly newer keyword.
     */
    private void fillPageLog(LogObject logObject) {
        logObject.getPageInfo().setPage_type("search");
        logObject.getPageInfo().setPage_sub_type("user");
        logObject.getPageInfo().setPv_id(pvId);
        logObject.getPageInfo().setPage_id(lastSearchWord);
        logObject.getExtraInfo().setRefer_enter_source(AppConfig.mainTag);
        logObject.getExtraInfo().setSearch_word(lastSearchWord);
        // Maps the filter code to the logged user type: "1" gives "all" and "2" gives "auth",
        // while a value outside "1" to "3" stays "1".
        String searchUserType = "1";
        if (TextUtils.equals(userType, "1")) {
            searchUserType = "all";
        } else if (TextUtils.equals(userType, "2")) {
            searchUserType = "auth";
        } else if (TextUtils.equals(userType, "3")) {
            searchUserType = "";
        }
        logObject.getExtraInfo().setSearch_user_type(searchUserType);
        //默认词类型
        String word_type = "input";
        if (!TextUtils.equals(AppConfig.defaultTag, "")) {
            if (TextUtils.equals(AppConfig.defaultTag, "")) {
                word_type = "history";
            } else if (TextUtils.equals(AppConfig.defaultTag, "")) {
                word_type = "hot";
            }
        } else {
            word_type = "input";
        }
        logObject.getExtraInfo().setSearch_word_type(word_type);
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        onViewsInitialized(savedInstanceState);
        stateSwitchLayout.setBackgroundResource(R.color.C_BG_FFF8F9F9);
        allUserView.setSelected(true);
        // The tab whose code matches userType ends up selected and the other two are cleared.
        allUserView.setSelected(TextUtils.equals(userType, "1"));
        vipUserView.setSelected(TextUtils.equals(userType, "2"));
        pengPaiHaoView.setSelected(TextUtils.equals(userType, "3"));
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Subclasses may override this, but the fragment casts presenter to SearchContentUserPresenter
     * throughout, so any replacement must be that type or a subclass.
     */
    protected SearchContentUserPresenter createPresenter() {
        return new SearchContentUserPresenter(this);
    }

    /** Called from onLazyInitView, once the refresh layout is set up. */
    protected void onViewsInitialized(Bundle savedInstanceState) {
        setEmptyHeader();
        setEmptyFooter();
    }

    @Override
    public void onDataLoaded(UserInfoList userInfoList) {
        super.onDataLoaded(userInfoList);
        this.userInfoList = userInfoList;
        // A search action is forwarded only when the page holds at least one user; an empty result
        // logs nothing here.
        if (this.userInfoList.getSearchList() != null && !this.userInfoList.getSearchList().isEmpty()) {
            final LogObject logObject = LogEvents.newUserActionLog();
            logObject.getActionInfo().setAct_type("click");
            logObject.getActionInfo().setAct_semantic("search");
            logObject.getActionInfo().setAct_id("user");
            logObject.getPageInfo().setPv_id(lastSearchWord);
            logObject.getPageInfo().setPage_type("search");
            logObject.getPageInfo().setPage_sub_type("user");
            logObject.getExtraInfo().setSearch_word(lastSearchWord);
            final String searchfrom;
            if (!TextUtils.equals(AppConfig.defaultTag, "")) {
                if (TextUtils.equals(AppConfig.defaultTag, "")) {
                    searchfrom = "history";
                } else if (TextUtils.equals(AppConfig.defaultTag, "")) {
                    searchfrom = "hot";
                } else {
                    searchfrom = "input";
                }
            } else {
                searchfrom = "input";
            }
            logObject.getExtraInfo().setSearch_word_type(searchfrom);
            LogEvents.forwardLog(logObject);
        }
        // A result page also counts as a page enter and restarts the exit timer, so the exit
        // duration measures time since the latest results.
        if (userInfoList != null && userInfoList.getSearchList() != null && !userInfoList.getSearchList().isEmpty()) {
            LogObject logObject = new LogObject();
            fillPageLog(logObject);
            lastResumeTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);
        }

        // Scrolling to the top before swapping data keeps a new search from opening at the old
        // scroll position.
        if (adapter != null) {
            recyclerView.scrollToPosition(0);
            ((SearchContentUserAdapter) adapter).setUserInfoList(userInfoList);
        }
        // Each result sets the refresh listener again, so a pull requests the next page instead of
        // re-running the search.
        setRefreshListener(refreshLayout -> {
            ((SearchContentUserPresenter) presenter).loadNextPage();
        });
        // An empty or null next URL marks the last page, and the footer is then switched off.
        if (TextUtils.isEmpty(userInfoList.getNextUrl())) {
            showFooter(false, false);
        }
    }


    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(this.hostContext, R.layout.fragment_content_ps);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the type given to newInstance; getArguments() is non-null only when the fragment
        // was created that way.
        searchType = getArguments().getString("key_home_search_type");
    }

    @Override
    protected SearchContentUserAdapter createAdapter(UserInfoList userInfoList) {
        // The adapter gets the keyword the presenter last searched with, not a pending keyword
        // that is still waiting for visibility.
        return new SearchContentUserAdapter(this.hostContext, userInfoList, ((SearchContentUserPresenter) presenter).getKeyword(), searchType);
    }

    /**
     * Left empty, so the first page is requested only through loadSearch, from setKeyword,
     * onSupportVisible or reloadSearch.
     */
    @Override
    protected void requestFirstPage() {
    }

    protected void onKeywordChanged(String keyword) {
        if (adapter != null) {
            ((SearchContentUserAdapter) adapter).setKeyword(keyword);
        }
    }

    protected String getSearchType() {
        return searchType;
    }

    protected String getUserType() {
        return userType;
    }

    public void showAllUsers() {
        this.userType = "1";
        reloadSearch();
    }

    public void showVipUsers() {
        this.userType = "2";
        reloadSearch();
    }

    public void showPengPaiHaoUsers() {
        this.userType = "3";
        reloadSearch();
    }

    /**
     * Re-runs the search for the current keyword under the current userType and updates the tab
     * selection. Setting lastSearchWord first stops onSupportVisible from repeating the same
     * search.
     */
    void reloadSearch() {
        lastSearchWord = this.keyword;
        ((SearchContentUserPresenter) presenter).loadSearch(keyword, getSearchType(), getUserType());
        allUserView.setSelected(TextUtils.equals(userType, "1"));
        vipUserView.setSelected(TextUtils.equals(userType, "2"));
        pengPaiHaoView.setSelected(TextUtils.equals(userType, "3"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSearchUserPPHEvent(SearchUserPPHEvent userEvent) {
        // Removing the sticky event makes it act once; otherwise each later registration in
        // onSupportVisible would replay it and reset the filter.
        EventBus.getDefault().removeStickyEvent(userEvent);
        this.userType = "3";
        reloadSearch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSearchAllUserPPHEvent(SearchAllUserPPHEvent allUserEvent) {
        EventBus.getDefault().removeStickyEvent(allUserEvent);
        this.userType = "1";
        reloadSearch();
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        allUserView = view.findViewById(R.id.all_user);
        vipUserView = view.findViewById(R.id.vip_user);
        pengPaiHaoView = view.findViewById(R.id.peng_pai_hao);
        // Each tab click sets its filter code and reloads: all_user sets "1", vip_user sets "2"
        // and peng_pai_hao sets "3".
        allUserView.setOnClickListener(this::onEmptyClick);
        vipUserView.setOnClickListener(this::onErrorClick);
        pengPaiHaoView.setOnClickListener(this::onActionClick);
    }

    private void onEmptyClick(View v) {
        showAllUsers();
    }

    private void onErrorClick(View v) {
        showVipUsers();
    }

    private void onActionClick(View v) {
        showPengPaiHaoUsers();
    }
}
