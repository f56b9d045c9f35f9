/*
 * Holds a card row: bind passes the content object to the exposure layout, rebuilds the
 * AggregationLayout for it and registers an exposure callback, while the start and stop methods
 * forward auto-scroll control to that layout.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.aggregation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.lib.analytics.Analytics;

public class AggregationViewHolder extends RecyclerView.ViewHolder {
  public CardExposureVContainHLayout cardExposureLayout;
  public UmengCardExposureVerticalLayout umengExposureLayout;
  public AggregationLayout bannerLayout;
  /**
   * Kept by bind so that the exposure callback, which can fire later, checks the node of the
   * current bind.
   */
  private NodeObject node;

  public AggregationViewHolder(View itemView) {
    super(itemView);
    bindViews(itemView);
  }

  public void bind(NodeObject node, ListContObject listContObject) {
    this.node = node;

    cardExposureLayout.setListContObject(listContObject);

    bannerLayout.bind(itemView.getContext(), listContObject, node);

    umengExposureLayout.setCallback(this::reportExposure);
  }

  public void bindViews(View itemView) {
    cardExposureLayout = itemView.findViewById(R.id.card_exposure_layout);
    umengExposureLayout = itemView.findViewById(R.id.umeng_card_exposure_layout);
    bannerLayout = itemView.findViewById(R.id.banner_layout);
  }

  private void reportExposure() {
    // Exposure is reported only when AdLabelHelper allows it for the bound node.
    if (AdLabelHelper.shouldExpose(node)) {
      Analytics.trackExposure("416");
    }
  }

  public void startAutoScroll() {
    bannerLayout.startAutoScroll();
  }

  public void stopAutoScroll() {
    bannerLayout.stopAutoScroll();
  }
}
