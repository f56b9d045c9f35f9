/*
 * Binds a topic entry with a cover image and a row of participant avatars to a card, and turns
 * taps into navigation and analytics events. bindData stores the node and the entry that both
 * click paths later read, so it must run before any tap. A card tap opens the entry itself. A tap
 * on either ask control opens a copy of the entry pointed at its topic with auto-ask set, and only
 * for a logged-in user. The ask controls are hidden when the current user is among the entry's
 * listed users.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.view.HomeTopicMultiUserView;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.PageRouter;

import cn.daltefen.paper.lib.image.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.login.LoginUtils;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class TopicMultiImageViewHolder extends RecyclerView.ViewHolder {
  public TextView title;
  public TextView toAskThem;
  public View toAskThemArrow;
  public ImageView image;

  public HomeTopicMultiUserView multiUserLayout;
  public CardExposureVContainHLayout cardExposureLayout;

  NodeObject node;
  ListContObject listCont;

  /**
   * Reused across ask taps; the single "click_item" key is overwritten each time.
   */
  private final Map<String, String> clickParams = new HashMap<>();
  public TopicMultiImageViewHolder(View itemView) {
    super(itemView);
    initViews(itemView);
  }

  /**
   * Resets the ask controls to visible before the user-list check, since a recycled holder may
   * keep an earlier entry's hidden state.
   */
  public void bindData(NodeObject node, ListContObject cont, String liaoTab) {
    this.node = node;
    this.listCont = cont;
    this.title.setText(cont.getName());
    ImageLoader.getInstance()
        .load(cont.getPic(), this.image, ImageLoader.imageOptions());
    this.toAskThem.setVisibility(View.VISIBLE);
    this.toAskThemArrow.setVisibility(View.VISIBLE);
    this.multiUserLayout.setUsers(cont.getUserList(), 27, 7);
    if(AdLabelHelper.containsCurrentUser(cont.getUserList())) {
      // INVISIBLE keeps the controls' space, so the card layout stays the same whether or not the
      // current user is listed.
      this.toAskThem.setVisibility(View.INVISIBLE);
      this.toAskThemArrow.setVisibility(View.INVISIBLE);
    }
  }

  public void initViews(View itemView) {
    this.title = itemView.findViewById(R.id.title);
    this.multiUserLayout = itemView.findViewById(com.calnolor.paper.R.id.multi_user_layout);
    this.toAskThem = itemView.findViewById(com.calnolor.paper.R.id.to_ask_them);
    this.toAskThemArrow = itemView.findViewById(com.calnolor.paper.R.id.to_ask_them_arrow);
    this.image = itemView.findViewById(cn.daltefen.paper.R.id.image);
    this.cardExposureLayout = itemView.findViewById(com.calnolor.paper.R.id.card_exposure_layout);
    // Card taps go to onQaClick; both ask controls share onTopicClick.
    this.cardExposureLayout.setOnClickListener(this::onCardClick);
    this.toAskThem.setOnClickListener(this::onToAskClick);
    this.toAskThemArrow.setOnClickListener(this::onToAskArrowClick);
  }

  private void onCardClick(View v) {
    onQaClick(v);
  }

  private void onToAskClick(View v) {
    onTopicClick(v);
  }

  private void onToAskArrowClick(View v) {
    onTopicClick(v);
  }

  /**
   * Repeat taps on the same view id are dropped. For a Q&A node the event name depends on whether
   * the forward type is "5", and the source is set on the bound entry before the item click is
   * reported. The bound entry is then tracked and opened.
   */
  public void onQaClick(View v) {
    if (ClickFilter.isFastClick(v.getId())) {
      return;
    }

    if (AdLabelHelper.isQaNode(this.node)) {
      if (TextUtils.equals(this.listCont.getForwordType(), "5")) {
        Analytics.onEvent("问吧话题_带图");
      } else {
        Analytics.onEvent("问吧问答");
      }
      this.listCont.setSource("要闻问吧模块-内页");
      ChannelTracker.reportItemClick(this.listCont);
    }
    Analytics.trackCardClick(this.listCont);
    PageRouter.openListContent(this.listCont);
  }

  /**
   * Works on a clone, so the bound entry keeps its own id and forward type after the tap.
   */
  public void onTopicClick(View v) {
    if (ClickFilter.isFastClick(v.getId())) {
      return;
    }

    if (AdLabelHelper.isQaNode(this.node)) {
      if (TextUtils.equals(this.listCont.getForwordType(), "5")) {
        Analytics.onEvent("问吧话题_带图");
      } else {
        Analytics.onEvent("问吧问答");
      }
    }

    TopicInfo topicInfo = this.listCont.getTopicInfo();
    ListContObject tag = this.listCont.clone();
    // With no topic info the clone keeps the entry's own id and forward type, so the entry itself
    // opens with auto-ask on. With a topic, the topic's id and type replace them.
    if (topicInfo != null) {
      tag.setForwordType(topicInfo.getForwordType());
      tag.setContId(topicInfo.getTopicId());
    }
    tag.setAutoAsk(true);
    // Logged-out users get nothing past the optional event: no tracking and no page.
    if (LoginUtils.isLogin()) {
      Analytics.trackCardClick(this.listCont);
      tag.setOpenFrom("要闻问吧模块-话题卡片-提问btn");
      clickParams.put("click_item",tag.getOpenFrom());
      Analytics.onEventWithParams("66", clickParams);
      tag.setSource("要闻问吧模块-内页");
      PageRouter.openListContent(tag);
    }
  }
}
