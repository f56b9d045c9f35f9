/*
 * Shows topic categories as tabs over a ViewPager, one page per category. A TopicPresenter is
 * created in onCreate, started in initData, and started again from each state-layout click. The
 * presenter delivers lists to showCategories, which builds the pager adapter the first time and
 * only swaps items later. Jump requests from selectTab, jumpTo and the EventBus TextHolder event
 * choose a category by its code. selectTab stores the request as pendingSelect plus categoryName.
 * The first adapter build uses it up, or a delayed switch posted through the presenter while the
 * fragment is visible. EventBus registration follows onSupportVisible and onSupportInvisible.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.TopicCategory;
import cn.daltefen.paper.event.TextHolder;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.main.content.TabJumpTarget;
import cn.daltefen.paper.ui.main.content.fragment.topic.adapter.TopicPagerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;

import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.bratetia.player.util.ContextUtils;

public class TopicFragment extends BaseFragment implements PageStateListener, TabJumpTarget, TopicContract.View2, BetterTabLayout.OnTabSelectedListener {

    /**
     * Reported with each tab selection. It is set from the arguments and replaced by selectTab.
     */
    protected String source;
    protected String categoryName;
    /**
     * True from selectTab until consumePendingTabPosition clears it.
     */
    protected boolean pendingSelect;

    /**
     * The last list applied, compared with equals to skip redundant updates. It is null until the
     * first non-null list arrives.
     */
    private ArrayList<TopicCategory> categoryList;
    private TopicPagerAdapter pagerAdapter;
    private TopicContract.Presenter presenter;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public StateSwitchLayout stateSwitchLayout;
    protected View createTopicView;//发起话题

    /**
     * The source is read back from the arguments in initData.
     */
    public static TopicFragment newInstance(String source) {
        Bundle bundle = new Bundle();
        bundle.putString("key_source", source);
        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter already exists here because onCreate creates it.
        presenter.start();
        stateSwitchLayout.setErrorClickListener(this::onErrorClick);
        stateSwitchLayout.setSvrMsgClickListener(this::onServerMsgClick);
        stateSwitchLayout.setEmptyClickListener(this::onEmptyClick);
        source = getArguments().getString("key_source");
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
    }

    private void onErrorClick(View view) {
        presenter.start();
    }

    private void onServerMsgClick(View view) {
        presenter.start();
    }

    private void onEmptyClick(View view) {
        presenter.start();
    }

    private boolean restoredFromState;

    private boolean isRestoredFromState() {
        return restoredFromState;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Remembered so that showCategories can keep every page alive after a state restore.
        restoredFromState = savedInstanceState != null;
        if (savedInstanceState != null && pagerAdapter != null) {
            // Runs only if the adapter already exists. Otherwise showCategories applies the same
            // limit when it builds the adapter.
            postDelayedIfAdded(this::updateOffscreenPageLimit, 50L);
        }
    }

    private void updateOffscreenPageLimit() {
        // The limit equals the page count, so with 6 categories all 6 pages stay alive.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    @Override
    protected void initImmersionBar() {
        immersionBar
                .titleBar(tabLayout)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TopicPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        postPendingTabSwitch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops pending loads from reaching a view that has been torn down.
        presenter.dispose();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registration is paired with the unregister in onSupportInvisible. EventBus throws if the
        // same subscriber registers twice.
        EventBus.getDefault().register(this);
        // Retries a tab switch that was requested while the fragment was hidden.
        postPendingTabSwitch();
        // 上报用户行为
        AnalyticsHelper.trackEventWithDesc("", "");
        // 绑定播放器
        ContextUtils.onPageVisible(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
        ContextUtils.onPageHidden(this);
    }

    @Override
    public void showCategories(ChannelContList channelContList) {
        ArrayList<TopicCategory> category = channelContList.getCategoryList();
        if (category != null) {
            // 有不同再更新
            if(!category.equals(categoryList)) {
                categoryList = category;
                if (pagerAdapter == null) {
                    pagerAdapter = new TopicPagerAdapter(getChildFragmentManager(), category, "");
                    // Using up the pending request here lets a jump made before the data arrived
                    // pick the first visible page. With no request, the first page, index 0, is
                    // used.
                    int position = consumePendingTabPosition();
                    pagerAdapter.setInitPrimaryItemPosition(position);
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.setCurrentItem(position, false);
                } else {
                    pagerAdapter.setItems(category);
                }
                // After a state restore, every page is kept offscreen.
                if (isRestoredFromState()) {
                    viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
                }
            }
        } else {
            // A null list shows state 3 only when no pages exist yet. Existing pages stay as they
            // are.
            if (pagerAdapter == null) {
                switchState(3);
            }
        }
    }

    @Override
    public void switchState(int state, Object data) {
        super.switchState(state, data);
        stateSwitchLayout.switchState(state);
        // The presenter sends state 5 with a Throwable for cache-side errors, and its message
        // becomes the server-message text.
        if (state == 5 && data instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) data).getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpChannelTab(TextHolder channelHolder) {
        // If no category code matches the event text, the position stays at the current page and
        // nothing changes.
        int position = viewPager.getCurrentItem();
        for (int i = 0; i < categoryList.size(); i++) {
            if (TextUtils.equals(categoryList.get(i).getCategory(), channelHolder.text)) {
                position = i;
                break;
            }
        }
        if (position != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        if (categoryList != null) {
            // The tab position is used as an index into categoryList, so tabs must follow the same
            // order as the list.
            if (!TextUtils.isEmpty(categoryList.get(tab.getPosition()).getName())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("subtab", categoryList.get(tab.getPosition()).getName());
                // 上报用户行为
                AnalyticsHelper.trackEventWithMap("", map);
            }
            // The source is reported on every selection, and a null source is sent as an empty
            // string.
            AnalyticsHelper.trackSource(source == null ? "" : source);
        }
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        // 重新点击Tab
        if (pagerAdapter != null) {
            pagerAdapter.onPageVisible();
        }
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    /**
     * 展示新的tab
     *
     * @param source       来源
     * @param category     分类
     */
    public void selectTab(String source, String category, boolean followSystem) {
        // The request is stored before the switch is tried. If the fragment is hidden or has no
        // adapter, the request waits for onResume, onSupportVisible or the first adapter build.
        pendingSelect = true;
        categoryName = category;
        this.source = source;
        postPendingTabSwitch();
    }

    @Override
    public void jumpTo(String target, String jumpTabName, String jumpTabTag) {
        selectTab(target, jumpTabName, false);
    }

    protected void postPendingTabSwitch() {
        // The switch is posted only while the fragment is visible, through the presenter under the
        // "TabSwitch" tag, with a 100 ms delay.
        if (pendingSelect && isVisible()) {
            presenter.postDelayedWithTag(
                    "TabSwitch", 100L, this::applyTabSwitch);
        }
    }

    private void applyTabSwitch() {
        // Both conditions are checked again because the delay may have passed. If the adapter is
        // still null, the flag stays set for showCategories.
        if (pagerAdapter != null && pendingSelect) {
            int position = consumePendingTabPosition();
            if (position != viewPager.getCurrentItem()) {
                viewPager.setCurrentItem(position, false);
            }
        }
    }

    /**
     * This clears the flag and returns the index of the matching category code. It returns 0 when
     * nothing is pending or nothing matches, so a code absent from the list opens the first tab.
     */
    private int consumePendingTabPosition() {
        if (pendingSelect) {
            pendingSelect = false;
            for (int i = 0; i < categoryList.size(); i++) {
                if (TextUtils.equals(categoryList.get(i).getCategory(), categoryName)) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    public void onShow() {

    }

    public void onPublishClick(View view) {
        // Repeated clicks on the same view are dropped.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        // The current page's category goes to the ask-topic page only if it passes the
        // node-type-zero check and is not excluded. Otherwise null is passed.
        if (LoginGuard.checkLoginForContext(hostContext)) {
            TopicCategory currentTopicCategory;
            TopicCategory category = pagerAdapter.items.get(viewPager.getCurrentItem()).clone();
            if (!PaperCheckUtils.isNodeTypeZero(category) || PaperCheckUtils.isExcludedCategory(category.getCategory())) {
                currentTopicCategory = null;
            } else {
                currentTopicCategory = category;
            }
            PageRouter.openAskTopic(null, false,currentTopicCategory);
        }
    }

    @Override
    public void onHide() {
        // With pages present, hiding tells the adapter its page is invisible. With no pages but a
        // state view showing, the load is retried.
        if (pagerAdapter != null) {
            pagerAdapter.onPageInvisible();
        } else if (stateSwitchLayout != null && stateSwitchLayout.isStateShowing()) {
            presenter.start();
        }
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        tabLayout = v.findViewById(R.id.tab_layout);
        viewPager = v.findViewById(R.id.view_pager);
        stateSwitchLayout = v.findViewById(R.id.state_switch_layout);
        createTopicView = v.findViewById(R.id.create_topic);
        // The create-topic button goes to onPublishClick through onCreateTopicClick.
        createTopicView.setOnClickListener(this::onCreateTopicClick);
    }

    void onCreateTopicClick(View view) {
        onPublishClick(view);
    }
}
