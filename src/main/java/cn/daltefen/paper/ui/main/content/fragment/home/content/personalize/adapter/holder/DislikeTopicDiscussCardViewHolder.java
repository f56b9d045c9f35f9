/*
 * Topic discussion holder with dislike controls. The constructor reuses the common dislike
 * splicing. On each bind it also adds a dislike button to the comment card info area when that
 * area exists, and this button calls the wrapper's dislike handler directly. Binding hides the
 * corner label and passes the item to the wrapper. Card clicks report tracking and post a
 * DislikeEvent.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.event.DislikeEvent;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topic.TopicCardBinding;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.TopicDiscussCardViewHolder;

import org.greenrobot.eventbus.EventBus;

public class DislikeTopicDiscussCardViewHolder extends TopicDiscussCardViewHolder {

  private DislikeHolderWrapper dislikeWrapper;

  public DislikeTopicDiscussCardViewHolder(View itemView) {
    super(DislikeCommonViewHolder.addDislikeLayouts(itemView));
    dislikeWrapper = new DislikeHolderWrapper(itemView);
  }

  @Override
  protected void onCardLayoutClick(View cardLayout) {
    super.onCardLayoutClick(cardLayout);
    dislikeWrapper.trackCardClick(cardLayout);
    EventBus.getDefault().post(new DislikeEvent(contObject));
  }

  @Override
  public TopicCardBinding bind(ListContObject listContObject, boolean livePlaying,
      boolean searchResult) {
    TopicCardBinding cardViewSet = super.bind(listContObject, livePlaying, searchResult);

    cardViewSet.cornerLabel.setVisibility(View.GONE);
    // The button is added before bindDislikeState on every bind, and the method itself stops a
    // second button from being added.
    addCommentDislikeButton(itemView);

    dislikeWrapper.bindDislikeState(listContObject, this);
    return cardViewSet;
  }

  /**
   * Returns early when the view has no comment_card_info or already holds a topic_discuss_dislike
   * view. Repeated binds of a recycled view therefore add at most one button.
   */
  private void addCommentDislikeButton(View itemView) {
    ViewGroup cardInfo = itemView.findViewById(R.id.comment_card_info);
    if (cardInfo == null || cardInfo.findViewById(R.id.topic_discuss_dislike) != null) {
      return;
    }
    LayoutInflater layoutInflater = LayoutInflater.from(itemView.getContext());
    View bigDislike = layoutInflater.inflate(R.layout.layout_topic_discuss_dislike, cardInfo, false);
    bigDislike.setOnClickListener(this::onCommentDislikeClick);
    cardInfo.addView(bigDislike);
  }

  private void onCommentDislikeClick(View view) {
    dislikeWrapper.cardDislikeDoingClick(view);
  }
}
