/*
 * Ask-and-answer holder with dislike controls. Its own splicing adds the function panel and only a
 * big dislike button, so the wrapper finds no small button and skips it. Binding hides mLabel and
 * hands the item to the wrapper. Card clicks report tracking and post a DislikeEvent.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.event.DislikeEvent;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.TopicAskAnswerViewHolder;

import org.greenrobot.eventbus.EventBus;

public class DislikeTopicAskAnswerViewHolder extends TopicAskAnswerViewHolder {

  private DislikeHolderWrapper dislikeWrapper;

  public DislikeTopicAskAnswerViewHolder(View itemView) {
    // Layouts are added before the base constructor, and the wrapper is built after it over the
    // same view.
    super(addDislikeLayouts(itemView));
    dislikeWrapper = new DislikeHolderWrapper(itemView);
  }

  @Override
  protected void onCardLayoutClick(View cardLayout) {
    super.onCardLayoutClick(cardLayout);
    dislikeWrapper.trackCardClick(cardLayout);
    EventBus.getDefault().post(new DislikeEvent(contObject));
  }

  @Override
  public void bind(ListContObject listContObject, boolean livePlaying, boolean searchResult) {
    super.bind(listContObject, livePlaying, searchResult);

    mLabel.setVisibility(View.GONE);

    dislikeWrapper.bindDislikeState(listContObject, this);
  }

  /**
   * Both item_layout and big_card_info must exist. It returns the view it was given so the call
   * fits in super(...).
   */
  protected static View addDislikeLayouts(View itemView) {
    Context context = itemView.getContext();
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    ViewGroup mItem = itemView.findViewById(R.id.item_layout);
    View layout = layoutInflater.inflate(R.layout.item_dislike_function_card_view, mItem, false);
    mItem.addView(layout);

    ViewGroup infoLayout = itemView.findViewById(R.id.big_card_info);
    View bigDislike = layoutInflater
        .inflate(R.layout.layout_big_card_dislike, infoLayout, false);
    infoLayout.addView(bigDislike);

    return itemView;
  }
}
