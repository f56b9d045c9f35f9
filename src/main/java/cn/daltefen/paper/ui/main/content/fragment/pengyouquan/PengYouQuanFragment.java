/*
 * Hosts a tab bar over a ViewPager of node pages, loads the node list through
 * PengYouQuanPresenter, and switches a StateSwitchLayout by state number. showNodes builds the
 * pager adapter once and afterwards only swaps its nodes. A pending tab switch, set in the
 * constructor or by jumpTo, is applied when the adapter is first built, or 100 ms after resume or
 * becoming visible by applyTabSwitch. EventBus registration follows onSupportVisible and
 * onSupportInvisible, so the subscribers get events only while the fragment is visible. The sticky
 * ExitEvent puts a red mark on the first tab, and selecting that tab clears the mark and posts
 * ClearEvent.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan;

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
import cn.daltefen.paper.event.ClearEvent;
import cn.daltefen.paper.event.CountHolder;
import cn.daltefen.paper.event.ExitEvent;
import cn.daltefen.paper.ui.main.content.TabJumpTarget;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.adapter.PengYouQuanPagerAdapter;

import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PengYouQuanFragment extends DoubleBackFragment implements TabJumpTarget, PengYouQuanContract.View2,
        BetterTabLayout.OnTabSelectedListener {
    public ViewGroup topBarContainer;
    public TabLayout tabLayout;
    public ViewPager homePager;
    public StateSwitchLayout stateSwitchLayout;
    /**
     * needsTabSwitch and currentNodeId form the pending tab switch; a new fragment starts with one
     * pending, aimed at node id "-12".
     */
    protected boolean needsTabSwitch;
    protected String currentNodeId;
    protected String tabTitle;
    protected String tabId;
    private PengYouQuanContract.Presenter presenter;
    private PengYouQuanPagerAdapter pagerAdapter;
    private ArrayList<NodeObject> nodeList;

    public PengYouQuanFragment() {
        this.needsTabSwitch = true;
        this.currentNodeId = "-12";
    }

    public static PengYouQuanFragment newInstance() {
        final Bundle bundle = new Bundle();
        final PengYouQuanFragment pengYouQuanFragment = new PengYouQuanFragment();
        pengYouQuanFragment.setArguments(bundle);
        return pengYouQuanFragment;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The presenter must exist before onLazyInitView calls start and before any state layout
        // click fires.
        this.presenter = new PengYouQuanPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.scheduleTabSwitch();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // This must stay paired with the register call in onSupportVisible, since EventBus throws
        // when the same subscriber is registered twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
        this.scheduleTabSwitch();
    }

    @Override
    protected void initSwipeBack(final Bundle bundle) {
        super.initSwipeBack(bundle);
        // The top bar stays invisible until switchState receives state 4.
        this.topBarContainer.setVisibility(View.INVISIBLE);
        // The error, server-message and empty click listeners all restart loading through the
        // presenter.
        this.stateSwitchLayout.setErrorClickListener(this::onErrorClick);
        this.stateSwitchLayout.setSvrMsgClickListener(this::onSvrMsgClick);
        this.stateSwitchLayout.setEmptyClickListener(this::onEmptyClick);
        this.tabLayout.setupWithViewPager(this.homePager);
        this.tabLayout.addOnTabSelectedListener(this);
    }

    private void onErrorClick(final View view) {
        this.presenter.start();
    }

    private void onSvrMsgClick(final View view) {
        this.presenter.start();
    }

    private void onEmptyClick(final View view) {
        this.presenter.start();
    }

    @Override
    public void onLazyInitView(final Bundle bundle) {
        super.onLazyInitView(bundle);
        this.presenter.start();
        // The adapter exists here only if showNodes has already run; otherwise showNodes sets the
        // page limit itself.
        if (this.pagerAdapter != null) {
            this.postDelayedIfAdded(this::updatePageLimit, 50L);
        }
    }

    private void updatePageLimit() {
        // Setting the offscreen limit to the page count keeps every page alive; 5 nodes give a
        // limit of 5.
        this.homePager.setOffscreenPageLimit(this.pagerAdapter.getCount());
    }

    @Override
    public void switchState(final int n, final Object o) {
        super.switchState(n, o);
        this.stateSwitchLayout.switchState(n);
        // State 5 with a Throwable also shows that throwable's message in the server-message view.
        if (n == 5 && o instanceof Throwable) {
            this.stateSwitchLayout.setSvrMsgContent(((Throwable) o).getMessage());
        }
        if (n == 4) {
            this.topBarContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initImmersionBar() {
        this.immersionBar.titleBar(this.topBarContainer).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the presenter's subscriptions together with the view, so no callback reaches
        // destroyed views.
        this.presenter.dispose();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pengyouquan;
    }

    @Override
    public void showNodes(final AllNodes allNodes) {
        final ArrayList<NodeObject> nodeList = allNodes.getNodeList();
        // State 3 is shown for an empty or null list only when no pages exist yet; otherwise the
        // current pages stay.
        if (nodeList == null || nodeList.isEmpty()) {
            if (this.pagerAdapter == null) {
                this.switchState(3);
            }
            return;
        }
        // ArrayList.equals compares the lists element by element, so a result equal to the current
        // nodes changes nothing.
        if (nodeList.equals(this.nodeList)) {
            return;
        }
        this.nodeList = nodeList;
        if (this.pagerAdapter == null) {
            this.pagerAdapter = new PengYouQuanPagerAdapter(this.getChildFragmentManager(), nodeList, this.tabId);
            // The first build consumes any pending switch. A -1 (no match) still reaches
            // setCurrentItem, which ViewPager clamps to the first page.
            final int position = this.consumePendingTabPosition();
            this.pagerAdapter.setInitPrimaryItemPosition(position);
            this.homePager.setAdapter(this.pagerAdapter);
            this.homePager.setCurrentItem(position, false);
        } else {
            this.pagerAdapter.setNodeObjects(nodeList);
        }
        // While hidden, the page limit is set later from onLazyInitView instead.
        if (this.isVisibleToUser()) {
            this.homePager.setOffscreenPageLimit(this.pagerAdapter.getCount());
        }
    }

    @Override
    public void onTabSelected(final BetterTabLayout.Tab tab) {
        // Only the first tab carries the red mark, and the mark is cleared just once per showing.
        if (tab.getPosition() == 0 && tab.getShowRedMark()) {
            tab.setShowRedMark(false);
            tab.updateView();
            EventBus.getDefault().post(new ClearEvent());
        }
    }

    @Override
    public void onTabUnselected(final BetterTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(final BetterTabLayout.Tab tab) {
        // Reselecting a tab refreshes the page currently shown.
        if (this.pagerAdapter != null) {
            this.pagerAdapter.refreshPrimaryItem();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabReselected(final CountHolder countHolder) {
        // For count 3, existing pages are refreshed on the next pager message. With no pages yet,
        // loading restarts only when the state layout is showing a state view.
        if (countHolder.count == 3) {
            if (this.pagerAdapter != null) {
                this.homePager.post(this::refreshPages);
            } else if (this.stateSwitchLayout != null && this.stateSwitchLayout.isStateShowing()) {
                this.presenter.start();
            }
        }
    }

    private void refreshPages() {
        this.pagerAdapter.refreshPrimaryItem();
    }

    @Override
    public void jumpTo(final String s, final String currentNodeId, final String tabTitle) {
        // s becomes tabId. Setting needsTabSwitch again re-arms the switch even if an earlier one
        // was consumed.
        this.needsTabSwitch = true;
        this.currentNodeId = currentNodeId;
        this.tabTitle = tabTitle;
        this.tabId = s;
        this.scheduleTabSwitch();
    }

    protected void scheduleTabSwitch() {
        // Nothing is scheduled while the fragment is not visible; onResume and onSupportVisible
        // try again later.
        if (this.needsTabSwitch && this.isVisible()) {
            this.presenter.postDelayedWithTag("TabSwitch", 100L, this::applyTabSwitch);
        }
    }

    private void applyTabSwitch() {
        // With no adapter yet the switch stays pending, and showNodes consumes it when it builds
        // the adapter.
        if (this.pagerAdapter != null && this.needsTabSwitch) {
            final int position = this.consumePendingTabPosition();
            // A node id not in the list drops the switch, because consumePendingTabPosition has
            // already cleared the flag.
            if (position == -1) {
                return;
            }
            if (position != this.homePager.getCurrentItem()) {
                this.homePager.setCurrentItem(position, false);
            }
            // The node with id "-13" also gets the stored tabId and tabTitle through refreshTopic.
            if (TextUtils.equals(this.nodeList.get(position).getNodeId(), "-13")) {
                this.pagerAdapter.refreshTopic(this.tabId, this.tabTitle);
            }
        }
    }

    // Index of the node to switch to, or -1; consumes the pending switch
    private int consumePendingTabPosition() {
        if (!this.needsTabSwitch) {
            return -1;
        }
        // The flag is cleared before searching, so a failed search still consumes the switch.
        this.needsTabSwitch = false;
        // nodeList must be non-null here; both callers run only once showNodes has stored it. For
        // example, ids ["-12", "x"] with currentNodeId "x" return 1.
        for (int size = this.nodeList.size(), i = 0; i < size; ++i) {
            if (TextUtils.equals(this.nodeList.get(i).getNodeId(), this.currentNodeId)) {
                return i;
            }
        }
        return -1;
    }

    @Subscribe(sticky = true)
    public void onPyqRedMarkEvent(final ExitEvent exitEvent) {
        // Removing the sticky event makes it take effect once instead of being replayed at every
        // registration.
        EventBus.getDefault().removeStickyEvent(exitEvent);
        if (this.tabLayout != null && this.tabLayout.getTabCount() > 0) {
            final BetterTabLayout.Tab tabAt = this.tabLayout.getTabAt(0);
            if (tabAt != null) {
                tabAt.setShowRedMark(true);
                tabAt.updateView();
            }
        } else {
            // When the tabs do not exist yet, the mark is retried once after 500 ms; if the tabs
            // are still missing then, it is dropped.
            this.postDelayedIfAdded(this::showRedMarkOnFirstTab, 500L);
        }
    }

    private void showRedMarkOnFirstTab() {
        if (this.tabLayout != null && this.tabLayout.getTabCount() > 0) {
            final BetterTabLayout.Tab tabAt = this.tabLayout.getTabAt(0);
            if (tabAt != null) {
                tabAt.setShowRedMark(true);
                tabAt.updateView();
            }
        }
    }

    @Override
    public void bindView(final View view) {
        super.bindView(view);
        this.topBarContainer = (ViewGroup) view.findViewById(R.id.top_bar_container);
        this.tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        this.homePager = (ViewPager) view.findViewById(R.id.home_pager);
        this.stateSwitchLayout = (StateSwitchLayout) view.findViewById(R.id.state_switch_layout);
    }
}
