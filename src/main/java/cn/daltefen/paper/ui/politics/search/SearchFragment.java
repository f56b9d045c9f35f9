/*
 * Hosts a search screen made of a text box, a history panel shown until the first search, and a
 * tab strip over a ViewPager of result pages fed by SearchPagerAdapter. The hint keyword comes
 * from a SearchHotInfo passed to newInstance. When none was passed, PoliticsPresenter supplies it
 * by calling back showSearchHot. A search starts from the search icon, the keyboard search action
 * or a SearchEvent from EventBus. Every path ends in search(), which hides the history, shows the
 * tabs, hands the keyword to the adapter and saves it through SearchPresenter.
 */
package cn.daltefen.paper.ui.politics.search;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.BetterTabLayout;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.data.greendao.repo.CourseHistoryKeywordRepo;
import cn.daltefen.paper.event.SearchEvent;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.main.content.fragment.politics.PoliticsContract;
import cn.daltefen.paper.ui.main.content.fragment.politics.PoliticsPresenter;
import cn.daltefen.paper.ui.politics.search.searchhistory.SearchHistoryFragment;

import com.blankj.utilcode.util.StringUtils;
import com.bribetec.exttablayout.widget.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全文检索
 */
public class SearchFragment extends BaseFragment
        implements BetterTabLayout.OnTabSelectedListener, TextWatcher, TextView.OnEditorActionListener,
        PoliticsContract.View2, SearchContract.View2 {

    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.search_delete)
    ImageView mSearchDelete;
    @BindView(R.id.frame_layout)
    FrameLayout mHistoryFrame;
    @BindView(R.id.linear_layout)
    LinearLayout mLinear;
    @BindView(R.id.search_icon)
    ImageView mSearchIcon;
    SearchPagerAdapter pagerAdapter;
    PoliticsContract.Presenter presenter;
    SearchContract.Presenter searchPresenter;

    /**
     * Set from the first hot keyword in showSearchHot, and used by search() when the box is blank.
     * It stays null if no hot keywords arrive.
     */
    String hintKeyword; //搜索框提示词

    /**
     * A Bundle is always attached, even when searchHotInfo is null, so onLazyInitView can read
     * arguments on fragments built here. A null argument leaves the key absent, which makes the
     * fragment ask the presenter for hot keywords instead.
     */
    public static SearchFragment newInstance(@Nullable SearchHotInfo searchHotInfo) {
        Bundle bundle = new Bundle();
        SearchFragment fragment = new SearchFragment();
        if (searchHotInfo != null) {
            bundle.putParcelable("key_search_hot_info", searchHotInfo);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initImmersionBar() {
        //设置状态栏颜色
        immersionBar.titleBar(mLinear).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PoliticsPresenter(this);
        searchPresenter = new SearchPresenter(this, CourseHistoryKeywordRepo.getInstance());
        // On a restore the history fragment is already in the child fragment manager, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.frame_layout, SearchHistoryFragment.newInstance());
        }

        EventTracker.track("");
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The tabs stay hidden until the first search, and until then the history frame takes
        // their place.
        mTabLayout.setVisibility(View.GONE);

        mEdit.requestFocus();

        showSoftInput(mEdit);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftInput();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registering here and unregistering in onSupportInvisible means a SearchEvent is handled
        // only while this fragment is on screen. The two calls must stay paired, because EventBus
        // rejects a second register of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        Bundle bundle = getArguments();
        // A supplied SearchHotInfo takes precedence: its first keyword is used directly and
        // presenter.start() is skipped.
        SearchHotInfo searchHotInfo = bundle.getParcelable("key_search_hot_info");
        if (searchHotInfo == null) {
            presenter.start();
        } else {
            showSearchHot(searchHotInfo);
        }

        mEdit.setOnEditorActionListener(this);
        mEdit.addTextChangedListener(this);

        mSearchDelete.setVisibility(View.INVISIBLE);

        pagerAdapter = new SearchPagerAdapter(getChildFragmentManager());
        // Keeps up to three pages on each side of the current one alive, so switching among the
        // result tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);

        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_politics;
    }

    /**
     * 搜索按钮点击事件
     */
    @OnClick(R.id.search_icon)
    public void clickSearch() {
        // The icon id is passed even when this is reached from closeFragment, so that path goes
        // through the same ClickGuard check.
        if (ClickGuard.isFastClick(mSearchIcon.getId())) {
            return;
        }
        search();
    }

    /**
     * 搜索事件
     */
    public void search() {
        // Hides the keyboard, then makes the container focusable and gives it focus, which pulls
        // focus out of the EditText.
        hideSoftInput();

        //抢焦点
        mLinear.setFocusable(true);
        mLinear.setFocusableInTouchMode(true);
        mLinear.requestFocus();
        mLinear.requestFocusFromTouch();

        mTabLayout.setVisibility(View.VISIBLE);
        mHistoryFrame.setVisibility(View.GONE);

        //如果输入框有内容
        if (!StringUtils.isEmpty(String.valueOf(mEdit.getText()).trim())) {
            // Trimmed typed text takes priority, so "  tax " becomes "tax" for both the adapter
            // and the history. The hint keyword applies only when the box is blank. If both are
            // empty, the tabs still appear but no keyword is set.
            pagerAdapter.setKeyword(String.valueOf(mEdit.getText()).trim());

            searchPresenter.saveHistory(String.valueOf(mEdit.getText()).trim());

        } else if (!StringUtils.isEmpty(hintKeyword)) {
            pagerAdapter.setKeyword(hintKeyword);

            //保存关键词到历史数据库
            searchPresenter.saveHistory(hintKeyword);

            // Writes the hint into the box so the shown query matches the results. This fires
            // onTextChanged, which reveals the clear button.
            mEdit.setText(hintKeyword);
        }
    }

    /**
     * 清除按钮事件
     */
    @OnClick(R.id.search_delete)
    public void clickClear(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // Clearing the text fires onTextChanged, which hides the clear button again. The tabs and
        // results stay as they are.
        mEdit.setText("");
    }

    /**
     * 取消按钮事件
     */
    @OnClick(R.id.cancel)
    public void clickCancel(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    @Override
    public void showSearchHot(SearchHotInfo searchHotInfo) {
        // Missing or empty govkeys leave the hint and hintKeyword unchanged.
        if (searchHotInfo.getGovkeys() == null || searchHotInfo.getGovkeys().size() <= 0) {
            return;
        }

        mEdit.setHint(getString(R.string.tip_search_key, searchHotInfo.getGovkeys().get(0)));

        hintKeyword = searchHotInfo.getGovkeys().get(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
        searchPresenter.dispose();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 点击软键盘搜索按钮
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Returning true consumes the search action. Any other action returns false and passes
            // through to default handling.
            search();
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button follows the text length. INVISIBLE keeps the button's layout space,
        // unlike GONE.
        if (s.length() > 0) {
            mSearchDelete.setVisibility(View.VISIBLE);
        } else {
            mSearchDelete.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeFragment(SearchEvent event) {
        // Runs on the main thread because it touches views. It fills the box with the event's
        // keyword, so the typed-text branch of search() picks the keyword up through clickSearch.
        mEdit.setText(event.keyword);

        clickSearch();
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        recordTabStat(tab.getPosition());
    }

    /**
     * 记录Tab标签的打开事件
     */
    private void recordTabStat(int position) {
        // Positions 0 to 2 each have their own case, and any other position falls to default.
        switch (position) {
            case 0:
                EventTracker.track("");
                break;
            case 1:
                EventTracker.track("");
                break;
            case 2:
                EventTracker.track("");
                break;

            default:
                EventTracker.track("");
                break;
        }
    }
}
