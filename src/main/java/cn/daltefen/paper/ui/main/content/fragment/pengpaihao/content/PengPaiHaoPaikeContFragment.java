/*
 * Fragment that shows the Paike node list as tabs over a ViewPager, loaded through a
 * PaikeContPresenter built in PPH mode. The presenter answers with showTabs on success or
 * showError on failure; tapping the error area asks it to load again. Refresh is pull-only, since
 * load-more is turned off, and onHide reruns the load or collapses-and-refreshes. While visible it
 * listens on the EventBus for order and apply clicks. While its view exists it listens for login
 * changes, and each change runs onHide.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.PengPaiHaoEvents;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickUtil;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.PaikeContContract;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.PaikeContPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.PaikeContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.PaikeContPPHAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.PaikeContViewPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.event.PengPaiHaoOrderEvent;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.scwang.smart.refresh.footer.EmptyFooterView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PengPaiHaoPaikeContFragment extends HomeBaseContFragment<PaikeContAdapter, PaikeContPresenter> implements UserManager.UserStateListener, PaikeContContract.View2 {


    TabLayout mPaikeTabLayout;
    ViewPager mPaikeViewPager;
    AppBarLayout mAppBarLayout;
    FrameLayout mNetErrorContainer;
    /**
     * Only reselection matters: tapping the tab that is already selected refreshes the current
     * page through the pager adapter, if one has been set.
     */
    private final BetterTabLayout.OnTabSelectedListener mTabReselectListener = new BetterTabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(BetterTabLayout.Tab tab) {

        }

        @Override
        public void onTabUnselected(BetterTabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(BetterTabLayout.Tab tab) {
            PaikeContViewPagerAdapter adapter = (PaikeContViewPagerAdapter) mPaikeViewPager.getAdapter();
            if (adapter != null) {
                adapter.refreshCurrentPage();
            }
        }
    };

    @Override
    public void bindView(View view) {
        super.bindView(view);
        mPaikeTabLayout = view.findViewById(R.id.paike_tab_layout);
        mPaikeViewPager = view.findViewById(R.id.paike_view_pager);
        mAppBarLayout = view.findViewById(R.id.app_bar_layout);
        mNetErrorContainer = view.findViewById(R.id.net_error_container);
        mNetErrorContainer.setOnClickListener(this::onNetErrorContainerClick);
        mPaikeTabLayout.addOnTabSelectedListener(mTabReselectListener);
    }


    public static PengPaiHaoPaikeContFragment newInstance(NodeObject nodeObject) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_node_object", nodeObject);
        PengPaiHaoPaikeContFragment paikeContFragment = new PengPaiHaoPaikeContFragment();
        paikeContFragment.setArguments(bundle);
        return paikeContFragment;
    }

    /**
     * Load-more is switched off entirely, with no listener and an empty footer, so the list can
     * only be refreshed by pulling. The user listener added here is removed in onDestroyView.
     */
    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) null);
        refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
        UserManager.addStateListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paike_cont;
    }

    @Override
    protected PaikeContPresenter providePresenter() {
        return createContPresenter();
    }

    /**
     * Separate from providePresenter so a subclass can supply another presenter. The final true
     * asks for the PPH flavour.
     */
    protected PaikeContPresenter createContPresenter() {
        return new PaikeContPresenter(this, nodeObject, true);
    }

    @Override
    protected PaikeContAdapter createAdapter(ChannelContList baseInfo) {
        return createPaikeAdapter(baseInfo);
    }

    /**
     * When a state view such as loading or error is showing, the presenter restarts from scratch.
     * Otherwise content is refreshed, unless there is no adapter yet, a refresh is already opening
     * or the list is animating. The app bar expands at once and the refresh is posted 50 ms later,
     * and only if the fragment is still added.
     */
    @Override
    public void onHide() {
        if (stateSwitchLayout != null && stateSwitchLayout.isStateShowing()) {
            presenter.start();
        } else {
            if (adapter == null) {
                return;
            }
            if (refreshLayout.getState().isOpening) {
                return;
            }
            if (recyclerView.isAnimating()) {
                return;
            }
            mAppBarLayout.setExpanded(true, false);
            postDelayedIfAdded(this::reloadContent, 50);
        }
    }

    private void reloadContent() {
        refreshLayout.autoRefresh();
    }

    protected PaikeContAdapter createPaikeAdapter(ChannelContList contObject) {
        return new PaikeContPPHAdapter(getContext(), contObject, nodeObject);
    }

    @Override
    public void onDataLoaded(ChannelContList baseInfo) {
        super.onDataLoaded(baseInfo);
        showAd(nodeObject);
    }


    /**
     * EventBus registration is tied to visibility, so the subscribers below receive events only
     * while this fragment is visible. Each register is paired with the unregister in
     * onSupportInvisible.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.removeStateListener(this);
    }

    /**
     * A login or logout is handled like onHide, so the content reloads for the new user state.
     */
    @Override
    public void userStateChange(boolean isLogin) {
        onHide();
    }

    /**
     * Delivered on the main thread. It uses nodeObject directly, so it relies on the fragment
     * having a node when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePengpaihaoOrderEvent(PengPaiHaoOrderEvent event) {
        PageRouter.openAllPengPaiHao(nodeObject.getNodeId());
        // report the click according to the node's user type
        String type = nodeObject.getUserType();
        if (StringUtils.equals(type, "")) {
            EventTracker.track("", "");
        } else if (StringUtils.equals(type, "")) {
            EventTracker.track("", "");
        } else if (StringUtils.equals(type, "")) {
            EventTracker.track("", "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPengPaiHaoApplyClickEvent(PengPaiHaoEvents.ApplyClickEvent event) {
        PageRouter.openPengPaiHaoApply();
    }

    /**
     * Reset by every successful showTabs. The first error after that shows only the error
     * container; each further error in a row also shows a toast.
     */
    protected boolean errorToastShown;

    /**
     * A null list or a null node list returns after hiding the error container, leaving the pager
     * as it was. Otherwise a new pager adapter replaces the old one, and the tabs are rebuilt from
     * it.
     */
    @Override
    public void showTabs(ChannelContList nodeObjectList) {
        errorToastShown = false;
        mNetErrorContainer.setVisibility(View.GONE);
        if (nodeObjectList == null || nodeObjectList.getNodeList() == null) {
            return;
        }
        ArrayList<NodeObject> nodeObjects = nodeObjectList.getNodeList();
        PaikeContViewPagerAdapter adapter = new PaikeContViewPagerAdapter(getChildFragmentManager(), nodeObjects, true);
        mPaikeViewPager.setVisibility(View.VISIBLE);
        mPaikeViewPager.setAdapter(adapter);
        mPaikeTabLayout.setupWithViewPager(mPaikeViewPager);

        // Each tab gets a custom view labelled with the node at the same index, so this relies on
        // the adapter's count matching nodeObjects.
        for (int i = 0; i < adapter.getCount(); i++) {
            BetterTabLayout.Tab tab = mPaikeTabLayout.getTabAt(i);
            tab.setCustomView(adapter.createTabView(getContext(), nodeObjects.get(i).getName()));
        }

        // verticalOffset runs from 0 when fully expanded down to minus the total scroll range when
        // fully collapsed. With a range of 200, an offset of -200 sums to 0, so the tab strip
        // turns FFFFFFFF. Any offset from -199 up to 0 keeps the FFF8F9F9 background.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (mAppBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                mPaikeTabLayout.setBackgroundResource(R.color.C_BG_FFFFFFFF);
            } else {
                mPaikeTabLayout.setBackgroundResource(R.color.C_BG_FFF8F9F9);
            }
        });
    }

    @Override
    public void showError(Throwable throwable, boolean first) {
        mPaikeViewPager.setVisibility(View.GONE);
        mNetErrorContainer.setVisibility(View.VISIBLE);
        if (errorToastShown) {
            ToastUtils.showShort(R.string.network_interrupt);
        }
        errorToastShown = true;
    }

    /**
     * Repeated fast taps on the same view id are ignored, so a burst of taps starts only one load.
     */
    void onNetErrorContainerClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) return;
        presenter.loadCont();
    }
}
