package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.PengPaiHaoEvents;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickUtil;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.PaikeContContract;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.PaikeContPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.PaikeContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.PaikeContPPHAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.PaikeContViewPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.event.PengPaiHaoOrderEvent;
import cn.daltefen.paper.util.ContentOpener;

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

public class PengPaiHaoPaikeContFragment extends HomeBaseContFragment implements UserStateManager.UserStateListener, PaikeContContract.PaikeContView {


    @BindView(R.id.paike_tab_layout)
    TabLayout mPaikeTabLayout;
    @BindView(R.id.paike_view_pager)
    ViewPager mPaikeViewPager;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.net_error_container)
    FrameLayout mNetErrorContainer;


    public static PengPaiHaoPaikeContFragment newInstance(NodeObject nodeObject) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("", nodeObject);
        PengPaiHaoPaikeContFragment paikeContFragment = new PengPaiHaoPaikeContFragment();
        paikeContFragment.setArguments(bundle);
        return paikeContFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        postOnResume = true;
    }

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) null);
        mRefreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
        UserStateManager.addListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paike_cont;
    }

    @Override
    protected RecyclerPresenter createPresenter() {
        return createContPresenter();
    }

    protected PaikeContPresenter createContPresenter() {
        return new PaikeContPresenter(this, mNodeObject, true);
    }

    @Override
    protected RecyclerAdapter createAdapter(BaseInfo baseInfo) {
        return createPaikeAdapter((ChannelContList) baseInfo);
    }

    @Override
    public void refreshContent() {
        if (mStateSwitchLayout != null && mStateSwitchLayout.isStateShowing()) {
            ((PaikeContPresenter) mPresenter).refresh();
        } else {
            if (mAdapter == null) {
                return;
            }
            if (mRefreshLayout.getState().isOpening) {
                return;
            }
            if (mRecyclerView.isAnimating()) {
                return;
            }
            mAppBarLayout.setExpanded(true, false);
            postDelayed(this::reloadContent, 50L);
        }
    }

    private void reloadContent() {
        autoRefresh();
    }

    protected PaikeContAdapter createPaikeAdapter(ChannelContList contObject) {
        return new PaikeContPPHAdapter(getContext(), contObject, mNodeObject);
    }

    @Override
    public void onContentLoaded(ChannelContList baseInfo) {
        super.onContentLoaded(baseInfo);
        bindNodeObject(mNodeObject);
    }

    @Override
    public void onInfoLoaded(BaseInfo baseInfo) {
        ChannelContList channelContList = (ChannelContList) baseInfo;
        onContentLoaded(channelContList);
    }


    @Override
    public void registerEventBus() {
        super.registerEventBus();
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        super.unregisterEventBus();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserStateManager.removeListener(this);
    }

    @Override
    public void userStateChange(boolean isLogin) {
        refreshContent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePengpaihaoOrderEvent(PengPaiHaoOrderEvent event) {
        ContentOpener.openPengPaiHaoOrder(mNodeObject.getNodeId());
        // report the click according to the node's user type
        String type = mNodeObject.getUserType();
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
        ContentOpener.openPengPaiHaoApply(mNodeObject.getNodeId());
    }

    protected boolean errorToastShown;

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

        for (int i = 0; i < adapter.getCount(); i++) {
            BetterTabLayout.Tab tab = mPaikeTabLayout.getTabAt(i);
            tab.setCustomView(adapter.createTabView(getContext(), nodeObjects.get(i).getName()));
        }

        mPaikeTabLayout.addOnTabSelectedListener(new BetterTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(BetterTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(BetterTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(BetterTabLayout.Tab tab) {
                adapter.onTabReselected();
            }
        });

        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (mAppBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                mPaikeTabLayout.setBackgroundResource(R.color.C_BG_FFFFFFFF);
            } else {
                mPaikeTabLayout.setBackgroundResource(R.color.C_BG_FFF8F9F9);
            }
        });
    }

    @Override
    public void onLoadError(Throwable throwable, boolean first) {
        mPaikeViewPager.setVisibility(View.GONE);
        mNetErrorContainer.setVisibility(View.VISIBLE);
        if (errorToastShown) {
            ToastUtils.showShort(R.string.network_interrupt);
        }
        errorToastShown = true;
    }

    @OnClick(R.id.net_error_container)
    void onNetErrorContainerClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) return;
        ((PaikeContPresenter) mPresenter).reloadTabs();
    }
}
