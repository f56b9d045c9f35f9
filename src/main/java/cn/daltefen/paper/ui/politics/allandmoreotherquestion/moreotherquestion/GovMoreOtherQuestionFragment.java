/*
 * Builds a government body's "more questions" page: a ViewPager of tabbed pages from
 * GovQuestionPagerAdapter, a newest/hottest toggle, and a bottom bar for asking and sharing with a
 * praise view. onCreate reads the id and creates the presenters; initViews starts the load and
 * sets up the pager, tabs and toggle. The presenter's onGovContLoaded fills govNode, which share,
 * ask and the praise view rely on. The toggle and login changes call straight into the adapter's
 * firstFragment and secondFragment. Posted ask events go to CommonPresenter, and onDestroyView
 * cancels its work, drops the login listener and unbinds the views.
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.moreotherquestion;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.BetterTabLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.GovContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.constants.CornerRadius;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.userstate.UserStateListener;
import cn.daltefen.paper.event.SubmitAskEvent;
import cn.daltefen.paper.event.GovEmptyEvent;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.politics.allandmoreotherquestion.adapter.GovQuestionPagerAdapter;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.sharesdk.share.ShareController;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.exttablayout.widget.TabLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives tab reselection from the tab layout, login changes from UserManager, and loaded content
 * from the question presenter.
 */
public class GovMoreOtherQuestionFragment extends BaseFragment implements
        BetterTabLayout.OnTabSelectedListener, UserStateListener, GovMoreOtherQuestionContract.GovContListener {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.gudb_share_img)
    ImageView mGudbShareImg;
    @BindView(R.id.gudb_share_txt)
    TextView mGudbShareTxt;
    @BindView(R.id.gudb_ask_img)
    ImageView mGudbAskImg;
    @BindView(R.id.gudb_ask_txt)
    TextView mGudbAskTxt;
    @BindView(R.id.bottom_bar_container)
    LinearLayout mBottomBarContainer;
    @BindView(R.id.post_praise)
    PostPraiseView mPostPraise;

    @BindView(R.id.question_title_hot)
    public FancyButton mQuestionTitleHot;
    @BindView(R.id.question_title_new)
    public FancyButton mQuestionTitleNew;

    @BindView(R.id.top_bar_container)
    public ViewGroup mTopBarContainer;

    /**
     * Taken from the arguments in onCreate and passed to both the question presenter and the pager
     * adapter.
     */
    private String govQuestionId;

    private GovQuestionPagerAdapter pagerAdapter;

    private CommonPresenter commonPresenter;
    private GovQuestionPresenter questionPresenter;

    /**
     * Stays null until onGovContLoaded runs; until then, sharing shows a toast and goAsk passes
     * the null value on.
     */
    private NodeObject govNode;

    /**
     * Kept so onDestroyView can release the bindings; it is set to null afterwards because a
     * second unbind throws.
     */
    private Unbinder unbinder;

    public static GovMoreOtherQuestionFragment newInstance(@NonNull String govId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_gov_more_other_question_id", govId);
        GovMoreOtherQuestionFragment govMoreOtherQuestionFragment = new GovMoreOtherQuestionFragment();
        govMoreOtherQuestionFragment.setArguments(bundle);
        return govMoreOtherQuestionFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_other_question_container;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters are created here so they exist before initViews calls loadData. The id
        // comes from the arguments set in newInstance.
        govQuestionId = getArguments().getString("key_gov_more_other_question_id");
        commonPresenter = new CommonPresenter(getContext());
        questionPresenter = new GovQuestionPresenter(this, govQuestionId);
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(mTopBarContainer)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Added here and removed in onDestroyView, so each view creation pairs one add with one
        // remove.
        UserManager.addStateListener(this);
        // The result arrives through onGovContLoaded, since this fragment was handed to the
        // presenter as its listener.
        questionPresenter.loadData();

        // mViewPager
        String[] questionTabIds = getContext().getResources()
                .getStringArray(R.array.politics_more_other_question);
        pagerAdapter = new GovQuestionPagerAdapter(getChildFragmentManager(),
                questionTabIds, govQuestionId);
        // A limit equal to the number of entries keeps every page attached, not just the
        // neighbours of the current one. With two entries, both adapter pages keep their views
        // while the toggle and login refresh reach into them.
        mViewPager.setOffscreenPageLimit(questionTabIds.length);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        int screenWidth = ScreenUtils.getScreenWidth();
        // The tab strip is 80% of the screen width, truncated; for example, a 1080 px screen gives
        // 864 px.
        int tabWidth = (int) (screenWidth * 0.8f);
        // These new params replace the ones from the layout file, so the tab layout's parent is
        // expected to be a RelativeLayout and any XML margins are dropped.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.width = tabWidth;
        mTabLayout.setLayoutParams(layoutParams);
        // Registered so that reselecting a tab can be forwarded to the adapter.
        mTabLayout.addOnTabSelectedListener(this);

        mQuestionTitleNew.setRadius(CornerRadius.TAB_START);
        mQuestionTitleHot.setRadius(CornerRadius.TAB_END);
        // 默认选择最新的
        mQuestionTitleNew.setClickable(false);
        mQuestionTitleNew.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tab_select));
        mQuestionTitleNew.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        mQuestionTitleHot.setClickable(true);
        mQuestionTitleHot.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        mQuestionTitleHot.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_select));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The common presenter's cancelAll runs as part of tearing down the view.
        commonPresenter.cancelAll();
        UserManager.removeStateListener(this);
        // unbinder is null if bindView never ran or if this has already been called.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick
    void questionTitleHotClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // "1" selects the hot branch of switchTab.
        switchTab("1");
    }

    @OnClick
    void questionTitleNewClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // "2" falls to the default branch, which selects newest.
        switchTab("2");
    }

    /**
     * Any value other than "1" selects newest. The content is switched first, then the selected
     * button becomes unclickable and tab_select-filled while the other turns white.
     */
    private void switchTab(String title) {
        switch (title) {
            case "1":
                showHotList();
                mQuestionTitleNew.setClickable(true);
                mQuestionTitleNew.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                mQuestionTitleNew.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_select));
                mQuestionTitleHot.setClickable(false);
                mQuestionTitleHot.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tab_select));
                mQuestionTitleHot.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            default:
                showNewList();
                mQuestionTitleNew.setClickable(false);
                mQuestionTitleNew.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tab_select));
                mQuestionTitleNew.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mQuestionTitleHot.setClickable(true);
                mQuestionTitleHot.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                mQuestionTitleHot.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_select));
                break;
        }
    }

    /**
     * Selects the first page's second tab and the second page's affair list; showNewList below
     * does the reverse. Both read the adapter's page fields directly.
     */
    private void showHotList() {
        pagerAdapter.firstFragment.showSecondTab();
        pagerAdapter.secondFragment.showAffairFragment();
    }

    private void showNewList() {
        pagerAdapter.firstFragment.showFirstTab();
        pagerAdapter.secondFragment.showListFragment();
    }

    @OnClick
    void topBackClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    @OnClick
    void clickBottomView(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // The share and ask containers both route here and are told apart by view id.
        switch (view.getId()) {
            case R.id.gudb_ask_container:
                goAsk();
                break;
            case R.id.gudb_share_container:
                // Sharing needs the loaded node; before onGovContLoaded has run, only the
                // share_tip_error toast appears.
                if (govNode != null) {
                    // The controller reports the chosen channel through the lambda, which forwards
                    // it to onShareChannel.
                    new ShareController(hostContext, govNode,
                            channel -> onShareChannel(channel))
                            .showInActivity(hostContext);
                } else {
                    ToastUtils.showShort(PaperApp.appContext.getString(R.string.share_tip_error));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes the chosen channel and the node's gov id to loginThirdParty. govNode was non-null
     * when the share dialog opened.
     */
    private void onShareChannel(String channel) {
        AccountManager.getInstance().loginThirdParty(channel, "3", "3",
                govNode.getGovId());
    }

    /**
     * Only reselection is acted on; selecting or leaving a tab does nothing here.
     */
    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        // Forwards the reselected tab's position so the adapter can act on that page.
        pagerAdapter.onTabReselected(tab.getPosition());
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {
    }

    @Override
    public void userStateChange(boolean isLogin) {
        pagerAdapter.firstFragment.refreshTabs();
        pagerAdapter.secondFragment.refreshBothFragments();
    }

    // ---------------- ask
    @Subscribe
    public void postAsk(SubmitAskEvent askEvent) {
        // Each SubmitAskEvent received while this fragment is registered on the EventBus is passed
        // on unchanged.
        commonPresenter.submitAsk(askEvent);
    }

    @Subscribe
    public void govEmptyClick(GovEmptyEvent govEmptyEvent) {
        // An empty-state tap from a child list opens the ask page, just like the bottom ask
        // button.
        goAsk();
    }

    /**
     * Opens the ask page only when hasLogin(true) passes, with govNode as it stands at that
     * moment.
     */
    private void goAsk() {
        if (hasLogin(true)) {
            PageJumper.openGovAsk(govNode, false);
        }
    }

    @Override
    public void onGovContLoaded(GovContList govContList) {
        // govNode is stored before the view check, so share and ask still get the node after the
        // view is gone.
        govNode = govContList.getGovAffairNum();
        // The views are unbound once the view is destroyed; the next view loads the node again.
        if (mPostPraise == null) {
            return;
        }
        // The closed flag comes from the node's closePraise value through ContentUtils.
        boolean closePraise = ContentUtils.isPraiseClosed(govNode.getClosePraise());
        mPostPraise.bindPraiseData(govNode.getGovId(), govNode.getPraiseTimes(), closePraise, 0);
    }
}
