/*
 * Runs the search screen: an input box, a keyword-history child fragment, a suggestion list and a
 * tabbed pager of result pages, and switches which of these areas is visible. Typing goes through
 * onTextChanged, which asks the presenter for suggestions when the hot-info flag allows, and
 * showSuggests then swaps between the suggestion list and history. Every search goes through
 * doSearch, which hands the keyword to SearchAdapter, saves it through the presenter and logs it.
 * Searches come from the keyboard action, the search icon, a suggestion tap, a NameHolder event or
 * a keyword passed in the arguments. Hot info and the default keyword arrive later through a
 * SearchHotHolder event, and regaining focus on the input brings history back over the results.
 */
package cn.daltefen.paper.ui.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AutoSuggest;
import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.bean.SearchKey;
import cn.daltefen.paper.bean.Suggests;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.data.greendao.repo.ContMarkReadKeywordRepo;
import cn.daltefen.paper.event.NameHolder;
import cn.daltefen.paper.event.SearchFeedbackEvent;
import cn.daltefen.paper.event.SearchHotHolder;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.toast.ToastUtil;
import cn.daltefen.paper.ui.home.search.adapter.SearchAdapter;
import cn.daltefen.paper.ui.home.search.adapter.SmartSearchAdapter;
import cn.daltefen.paper.ui.home.search.event.ShowAllPengPaiHaoEvent;
import cn.daltefen.paper.ui.home.search.event.SwitchPengPaiHaoTabEvent;
import cn.daltefen.paper.ui.home.search.event.ToAllPengPaiHaoEvent;
import cn.daltefen.paper.ui.home.search.history.SearchHistoryFragment;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义搜索UI结构
 */
public class SearchFragment extends BaseFragment implements TextWatcher,
    View.OnFocusChangeListener, TextView.OnEditorActionListener,
    SearchContract.SearchView, BetterTabLayout.OnTabSelectedListener {
    /**
     * Copies the launching intent's extras into the fragment arguments, which initFromArguments
     * and updateSearchKey later read by key.
     */
    public static SearchFragment newInstance(Intent intent) {
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }
    // 显示的Fragment
    private SearchHistoryFragment historyFragment;
    public EditText editText;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView deleteIcon;
    public FrameLayout resultContainer;
    public RecyclerView smartSearchRecycler;
    public FrameLayout smartSearchLayout;
    public LinearLayout titleBarLayout;
    public LinearLayout searchResultLayout;
    /**
     * Last hot-search info from a SearchHotHolder event; it is null until one arrives, and while
     * it is null onTextChanged keeps suggestions off.
     */
    private SearchHotInfo hotInfo;

    SearchAdapter searchAdapter;
    protected View searchIcon;
    protected View cancelView;
    /**
     * Gates suggestion requests in onTextChanged. It is cleared before programmatic setText calls
     * so the filled-in word does not fetch suggestions, then re-read from hotInfo on the next text
     * change.
     */
    private boolean suggestOpen;
    SearchContract.SearchPresenter presenter;
    // 第一次获得焦点时不刷新搜索历史
    private boolean firstFocus = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built in onCreate, before any view exists, because doSearch,
        // onTextChanged and onDestroyView call it without a null check.
        presenter = new SearchPresenterImpl(this, ContMarkReadKeywordRepo.getInstance());
        // Only a fresh creation adds the history child. After recreation the restored instance is
        // looked up instead, so a second one is not loaded into frame_layout.
        if (savedInstanceState == null) {
            historyFragment = SearchHistoryFragment.newInstance();
            loadRootFragment(R.id.frame_layout, historyFragment);
        } else {
            historyFragment = findChildFragment(SearchHistoryFragment.class);
        }
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(titleBarLayout)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The delete icon starts INVISIBLE, which keeps its space, and onTextChanged shows it once
        // there is text.
        deleteIcon.setVisibility(View.INVISIBLE);
        // Listeners are attached before requestFocus and initFromArguments. This way the initial
        // focus goes through onFocusChange, and a preset keyword goes through onTextChanged, which
        // reveals the delete icon.
        editText.setOnEditorActionListener(this);
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        editText.requestFocus();
        initFromArguments(savedInstanceState);
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        // Subscribes the @Subscribe methods below; unregisterEvents must undo this, or the bus
        // keeps delivering to this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the keyboard from staying up when the screen leaves the foreground.
        hideSoftInput();
    }

    /**
     * Chooses where updateSearchKey takes the hint and default keyword from: the SearchKey
     * argument when true, and the first hot-info key otherwise.
     */
    private boolean homeSearch;
    /**
     * Word that is searched when the input is blank; set by updateSearchKey.
     */
    String defaultKeyword;
    String overtWord;

    /** Called at the end of initViews, once the views are bound. */
    public void initFromArguments(Bundle savedInstanceState) {

        // Arguments are dereferenced here without a null check, so they must be set before the
        // fragment is shown.
        boolean isFromPost = getArguments().getBoolean("key_is_from_post");
        // Fragment Adapter
        searchAdapter = new SearchAdapter(getChildFragmentManager(), isFromPost);
        // Keeps up to nine pages on each side of the current one alive, so switching result tabs
        // does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(9);
        viewPager.setAdapter(searchAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
        String search_source = getArguments().getString("key_search_source");
        homeSearch = StringUtils.equals(search_source, "");
        String keyword = getArguments().getString("key_data_keyword");
        if (!StringUtils.isEmpty(keyword)) {
            editText.setText(keyword);
            // The search is posted rather than run here, so it starts only after the current setup
            // pass has finished.
            editText.post(this::searchKeyword);
        }
        // 搜索来源
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("source", search_source);
        // The entry source is logged twice: once as a user-action log whose act_id is also stored
        // in AppConfig.mainTag, and once as an analytics event carrying the raw source.
        LogObject logObject = LogEvents.newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("click_search_icon");
        String act_id;
        if (TextUtils.equals(search_source, "")) {
            act_id = "main";
        } else if (TextUtils.equals(search_source, "")) {
            act_id = "";
        } else if (TextUtils.equals(search_source, "")) {
            act_id = "recommend_pph";
        } else if (TextUtils.equals(search_source, "")) {
            act_id = "recommend_pyq";
        } else {
            act_id = "main";
        }
        logObject.getExtraInfo().setRefer_enter_source(act_id);
        AppConfig.mainTag = act_id;
        LogEvents.forwardLog(logObject);
        AnalyticsHelper.trackEventWithMap("", hashMap);
        String search_type = getArguments().getString("key_search_type");
        // search_type selects the starting result page. Values 7 and 8 both open page 7 but post
        // different sticky events; 6 opens page 4, 9 opens page 8 and 10 opens page 5. Any other
        // value leaves the pager on page 0.
        if (TextUtils.equals(search_type, "7")) {
            viewPager.setCurrentItem(7);
            // Sticky posting keeps the event on the bus, so the page fragment still receives it if
            // it registers after this call.
            EventBus.getDefault().postSticky(new ShowAllPengPaiHaoEvent());
        } else if (TextUtils.equals(search_type, "8")) {
            viewPager.setCurrentItem(7);
            EventBus.getDefault().postSticky(new SwitchPengPaiHaoTabEvent());
        } else if (TextUtils.equals(search_type, "6")) {
            viewPager.setCurrentItem(4);
        } else if (TextUtils.equals(search_type, "9")) {
            viewPager.setCurrentItem(8);
        } else if (TextUtils.equals(search_type, "10")) {
            viewPager.setCurrentItem(5);
        }
    }

    /**
     * Used for a preset keyword; passing false keeps whatever AppConfig.defaultTag is already set.
     */
    private void searchKeyword() {
        doSearch(false);
    }

    public void clickSearch() {
        // searchAdapter is created in initFromArguments; before that, doSearch would dereference
        // null at updateKeyword.
        if (searchAdapter != null) {
            doSearch(true);
        }
    }

    /**
     * Searches the trimmed input, or defaultKeyword when the input is blank; with neither, it only
     * hides the keyboard. Example: input "  tea " searches "tea", while blank input with
     * defaultKeyword "news" searches "news" and writes it into the box.
     */
    public void doSearch(boolean clickSearchIcon) {
        // 发送搜索请求
        if (!StringUtils.isEmpty(String.valueOf(editText.getText()).trim())
            || !StringUtils.isEmpty(defaultKeyword)) {
            hideSoftInput();
            // Focus moves to the title bar so the input loses it. Tapping the input later regains
            // focus, and onFocusChange brings history back over the results.
            titleBarLayout.setFocusable(true);
            titleBarLayout.setFocusableInTouchMode(true);
            titleBarLayout.requestFocus();
            titleBarLayout.requestFocusFromTouch();
            // Dropping pending presenter work stops a late suggestion reply from calling
            // showSuggests, which would hide the results just shown.
            presenter.dispose();
            searchResultLayout.setVisibility(View.VISIBLE);
            // 切换到搜索结果界面
            smartSearchLayout.setVisibility(View.GONE);
            resultContainer.setVisibility(View.GONE);
            if (historyFragment != null) {
                // The history child stays attached in frame_layout, so its hidden state is
                // signalled by calling onHiddenChanged directly.
                historyFragment.onHiddenChanged(true);
            }
            String word;
            if (!StringUtils.isEmpty(String.valueOf(editText.getText()).trim())) {
                // Only the keyboard action and the search icon pass true and reset the tag.
                // Suggestion taps and NameHolder events pass false, so the tag they set is the one
                // logged below.
                if (clickSearchIcon) {
                    AppConfig.defaultTag = "";
                }
                word = String.valueOf(editText.getText()).trim();
                // 根据关键词获取搜索结果
                searchAdapter.updateKeyword(String.valueOf(editText.getText()).trim());
                // 保存关键词到历史关键词记录
                presenter.saveKeyword(String.valueOf(editText.getText()).trim());
            } else if (!StringUtils.isEmpty(defaultKeyword)) {
                if (clickSearchIcon) {
                    AppConfig.defaultTag = "";
                }
                word = defaultKeyword;
                // 根据关键词获取搜索结果
                searchAdapter.updateKeyword(defaultKeyword);
                // 保存关键词到历史关键词记录
                presenter.saveKeyword(defaultKeyword);
                // Cleared before setText so that writing the default word into the box does not
                // trigger a suggestion request.
                suggestOpen = false;
                editText.setText(defaultKeyword);
            } else {
                word = "";
            }
            // The analytics event carries the tag and the searched word; the user-action log below
            // maps the tag to an act_id and also carries the word.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("source", AppConfig.defaultTag);
            hashMap.put("word", word);
            AnalyticsHelper.trackEventWithMap("", hashMap);
            LogObject logObject = LogEvents.newUserActionLog();
            logObject.getActionInfo().setAct_type("click");
            logObject.getActionInfo().setAct_semantic("click_search_word");
            String act_id;
            if (TextUtils.equals(AppConfig.defaultTag, "")) {
                act_id = "input";
            } else if (TextUtils.equals(AppConfig.defaultTag, "")) {
                act_id = "history";
            } else if (TextUtils.equals(AppConfig.defaultTag, "")) {
                act_id = "hot";
            } else if (TextUtils.equals(AppConfig.defaultTag, "")) {
                act_id = "recommend";
            } else {
                act_id = "input";
            }
            logObject.getActionInfo().setAct_id(act_id);
            logObject.getExtraInfo().setSearch_word(word);
            LogEvents.forwardLog(logObject);
            if (historyFragment != null) {
                // Refreshes the history list after the keyword was handed to saveKeyword, whose
                // save runs asynchronously.
                historyFragment.refreshKeywords();
            }
        } else {
            hideSoftInput();
        }
    }

    public void clearInput() {
        // Goes through onTextChanged like typed input, which hides the delete icon again.
        editText.setText("");
    }

    public void closePage() {
        // Leaves through the activity's back handling rather than removing the fragment here.
        getActivity().onBackPressed();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The delete icon tracks whether the box holds any text.
        if (s.length() > 0) {
            deleteIcon.setVisibility(View.VISIBLE);
        } else {
            deleteIcon.setVisibility(View.INVISIBLE);
        }
        // 智能搜索请求
        if (suggestOpen) {
            // Sends the whole current text, not only the changed part; emptying the box also sends
            // a request, with an empty string.
            presenter.requestSuggest(editText.getText().toString());
        } else {
            // While closed, this change skips the request but re-reads the flag. So after a
            // programmatic fill, the next keystroke fetches suggestions again if hotInfo allows
            // it.
            suggestOpen =
                hotInfo != null && PaperCheckUtils.isFlagOpen(hotInfo.getSuggestOpenFlag());
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes only the keyboard search action; other actions return false and keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(true);
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeFragment(NameHolder holder) {
        // Fills the box with the event's name and searches it; suggestions are switched off first
        // so the fill does not request them.
        suggestOpen = false;
        editText.setText(holder.name);
        doSearch(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSearchKey(SearchHotHolder holder) {
        // 初始化智能搜索更新hotInfos
        hotInfo = holder.hotInfo;
        // hotInfo may be null here, in which case suggestions stay off.
        suggestOpen = hotInfo != null && PaperCheckUtils.isFlagOpen(hotInfo.getSuggestOpenFlag());
        if (homeSearch) {
            // A home search takes the hint and default word from the SearchKey passed in the
            // arguments; a blank word leaves any earlier defaultKeyword in place.
            SearchKey searchKey = getArguments().getParcelable("key_home_search_content");
            if (searchKey != null) {
                if (!StringUtils.isEmpty(searchKey.getOvertWord())) {
                    editText.setHint(searchKey.getOvertWord());
                } else {
                    editText.setHint(R.string.search);
                }
                if (!StringUtils.isEmpty(searchKey.getWord())) {
                    defaultKeyword = searchKey.getWord();
                }
            } else {
                editText.setHint(R.string.search);
            }
        } else {
            // Otherwise the first hot-info key supplies both hint and defaultKeyword.
            // defaultKeyword is copied even when blank, and with no keys only the generic hint is
            // set.
            if (hotInfo != null && hotInfo.getKeys() != null && hotInfo.getKeys().size() > 0) {
                // 设置搜索默认值
                overtWord = hotInfo.getKeys().get(0).getOvertWord();
                if (!StringUtils.isEmpty(overtWord)) {
                    editText.setHint(overtWord);
                } else {
                    editText.setHint(R.string.search);
                }
                defaultKeyword = hotInfo.getKeys().get(0).getWord();
            } else {
                editText.setHint(R.string.search);
            }
        }
        // The keyboard opens after 500 ms only when no preset keyword was passed; with one, the
        // posted search runs instead and hides the keyboard.
        if (StringUtils.isEmpty(getArguments().getString("key_data_keyword"))) {
            postDelayedIfAdded(this::showSearchKeyboard, 500);
        }
    }

    private void showSearchKeyboard() {
        showSoftInput(editText);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus has an effect: results turn INVISIBLE and history becomes visible.
        // Losing focus changes nothing, since doSearch already switches the panels itself.
        if (hasFocus) {
            searchResultLayout.setVisibility(View.INVISIBLE);
            resultContainer.setVisibility(View.VISIBLE);
            if (historyFragment != null) {
                historyFragment.onHiddenChanged(false);
                // History is reloaded on every focus gain, and updateKeywords runs from the second
                // gain onward.
                if (historyFragment.historyPresenter != null) {
                    historyFragment.historyPresenter.reload();
                    if (firstFocus) {
                        firstFocus = false;
                    } else {
                        historyFragment.updateKeywords();
                    }
                }
            }
        }
    }

    @Override
    public void showSuggests(AutoSuggest autoSuggest) {
        // Any suggestion reply hides the results first. A non-empty list then covers history,
        // while a null or empty one restores history.
        searchResultLayout.setVisibility(View.INVISIBLE);
        if (autoSuggest != null
            && autoSuggest.getSuggests() != null
            && autoSuggest.getSuggests().size() > 0) {
            smartSearchLayout.setVisibility(View.VISIBLE);
            SmartSearchAdapter adapter =
                (SmartSearchAdapter) smartSearchRecycler.getAdapter();
            // The adapter, layout manager and click listener are set up on the first non-empty
            // reply; later replies only swap the data.
            if (adapter == null) {
                adapter = new SmartSearchAdapter(autoSuggest.getSuggests());
                smartSearchRecycler.setLayoutManager(
                    new LinearLayoutManager(getContext())
                );
                smartSearchRecycler.setAdapter(adapter);
                adapter.setOnItemClickListener(this::onSuggestClick);
            } else {
                adapter.setNewData(autoSuggest.getSuggests());
            }
            resultContainer.setVisibility(View.GONE);
            historyFragment.onHiddenChanged(true);
        } else {
            smartSearchLayout.setVisibility(View.GONE);
            resultContainer.setVisibility(View.VISIBLE);
            historyFragment.onHiddenChanged(false);
        }
    }

    private void onSuggestClick(BaseQuickAdapter adapter, View view, int position) {
        // Suggestion text is HTML; fromHtml(...).toString() keeps only its plain text for the box.
        Suggests suggests = (Suggests) adapter.getData().get(position);
        suggestOpen = false;
        editText.setText(Html.fromHtml(suggests.getText()).toString());
        // A fixed tag marks the search as coming from a suggestion, and doSearch(false) keeps it
        // for logging.
        AppConfig.defaultTag = "\u8f93\u5165\u81ea\u52a8\u8865\u5168";
        doSearch(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes presenter work so no reply reaches views that no longer exist.
        presenter.dispose();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        // Each selected tab position is reported to analytics through logTabSelected.
        logTabSelected(tab.getPosition());
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {

    }

    private void logTabSelected(int titlePosition) {
        switch (titlePosition) {
            case 0:
                AnalyticsHelper.trackEventWithDesc("", "");
                break;
            case 1:
                AnalyticsHelper.trackEventWithDesc("", "");
                break;
            case 2:
                AnalyticsHelper.trackEventWithDesc("", "");
                break;
            case 3:
                AnalyticsHelper.trackEventWithDesc("", "");
                break;
            case 4:
                AnalyticsHelper.trackEventWithDesc("", "");
                break;
            default:
                AnalyticsHelper.trackEventWithDesc("", "");
                break;
            case 7:
                AnalyticsHelper.trackEventWithDesc("", "");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendSearchFeedback(SearchFeedbackEvent event) {
        // Sends the event's feedback; success goes to the event's callback, and errors become a
        // toast. The subscription is not stored, so it is not cancelled together with the
        // presenter.
        RemoteDataSource.getInstance().searchFeedback(event.content, event.searchType)
                .subscribe(event.callback::accept, ToastUtil::showError);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToAllPengPaiHaoEvent(ToAllPengPaiHaoEvent event) {
        // Has the same effect as a search_type of 7 at startup: page 7 plus a sticky
        // ShowAllPengPaiHaoEvent.
        viewPager.setCurrentItem(7);
        EventBus.getDefault().postSticky(new ShowAllPengPaiHaoEvent());
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        // view binding
        editText = rootView.findViewById(R.id.edit);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        deleteIcon = rootView.findViewById(R.id.search_delete);
        resultContainer = rootView.findViewById(R.id.frame_layout);
        smartSearchRecycler = rootView.findViewById(R.id.smart_search_recycler);
        smartSearchLayout = rootView.findViewById(R.id.smart_search_layout);
        titleBarLayout = rootView.findViewById(R.id.linear_layout);
        searchResultLayout = rootView.findViewById(R.id.search_result_layout);

        searchIcon = rootView.findViewById(R.id.search_icon);
        cancelView = rootView.findViewById(R.id.cancel);

        // Clicks on the search icon, delete icon and cancel view route to clickSearch, clearInput
        // and closePage.
        searchIcon.setOnClickListener(this::onSearchIconClick);
        deleteIcon.setOnClickListener(this::onDeleteClick);
        cancelView.setOnClickListener( this::onCancelClick);
    }

    private void onSearchIconClick(View it) {
        clickSearch();
    }

    private void onDeleteClick(View it) {
        clearInput();
    }

    private void onCancelClick(View it) {
        closePage();
    }
}
