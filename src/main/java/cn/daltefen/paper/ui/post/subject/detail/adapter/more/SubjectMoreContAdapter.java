/*
 * Builds the list rows for a subject's channel content, adding five card codes on top of the home
 * adapter's handling. getItemViewType resolves each item's code once and stores it on the item.
 * onCreateViewHolder inflates a layout and holder for that code, and bindItemViewHolder switches
 * on the same stored code and casts the holder back, so the three switches must stay in step. Any
 * code not listed here falls through to the superclass at each step.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.more;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.SubjectHomeNormTopicCardViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.SubjectTopicAskAnswerViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.SubjectTopicDiscussCardViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.more.holder.SubjectMoreContListViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.more.holder.SubjectMorePengpaihaoContListViewHolder;

/**
 * 专题详情 ChannelContList adapter
 */
public class SubjectMoreContAdapter extends HomeBaseContAdapter {

  public SubjectMoreContAdapter(Context context, ChannelContList list, NodeObject nodeObject) {
    super(context, list, nodeObject);
  }

  /**
   * The codes here must match those returned by getItemViewType. An unlisted code gets the
   * superclass's holder, which the default branch of bindItemViewHolder then binds.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    switch (type) {
      case 2:
        return new SubjectMoreContListViewHolder(
            inflater.inflate(R.layout.item_home_common_mixture_card_view, parent, false));
      case 27:
        return new SubjectHomeNormTopicCardViewHolder(
            inflater.inflate(R.layout.item_topic_common_mixture_card_view, parent, false));
      case 40: //  澎拜号
        return new SubjectMorePengpaihaoContListViewHolder(
            inflater.inflate(R.layout.item_pengpaihao_common_mixture_card_view, parent, false));
      case 29:  //  问答
        return new SubjectTopicAskAnswerViewHolder(
            inflater.inflate(R.layout.item_topic_ask_answer_view, parent, false));
      case 30:  //  讨论页
        return new SubjectTopicDiscussCardViewHolder(
            inflater.inflate(R.layout.item_topic_discuss_card_view, parent, false));
      default:
        return super.onCreateViewHolder(parent, type);

    }
  }

  @Override
  public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Reads the code cached on the item by getItemViewType rather than working it out again. Each
    // cast below holds only because onCreateViewHolder built that holder class for the same code.
    switch (itemList.get(position).getItemType()) {
      case 2:
        ((SubjectMoreContListViewHolder) holder).bind(context, nodeObject,
            itemList, itemList.get(position), isLastInGroup(position), isFirstInGroup(position));
        break;
      case 27:
        ((SubjectHomeNormTopicCardViewHolder) holder).bindItem(context, nodeObject, itemList,
            itemList.get(position), isLastInGroup(position), isFirstInGroup(position), false);
        break;
      case 40: //  澎拜号
        ((SubjectMorePengpaihaoContListViewHolder) holder).bindCard(context, nodeObject, itemList,
            itemList.get(position), isLastInGroup(position), isFirstInGroup(position));
        break;
      case 29:  //  问答
        ((SubjectTopicAskAnswerViewHolder) holder).bindItem(itemList.get(position),
            isLastInGroup(position), isFirstInGroup(position),false);
        break;
      case 30:  //  讨论页
        // The discuss card's animation view is added to the shared animationViews only when the
        // item has at least one comment. A null or empty comment list skips that step, but the
        // card is still bound.
        if (itemList.get(position).getCommentList() != null
            && !itemList.get(position).getCommentList().isEmpty()) {
          animationViews
              .add(((SubjectTopicDiscussCardViewHolder) holder).multiUserAnimation);
        }
        ((SubjectTopicDiscussCardViewHolder) holder).bindItem(itemList.get(position),
            isLastInGroup(position), isFirstInGroup(position),false);
        break;
      default:
        super.bindItemViewHolder(holder, position);
    }
  }

  @Override
  public int getItemViewType(int position) {
    ListContObject content = itemList.get(position);
    String type = content.getCardMode();
    int itemType = content.getItemType();
    // A nonzero itemType means the code was already resolved or set on the item, so the card mode
    // is not read again.
    if (itemType != 0) {
      return itemType;
    }
    // Card modes "17", "21" and "40" all map to code 40. For example, mode "21" with itemType 0
    // returns 40 and stores it, so later calls return 40 from the check above.
    switch (type) {
      case "17":
      case "21":
      case "40":
        itemType = 40;
        break;
      default:
        itemType = super.getItemViewType(position);
        break;
    }
    // Caching the result lets bindItemViewHolder switch on getItemType without repeating this
    // mapping.
    content.setItemType(itemType);
    return itemType;
  }
  
}
