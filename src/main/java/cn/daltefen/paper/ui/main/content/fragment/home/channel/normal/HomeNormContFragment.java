/*
 * Shows one home channel's content list and coordinates video autoplay and exposure checks through
 * static flags on be.PlayerConstants, which other screens share. Loaded data passes through
 * onDataReceived and onDataLoaded, which push node info to the parent fragment and post a delayed
 * exposure pass to the recycler view once an adapter exists. Visibility callbacks and
 * skipNextResume decide whether returning to the page posts another pass. Network callbacks stop,
 * pause or play video through the adapter. Registrations made in onLazyInitView and onViewCreated
 * are undone in onDestroyView, which also clears autoPlayReady.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.normal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.gray.GrayFrameLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.normal.adapter.HomeNormContAdapter;
import cn.daltefen.paper.ui.main.section.content.base.BaseChannelFragment;
import cn.daltefen.paper.widget.image.NewFloatView;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.event.NodeClickEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.daltefen.paper.ui.main.content.fragment.home.content.normal.NormPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.normal.NormContract.NormListener;
import cn.daltefen.paper.widget.image.FloatViewListener;

import cn.daltefen.paper.vb.NewLogPresenter;

import cn.daltefen.paper.lib.network.NetworkMonitor;

import cn.daltefen.paper.lib.userstate.UserStateListener;

public class HomeNormContFragment
    extends HomeBaseContFragment<HomeNormContAdapter, NormPresenter, NewLogPresenter>
    implements NormListener, NetworkMonitor.NetworkCallback, UserStateListener {

  /**
   * Starts true, so the first onSupportVisible after creation posts no exposure pass. Hiding the
   * page or setUserVisibleHint(true) clears it, and posting one pass sets it again.
   */
  private boolean skipNextResume = true;
  /**
   * Last value given to setUserVisibleHint; notifyParentList and userStateChange only act on the
   * parent while it is true.
   */
  private boolean userVisible;
  /**
   * Set by createAdapter; every exposure pass and autoplay flag change below requires it, so
   * nothing is posted before the list has an adapter.
   */
  private boolean hasAdapter = false;
  private NewFloatView floatView;
  /**
   * Keeps the presenter made by createPresenter so getNewLogObject can reach it; it is null until
   * then.
   */
  private NewLogPresenter presenter2;

  be.PlayerConstants exposureTracker = new be.PlayerConstants(100, 0);

  /**
   * Runs 300 ms after backProgress, when the view may be gone, so it checks the adapter and active
   * state again before updating progress.
   */
  private void dispatchProgress(be.PlayerEvent playerEvent) {
    if (adapter != null && isFragmentActive()) {
      adapter.updateProgress(playerEvent);
    }
  }

  /**
   * Kept as a field so onSupportInvisible can cancel it by identity; it re-reads exposurePaused
   * because the flag can change during the delay.
   */
  private final Runnable exposureRunnable =
      () -> {
        if (!be.PlayerConstants.exposurePaused) {
          exposureTracker.handleScrollIdle(recyclerView);
        }
      };

  /**
   * recheckExposure and checkExposure do the same data-loaded pass. They are posted as method
   * references, so removeCallbacks(exposureRunnable) in onSupportInvisible does not cancel them.
   */
  private void recheckExposure() {
    exposureTracker.handleDataLoaded(recyclerView);
  }

  private void checkExposure() {
    exposureTracker.handleDataLoaded(recyclerView);
  }

  /**
   * Uses the same argument keys as SubjectContFragment.newInstance; isRemind is stored under the
   * home-tab key.
   */
  public static HomeNormContFragment newInstance(
      NodeObject nodeObject, int position, boolean isRemind) {
    Bundle args = new Bundle();
    args.putParcelable("key_node_object", nodeObject);
    args.putInt("KEY_POSITION_FROM_FRAGMENT", position);
    args.putBoolean("key_in_home_tab", isRemind);

    HomeNormContFragment fragment = new HomeNormContFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Home-tab pages only (isChannel false) whose parent is a BaseChannelFragment pass the node up;
   * other parents are ignored.
   */
  private void notifyParentNode(NodeObject nodeObject) {
    Fragment parentFragment = getParentFragment();
    if (!isChannel && parentFragment instanceof BaseChannelFragment) {
      ((BaseChannelFragment) parentFragment).updateNode(nodeObject);
    }
  }

  /**
   * initFloatButton dereferences floatView, which initViews assigns, so views must already be
   * bound when the node asks for the float button.
   */
  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    EventBus.getDefault().register(this);
    initFloatButton();
    App.get().getNetworkObservable().addListener(this);
  }

  /**
   * On refresh with an adapter and an idle player, it clears pendingNode, marks autoplay ready and
   * schedules an exposure pass after 700 ms. Paging loads skip that step but still refresh the
   * float view's log object, which is null before createPresenter.
   */
  @Override
  protected void onDataLoaded(boolean isRefresh, ChannelContList data) {
    if (isRefresh) {
      notifyParentNode(data.getNodeInfo());
      if (hasAdapter && !be.PlayerConstants.playerBusy) {
        be.PlayerConstants.pendingNode = null;
        be.PlayerConstants.autoPlayReady = true;
        recyclerView.postDelayed(this::recheckExposure, 700);
      }
    }

    super.onDataLoaded(isRefresh, data);
    if (floatView != null) {
      floatView.setNewLogObject(getNewLogObject());
    }
  }

  @Override
  protected void onScrollStopped(RecyclerView recyclerView) {
    exposureTracker.handleScrollIdle(recyclerView);
  }

  @Override
  protected void onScrolling(RecyclerView recyclerView) {
    exposureTracker.handleScrolling();
  }

  /**
   * Cached lists never set autoPlayReady; only fresh network data with an adapter and an idle
   * player does. The list is then stored and the parent view rebuilt.
   */
  @Override
  public void onDataReceived(ChannelContList channelContList) {
    notifyParentNode(channelContList.getNodeInfo());
    super.onDataReceived(channelContList);
    if (!channelContList.isFromCache() && hasAdapter && !be.PlayerConstants.playerBusy) {
      be.PlayerConstants.autoPlayReady = true;
    }
    contList = channelContList;
    updateParentView(channelContList);
  }

  /**
   * Example: after the page was hidden (skipNextResume false), with an adapter, autoplay ready and
   * exposure not paused, it sets skipNextResume and runs one pass 300 ms later. Any failed check
   * leaves skipNextResume false for the next visit.
   */
  @Override
  public void onSupportVisible() {
    super.onSupportVisible();

    if (skipNextResume) return;

    if (!hasAdapter || !be.PlayerConstants.autoPlayReady || be.PlayerConstants.exposurePaused) return;

    skipNextResume = true;
    recyclerView.postDelayed(exposureRunnable, 300);
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();

    skipNextResume = false;

    // Clears wasStopped only once firstShown is set.
    if (be.PlayerConstants.firstShown) {
      be.PlayerConstants.wasStopped = false;
    }

    // 通知隐藏首页广告情况
    if (!isChannel) {
      EventBus.getDefault().post(EventFactory.getHideBottomAdvertiseEvent(this));
    }

    // Drops a pass still pending from onSupportVisible so it cannot run on a hidden page.
    recyclerView.removeCallbacks(exposureRunnable);
  }

  @Override
  protected NewLogPresenter createPresenter() {
    return (presenter2 = new NewLogPresenter(nodeObject, isParentHomeFragment()));
  }

  @Override
  protected NormPresenter createDelegate() {
    return new NormPresenter(this, nodeObject, isChannel);
  }

  public NewLogObject getNewLogObject() {
    return presenter2 != null ? presenter2.getNewLog() : null;
  }

  /**
   * Channel pages show the bottom ad themselves; home-tab pages post an event, with this fragment
   * as source, for the host to show it.
   */
  @Override
  protected void showBottomAd(AdInfo adInfo, String showId) {
    if (isChannel) {
      super.showBottomAd(adInfo, showId);
    } else {
      EventBus.getDefault().post(EventFactory.getBottomAdvertiseEvent(adInfo, showId, this));
    }
  }

  protected void initFloatButton() {
    if (nodeObject != null && nodeObject.getShowVideoBottomRightBtn()) {
      floatView.setFloatButton(nodeObject.getNodeId());
    }
  }

  @Override
  public void initViews(View view) {
    super.initSwipeBack(view);

    floatView = view.findViewById(R.id.iv_float);

    // 加载视图的灰色滤镜效果
    if (stateLayout!=null && stateLayout.getLoadingView() instanceof GrayFrameLayout) {
      ((GrayFrameLayout) stateLayout.getLoadingView()).setGrayState(position, inHomeTab);
    }


    FloatViewListener floatViewListener = new FloatViewListener(this);
    floatView.setFloatViewListener(floatViewListener);
  }

  /**
   * A BaseChannelFragment parent gets its bottom bar hidden and its tabs and pager rebuilt from
   * this list; a HomeFragment parent opens this node. If autoplay is ready, pendingNode is cleared
   * and a pass is queued for 700 ms later.
   */
  public void updateParentView(ChannelContList channelContList) {

    Fragment parentFragment = getParentFragment();
    if (parentFragment instanceof BaseChannelFragment) {

      BaseChannelFragment fragment = (BaseChannelFragment) parentFragment;
      fragment.getBottomBar().setVisibility(View.GONE);

      setupPages(buildPages(channelContList), fragment.getTabLayout(), fragment.getViewPager(), fragment.getBottomBar());
    } else if (parentFragment instanceof HomeFragment) {
      openNode(nodeObject);
    }

    if (hasAdapter && be.PlayerConstants.autoPlayReady) {
      be.PlayerConstants.pendingNode = null;
      recyclerView.postDelayed(this::checkExposure, 700);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Reverses the registrations from onViewCreated and onLazyInitView. Clearing the shared
    // autoPlayReady stops later network or player events from driving this page's video.
    NetworkMonitor.unregister(this);
    EventBus.getDefault().unregister(this);
    App.get().getNetworkObservable().removeListener(this);
    be.PlayerConstants.autoPlayReady = false;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    NetworkMonitor.register(this);
  }

  /**
   * Mobile data stops playback, losing all networks pauses it, Wi-Fi resumes it, and an unknown
   * network does nothing. All of these act only while autoPlayReady is true.
   */
  @Override
  public void onMobileConnect() {
    if (be.PlayerConstants.autoPlayReady) {

      if (adapter != null) {
        ((HomeNormContAdapter) adapter).stopVideo();
      }
    }
  }

  @Override
  public void onNetAllDisconnect() {
    if (be.PlayerConstants.autoPlayReady) {
      if (adapter != null) {
        ((HomeNormContAdapter) adapter).pauseVideo();
      }
    }
  }

  @Override
  public void onUnknownConnect() {
    // 不处理未知网络
  }

  @Override
  public void onWifiConnect() {
    if (be.PlayerConstants.autoPlayReady) {
      if (adapter != null) {
        ((HomeNormContAdapter) adapter).playVideo();
      }
    }
  }

  @Override
  public void notifyParentList(ChannelContList channelContList) {
    Fragment parentFragment = getParentFragment();
    if (!isChannel && parentFragment instanceof BaseChannelFragment && userVisible) {
      ((BaseChannelFragment) parentFragment).setNode(channelContList.getNodeInfo());
    }
  }

  @Subscribe
  public void sameNodeClick(NodeClickEvent event) {
    // Compares references, so an event carrying an equal but different NodeObject instance does
    // not scroll this list.
    if (event.nodeObject == nodeObject) {
      scrollToTop();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // Becoming visible re-arms onSupportVisible by clearing skipNextResume.
    if (isVisibleToUser) {
      skipNextResume = false;
    }

    this.userVisible = isVisibleToUser;
    // 非当前列表不做处理
    Fragment parentFragment = getParentFragment();
    // Reloads only visible home-tab pages under a BaseChannelFragment that already have an
    // adapter, so the first load is not doubled.
    if (!isChannel
        && isVisibleToUser
        && parentFragment instanceof BaseChannelFragment
        && adapter != null) {
      reloadData();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void backProgress(be.PlayerEvent playerEvent) {
    // Runs if autoplay is ready or a resume was requested. It then clears the request, re-enables
    // autoplay and exposure, and hands the event to the adapter 300 ms later.
    if (!be.PlayerConstants.autoPlayReady && !be.PlayerConstants.resumeRequested) return;

    be.PlayerConstants.resumeRequested = false;
    be.PlayerConstants.autoPlayReady = true;
    be.PlayerConstants.exposurePaused = false;

    runDelayed(() -> dispatchProgress(playerEvent), 300);
  }

  // 用户状态变化回调
  @Override
  public void userStateChange(boolean isLogin) {
    // Logout is ignored; on login only the visible home-tab page under a BaseChannelFragment
    // refreshes.
    if (!isLogin) {
      return;
    }
    Fragment parentFragment = getParentFragment();
    if (!isChannel && parentFragment instanceof BaseChannelFragment && userVisible) {
      stateHelper.refresh();
    }
  }

  @Override
  protected HomeNormContAdapter createAdapter(ChannelContList channelContList) {
    hasAdapter = true;
    return new HomeNormContAdapter(
        getContext(), channelContList, nodeObject, position, inHomeTab, getLifecycle());
  }
}
