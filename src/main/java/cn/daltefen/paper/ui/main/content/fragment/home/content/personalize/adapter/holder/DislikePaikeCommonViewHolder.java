/*
 * Paike card holder with dislike controls. It is built like the common dislike holder but has its
 * own layout splicing, because this card's info containers use different ids. The wrapper is
 * created after the base constructor over the same view. Each bindCard hides the label and hands
 * the item to the wrapper, and each card click reports tracking and posts a DislikeEvent.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.event.DislikeEvent;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder.CardViewBinding;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder.PaikeCommonViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DislikePaikeCommonViewHolder extends PaikeCommonViewHolder {

  private DislikeHolderWrapper dislikeWrapper;

  public DislikePaikeCommonViewHolder(View itemView) {
    // Splicing runs before the base constructor, so both the base class and the wrapper see the
    // added views.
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
  public CardViewBinding bindCard(ArrayList<ListContObject> listContObjects,
      ListContObject listContObject, boolean livePlaying, boolean searchResult, boolean hasTopic,
      String source, boolean isSameUser, boolean hideVerticalEdge) {
    CardViewBinding cardViews = super
        .bindCard(listContObjects, listContObject, livePlaying, searchResult, hasTopic, source,
            isSameUser, hideVerticalEdge);

    cardViews.label.setVisibility(View.GONE);

    dislikeWrapper.bindDislikeState(listContObject, this);
    return cardViews;
  }

  /**
   * Follows the same steps as DislikeCommonViewHolder.addDislikeLayouts, except the buttons go
   * into big_card_info_container and small_card_info_container. All three containers must exist.
   * It returns the view it was given so the call fits inside super(...).
   */
  private static View addDislikeLayouts(View itemView) {
    Context context = itemView.getContext();
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    ViewGroup mItem = itemView.findViewById(R.id.item_layout);
    View layout = layoutInflater.inflate(R.layout.item_dislike_function_card_view, mItem, false);
    mItem.addView(layout);

    ViewGroup bigInfoLayout = itemView.findViewById(R.id.big_card_info_container);
    View bigDislike = layoutInflater
        .inflate(R.layout.layout_big_card_dislike, bigInfoLayout, false);
    bigInfoLayout.addView(bigDislike);

    ViewGroup smallInfoLayout = itemView.findViewById(R.id.small_card_info_container);
    View smallDislike = layoutInflater
        .inflate(R.layout.layout_small_card_dislike, smallInfoLayout, false);
    smallInfoLayout.addView(smallDislike);

    return itemView;
  }
}
