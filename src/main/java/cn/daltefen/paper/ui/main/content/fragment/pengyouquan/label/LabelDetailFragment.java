/*
 * Shows the detail page of one community topic. onCreate builds a LabelDetailPresenter from the
 * fragment arguments, and bindView looks up the views and wires the click handlers. initSwipeBack
 * then wraps the rank and related-topic views in holders and starts the load. The presenter
 * answers through switchState and showContent, and showContent stores the topic word and share
 * info that the opinion and share clicks later read. While the page is visible it is registered on
 * EventBus. A sticky post-success event moves the pager to its second tab and refreshes that page.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.adatper.LabelPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.holder.RelateTopicHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.holder.TopicRankHolder;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.sharesdk.content.ShareInfoShare;

import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 话题详情页
 */
public class LabelDetailFragment extends BaseFragment implements LabelDetailContract.LabelView,
        BetterTabLayout.OnTabSelectedListener {

    public View topBarStatus;

    public TextView topTitle;

    public View rankView;

    public View relateTopicView;

    public TabLayout tabLayout;

    public BetterViewPager viewPager;

    public TextView opinionText;

    public StateSwitchLayout stateSwitchLayout;

    protected View topBackView, topShareView;

    private TopicRankHolder rankHolder;
    private RelateTopicHolder relateTopicHolder;

    private LabelDetailPresenter presenter;
    private LabelPagerAdapter pagerAdapter;

    private PyqTopicWord topicWord;
    /**
     * 圈子分享
     */
    private ShareInfo shareInfo;

    /**
     * The intent extras become the arguments. onCreate reads "key_cont_id" and "key_report_object"
     * from them, so the fragment must be created here or with equivalent arguments.
     */
    public static LabelDetailFragment newInstance(Intent intent) {
        LabelDetailFragment fragment = new LabelDetailFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar
                .statusBarView(topBarStatus)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_label_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null at this point. The presenter exists before any view
        // does, and the view fields are only filled in later.
        presenter = new LabelDetailPresenter(this, getArguments().getString("key_cont_id"),
                getArguments().getParcelable("key_report_object"));
    }

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        // The holders are built here because they need the rankView and relateTopicView fields
        // from bindView. They must exist before presenter.start(), since showContent binds them.
        rankHolder = new TopicRankHolder(rankView);
        relateTopicHolder = new RelateTopicHolder(relateTopicView);

        // Tapping the error state reruns the same load, so the loading and result state changes
        // happen again.
        stateSwitchLayout.setErrorClickListener(this::reloadData);
        tabLayout.addOnTabSelectedListener(this);

        presenter.start();
    }

    private void reloadData(View view) {
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is torn down with the view, because its callbacks target views that are
        // now gone.
        presenter.dispose();
    }

    public void onBackClick(View view) {
        backPressed();
    }

    public void onOpinionClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        // Opening the post editor goes through loginRun rather than being called directly.
        loginRun(this::openPostWithTopicWord);
    }

    private void openPostWithTopicWord() {
        PageRouter.openPyqPostWithWord(topicWord);
        HashMap<String, String> map = new HashMap<>();
        map.put("from", "");
        AnalyticsHelper.trackEventWithMap("", map);
    }

    public void onShareClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }

        // topicWord and shareInfo are set only by showContent, so these reads depend on the
        // content having loaded.
        HashMap<String, String> map = new HashMap<>();
        map.put("topicid", topicWord.getWordId());
        AnalyticsHelper.trackEventWithMap("", map);
        new ShareInfoShare(hostContext, shareInfo, this::shareTopic)
                .showInActivity(hostContext);
    }

    /**
     * The share dialog calls this with the chosen channel. The channel is forwarded to
     * loginThirdParty together with the topic's word id.
     */
    private void shareTopic(String channel) {
        AccountManager.getInstance()
                .loginThirdParty(channel, "3", "3",
                        topicWord.getWordId());
    }

    @Override
    public void switchState(int state, Object input) {
        super.switchState(state, input);
        stateSwitchLayout.switchState(state);
        // The layout always takes the state number. For state 5, if a Throwable came with it, its
        // message is also shown as the server message text.
        if (state == 5 && input instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) input).getMessage());
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Because registration lasts only while the page is visible, a sticky event posted while
        // it was hidden is delivered on the next register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Unregistering when hidden pairs with the register in onSupportVisible. Each visibility
        // change therefore registers or unregisters exactly once.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call replaces the stored topic word and share info, rebinds both holders, and installs
     * a new pager adapter keyed by the word id. setupWithViewPager then rebuilds the tabs from it.
     */
    @Override
    public void showContent(ChannelContList channelContList) {
        shareInfo = channelContList.getShareInfo();
        topicWord = channelContList.getTopicWord();
        rankHolder.bind(channelContList);
        relateTopicHolder.bind(channelContList);

        pagerAdapter = new LabelPagerAdapter(getChildFragmentManager(), topicWord.getWordId());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        topTitle.setText(topicWord.getWord());
        opinionText.setText(R.string.topic_word_opinion);
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        // nothing
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {
        // nothing
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        // pagerAdapter is null until showContent runs, so a reselect before loading does nothing.
        if (pagerAdapter != null) {
            pagerAdapter.refreshCurrentPage();
        }
    }

    @Subscribe(sticky = true)
    public void onPostSuccessEvent(EventFactory.PositionInner innerEvent) {
        // The sticky event is removed at once; otherwise the next register in onSupportVisible
        // would deliver it again. After 100 ms the pager moves to index 1, and 500 ms after that
        // the page is refreshed.
        EventBus.getDefault().removeStickyEvent(innerEvent);
        presenter.postDelayed(100L, this::selectSecondTabAndRefresh);
    }

    private void selectSecondTabAndRefresh() {
        viewPager.setCurrentItem(1);
        presenter.postDelayed(500L, this::refreshSecondTabIfCurrent);
    }

    private void refreshSecondTabIfCurrent() {
        // The page is refreshed only if the pager still shows index 1. If the user has switched
        // tabs during the 500 ms, the visible page is left alone.
        if (viewPager.getCurrentItem() == 1) {
            pagerAdapter.refreshCurrentPage();
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Every view field the other methods use is filled here, including the views the holders
        // wrap and the three click targets.
        topBarStatus = view.findViewById(R.id.fake_statues_bar);
        topTitle = view.findViewById(R.id.top_title);
        rankView = view.findViewById(R.id.lld_rank);
        relateTopicView = view.findViewById(R.id.ldt_relate_topic);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        opinionText = view.findViewById(R.id.lld_text);
        stateSwitchLayout = view.findViewById(R.id.state_switch_layout);
        topBackView = view.findViewById(R.id.top_back);
        topShareView = view.findViewById(R.id.top_share);
        topBackView.setOnClickListener(this::onBackClick);
        opinionText.setOnClickListener(this::onOpinionClick);
        topShareView.setOnClickListener(this::onShareClick);
    }
}
