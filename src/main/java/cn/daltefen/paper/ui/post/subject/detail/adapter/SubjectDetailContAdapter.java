/*
 * Shows the content cards of one subject node in a RecyclerView. The rows come from the node's
 * content list, plus a trailing "10000" see-more card when the node has more pages. contList holds
 * the rows on screen. allContList gathers every card from the nodes the adapter was built from,
 * and several holders receive it along with the current card. getItemViewType maps each card's
 * cardMode to a view type and caches it on the card, and onCreateViewHolder and onBindViewHolder
 * switch on that same number, so the three switches must be kept in step. setNewData replaces the
 * data and addMoreData appends a page, and both call appendSeeMoreCard again afterwards.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectContListViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectHomeNormTopicCardViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectPengpaihaoContListViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectSeeMoreViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectTopicAskAnswerViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.holder.SubjectTopicDiscussCardViewHolder;
import cn.daltefen.paper.util.CommonUtils;

import java.util.ArrayList;

public class SubjectDetailContAdapter extends RecyclerAdapter<NodeObject> {

  protected NodeObject subjectNode;
  protected ArrayList<ListContObject> contList;
  protected ArrayList<ListContObject> allContList;

  public SubjectDetailContAdapter(
      Context context, ArrayList<NodeObject> nodeList, NodeObject subjectNode) {
    super(context);
    this.subjectNode = subjectNode;
    // appendSeeMoreCard runs before contList is read from the same getter.
    appendSeeMoreCard(subjectNode);
    contList = subjectNode.getContList();
    // allContList spans every node in nodeList, not only subjectNode; a null nodeList gives an
    // empty list, and nodes with a null content list are skipped.
    allContList = collectContList(nodeList);
  }

  @Override
  public void setNewData(NodeObject data) {
    subjectNode = data;
    contList.clear();
    contList = data.getContList();
    // allContList is copied before appendSeeMoreCard runs, so a see-more card added below does not
    // go into this copy.
    allContList = new ArrayList<>(data.getContList());
    appendSeeMoreCard(subjectNode);
    notifyDataSetChanged();
  }

  @Override
  public void addMoreData(NodeObject data) {
    // The see-more card is taken off contList before the page is added, so the card that
    // appendSeeMoreCard adds can follow the new cards instead of sitting between pages.
    removeSeeMoreCard(contList);
    contList.addAll(data.getContList());
    appendSeeMoreCard(subjectNode);
    allContList.addAll(data.getContList());
    notifyDataSetChanged();
  }

  private void removeSeeMoreCard(ArrayList<ListContObject> list) {
    // Walks backwards so removing an entry does not shift the indexes still to be checked; every
    // "10000" card is removed, not just the first.
    for (int i = list.size() - 1; i >= 0; i--) {
      if (TextUtils.equals(list.get(i).getCardMode(), "10000")) {
        list.remove(i);
      }
    }
  }

  private void appendSeeMoreCard(NodeObject subjectNode) {
    // No card is added unless the node reports more pages, its list is non-null and non-empty, and
    // no "10000" card is already in it, so repeated calls add at most one.
    if (!CommonUtils.isTrue(subjectNode.getHasMore())) {
      return;
    }
    ArrayList<ListContObject> contList = subjectNode.getContList();
    if (contList == null || contList.isEmpty()) {
      return;
    }
    for (ListContObject contObject : contList) {
      if (TextUtils.equals(contObject.getCardMode(), "10000")) {
        return;
      }
    }
    ListContObject seeMoreCard = new ListContObject();
    seeMoreCard.setCardMode("10000");
    subjectNode.getContList().add(seeMoreCard);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Reads the type that getItemViewType cached on the card for this position, so the cast below
    // matches the holder onCreateViewHolder made for that type.
    int itemType = contList.get(position).getItemType();
    switch (itemType) {
      case 27: {
        ((SubjectHomeNormTopicCardViewHolder) holder)
            .bindSubjectCard(mContext, subjectNode, allContList, contList.get(position), false, false, isLastPosition(position));
        break;
      }
      case 30: {
        ((SubjectTopicDiscussCardViewHolder) holder)
            .bindDiscussCard(contList.get(position), false, false, isLastPosition(position));
        break;
      }
      case 29: {
        ((SubjectTopicAskAnswerViewHolder) holder)
            .bindAskAnswer(contList.get(position), false, false, isLastPosition(position));
        break;
      }
      case 40: {
        ((SubjectPengpaihaoContListViewHolder) holder)
            .bindSubjectCard(mContext, subjectNode, allContList, contList.get(position), false, false, isLastPosition(position));
        break;
      }
      case 10000: {
        ((SubjectSeeMoreViewHolder) holder)
            .bind(subjectNode, isLastPosition(position));
        break;
      }
      // Every other type, including 2 from getItemViewType's default, uses the plain content
      // holder, matching the default branch in onCreateViewHolder.
      default: {
        ((SubjectContListViewHolder) holder)
            .bindContCard(mContext, subjectNode, allContList, contList.get(position), false, false, isLastPosition(position));
        break;
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 27:
        return new SubjectHomeNormTopicCardViewHolder(
            mInflater.inflate(R.layout.item_topic_common_mixture_card_view, parent, false));
      case 30:
        return new SubjectTopicDiscussCardViewHolder(
            mInflater.inflate(R.layout.item_topic_discuss_card_view, parent, false));
      case 29:
        return new SubjectTopicAskAnswerViewHolder(
            mInflater.inflate(R.layout.item_topic_ask_answer_view, parent, false));
      case 40:
        return new SubjectPengpaihaoContListViewHolder(
            mInflater.inflate(R.layout.item_pengpaihao_common_mixture_card_view, parent, false));
      case 10000:
        return new SubjectSeeMoreViewHolder(
            mInflater.inflate(R.layout.item_subject_see_more, parent, false));
      default:
        return new SubjectContListViewHolder(
            mInflater.inflate(R.layout.item_home_common_mixture_card_view, parent, false));
    }
  }

  @Override
  public int getItemViewType(int position) {
    ListContObject contObject = contList.get(position);
    String cardMode = contObject.getCardMode();
    int itemType = contObject.getItemType();
    // A non-zero itemType counts as already mapped and is returned as is; 0 means not yet mapped.
    // cardMode must not be null past this point, because a switch on a null String throws
    // NullPointerException.
    if (itemType != 0) {
      return itemType;
    }
    // Example: cardMode "21" maps to 40 and "28" maps to 27, while an unlisted mode such as "5"
    // falls to 2.
    switch (cardMode) {
      case "17":
      case "21": {
        itemType = 40;
        break;
      }
      case "27":
      case "28": {
        itemType = 27;
        break;
      }
      case "30": {
        // 讨论卡
        itemType = 30;
        break;
      }
      case "29": {
        // 问答卡
        itemType = 29;
        break;
      }
      case "10000": {
        // 查看更多卡
        itemType = 10000;
        break;
      }
      default: {
        itemType = 2;
        break;
      }
    }
    // Caching the type on the card lets onBindViewHolder read it back without mapping again.
    contObject.setItemType(itemType);
    return itemType;
  }

  @Override
  public int getItemCount() {
    return contList.size();
  }

  private boolean isLastPosition(int position) {
    // True only for the final row; an empty list has no such position.
    return position == contList.size() - 1;
  }

  private ArrayList<ListContObject> collectContList(ArrayList<NodeObject> nodeList) {
    ArrayList<ListContObject> contList = new ArrayList<>();
    if (nodeList != null) {
      for (NodeObject nodeObject : nodeList) {
        ArrayList<ListContObject> array = nodeObject.getContList();
        if (array == null) {
          continue;
        }
        contList.addAll(array);
      }
    }
    return contList;
  }
}
