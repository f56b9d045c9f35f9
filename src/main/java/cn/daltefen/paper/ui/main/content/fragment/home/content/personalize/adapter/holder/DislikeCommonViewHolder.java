/*
 * Adds dislike controls to the shared common card holder. The constructor splices extra layouts
 * into the item view before the base class sees it, then builds a DislikeHolderWrapper over the
 * same tree. Each bind hides the card's label and hands the bound item to the wrapper, which
 * chooses the visible panel. Each card click also reports tracking and posts a DislikeEvent for
 * the item.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.DislikeEvent;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CardItemBinder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CommonViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DislikeCommonViewHolder extends CommonViewHolder {

  private DislikeHolderWrapper dislikeWrapper;

  public DislikeCommonViewHolder(View itemView) {
    // addDislikeLayouts runs before the base constructor, so the base class and the wrapper built
    // next both see the added views.
    super(addDislikeLayouts(itemView));
    dislikeWrapper = new DislikeHolderWrapper(itemView);

  }

  @Override
  protected void onCardLayoutClick(View cardLayout) {
    super.onCardLayoutClick(cardLayout);
    // trackCardClick reads the item stored by bindDislikeState, so a click is only handled
    // correctly after a bind.
    dislikeWrapper.trackCardClick(cardLayout);
    EventBus.getDefault().post(new DislikeEvent(contObject));
  }

  @Override
  public CardItemBinder bind(final Context context, NodeObject nodeObject,
      ArrayList<ListContObject> listContObjects, ListContObject listContObject,
      boolean livePlaying, boolean searchResult) {
    CardItemBinder cardItemBinder = super.bind(context, nodeObject, listContObjects,
        listContObject, livePlaying, searchResult);

    // This runs after super.bind, so it overrides whatever visibility the base bind gave the
    // label.
    cardItemBinder.label.setVisibility(View.GONE);

    dislikeWrapper.bindDislikeState(listContObject, this);

    return cardItemBinder;
  }

  /**
   * Adds the function panel to item_layout and a dislike button to each of big_card_info and
   * small_card_info. Each is inflated with attachToRoot false and then added explicitly. It
   * returns the view it was given so it can be used inline in a super(...) call. All three
   * containers must exist, or addView is called on null. Calling it twice on one view adds every
   * panel twice.
   */
  public static View addDislikeLayouts(View itemView) {
    Context context = itemView.getContext();
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    ViewGroup mItem = itemView.findViewById(R.id.item_layout);
    View layout = layoutInflater.inflate(R.layout.item_dislike_function_card_view, mItem, false);
    mItem.addView(layout);

    ViewGroup bigInfoLayout = itemView.findViewById(R.id.big_card_info);
    View bigDislike = layoutInflater
        .inflate(R.layout.layout_big_card_dislike, bigInfoLayout, false);
    bigInfoLayout.addView(bigDislike);

    ViewGroup smallInfoLayout = itemView.findViewById(R.id.small_card_info);
    View smallDislike = layoutInflater
        .inflate(R.layout.layout_small_card_dislike, smallInfoLayout, false);
    smallInfoLayout.addView(smallDislike);

    return itemView;
  }
}
