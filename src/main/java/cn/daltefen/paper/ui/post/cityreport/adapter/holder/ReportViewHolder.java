/*
 * A common card holder whose view setup also sends a fixed analytics event; everything else comes
 * from CommonViewHolder.
 */
package cn.daltefen.paper.ui.post.cityreport.adapter.holder;

import android.view.View;

import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonCard.CommonViewHolder;

import cn.daltefen.paper.lib.analytics.Analytics;

public class ReportViewHolder extends CommonViewHolder {

  public ReportViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void initViews(View itemView) {
    // super runs first, so the shared card views exist before the event is sent.
    super.initViews(itemView);
    // Sent on every initViews call, not on every bind.
    Analytics.trackEvent("精选推荐");
  }
}
