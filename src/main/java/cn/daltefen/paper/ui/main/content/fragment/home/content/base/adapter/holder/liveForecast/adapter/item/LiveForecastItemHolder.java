/*
 * Holds the date, time and title views of one forecast page and the entry it currently shows. bind
 * swaps in a new entry and its text. A tap on the card logs an analytics event and opens whichever
 * entry was bound last. The holder is stored as the view's tag, so a reused view only needs bind
 * again.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.liveForecast.adapter.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LiveForecastItemHolder {

  public FrameLayout cardLayout;
  public TextView dateText;
  public TextView timeText;
  public TextView titleText;

  ListContObject item;
  NodeObject node;

  public LiveForecastItemHolder(final View parent) {
    // Lets the pager adapter get this holder back from a recycled view.
    parent.setTag(this);
    initViews(parent);
  }

  public void bind(int position, ArrayList<ListContObject> contList, NodeObject node) {
    this.node = node;
    // position must lie within contList, or get throws.
    this.item = contList.get(position);
    dateText.setText(item.getPubDay());
    timeText.setText(item.getPubTime());
    titleText.setText(item.getName());
  }

  /**
   * 功能模块：视图初始化
   */
  public void initViews(View itemView) {
    dateText = itemView.findViewById(R.id.date);
    timeText = itemView.findViewById(R.id.time);
    titleText = itemView.findViewById(R.id.title);

    cardLayout = itemView.findViewById(R.id.card_layout);
    // The listener is set once but reads item when tapped, so it always follows the latest bind.
    cardLayout.setOnClickListener(this::onCardClick);
  }

  private void onCardClick(View v) {
    handleClick(v);
  }

  public void handleClick(View v) {
    // If CallGuard reports a repeated call for this view id, the tap is ignored and nothing is
    // logged or opened.
    if (CallGuard.isRepeatedCall(v.getId())) {
      return;
    }
    Map<String, String> actionMap = new HashMap<>();
    actionMap.put("type", "");
    AnalyticsHelper.trackEventWithMap("", actionMap);
    PageRouter.openListContent(item);
  }

}
