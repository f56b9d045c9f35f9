/*
 * Row holder for one tag, showing its name, an order toggle and an optional order-update panel.
 * The constructor runs initViews, which finds the views and wires the container's click to
 * onItemClick. onItemClick reads the NodeObject that bind stored as the container's tag and opens
 * either the wonderful-comments page or the tag's post page. Toggling the order posts a ResetEvent
 * so the hosting fragment recounts. The update listener shows or hides orderUpdateView.
 */
package cn.daltefen.paper.ui.mine.attention.label.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.order.tag.NewTagOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.tag.TagOrderUpdateView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import org.greenrobot.eventbus.EventBus;

public class MyAttentionLabelListViewHolder extends RecyclerView.ViewHolder {
  public void onItemClick(View view) {

    // Returns early when CallGuard flags a repeat for this view id.
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    AnalyticsHelper.trackEventWithDesc("","");
    NodeObject tag = (NodeObject) view.getTag();
    if (PaperCheckUtils.isWonderfulComments(tag)) {
      PageRouter.openGodComment("");
    } else {
      tag.setAnalyticsId("");
      PageRouter.openPostTag(tag);
    }
  }

  public ViewGroup container;
  public TextView nameView;
  public NewTagOrderView orderView;
  public TagOrderUpdateView orderUpdateView;


  public MyAttentionLabelListViewHolder(View itemView) {
    super(itemView);
    initViews(itemView);
  }

  public void bind(NodeObject tag, boolean FromClick) {
    // onItemClick reads this tag back, so bind must run before any click.
    container.setTag(tag);
    nameView.setText(itemView.getContext().getString(R.string.post_tag_str,tag.getName()));

    orderView.setOrderState(tag);
    orderView.setPageType(1);
    orderView.setOnCardOrderListener(
            order -> {
              postAttentionChanged(order);
            });
    // Holders are recycled, so every bind hides the panel and clears the update listener before
    // possibly setting it again for this tag.
    orderUpdateView.setVisibility(View.GONE);
    orderView.setOnCardOrderOnlyForUpdateListener(null);
    // The update listener is attached only when isOneBp is false for the tag's ignoreUpdateNotify
    // value and the tag is not the wonderful-comments tag.
    if (!PaperCheckUtils.isOneBp(tag.getIgnoreUpdateNotify())
            &&!PaperCheckUtils.isWonderfulComments(tag)) {
      orderView.setOnCardOrderOnlyForUpdateListener(
              (opened, isDisable) ->{
                updateOrderState(tag, FromClick, opened, isDisable);
              });
    }
    nameView.requestLayout();
  }
  private static void postAttentionChanged(boolean order) {
    EventBus.getDefault().post(new ResetEvent());
  }
  private void updateOrderState(NodeObject tag, boolean FromClick, boolean opened, boolean isDisable) {
    if (opened) {
      orderUpdateView.setVisibility(View.VISIBLE);
      // The source label is empty when FromClick is true, otherwise a fixed page label.
      orderUpdateView.setData(tag, FromClick ? "" : "我的关注页_标签");
    } else {
      if (isDisable) {
        orderUpdateView.cancelOrderUpdate();
      }
      orderUpdateView.setVisibility(View.GONE);
    }
  }
  public void initViews(View itemView){
    container = (ViewGroup) itemView.findViewById(R.id.layout_container);
    nameView = (TextView) itemView.findViewById(R.id.label_name);
    orderView = (NewTagOrderView) itemView.findViewById(R.id.label_order);
    orderUpdateView = (TagOrderUpdateView) itemView.findViewById(R.id.label_order_update);
    container.setOnClickListener(this::onItemClick);

  }



}
