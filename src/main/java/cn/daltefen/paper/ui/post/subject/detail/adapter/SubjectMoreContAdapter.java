/*
 * Shows the cards of a subject's more-content list on top of HomeBaseContAdapter. It takes over
 * the pengpaihao cards (cardMode "17" or "21") and the view types 2, 27, 29 and 30 with
 * subject-specific holders. getItemViewType maps and caches each card's type, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder binds by that cached type. Types this class
 * does not handle are passed back to the superclass in all three methods. Cards and position flags
 * come from the superclass's mContList, mNodeObject, isFirstItem and isLastItem.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectHomeNormTopicCardViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectMoreContListViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectMorePengpaihaoContListViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectTopicAskAnswerViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectTopicDiscussCardViewHolder;

public class SubjectMoreContAdapter extends HomeBaseContAdapter {

  public SubjectMoreContAdapter(Context context, ChannelContList channelContList, NodeObject nodeObject) {
    super(context, channelContList, nodeObject);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // getItemViewType cached the type on the card before binding, so each cast below matches the
    // holder created for it.
    int itemType = mContList.get(position).getItemType();
    switch (itemType) {
      case 2: {
        ((SubjectMoreContListViewHolder) holder)
            .bind(mContext, mNodeObject, mContList,
                mContList.get(position), isFirstItem(position), isLastItem(position));
        break;
      }
      case 27: {
        ((SubjectHomeNormTopicCardViewHolder) holder)
            .bindSubjectCard(mContext, mNodeObject, mContList, mContList.get(position), isFirstItem(position), isLastItem(position), false);
        break;
      }
      case 30: {
        // Here a discussion card registers its mTopicMultiUserAnimation view in mAnimationViews
        // only when its comment list is non-null and non-empty; cards without comments are still
        // bound.
        if (mContList.get(position).getCommentList() != null && !mContList.get(position).getCommentList().isEmpty()) {
          mAnimationViews.add(((SubjectTopicDiscussCardViewHolder) holder).mTopicMultiUserAnimation);
        }
        ((SubjectTopicDiscussCardViewHolder) holder)
            .bindDiscussCard(mContList.get(position), isFirstItem(position), isLastItem(position), false);
        break;
      }
      case 29: {
        ((SubjectTopicAskAnswerViewHolder) holder)
            .bindAskAnswer(mContList.get(position), isFirstItem(position), isLastItem(position), false);
        break;
      }
      case 40: {
        ((SubjectMorePengpaihaoContListViewHolder) holder)
            .bindPengPaiHaoCard(mContext, mNodeObject, mContList, mContList.get(position), isFirstItem(position), isLastItem(position));
        break;
      }
      default: {
        // Other types are bound by the superclass, which also created their holders through the
        // default branch of onCreateViewHolder.
        super.onBindViewHolder(holder, position);
        break;
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 2: {
        return new SubjectMoreContListViewHolder(
            mInflater.inflate(R.layout.item_home_common_mixture_card_view, parent, false));
      }
      case 40: {
        return new SubjectMorePengpaihaoContListViewHolder(
            mInflater.inflate(R.layout.item_pengpaihao_common_mixture_card_view, parent, false));
      }
      case 27: {
        return new SubjectHomeNormTopicCardViewHolder(
            mInflater.inflate(R.layout.item_topic_common_mixture_card_view, parent, false));
      }
      case 30: {
        return new SubjectTopicDiscussCardViewHolder(
            mInflater.inflate(R.layout.item_topic_discuss_card_view, parent, false));
      }
      case 29: {
        return new SubjectTopicAskAnswerViewHolder(
            mInflater.inflate(R.layout.item_topic_ask_answer_view, parent, false));
      }
      default: {
        return super.onCreateViewHolder(parent, viewType);
      }
    }
  }

  @Override
  public int getItemViewType(int position) {
    ListContObject contObject = mContList.get(position);
    String cardMode = contObject.getCardMode();
    int itemType = contObject.getItemType();
    // A non-zero type is reused as is; 0 means not mapped yet, and cardMode must then be non-null
    // for the switch below.
    if (itemType != 0) {
      return itemType;
    }
    switch (cardMode) {
      case "17":
      case "21": {
        itemType = 40;
        break;
      }
      default: {
        // Every mode except "17" and "21" takes the superclass's mapping, so types 2, 27, 29 and
        // 30 reach the holders here only when the superclass returns them.
        itemType = super.getItemViewType(position);
        break;
      }
    }
    // Because the type is cached, the superclass mapping runs once per card.
    contObject.setItemType(itemType);
    return itemType;
  }
}
