/*
 * Binds one question-and-answer list entry to a card with a title, a summary and an author row,
 * and turns taps into page navigation plus analytics events. bindData stores the node and the
 * entry, and every click handler and the login listener later read them, so it must run before any
 * tap or login change reaches the holder. A card tap opens the entry, a tap on the author row
 * opens the author page, and both ask controls open the entry's topic with auto-ask set, but only
 * for a logged-in user. Between onAttachedToWindow and onDetachedFromWindow the holder is
 * registered with UserStateManager, so login changes re-decide whether the ask controls show.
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
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.custom.view.widget.ViewHolderStatusLayout;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.PageRouter;

import cn.daltefen.paper.lib.tracker.ContVoteTracker;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.userstate.UserStateManager;

import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.login.LoginUtils;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class TopicAndQaViewHolder extends RecyclerView.ViewHolder
    implements ViewHolderStatusLayout.Callback, UserStateManager.Listener {
  protected View userContainer;
  public ViewHolderStatusLayout statusLayout;
  public TextView title;
  public ImageView userIcon;
  public ImageView userVerifyIcon;
  public TextView userName;
  public TextView userDesc;
  public TextView toAskView;
  public View toAskArrow;
  public TextView summary;

  NodeObject node;
  ListContObject listCont;

  /**
   * Reused on every ask tap: only the "click_item" key is ever put, so each tap overwrites the
   * previous value instead of adding to the map.
   */
  private final Map<String, String> clickParams = new HashMap<>();

  public CardExposureVContainHLayout cardExposureLayout;

  public TopicAndQaViewHolder(View itemView) {
    super(itemView);
    initViews(itemView);
    // Must follow initViews, because statusLayout is only assigned there; with the order swapped
    // this call would dereference null.
    statusLayout.setCallback(this);
  }

  /**
   * The ask controls are first reset to visible because a recycled holder may still carry the
   * hidden state of an earlier entry. They are then hidden again when AdLabelHelper.isSelf reports
   * the author's user id as the current user.
   */
  public void bindData(NodeObject node, ListContObject cont, String liaoTab) {
    this.node = node;
    this.listCont = cont;
    this.title.setText(cont.getName());
    this.summary.setText(cont.getSummary());
    toAskView.setVisibility(View.VISIBLE);
    toAskArrow.setVisibility(View.VISIBLE);
    UserInfo authorInfo = cont.getAuthorInfo();
    if (AdLabelHelper.isSelf(authorInfo.getUserId())) {
      // INVISIBLE rather than GONE keeps the controls' space, so the author row does not shift
      // between own and other entries.
      toAskView.setVisibility(View.INVISIBLE);
      toAskArrow.setVisibility(View.INVISIBLE);
    }
    boolean v = AdLabelHelper.isVerified(authorInfo.getIsAuth());
    userVerifyIcon.setVisibility(v ? View.VISIBLE : View.GONE);
    ImageLoader.getInstance()
        .load(authorInfo.getPic(), userIcon, ImageLoader.userIconOptions());
    // Keeps the author object on the icon view, so code holding only the view can read which
    // author it shows.
    userIcon.setTag(authorInfo);
    userName.setText(authorInfo.getSname());
    userDesc.setText(authorInfo.getPerDesc());
    // TextUtils.isEmpty treats null and "" alike, so a missing description collapses its line
    // instead of leaving a blank gap.
    if (TextUtils.isEmpty(authorInfo.getPerDesc())) {
      userDesc.setVisibility(View.GONE);
    } else {
      userDesc.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onAttachedToWindow() {
    // Registration lasts only while attached; onDetachedFromWindow unregisters, so the manager
    // does not keep calling cards that are off screen.
    UserStateManager.register(this);
  }

  @Override
  public void onDetachedFromWindow() {
    UserStateManager.unregister(this);
  }

  /**
   * Looks up every view and wires the four click listeners once per holder. Both ask controls
   * route to the same topic handler, and a card tap routes to onQaClick.
   */
  public void initViews(View itemView) {
    this.title = itemView.findViewById(R.id.title);
    this.userIcon = itemView.findViewById(com.calnolor.paper.R.id.user_icon);
    this.userVerifyIcon = itemView.findViewById(com.calnolor.paper.R.id.user_v);
    this.userName = itemView.findViewById(com.calnolor.paper.R.id.user_name);
    this.userDesc = itemView.findViewById(com.calnolor.paper.R.id.user_desc);
    this.toAskView = itemView.findViewById(com.calnolor.paper.R.id.to_ask);
    this.toAskArrow = itemView.findViewById(com.calnolor.paper.R.id.to_ask_arrow);
    this.summary = itemView.findViewById(R.id.text);
    this.cardExposureLayout = itemView.findViewById(com.calnolor.paper.R.id.card_exposure_layout);
    this.statusLayout = itemView.findViewById(com.calnolor.paper.R.id.card_status_layout);
    this.userContainer = itemView.findViewById(com.calnolor.paper.R.id.user_container);
    this.cardExposureLayout.setOnClickListener(this::onCardClick);
    this.userContainer.setOnClickListener(this::onUserContainerClick);
    this.toAskView.setOnClickListener(this::onToAskClick);
    this.toAskArrow.setOnClickListener(this::onToAskArrowClick);
  }

  private void onCardClick(View v) {
    onQaClick(v);
  }

  private void onUserContainerClick(View v) {
    onAuthorClick(v);
  }

  private void onToAskClick(View v) {
    onTopicClick(v);
  }

  private void onToAskArrowClick(View v) {
    onTopicClick(v);
  }

  /**
   * ClickFilter drops repeated taps keyed by this view's id. For a Q&A node, forward type "5" logs
   * one event name and any other type logs the other, and the entry gets its source set before the
   * item click is reported. Every node then has openFrom set on the bound entry itself, which is
   * tracked and opened.
   */
  public void onQaClick(View v) {
    if (ClickFilter.isFastClick(v.getId())) {
      return;
    }
    if (AdLabelHelper.isQaNode(this.node)) {
      if (TextUtils.equals(this.listCont.getForwordType(), "5")) {
        Analytics.onEvent("问吧话题_纯字");
      } else {
        Analytics.onEvent("问吧问答");
      }
      this.listCont.setSource("要闻问吧模块-内页");
      ChannelTracker.reportItemClick(this.listCont);
    }
    this.listCont.setOpenFrom("要闻问吧模块");
    Analytics.trackCardClick(this.listCont);
    PageRouter.openListContent(this.listCont);
  }

  /**
   * On login the controls are hidden only when the bound author is the current user; on logout
   * both are shown again. Reads listCont, so it relies on bindData having run.
   */
  @Override
  public void userStateChange(boolean loginState) {
    if (loginState) {
      // 登录
      if (AdLabelHelper.isSelf(this.listCont.getAuthorInfo().getUserId())) {
        toAskView.setVisibility(View.INVISIBLE);
        toAskArrow.setVisibility(View.INVISIBLE);
      }
    } else {
      // 未登录
      toAskView.setVisibility(View.VISIBLE);
      toAskArrow.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Builds a fresh entry holding only the topic's forward type and topic id, with auto-ask on. For
   * example, topic id 42 opens content id 42 and not the bound entry's id. A logged-out user gets
   * at most the analytics event and no page.
   */
  public void onTopicClick(View v) {
    if (ClickFilter.isFastClick(v.getId())) {
      return;
    }
    if (AdLabelHelper.isQaNode(this.node)) {
      if (TextUtils.equals(this.listCont.getForwordType(), "5")) {
        Analytics.onEvent("问吧话题_纯字");
      } else {
        Analytics.onEvent("问吧问答");
      }
    }

    TopicInfo topicInfo = this.listCont.getTopicInfo();
    ListContObject tag = new ListContObject();
    tag.setForwordType(topicInfo.getForwordType());
    tag.setContId(topicInfo.getTopicId());
    tag.setAutoAsk(true);
    if (LoginUtils.isLogin()) {
      Analytics.trackCardClick(this.listCont);
      tag.setOpenFrom("要闻问吧模块-话题卡片-提问btn");
      clickParams.put("click_item",tag.getOpenFrom());
      Analytics.onEventWithParams("66", clickParams);
      tag.setSource("要闻问吧模块-内页");
      PageRouter.openListContent(tag);
    }
  }

  /**
   * Filters fast repeat taps, then logs the check-user event, opens the author page and reports
   * the author click, all with the bound entry's author.
   */
  public void onAuthorClick(View v) {
    if (ClickFilter.isFastClick(v.getId())) {
      return;
    }
    UserInfo authorInfo =  this.listCont.getAuthorInfo();
    ContVoteTracker.trackCheckUserClick(this.listCont, "check_user");
    PageRouter.openAuthor(authorInfo);
    ChannelTracker.reportAuthorClick(this.listCont, authorInfo);
  }
}
