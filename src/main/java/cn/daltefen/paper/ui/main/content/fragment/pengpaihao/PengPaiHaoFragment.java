/*
 * Shows a tabbed pager with one page per node, filled by PengPaiHaoPresenter, which calls
 * switchState and showNodes on this view. The first non-empty node list builds the pager adapter,
 * and later lists that differ replace the adapter's nodes. A requested jump to a node is stored as
 * pendingTabSwitch plus targetNodeId. It is applied either when showNodes builds the adapter or by
 * a delayed applyTabSwitch once the fragment is visible. Reselecting a tab, or a TabReselectEvent
 * with index 2 arriving while visible, asks the adapter to refresh its current page.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.main.DoubleBackFragment;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.TabReselectEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.TabJumpTarget;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.adapter.PengPaiHaoPagerAdapter;
import cn.daltefen.paper.util.PageRouter;

import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 澎湃号
 */
public class PengPaiHaoFragment extends DoubleBackFragment implements TabJumpTarget, PengPaiHaoContract.View2, BetterTabLayout.OnTabSelectedListener {

    protected View logoView;
    protected View searchView;

    public ViewGroup topBarContainer;
    public TabLayout tabLayout;
    public ViewPager homePager;
    public StateSwitchLayout stateSwitchLayout;

    private PengPaiHaoContract.Presenter presenter;
    private PengPaiHaoPagerAdapter pagerAdapter;
    /**
     * Last list handed to the adapter. showNodes compares against it to skip identical reloads,
     * and the tab and logo handlers index into it by pager position.
     */
    private ArrayList<NodeObject> nodes;

    /**
     * Set by selectNode and cleared only by consumePendingTabPosition, so a jump requested before
     * the adapter exists survives until showNodes builds it.
     */
    protected boolean pendingTabSwitch;
    protected String targetNodeId;

    public static PengPaiHaoFragment newInstance() {
        Bundle arguments = new Bundle();
        PengPaiHaoFragment fragment = new PengPaiHaoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onLazyInitView calls start and before any click or
        // event handler uses it.
        presenter = new PengPaiHaoPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleTabSwitch();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Events arrive only while visible. This registration pairs with the unregister in
        // onSupportInvisible, so the bus never holds a double registration.
        EventBus.getDefault().register(this);
        // A jump that was requested while hidden is retried now that the fragment is shown.
        scheduleTabSwitch();
    }

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        // Stays invisible until switchState receives state 4.
        topBarContainer.setVisibility(View.INVISIBLE);
        stateSwitchLayout.setErrorClickListener(this::onErrorClick);
        stateSwitchLayout.setSvrMsgClickListener(this::onSvrMsgClick);
        stateSwitchLayout.setEmptyClickListener(this::onEmptyClick);
        // Tab titles come from the adapter's getPageTitle once the pager has an adapter.
        tabLayout.setupWithViewPager(homePager);
        tabLayout.addOnTabSelectedListener(this);
    }

    private void onErrorClick(View it) {
        presenter.start();
    }

    private void onSvrMsgClick(View it) {
        presenter.start();
    }

    private void onEmptyClick(View it) {
        presenter.start();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter.start();
        // Only needed when the adapter already exists. Otherwise showNodes sets the limit itself
        // when it builds the pager while visible.
        if (pagerAdapter != null) {
            postDelayedIfAdded(this::updatePageLimit, 50L);
        }
    }

    private void updatePageLimit() {
        // Keeps every page alive off-screen; for example, 6 nodes give a limit of 6.
        homePager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    @Override
    public void switchState(int state, Object extra) {
        super.switchState(state, extra);
        stateSwitchLayout.switchState(state);
        // The error text is shown only for state 5 with a Throwable, which is what the presenter
        // passes on offline failures.
        if (state == 5 && extra instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) extra).getMessage());
        }
        if (state == 4) {
            topBarContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(topBarContainer).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
    }

    @Override
    public void showNodes(AllNodes allNodes) {
        ArrayList<NodeObject> nodes = allNodes.getNodeList();
        // An empty result switches to state 3 only when no pages exist yet, so tabs already on
        // screen stay after an empty reload.
        if (nodes == null || nodes.isEmpty()) {
            if (pagerAdapter == null) {
                switchState(3);
            }
        } else if (!nodes.equals(this.nodes)) {
            this.nodes = nodes;
            if (pagerAdapter == null) {
                pagerAdapter = new PengPaiHaoPagerAdapter(getChildFragmentManager(), nodes);
                // Uses up any pending jump so the pager opens directly at the target tab, or at 0
                // without one.
                int firstPosition = consumePendingTabPosition();
                pagerAdapter.setInitPrimaryItemPosition(firstPosition);
                homePager.setAdapter(pagerAdapter);
                homePager.setCurrentItem(firstPosition, false);
            } else {
                pagerAdapter.setNodes(nodes);
            }
            if (isVisibleToUser()) {
                homePager.setOffscreenPageLimit(pagerAdapter.getCount());
            }
        }
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        // Sends event 357 with the selected node's name. The tab position indexes nodes directly
        // because the tabs mirror the adapter.
        AnalyticsHelper.trackEventWithDesc("357", nodes.get(tab.getPosition()).getName());
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        // Reselecting the current tab has the adapter notify its primary page through
        // refreshPrimary.
        if (pagerAdapter != null) {
            pagerAdapter.refreshPrimary();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabReselected(TabReselectEvent event) {
        // Reacts only to index 2. With pages present, the refresh is posted to the pager's queue.
        // Without pages, the load is retried when stateSwitchLayout reports isStateShowing.
        if (event.tabIndex == 2) {
            if (pagerAdapter != null) {
                homePager.post(this::refreshCurrentPage);
            } else if (stateSwitchLayout != null && stateSwitchLayout.isStateShowing()) {
                presenter.start();
            }
        }
    }

    private void refreshCurrentPage() {
        pagerAdapter.refreshPrimary();
    }

    public void onLogoClick(View view) {
        // Returns early when CallGuard reports a repeated call for this view id.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        int position = homePager.getCurrentItem();
        // Opens the list for the node of the page currently shown, then logs event 359.
        PageRouter.openAllPengPaiHao(nodes.get(position).getNodeId());
        AnalyticsHelper.trackEventWithDesc("359", "澎湃号首页左上角");
    }

    public void onSearchClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        PageRouter.openSearch("6", "澎湃号");
    }

    public void selectNode(String heightLightId, String targetNodeId, boolean smoothScroll) {
        // Records the target and tries to apply it. If the fragment is hidden or the adapter is
        // missing, the flag stays set for a later attempt.
        pendingTabSwitch = true;
        this.targetNodeId = targetNodeId;
        scheduleTabSwitch();
    }

    @Override
    public void jumpTo(String fatherNodeId, String nodeId, String termId) {
        selectNode(fatherNodeId, nodeId, false);
    }

    protected void scheduleTabSwitch() {
        // Does nothing unless a jump is pending and the fragment is visible. The switch runs 100
        // ms later through the presenter, under the tag TabSwitch.
        if (pendingTabSwitch && isVisible()) {
            presenter.postDelayedWithTag("TabSwitch", 100L, this::applyTabSwitch);
        }
    }

    private void applyTabSwitch() {
        // Before the adapter is built, the flag is left set so showNodes can use it as the
        // starting position.
        if (pagerAdapter != null && pendingTabSwitch) {
            int index = consumePendingTabPosition();
            // Avoids resetting the pager when it already shows the target page.
            if (index != homePager.getCurrentItem()) {
                homePager.setCurrentItem(index, false);
            }
        }
    }

    /**
     * Returns the index of the node whose id equals targetNodeId and clears the flag, or returns 0
     * when nothing is pending or nothing matches. For example, ids [a, b, c] with target c give 2,
     * and target d gives 0 but still clears the flag. Callers reach it only once nodes is set.
     */
    private int consumePendingTabPosition() {
        if (pendingTabSwitch) {
            pendingTabSwitch = false;
            for (int i = 0; i < nodes.size(); i++) {
                if (TextUtils.equals(nodes.get(i).getNodeId(), targetNodeId)) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pengpaihao;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        topBarContainer = view.findViewById(R.id.top_bar_container);
        tabLayout = view.findViewById(R.id.tab_layout);
        homePager = view.findViewById(R.id.home_pager);
        stateSwitchLayout = view.findViewById(R.id.state_switch_layout);
        logoView = view.findViewById(R.id.pengpaihao_logo);
        searchView = view.findViewById(R.id.pengpaihao_search);
        // Clicks are routed through onLogoTap and onSearchTap to the public handlers.
        logoView.setOnClickListener(this::onLogoTap);
        searchView.setOnClickListener(this::onSearchTap);
    }

    void onLogoTap(View it) {
        onLogoClick(it);
    }

    void onSearchTap(View it) {
        onSearchClick(it);
    }
}
