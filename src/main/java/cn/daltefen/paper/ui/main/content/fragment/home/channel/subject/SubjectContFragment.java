/*
 * Shows a subject-node list and keeps a shadow image under the top tab in line with AppSettings
 * and pull-down offset. Its node comes from arguments and feeds the presenters and adapter. Each
 * time data arrives or the page resumes, it reports the node id, request id and the adapter's
 * tracking list to ContVoteTracker. It registers with EventBus in onLazyInit to redraw the shadow
 * on theme changes and unregisters in onDestroyView.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.subject;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.ui.main.content.fragment.home.content.subject.SubjectPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.subject.SubjectContract.View2;

import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.skin.SkinUtils;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.subject.adapter.SubjectContAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.display.DensityUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;


import cn.daltefen.paper.lib.tracker.ContVoteTracker;

import cn.daltefen.paper.event.ThemeChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.daltefen.paper.lib.activity.ActivityStackManager;

public class SubjectContFragment
    extends RecyclerFragmentWithBigData<SubjectNodeList, SubjectContAdapter, SubjectPresenter, SubjectPresenter>
    implements View2 {

  private NodeObject nodeObject;
  private SubjectNodeList nodeList;
  private ImageView shadowView;
  /**
   * Base top margin of the shadow: 23 dp in pixels. At density 2.0 that is 46 px.
   */
  private final int shadowTopOffset = DensityUtils.dp2px(23.0F, ActivityStackManager.getAppContext());

  /**
   * Looks the view up again each time and needs getView() to be non-null, as it is in onLazyInit
   * and later. If shadows are disabled it hides the view and stops.
   */
  private void updateShadow() {
    shadowView = getView().findViewById(R.id.solar_tab_shadow);
    if (!AppSettings.isShadowEnabled()) {
      shadowView.setVisibility(View.GONE);
      return;
    }
    shadowView.setVisibility(View.VISIBLE);
    shadowView.setImageResource(R.drawable.mask_375x22_ffffff);
  }

  @NonNull
  public static SubjectContFragment newInstance(NodeObject nodeObject, int position, boolean isRemind) {
    Bundle args = new Bundle();
    args.putParcelable("key_node_object", nodeObject);
    args.putInt("KEY_POSITION_FROM_FRAGMENT", position);
    args.putBoolean("key_in_home_tab",isRemind);
    SubjectContFragment fragment = new SubjectContFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Example: with shadowTopOffset 46 px and a pull-down offset of 30 px, the shadow's top margin
   * becomes 76 px.
   */
  @Override
  protected void onOffsetChanged(RefreshHeader header, boolean isScrollIdle, float percentVisible, int offset, int headerHeight, int refreshDuration) {
    //首页顶部tab处的阴影随下拉偏移
    if (!AppSettings.isShadowEnabled()) {
      return;
    }

    // The offset callback can fire before updateShadow has stored the view, so it is looked up
    // here on demand.
    if (shadowView == null) {
      shadowView = getView().findViewById(R.id.solar_tab_shadow);
    }

    final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) shadowView
        .getLayoutParams();
    params.topMargin = shadowTopOffset + offset;
    shadowView.setLayoutParams(params);

  }

  @Override
  protected SubjectContAdapter createAdapter(SubjectNodeList subjectNodeList) {
    return new SubjectContAdapter(getContext(), subjectNodeList, nodeObject);
  }

  @Override
  protected SubjectPresenter createPresenter() {
    return new SubjectPresenter(nodeObject);
  }

  @Override
  protected SubjectPresenter createDelegate() {
    return new NodeContentPresenter(this, nodeObject);
  }

  protected void initRecyclerStyle() {
    // Lets the refresh header be dragged up to five times its height before the pull stops.
    refreshLayout.setHeaderMaxDragRate(5f);
    SkinUtils.applyTheme(refreshLayout);
    SkinUtils.applyListTheme(refreshLayout);
  }

  protected void setTabBackground() {
    recyclerView.setBackgroundResource(R.color.FFF6F6F6);
  }

  /**
   * Only a HomeFragment parent opens the node; other parents are left alone.
   */
  public void notifyParentNode(NodeObject nodeObject) {
    if (getParentFragment() instanceof HomeFragment) {
      openNode(nodeObject);
    }
  }

  @Override
  public void onDataReceived(SubjectNodeList content) {
    super.onDataReceived(content);
    this.nodeList = content;
    // Reads adapter.trackingList right after super, so the adapter must already exist when data
    // first arrives. Cached lists are then also refreshed through refreshFromCache.
    ContVoteTracker.track(nodeObject.getNodeId(), true, nodeList.getReq_id(),
        adapter.trackingList);
    if (content.isFromCache()) {
      refreshFromCache();
    }
  }

  @Override
  protected void readArguments(@Nullable Bundle arguments) {
    super.readArguments(arguments);
    // Reads the node from getArguments(), not the arguments parameter; newInstance stores it under
    // this key.
    nodeObject = getArguments().getParcelable("key_node_object");
  }

  @Override
  protected void onLazyInit(@Nullable Bundle savedInstanceState) {
    super.onLazyInit(savedInstanceState);
    EventBus.getDefault().register(this);
    initRecyclerStyle();
    setTabBackground();
    updateShadow();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_advertise_recycler_home_common;
  }

  @Override
  protected boolean enableRefresh() {
    return false;
  }

  @Override
  public void onFragmentResume() {
    super.onFragmentResume();
    notifyParentNode(nodeObject);
    // Tracking waits for both the node and the first list, so a resume before data arrives only
    // notifies the parent.
    if (nodeObject != null && nodeList != null) {
      ContVoteTracker.track(nodeObject.getNodeId(), true,
          nodeList.getReq_id(), adapter.trackingList);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void themeChangeEvent(ThemeChangeEvent themeChangeEvent) {
    updateShadow();
  }
}
