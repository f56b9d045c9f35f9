/*
 * Shows a node's sub-channels as a tab strip over a ViewPager inside an app bar, with each page a
 * child fragment from PaikeContViewPagerAdapter. setupTabs builds the pager and the custom tab
 * views from a loaded channel list. onLoadError swaps the pager for a tappable error area that
 * retries through the presenter. The fragment's own pull-to-refresh and load-more are switched
 * off, and reselecting a tab refreshes the current page instead. A pending tab node id, taken from
 * the arguments or set by selectTabByNodeId, is applied by scheduleRefresh once the pager has
 * pages.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphPaike;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.lib.display.DensityUtils;

import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.base.PphBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphPaike.adapter.PaikeContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphPaike.adapter.PaikeContViewPagerAdapter;
import cn.daltefen.paper.widget.smartrefresh.footer.EmptyFooterView;
import cn.daltefen.paper.widget.smartrefresh.header.GrayRefreshViewHeader;

import cn.daltefen.paper.lib.click.ClickFilter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.text.StringUtil;

import cn.daltefen.paper.lib.userstate.UserStateManager;

import java.util.ArrayList;

import cn.daltefen.paper.event.ThemeChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.bratetia.utils.ToastUtils;

import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.base.adapter.AdapterHelper;

import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphPaike.PaikePresenter;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphPaike.PaikePresenterImpl;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphPaike.PaikeView;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.activity.ActivityStackManager;

public class PaikeContFragment
        extends PphBaseContFragment<PaikeContAdapter, PaikePresenter>
        implements PaikeView, UserStateManager.Listener {

    /**
     * These views are assigned in initViews and stay null until then.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AppBarLayout appBarLayout;
    public FrameLayout netErrorContainer;

    /**
     * Set by the first load error and cleared by setupTabs. A second error in a row adds a toast
     * to the error view.
     */
    protected boolean hasNetworkError;

    /**
     * Node id of the tab to jump to. It is read from the arguments or set by selectTabByNodeId,
     * and selectTab resets it to an empty string once the jump is made.
     */
    private String pendingTabNodeId;

    private boolean inHomeTab = false;

    /**
     * Base top margin of the shadow: 23dp in pixels, with the header offset added in
     * onHeaderOffsetChanged.
     */
    private int shadowOffset = DensityUtils.dp2px(23.0F, ActivityStackManager.getAppContext());
    private ImageView shadowImage;
    private int positionFromFragment = -1;
    /**
     * Only reselection is handled: tapping the tab that is already current asks the pager adapter
     * to refresh its current page. Plain selection is left to the wiring done by
     * setupWithViewPager.
     */
    private final BetterTabLayout.OnTabSelectedListener tabReselectListener =
            new BetterTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(BetterTabLayout.Tab tab) {}

                @Override
                public void onTabUnselected(BetterTabLayout.Tab tab) {}

                @Override
                public void onTabReselected(BetterTabLayout.Tab tab) {
                    PaikeContViewPagerAdapter adapter = (PaikeContViewPagerAdapter) viewPager.getAdapter();
                    if (adapter != null) {
                        adapter.refreshCurrent();
                    }
                }
            };

    /**
     * Outside the home tab, hides the shadow and zeroes the state-switch layout's top margin.
     * getView() must already be non-null, which holds when it runs from onActivityInit.
     */
    private void adjustTopMarginForNonHomeTab() {
        if (!getArguments().getBoolean("key_in_home_tab")) {
            getView().findViewById(R.id.solar_tab_shadow).setVisibility(View.GONE);
            ViewGroup stateSwitchLayout =
                    (ViewGroup) getView().findViewById(R.id.state_switch_layout);
            ViewGroup.MarginLayoutParams stateSwitchLayoutLayoutParams =
                    (ViewGroup.MarginLayoutParams) stateSwitchLayout.getLayoutParams();
            stateSwitchLayoutLayoutParams.topMargin = 0;
            stateSwitchLayout.setLayoutParams(stateSwitchLayoutLayoutParams);
        }
    }

    /**
     * Same rule as the shadow in the common content fragment, but with one more id, "-16", in the
     * ffffff group. The view is looked up again on each call.
     */
    private void updateShadowImage() {
        shadowImage = getView().findViewById(R.id.solar_tab_shadow);

        if (AppSettings.isShadowEnabled() && getArguments().getBoolean("key_in_home_tab")) {
            shadowImage.setVisibility(View.VISIBLE);
            if (nodeObject.getNodeId().equals("25949")
                    || nodeObject.getNodeId().equals("-1")
                    || nodeObject.getNodeId().equals("-4")
                    || nodeObject.getNodeId().equals("25950")
                    || nodeObject.getNodeId().equals("-8")
                    || nodeObject.getNodeId().equals("-5")
                    || nodeObject.getNodeId().equals("-16")) {
                shadowImage.setImageResource(R.drawable.mask_375x22_ffffff);
            } else {
                shadowImage.setImageResource(R.drawable.mask_375x22_f8f9f9);
            }
        } else {
            shadowImage.setVisibility(View.GONE);
        }
    }

    private void onErrorViewClick(View v) {
        retryOnClick(v);
    }

    /**
     * Runs 50 ms after scrollToTopAndRefresh has expanded the app bar.
     */
    private void refreshAfterExpand() {
        refreshData();
    }

    /**
     * Ends any running refresh, moves the pager to the page whose node matches the pending id, and
     * collapses the app bar with animation. It then clears the pending id so the jump happens only
     * once.
     */
    private void selectTab(PaikeContViewPagerAdapter paikeContViewPagerAdapter) {
        refreshLayout.finishRefresh();
        int position = paikeContViewPagerAdapter.indexOfNode(pendingTabNodeId);
        viewPager.setCurrentItem(position);
        appBarLayout.setExpanded(false, true);
        pendingTabNodeId = "";
    }

    /**
     * There is no subject argument, and the pending-tab key read in readArguments is not set here,
     * so it stays null unless the caller adds that key to the bundle.
     */
    public static PaikeContFragment newInstance(
            NodeObject nodeObject, boolean inHomeTab, int positionFromFragment) {
        Bundle args = new Bundle();
        args.putBoolean("key_in_home_tab", inHomeTab);
        args.putBoolean("key_is_channel", true);
        args.putParcelable("key_node_object", nodeObject);
        args.putInt("KEY_POSITION_FROM_FRAGMENT", positionFromFragment);
        PaikeContFragment paikeContFragment = new PaikeContFragment();
        paikeContFragment.setArguments(args);
        return paikeContFragment;
    }

    /**
     * The shadow tracks the header: its margin is the 23dp base plus the header's pull offset.
     * Nothing happens when shadows are disabled.
     */
    @Override
    protected void onHeaderOffsetChanged(
            RefreshHeader header,
            boolean isDragging,
            float percent,
            int offset,
            int headerHeight,
            int extendHeight) {
        if (AppSettings.isShadowEnabled()) {
            if (shadowImage == null) {
                shadowImage = getView().findViewById(R.id.solar_tab_shadow);
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shadowImage.getLayoutParams();
            layoutParams.topMargin = shadowOffset + offset;
            shadowImage.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setupTabs(ChannelContList channelContList) {
        // Clears the error state before anything else, so the next failure counts as a first error
        // again.
        hasNetworkError = false;
        netErrorContainer.setVisibility(View.GONE);
        // With no list or no node list, the method returns early and the pager keeps whatever it
        // showed before.
        if (channelContList == null || channelContList.getNodeList() == null) {
            return;
        }
        ArrayList<NodeObject> nodeList = channelContList.getNodeList();
        // A new adapter replaces any previous one on every call.
        PaikeContViewPagerAdapter adapter =
                new PaikeContViewPagerAdapter(
                        getChildFragmentManager(),
                        nodeList,
                        isRecommendPage,
                        inHomeTab,
                        positionFromFragment);
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates one tab per page. Each tab then gets a custom view titled
        // with the node name at the same index, so this relies on one page per node.
        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(adapter.createTabView(getContext(), nodeList.get(i).getName()));
        }
    }

    @Override
    protected void onActivityInit(@Nullable Bundle savedInstanceState) {
        // Pull-to-refresh and load-more on the base refresh layout are turned off and the header
        // is removed, leaving an empty footer. The EventBus and UserStateManager registrations are
        // undone in onDestroyView.
        super.onActivityInit(savedInstanceState);
        EventBus.getDefault().register(this);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshHeader(null);
        refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
        refreshLayout.setEnableLoadMore(false);
        UserStateManager.register(this);
        adjustTopMarginForNonHomeTab();
        updateShadowImage();
    }

    /**
     * Hides the pager and shows the error area. The toast appears only when the previous call left
     * hasNetworkError true: the first failure shows the error view alone, and a second failure in
     * a row also shows the toast. isRefresh is not used.
     */
    @Override
    public void onLoadError(Throwable error, boolean isRefresh) {
        viewPager.setVisibility(View.GONE);
        netErrorContainer.setVisibility(View.VISIBLE);
        if (hasNetworkError) {
            ToastUtils.show(R.string.network_interrupt);
        }
        hasNetworkError = true;
    }

    /**
     * Here this only applies a pending tab. It does nothing unless the pager, a non-empty pending
     * id and the content adapter all exist, and the pager adapter is a PaikeContViewPagerAdapter
     * with at least one page. When any check fails, the id stays pending for a later call.
     * Otherwise the jump is posted after delay ms, which is 0 when the call comes from
     * selectTabByNodeId.
     */
    @Override
    protected void scheduleRefresh(long delay) {
        if (viewPager != null && !StringUtil.isEmpty(pendingTabNodeId) && contAdapter != null) {
            PagerAdapter pagerAdapter = viewPager.getAdapter();
            if (pagerAdapter instanceof PaikeContViewPagerAdapter) {
                PaikeContViewPagerAdapter paikeContViewPagerAdapter =
                        (PaikeContViewPagerAdapter) pagerAdapter;
                int count = pagerAdapter.getCount();
                if (count == 0) {
                    return;
                }
                postDelayed(
                        () -> {
                            selectTab(paikeContViewPagerAdapter);
                        },
                        delay);
            }
        }
    }

    @Override
    public void onDataReceived(ChannelContList channelContList) {
        // The base class handles the received list before loadData is called for this node.
        super.onDataReceived(channelContList);
        loadData(nodeObject);
    }

    @Override
    protected PaikeContAdapter createAdapter(ChannelContList channelContList) {
        return new PaikeContAdapter(
                getContext(),
                channelContList,
                nodeObject,
                isRecommendPage,
                new AdapterHelper() {
                    @Override
                    public void onFollow() {
                        // Follow always reports node id "-15" with a fixed tracker label, whatever
                        // this fragment's node is.
                        Analytics.followNode("-15");
                        EventTracker.onEvent("359", "湃客-推荐关注");
                    }

                    @Override
                    public void onMore() {
                        Analytics.trackMoreClick();
                    }
                });
    }

    @Override
    protected PaikePresenter createPresenter() {
        return new PaikePresenterImpl(this, nodeObject);
    }

    /**
     * When there is no state view and no content adapter, nothing happens. Calls that arrive while
     * a refresh is opening or item animations are running are dropped, not queued.
     */
    @Override
    public void scrollToTopAndRefresh() {
        StateSwitchLayout stateSwitchLayout = this.stateSwitchLayout;
        // When stateSwitchLayout.isStateShowing() returns true, the whole page is reloaded through the
        // presenter instead.
        if (stateSwitchLayout != null && stateSwitchLayout.isStateShowing()) {
            presenter.reloadPage();
        } else if (contAdapter != null) {
            if (refreshLayout.getState().isOpening) {
                return;
            }
            if (itemAnimator.isAnimating()) {
                return;
            }
            // The app bar opens at once without animation, and the refresh runs 50 ms later on the
            // posted runnable.
            appBarLayout.setExpanded(true, false);
            postDelayed(
                    () -> {
                        refreshAfterExpand();
                    },
                    50L);
        }
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
    }

    public void retryOnClick(View v) {
        // Taps that ClickFilter reports as fast repeats for the same view id are ignored before
        // the presenter is asked to retry.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        presenter.retryLoad();
    }

    /**
     * Stores the id, then tries to apply it right away. If the pager is not ready yet, the id
     * stays pending for a later scheduleRefresh call.
     */
    public void selectTabByNodeId(String nodeId) {
        pendingTabNodeId = nodeId;
        scheduleRefresh(0L);
    }

    @Override
    protected boolean needsTheme() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paike_cont;
    }

    /**
     * setupTabs, onLoadError and the listeners use these views, so this must run first. The
     * reselect listener is attached once here, and a tap anywhere on the error container retries
     * the load.
     */
    @Override
    public void initViews(View contView) {
        super.initSwipeBack(contView);
        tabLayout = (TabLayout) contView.findViewById(R.id.paike_tab_layout);
        viewPager = (ViewPager) contView.findViewById(R.id.paike_view_pager);
        tabLayout.addOnTabSelectedListener(tabReselectListener);
        appBarLayout = (AppBarLayout) contView.findViewById(R.id.app_bar_layout);
        netErrorContainer = contView.findViewById(R.id.net_error_container);
        netErrorContainer.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onErrorViewClick(v);
                    }
                });
    }

    @Override
    public RefreshHeader createRefreshHeader() {
        GrayRefreshViewHeader grayRefreshViewHeader = new GrayRefreshViewHeader(getContext());
        grayRefreshViewHeader.setFrameTab(positionFromFragment, inHomeTab);
        return grayRefreshViewHeader;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        UserStateManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void themeChangeEvent(ThemeChangeEvent themeChangeEvent) {
        updateShadowImage();
    }

    @Override
    public void userStateChange(boolean isLogin) {
        // A login change goes to the presenter instead of scrolling to the top, and isLogin is not
        // used.
        presenter.refreshOnUserChange();
    }

    @Override
    public void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        // isRecommendPage is the inverse of the home-tab flag. pendingTabNodeId is null when the
        // arguments lack the key, and the position falls back to -1.
        isRecommendPage = !getArguments().getBoolean("key_in_home_tab");
        inHomeTab = getArguments().getBoolean("key_in_home_tab", false);
        positionFromFragment = getArguments().getInt("KEY_POSITION_FROM_FRAGMENT", -1);
        pendingTabNodeId = getArguments().getString("key_in_pai_ke_tab_node_id");
    }
}
