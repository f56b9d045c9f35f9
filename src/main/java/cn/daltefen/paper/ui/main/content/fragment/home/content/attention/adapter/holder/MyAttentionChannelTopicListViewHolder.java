/*
 * Binds a question-and-answer card in the attention feed as a plain RecyclerView holder, without
 * the shared attention base class. bindData stores the item and hands it to the exposure layout
 * and the praise view. It then fills in the author, question, answer, publish time and comment
 * count. The stored item and user feed three tap paths: the avatar or name opens the user's home
 * page, the content opens the Q&A page by content id, and the dislike area posts a MediaRequest.
 * Each handler drops repeated calls flagged by CallGuard.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.MediaRequest;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import org.greenrobot.eventbus.EventBus;

/** 我的关注wen */
public class MyAttentionChannelTopicListViewHolder extends RecyclerView.ViewHolder {
  /**
   * Looked up in initViews. bindData checks it for null before use, so a layout without this view
   * still binds.
   */
  public CardExposureVerticalLayout exposureLayout;
  public ImageView userIconView;
  public ImageView vipIconView;
  public TextView userNameView;
  public ViewGroup dislikeView;
  public ViewGroup contentContainer;
  public TextView questionView;
  public TextView answerView;
  public TextView cardTimeView;
  public PostPraiseView praiseView;
  public TextView commentNumView;

  /**
   * The last bound item, read by the content and dislike handlers.
   */
  ListContObject contObject;

  /**
   * Reset to null at the start of every bind and set only when the topic carries a user. For an
   * item without an author, the user tap therefore passes null.
   */
  UserInfo userInfo;

  public MyAttentionChannelTopicListViewHolder(View itemView) {
    super(itemView);
    initViews(itemView);
  }

  public void bindData(Context context, ListContObject contObject) {
    this.contObject = contObject;
    if (exposureLayout != null) {
      exposureLayout.setListContObject(contObject);
    }

    // These views are reset before filling. An item without topic or user info then shows no badge
    // and an empty name instead of the previous item's.
    vipIconView.setVisibility(View.INVISIBLE);
    userNameView.setText("");
    userInfo = null;

    TopicInfo topicInfo = contObject.getTopicInfo();
    if (topicInfo != null) {
      userInfo = contObject.getTopicInfo().getUserInfo();
      if (userInfo != null) {
        ImageLoader.getInstance()
            .loadUrl(userInfo.getPic(), userIconView, ImageLoader.headOptions());

        if (PaperCheckUtils.isAuthenticated(userInfo)) {
          vipIconView.setVisibility(View.VISIBLE);
        } else {
          vipIconView.setVisibility(View.INVISIBLE);
        }

        userNameView.setText(userInfo.getSname());
      }
    }

    // The praise view gets the praised flag, the item, and the content id with its praise count.
    // The last two arguments are always false and 1.
    praiseView.setHasPraised(contObject.getPraised());
    praiseView.setListContObject(contObject);
    praiseView.bindPraiseData(contObject.getContId(), contObject.getPraiseTimes(), false, 1);

    questionView.setText(this.contObject.getQuestion());
    // The answer is placed into the attention_answer string resource as its format argument, using
    // the item view's context.
    answerView.setText(
        itemView
            .getContext()
            .getResources()
            .getString(R.string.attention_answer, this.contObject.getAnswer()));
    cardTimeView.setText(this.contObject.getPubTime());
    // The comment text is always set, but the view is shown only when
    // PaperCheckUtils.isNonZeroNonBlank accepts the interaction number. Otherwise it is GONE and
    // takes no space.
    boolean hasComment = PaperCheckUtils.isNonZeroNonBlank(this.contObject.getInteractionNum());
    commentNumView.setText(context.getString(R.string.comment_nums_str, contObject.getInteractionNum()));
    commentNumView.setVisibility(hasComment ? View.VISIBLE : View.GONE);
  }

  public void onUserClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    AnalyticsHelper.trackEventWithDesc("", "");
    // Passes whatever bind stored, which is null when the topic has no user.
    PageRouter.openUserHome(userInfo);
  }

  public void onContentClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    AnalyticsHelper.trackChannelDetail(contObject);
    // Opens by the item's content id, with "noPopup" and an empty string as the other two
    // arguments.
    PageRouter.openTopicQa(contObject.getContId(), "noPopup", "");
  }

  public void onDislikeClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    AnalyticsHelper.trackEventWithDesc("", "");
    // Unlike the node-based cards, this request carries an empty name string and this holder's own
    // stored item.
    EventBus.getDefault().post(new MediaRequest(getAdapterPosition(), contObject, null, ""));
  }

  public void initViews(View rootView) {
    exposureLayout = rootView.findViewById(R.id.card_exposure_layout);
    userIconView = rootView.findViewById(R.id.user_icon);
    vipIconView = rootView.findViewById(R.id.user_icon_vip);
    userNameView = rootView.findViewById(R.id.user_name);
    dislikeView = rootView.findViewById(R.id.dislike);
    contentContainer = rootView.findViewById(R.id.content_container);
    questionView = rootView.findViewById(R.id.question);
    answerView = rootView.findViewById(R.id.answer);
    cardTimeView = rootView.findViewById(R.id.card_time);
    praiseView = rootView.findViewById(R.id.post_praise);
    commentNumView = rootView.findViewById(R.id.card_comment_num);

    // Avatar and name both route to onUserClick. CallGuard is keyed on each view's own id, so taps
    // on the two are tracked separately.
    userIconView.setOnClickListener(this::onUserIconClicked);
    userNameView.setOnClickListener(this::onUserNameClicked);
    contentContainer.setOnClickListener(this::onContentContainerClicked);
    dislikeView.setOnClickListener(this::onDislikeViewClicked);
  }

    private void onUserIconClicked(View v) {
        onUserClick(v);
    }

    private void onUserNameClicked(View v) {
        onUserClick(v);
    }

    private void onContentContainerClicked(View v) {
        onContentClick(v);
    }

    private void onDislikeViewClicked(View v) {
        onDislikeClick(v);
    }
}
