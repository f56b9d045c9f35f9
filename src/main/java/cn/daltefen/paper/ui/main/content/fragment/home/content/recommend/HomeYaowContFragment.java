/*
 * Shows a home channel's content list and reacts to user actions on its cards: dislikes,
 * personalized card clicks and votes. Events arrive over EventBus only between onSupportVisible
 * and onSupportInvisible, and each is forwarded to HomeYaowPresenter, which calls back through
 * onDislike, showRecommendList and showError. Login changes reach userStateChange while the view
 * exists, from onViewCreated to onDestroyView, and redraw the list. Loaded channel data registers
 * the node with the push manager, and becoming visible removes it again and cancels pending
 * recommendation tasks.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.recommend;

import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.RecContList;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.ListContHolder;
import cn.daltefen.paper.event.MediaRequest;
import cn.daltefen.paper.event.NodeWrapper;
import cn.daltefen.paper.event.PairRequest;
import cn.daltefen.paper.event.TypeRequest;
import cn.daltefen.paper.lib.push.manager.PushManager;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.recommend.adapter.HomeYaowContAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeYaowContFragment
    extends HomeBaseContFragment<HomeYaowContAdapter, HomeYaowPresenter>
    implements UserManager.UserStateListener, HomeYaowContract.HomeYaowViewContract {

  @Override
  public void onDataLoaded(ChannelContList baseInfo) {
    handleChannelData(baseInfo);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_advertise_recycler_home_bg_ffffff;
  }

  protected boolean useDefaultBackground() {
    return true;
  }

  /**
   * The channel is stored under key_node_object; the nodeObject field used by the other methods is
   * not assigned in this class.
   */
  public static HomeYaowContFragment newInstance(NodeObject channel) {
    Bundle args = new Bundle();
    args.putParcelable("key_node_object", channel);
    HomeYaowContFragment fragment = new HomeYaowContFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    UserManager.addStateListener(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    UserManager.removeStateListener(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // Announces this fragment's node on the default EventBus once the base data setup has run.
    EventBus.getDefault().post(new NodeWrapper(nodeObject));
  }

  @Override
  protected boolean isAutoLoadEnabled() {
    return false;
  }

  @Override
  protected HomeYaowPresenter providePresenter() {
    return new HomeYaowPresenter(this, nodeObject, isMajor);
  }

  @Override
  protected HomeYaowContAdapter createAdapter(ChannelContList cont) {
    return new HomeYaowContAdapter(getContext(), cont, nodeObject);
  }

  @Override
  public void handleChannelData(ChannelContList contList) {
    super.handleChannelData(contList);
    showAd(nodeObject);
    // Each data load adds the node to the push manager, and onSupportVisible removes it again.
    PushManager.getInstance().addPushNode(nodeObject.getNodeId());
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    EventBus.getDefault().register(this);
    // Drops every pending recommendation task each time the fragment becomes visible.
    presenter.cancelPending();
    PushManager.getInstance().removePushNode(nodeObject.getNodeId());
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void handleDisklikeActionEvent(MediaRequest request) {
    presenter.dislike(request);
  }

  @Subscribe
  public void handlePersonalizeCardClickEvent(ListContHolder holder) {
    // Only cards whose recType passes this check schedule a recommendation fetch, which the
    // presenter runs 20 seconds later.
    if (PaperCheckUtils.isTrueAndLightTheme(holder.item.getRecType())) {
      presenter.postRecommendDelayed(holder.item);
    }
  }

  @Override
  public void onDislike(int index, ListContObject item) {
    // Marks the item with dislike state 2 at once and removes it from the adapter 800 ms later.
    item.setDislikeState(2);
    postDelayedIfAdded(() -> removeItem(item), 800);
  }

  private void removeItem(ListContObject item) {
    adapter.removeItem(item);
  }

  @Override
  public void showError(Throwable throwable, boolean business) {
    // Business errors show the exception's own message; any other failure shows the generic
    // network error text.
    ToastUtils.showShort(business ? throwable.getMessage() : getString(R.string.network_error));
  }

  @Override
  public void showRecommendList(ListContObject item, RecContList recContList) {
    // A result that arrives while no adapter exists is dropped.
    if (adapter != null) {
      adapter.addRecommendList(item, recContList);
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // vote
  ///////////////////////////////////////////////////////////////////////////

  @Subscribe(sticky = true)
  public void onVotedEvent(TypeRequest typeRequest) {
    // The sticky event is removed on receipt, so the next register in onSupportVisible does not
    // deliver it again.
    EventBus.getDefault().removeStickyEvent(typeRequest);
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Subscribe
  public void handleAddVoteEvent(PairRequest request) {
    presenter.addVote(request);
  }

  @Override
  public void userStateChange(boolean userLogin) {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }
}
