/*
 * Topic card holder with dislike controls. The same layouts as the common dislike holder are added
 * before the base constructor runs, and a DislikeHolderWrapper over the view drives them. Each
 * bind hides the corner label and passes the item to the wrapper. A related-topics click reports
 * tracking and posts a DislikeEvent.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder;

import android.content.Context;
import android.view.View;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.DislikeEvent;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicNorm.TopicNormCardBinder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.HomeNormTopicCardViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DislikeHomeNormTopicCardViewHolder extends HomeNormTopicCardViewHolder {

  private DislikeHolderWrapper dislikeWrapper;

  public DislikeHomeNormTopicCardViewHolder(View view) {
    super(DislikeCommonViewHolder.addDislikeLayouts(view));
    dislikeWrapper = new DislikeHolderWrapper(view);
  }

  @Override
  protected void relateTopicsClick(View cardLayout) {
    super.relateTopicsClick(cardLayout);
    // trackCardClick reads the item stored on the last bind, so this click must come after
    // bindTopicCard.
    dislikeWrapper.trackCardClick(cardLayout);
    EventBus.getDefault().post(new DislikeEvent(listContObject));
  }

  @Override
  public TopicNormCardBinder bindTopicCard(Context context, NodeObject nodeObject,
      ArrayList<ListContObject> listContObjects, ListContObject listContObject,
      boolean livePlaying, boolean searchResult) {
    TopicNormCardBinder items = super.bindTopicCard(context, nodeObject, listContObjects,
        listContObject, livePlaying, searchResult);
    items.cornerLabel.setVisibility(View.GONE);

    dislikeWrapper.bindDislikeState(listContObject, this);
    return items;
  }
}
