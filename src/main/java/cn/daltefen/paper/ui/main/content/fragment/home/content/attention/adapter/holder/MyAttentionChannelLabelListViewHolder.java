/*
 * Binds a followed-label card in the attention feed. bind caches the item's node info, fills the
 * node's tag fields and shows its name. A title tap opens the post-tag page for the cached node
 * through PageRouter. A tap on the dislike area posts a MediaRequest on the EventBus with the
 * adapter position, the current item and the node name. CallGuard drops repeated taps on the same
 * view id.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.MediaRequest;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.base.AttentionCardBinder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.base.AttentionCommonViewHolder;
import cn.daltefen.paper.util.PageRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/** 我的关注label */
public class MyAttentionChannelLabelListViewHolder extends AttentionCommonViewHolder {
  public TextView titleView;
  public ViewGroup dislikeView;

  /**
   * Replaced on every bind and read by both click handlers.
   */
  NodeObject nodeInfo;

  public MyAttentionChannelLabelListViewHolder(View itemView) {
    super(itemView);
    bindViews(itemView);
  }

  @Override
  public AttentionCardBinder bind(
      Context context,
      NodeObject masterNode,
      ArrayList<ListContObject> relatedList,
      ListContObject contObject,
      boolean isAttention,
      boolean isNew) {
    AttentionCardBinder ret =
        super.bind(context, masterNode, relatedList, contObject, isAttention, isNew);

    nodeInfo = contObject.getNodeInfo();
    if (nodeInfo != null) {
      // The node id is copied into the tag id on the cached object, and the analytics id is set to
      // empty. The object that openPostTag later receives therefore carries both values.
      nodeInfo.setTagId(nodeInfo.getNodeId());
      nodeInfo.setAnalyticsId("");
      // The name is set even when it is empty. With no node info at all, the previous title stays
      // on the reused holder.
      titleView.setText(nodeInfo.getName());
    }
    // oneLine comes from the base class and is made visible for every item bound here.
    oneLine.setVisibility(View.VISIBLE);

    return ret;
  }

  public void onTopicClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    AnalyticsHelper.trackEventWithDesc("", "");

    // The node is passed exactly as bind left it, including the tag id copied from its node id.
    PageRouter.openPostTag(nodeInfo);
  }

  public void onSmallCardClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    AnalyticsHelper.trackEventWithDesc("", "");

    // The request carries the adapter position, the base class's current item, null as the third
    // value and the node's name.
    EventBus.getDefault().post(new MediaRequest(getAdapterPosition(), currentObject, null, nodeInfo.getName()));
  }

  @Override
  public void bindViews(View rootView) {
    super.bindViews(rootView);
    titleView = rootView.findViewById(R.id.title);
    dislikeView = rootView.findViewById(R.id.dislike);

    titleView.setOnClickListener(this::onTitleClicked);
    dislikeView.setOnClickListener(this::onBigCardTapped);
  }

    private void onTitleClicked(View v) {
        onTopicClick(v);
    }

    public void onBigCardTapped(View v) {
        onSmallCardClick(v);
    }
}
