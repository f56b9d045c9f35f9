/*
 * Lists content in the base home layout and shows a second row of node tabs with its own pager.
 * The presenter loads the tab list and answers with showTabs on success or showError on failure.
 * Retrying from the error area, logging in or out, and restarting from onHide all reload it.
 * Load-more is turned off. EventBus subscriptions are held only while the fragment is visible, and
 * the user state listener lives from setup until the view is destroyed.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.PaikeContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.PaikeContViewPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.event.PengPaiHaoOrderEvent;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.scwang.smart.refresh.footer.EmptyFooterView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaikeContFragment extends HomeBaseContFragment<PaikeContAdapter, PaikeContPresenter>
    implements UserManager.UserStateListener, PaikeContContract.View2 {

    /**
     * Stays true after an error until the next successful showTabs. The first error only shows the
     * error area, and each further error in a row also shows a toast.
     */
    protected boolean hasShownError;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AppBarLayout appBarLayout;
    public FrameLayout netErrorContainer;
    /**
     * Reselecting the current node tab refreshes that page through the pager adapter. Nothing
     * happens while no adapter is set.
     */
    private final BetterTabLayout.OnTabSelectedListener tabReselectListener = new BetterTabLayout.OnTabSelectedListener() {
        @Override public void onTabSelected(BetterTabLayout.Tab tab) {

        }

        @Override public void onTabUnselected(BetterTabLayout.Tab tab) {

        }

        @Override public void onTabReselected(BetterTabLayout.Tab tab) {
            PaikeContViewPagerAdapter adapter = (PaikeContViewPagerAdapter) viewPager.getAdapter();
            if (adapter != null) {
                adapter.refreshCurrentPage();
            }
        }
    };

    @Override protected int getLayoutId() {
        return R.layout.fragment_paike_cont;
    }

    /**
     * Data from the base class goes through showContent, so an ad request for the node follows
     * every content update.
     */
    @Override public void onDataLoaded(ChannelContList info) {
        showContent(info);
    }

    @Override protected PaikeContAdapter createAdapter(ChannelContList baseInfo) {
        return createContAdapter(baseInfo);
    }

    @Override protected PaikeContPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * 传inHomeTab=false时channelPage=true；传inHomeTab=true时channelPage=false
     */
    public static PaikeContFragment newInstance(NodeObject nodeObject, boolean inHomeTab) {
        Bundle args = new Bundle();
        args.putBoolean("key_in_home_tab", inHomeTab);
        // "key_is_major" is set to true for every instance made here.
        args.putBoolean("key_is_major", true);
        args.putParcelable("key_node_object", nodeObject);
        PaikeContFragment fragment = new PaikeContFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // channelPage is the inverse of the in-home-tab flag, matching the rule in the javadoc
        // above.
        channelPage = !getArguments().getBoolean("key_in_home_tab");
    }

    @Override public void bindView(View v) {
        super.bindView(v);
        tabLayout = v.findViewById(R.id.paike_tab_layout);
        viewPager = v.findViewById(R.id.paike_view_pager);
        appBarLayout = v.findViewById(R.id.app_bar_layout);
        netErrorContainer = v.findViewById(R.id.net_error_container);
        netErrorContainer.setOnClickListener(this::onErrorClick);
        tabLayout.addOnTabSelectedListener(tabReselectListener);
    }

    @Override protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        // Auto load, the load-more listener and load-more are all turned off, and an empty footer
        // is installed, so this list only pulls to refresh.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) null);
        refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
        refreshLayout.setEnableLoadMore(false);
        // Registered here and removed in onDestroyView, so login changes reach the presenter only
        // while the view exists.
        UserManager.addStateListener(this);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        UserManager.removeStateListener(this);
    }

    public void showContent(ChannelContList contList) {
        super.onDataLoaded(contList);
        showAd(nodeObject);
    }

    @Override public void onSupportVisible() {
        super.onSupportVisible();
        // Registering on visible and unregistering on invisible keeps these two calls paired. The
        // event handlers below only run while the page is shown.
        EventBus.getDefault().register(this);
    }

    @Override public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    /**
     * If the state layout is showing, the presenter is restarted, which reloads both the base data
     * and the tabs. Otherwise, the method returns early while a refresh is opening or the list is
     * animating. If neither is true, it expands the app bar without animation and calls
     * refreshList 50ms later, only if the fragment is still added.
     */
    @Override public void onHide() {
        if (stateSwitchLayout != null && stateSwitchLayout.isStateShowing()) {
            ((PaikeContPresenter) presenter).start();
        } else if (adapter != null) {
            // 有刷新 则return
            if (refreshLayout.getState().isOpening) {
                return;
            }
            // rv is Animating return
            if (recyclerView.isAnimating()) {
                return;
            }
            // 展示app bar在刷新
            appBarLayout.setExpanded(true, false);
            postDelayedIfAdded(this::refreshList, 50);
        }
    }

    /**
     * Only finishes the refresh state; it does not start a new load.
     */
    private void refreshList() {
        finishRefresh();
    }

    protected PaikeContPresenter createPresenter() {
        // The third argument is true, so this presenter is created unable to load more.
        return new PaikeContPresenter(this, nodeObject, true);
    }

    protected PaikeContAdapter createContAdapter(ChannelContList contList) {
        return new PaikeContAdapter(getContext(), contList, nodeObject, channelPage);
    }

    protected boolean refreshPlayerIfVisible() {
        return false;
    }

    /**
     * Either login state triggers the same refreshData, which reloads the base data and then the
     * tabs.
     */
    public void userStateChange(boolean isLoginIn) {
        ((PaikeContPresenter) presenter).refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void handlePengpaihaoOrderEvent(
        PengPaiHaoOrderEvent pengPaiHaoOrderEvent) {
        // Opens the all-accounts page with the fixed argument "-15" and then sends an analytics
        // event with empty values.
        PageRouter.openAllPengPaiHao("-15");
        AnalyticsHelper.trackEventWithDesc("", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onPengPaiHaoApplyClickEvent(
        EventFactory.VideoHolderInner videoHolderInner) {
        PageRouter.openPengPaiHaoApply();
    }

    @Override public void showTabs(ChannelContList contList) {
        // Any earlier error is cleared before the null checks, so even an empty result hides the
        // error area and resets the toast counter.
        hasShownError = false;
        netErrorContainer.setVisibility(View.GONE);
        if (contList == null || contList.getNodeList() == null) {
            return;
        }
        ArrayList<NodeObject> nodeList = contList.getNodeList();
        // A new adapter is built each time tabs arrive, and setupWithViewPager then recreates the
        // tabs from it.
        PaikeContViewPagerAdapter adapter =
            new PaikeContViewPagerAdapter(getChildFragmentManager(), nodeList, channelPage);
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Tabs are read back by index after setupWithViewPager, on the basis that the tab count
        // equals the adapter's page count.
        for (int i = 0; i < adapter.getCount(); i++) {
            BetterTabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(adapter.createTabView(getContext(), nodeList.get(i).getName()));
        }
        appBarLayout.addOnOffsetChangedListener(
            (AppBarLayout.OnOffsetChangedListener) this::onOffsetChanged);
    }

    private void onOffsetChanged(AppBarLayout appBarLayout1, int verticalOffset) {
        // Total scroll range plus a negative offset equals 0 only when the bar is fully collapsed.
        // For example, a range of 300 with an offset of -300 gives 0 and selects the first colour.
        // An offset of -120 selects the second colour.
        if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
            tabLayout.setBackgroundResource(R.color.C_BG_FFFFFFFF);
        } else {
            tabLayout.setBackgroundResource(R.color.C_BG_FFF8F9F9);
        }
    }

    @Override public void showError(Throwable t, boolean isNetError) {
        // The pager is hidden and the clickable error area is shown. Its click handler runs the
        // tab load again through onActionClick.
        viewPager.setVisibility(View.GONE);
        netErrorContainer.setVisibility(View.VISIBLE);
        if (hasShownError) {
            ToastUtils.showShort(R.string.network_interrupt);
        }
        hasShownError = true;
    }

    public void onActionClick(View view) {
        // Repeated clicks on the same view id are ignored, so a double tap does not start two
        // loads.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        ((PaikeContPresenter) presenter).loadCont();
    }

    private void onErrorClick(View view) {
        onActionClick(view);
    }
}
