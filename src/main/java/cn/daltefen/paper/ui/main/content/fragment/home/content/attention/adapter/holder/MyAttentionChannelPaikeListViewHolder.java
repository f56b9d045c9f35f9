/*
 * Binds a card whose author comes from the item's node info. bind fills the avatar, verification
 * badge and screen name from that UserInfo, or clears all three when there is no author. Avatar
 * and name taps open the author's home page. A tap on the dislike area posts a MediaRequest on the
 * EventBus with the author's screen name. Before acting, both handlers log an analytics event
 * picked by the first of three user-type checks that matches. Both also skip repeated calls
 * flagged by CallGuard. isSpecial overrides the base class and treats an item with neither a large
 * nor a small picture as special.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.MediaRequest;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.base.AttentionCardBinder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.base.AttentionCommonViewHolder;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/** 我的关注paike */
public class MyAttentionChannelPaikeListViewHolder extends AttentionCommonViewHolder {

  public ImageView userIconView;
  public ImageView vipIconView;
  public TextView userNameView;
  public ViewGroup dislikeView;

  /**
   * Worked out again on every bind. It is null when the item has no node info or the node has no
   * author.
   */
  UserInfo authorInfo;

  public MyAttentionChannelPaikeListViewHolder(View itemView) {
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

    // The node info is checked before the author is read, so an item without a node gives a null
    // author instead of calling getAuthorInfo on null.
    authorInfo = contObject.getNodeInfo() != null ? contObject.getNodeInfo().getAuthorInfo() : null;
    if (authorInfo != null) {
      ImageLoader.getInstance()
          .loadUrl(authorInfo.getPic(), userIconView, ImageLoader.headOptions());

      // INVISIBLE rather than GONE keeps the badge's space, so the layout stays the same whether
      // or not the author is verified.
      vipIconView.setVisibility(
          PaperCheckUtils.isAuthenticated(authorInfo) ? View.VISIBLE : View.INVISIBLE);
      userNameView.setText(authorInfo.getSname());
    } else {
      // Holders are reused, so clearing all three views stops an item without an author from
      // showing the previous item's avatar and name.
      userIconView.setImageDrawable(null);
      vipIconView.setVisibility(View.INVISIBLE);
      userNameView.setText("");
    }

    return ret;
  }

  @Override
  protected boolean isSpecial(ListContObject contObject) {
    // Both pictures must be empty. For example, an item that has only a small picture is not
    // special.
    return TextUtils.isEmpty(contObject.getPic()) && TextUtils.isEmpty(contObject.getSmallPic());
  }

  public void onTopicClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    // The user-type checks run in order and stop at the first match. An author that matches none
    // of them logs no event, but the home page still opens.
    if (PaperCheckUtils.isUserTypeOne(authorInfo)) {
      AnalyticsHelper.trackEventWithDesc("", "");
    } else if (PaperCheckUtils.isUserTypeZero(authorInfo)) {
      AnalyticsHelper.trackEventWithDesc("", "");
    } else if (PaperCheckUtils.isUserTypeTwo(authorInfo)) {
      AnalyticsHelper.trackEventWithDesc("", "");
    }

    PageRouter.openUserHome(authorInfo);
  }

  public void onSmallCardClick(View view) {
    // Returns early when there is no author, because the request below reads the author's screen
    // name.
    if (authorInfo == null || CallGuard.isRepeatedCall(view.getId())) {
      return;
    }

    if (PaperCheckUtils.isUserTypeOne(authorInfo)) {
      AnalyticsHelper.trackEventWithDesc("", "");
    } else if (PaperCheckUtils.isUserTypeZero(authorInfo)) {
      AnalyticsHelper.trackEventWithDesc("", "");
    } else if (PaperCheckUtils.isUserTypeTwo(authorInfo)) {
      AnalyticsHelper.trackEventWithDesc("", "");
    }

    // The request carries the adapter position, the base class's current item, null as the third
    // value and the author's screen name.
    EventBus.getDefault().post(new MediaRequest(getAdapterPosition(), currentObject, null, authorInfo.getSname()));
  }

  @Override
  public void bindViews(View rootView) {
    super.bindViews(rootView);
    userIconView = rootView.findViewById(R.id.user_icon);
    vipIconView = rootView.findViewById(R.id.user_icon_vip);
    userNameView = rootView.findViewById(R.id.user_name);
    dislikeView = rootView.findViewById(R.id.dislike);

    // Avatar and name route to the same handler. CallGuard is keyed on each view's own id.
    userIconView.setOnClickListener(this::onIconClicked);
    userNameView.setOnClickListener(this::onNameClicked);
    dislikeView.setOnClickListener(this::onBigCardTapped);
  }

    private void onIconClicked(View v) {
        onTopicClick(v);
    }

    private void onNameClicked(View v) {
        onTopicClick(v);
    }

    public void onBigCardTapped(View v) {
        onSmallCardClick(v);
    }
}
