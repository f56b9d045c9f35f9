/*
 * Shows a channel's content list and ties it to its parent screen. The base class drives loading;
 * this class reroutes each loaded list so the parent first receives the node info, then the
 * content is shown and the parent's ad area is updated. When not isMajor and hosted in a
 * BaseChannelFragment, it binds the parent's order view and forwards bottom-window ads over
 * EventBus. It listens to UserManager while its view exists and to EventBus while visible; a login
 * then triggers NormPresenter.refreshList, whose result returns through onListLoaded.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.normal;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.event.NodeHolder;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.normal.NormContract.NormListener;
import cn.daltefen.paper.ui.main.content.fragment.home.content.normal.adapter.HomeNormContAdapter;
import cn.daltefen.paper.ui.main.section.content.base.BaseChannelFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeNormContFragment extends HomeBaseContFragment<HomeNormContAdapter, NormPresenter> implements UserManager.UserStateListener, NormListener {

    /**
     * Holds the last value given to setUserVisibleHint; it gates the login refresh and the
     * order-view binding in onListLoaded.
     */
    private boolean userVisible;

    protected NormPresenter createPresenter() {
        return new NormPresenter(this, nodeObject, isMajor);
    }

    @Override
    protected HomeNormContAdapter createAdapter(ChannelContList channelContList) {
        return new HomeNormContAdapter(getContext(), channelContList, nodeObject);
    }

    /**
     * The node travels in the arguments bundle, which Android restores when it re-creates the
     * fragment.
     */
    public static HomeNormContFragment newInstance(NodeObject nodeObject) {
        HomeNormContFragment hotVideoFragment = new HomeNormContFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_node_object", nodeObject);
        hotVideoFragment.setArguments(bundle);
        return hotVideoFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the removal in onDestroyView, so user-state callbacks arrive only while a
        // view exists.
        UserManager.addStateListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.removeStateListener(this);
    }

    @Override
    protected NormPresenter providePresenter() {
        return createPresenter();
    }

    @Subscribe
    public void sameNodeClick(NodeHolder nodeHolder) {
        // Reference comparison: only the exact NodeObject instance this fragment holds triggers
        // onShow, not an equal copy.
        if (nodeHolder.node == this.nodeObject) {
            onShow();
        }
    }

    @Override
    protected void handleLoadResult(boolean refresh, ChannelContList channelContList) {
        // Only loaded results come here; the parent is notified before the base class handles them.
        notifyParentNode(channelContList.getNodeInfo());
        super.handleLoadResult(refresh, channelContList);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Registration follows visibility, so sameNodeClick fires only for the fragment on screen;
        // EventBus throws if a subscriber registers twice, so the two calls must stay paired.
        EventBus.getDefault().unregister(this);
        if (!isMajor) {
            EventBus.getDefault().post(EventFactory.createObjectEvent(this));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
    }

    /**
     * 通知父容器当前节点信息
     */
    private void notifyParentNode(NodeObject nodeInfo) {
        Fragment parentFragment = getParentFragment();
        if (!isMajor && parentFragment instanceof BaseChannelFragment) {
            BaseChannelFragment viewPagerFragment = (BaseChannelFragment) parentFragment;
            viewPagerFragment.bindOrderView(nodeInfo);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        if (!isMajor && isVisibleToUser && getParentFragment() instanceof BaseChannelFragment
                && adapter != null) {
            // adapter can still be null before the list is built; when the page is shown inside a
            // channel parent, the rows are re-bound.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDataLoaded(ChannelContList baseInfo) {
        // showContent calls super.onDataLoaded, so the base implementation is reached without
        // looping back here.
        showContent(baseInfo);
    }

    @Override
    public void userStateChange(boolean logged) {
        if (logged) {
            Fragment parentFragment = getParentFragment();
            // Logging out does nothing; a login refreshes only a visible non-major page inside a
            // channel parent.
            if (!isMajor && parentFragment instanceof BaseChannelFragment && userVisible) {
                ((NormPresenter) this.presenter).refreshList();
            }
        }
    }

    @Override
    public void onListLoaded(ChannelContList channelContList) {
        Fragment parentFragment = getParentFragment();
        if (!isMajor && parentFragment instanceof BaseChannelFragment && userVisible) {
            ((BaseChannelFragment) parentFragment).bindOrderView(channelContList.getNodeInfo());
        }
    }

    public void showContent(ChannelContList channelContList) {
        // The parent gets the node info before the base class shows the content. channelList is set
        // only after that.
        notifyParentNode(channelContList.getNodeInfo());
        super.onDataLoaded(channelContList);
        this.channelList = channelContList;
        updateParentVisibility(channelContList);
    }

    public void updateParentVisibility(ChannelContList channelContList) {
        Fragment parentFragment = getParentFragment();
        // Parents other than BaseChannelFragment or HomeFragment get no ad update.
        if (parentFragment instanceof BaseChannelFragment) {
            BaseChannelFragment fragment = (BaseChannelFragment) parentFragment;
            fragment.getHoveringAdLayout().setVisibility(View.GONE);
            // The hovering layout is hidden first, so it stays hidden unless showAd shows it
            // again.
            showAd(toNodeObject(channelContList), fragment.getHoveringAdImage(), fragment.getHoveringAdCloseImage(), fragment.getHoveringAdLayout());
        } else if (parentFragment instanceof HomeFragment) {
            showAd(nodeObject);
        }
    }

    @Override
    protected void showBottomWinAd(AdInfo adInfo, String specificTag) {
        if (isMajor) {
            // Only the major page shows the bottom-window ad itself; other pages post it, with
            // this fragment attached, for a listener elsewhere.
            super.showBottomWinAd(adInfo, specificTag);
        } else {
            EventBus.getDefault().post(EventFactory.createAdEvent(adInfo, specificTag, this));
        }
    }
}
