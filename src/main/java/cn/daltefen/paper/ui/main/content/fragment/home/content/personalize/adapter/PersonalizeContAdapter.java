/*
 * Adapter for the personalized list that removes disliked cards and splices recommended cards in
 * after a chosen card. flattenItems is the one step that rebuilds itemList and assigns orgPosition
 * and showPosition from scratch. removeItem patches both indices in place, while insertRecommend
 * edits contList and then reflattens. Six item types get dislike-capable view holders, and every
 * other type falls back to the base adapter.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.RecContList;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder.DislikeCommonViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder.DislikeHomeNormTopicCardViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder.DislikePaikeCommonViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder.DislikeSubjectViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder.DislikeTopicAskAnswerViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder.DislikeTopicDiscussCardViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This adapter keeps two lists. contList holds the raw page in fetched order, and itemList holds
 * the displayed cards. orgPosition is an index into contList, and showPosition is an index into
 * itemList.
 */
public class PersonalizeContAdapter extends HomeBaseContAdapter {
    public PersonalizeContAdapter(Context context, ChannelContList channelContList, NodeObject nodeObject) {
        super(context, channelContList, nodeObject);
    }

    public void removeItem(int position) {
        // The item must be removed from contList first, while itemList.get(position) still refers
        // to it. Reversing these two lines would remove the wrong object.
        int orgPosition = itemList.get(position).getOrgPosition();
        // removedFromCont is false when contList holds no element equal to the displayed item, and
        // then orgPosition values are left unchanged.
        boolean removedFromCont = contList.remove(itemList.get(position));
        itemList.remove(position);
        // Example: orgPositions 0,1,2,3 with position 1 removed leave three items with
        // showPosition 0,1,2 and orgPosition 0,1,2, since the old 2 and 3 each drop by one.
        for (int i = 0; i < itemList.size(); i++) {
            ListContObject lco = itemList.get(i);
            lco.setShowPosition(i);
            if (removedFromCont && lco.getOrgPosition() > orgPosition) {
                lco.setOrgPosition(lco.getOrgPosition() - 1);
            }
        }
        // Only the removed row is notified; rows below keep their views until rebound, though
        // their stored positions are already updated.
        notifyItemRemoved(position);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * A null result, or one whose cards are all already displayed, changes nothing.
     */
    public void insertRecommend(ListContObject curLco, RecContList recContList) {
        if (recContList != null) {
            ArrayList<ListContObject> recommendList = recContList.getContList();
            ArrayList<ListContObject> nonRepeatedList = filterDuplicates(recommendList);
            if (nonRepeatedList != null && !nonRepeatedList.isEmpty()) {
                markRelated(nonRepeatedList);
                String newFirst = nonRepeatedList.get(0).getContId();
                // curNext is the contId of the card displayed right after curLco, or null when
                // curLco is the last row.
                String curNext = itemList.size() > curLco.getShowPosition() + 1 ? itemList.get(curLco.getShowPosition() + 1).getContId() : null;
                // If the first new card already follows curLco, the batch is treated as inserted
                // before and nothing is added.
                if (!TextUtils.equals(newFirst, curNext)) {
                    // Example: curLco with orgPosition 5 and three new cards puts them at contList
                    // indices 6, 7 and 8, after which itemList is rebuilt from the enlarged
                    // contList.
                    contList.addAll(curLco.getOrgPosition() + 1, nonRepeatedList);
                    flattenItems(contList);
                    // Tracking info is reassigned over the whole list with the adapter's
                    // requestId, not only over the new cards.
                    assignTrackingInfo(contList, requestId);
                    notifyDataSetChanged();
                }
            }
        }
    }

    private void markRelated(ArrayList<ListContObject> nonRepeatedList) {
        for (ListContObject lco : nonRepeatedList) {
            lco.setRecType("related");
        }
    }

    /**
     * Drops, through the iterator, every recommended card whose contId matches any displayed card;
     * TextUtils.equals treats two null ids as equal. The list returned by getContList is edited in
     * place and returned, and it may be null or empty.
     */
    private ArrayList<ListContObject> filterDuplicates(ArrayList<ListContObject> recommendList) {
        if (recommendList != null && !recommendList.isEmpty()) {
            Iterator<ListContObject> iterator = recommendList.iterator();
            while (iterator.hasNext()) {
                ListContObject recListCont = iterator.next();
                for (ListContObject contObject : itemList) {
                    if (TextUtils.equals(recListCont.getContId(), contObject.getContId())) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        return recommendList;
    }

    @Override
    protected void flattenItems(ArrayList<ListContObject> pageList) {
        // 对被屏蔽内容进行移除，同时调整非列表数据在原list中的位置
        if (pageList != null) {
            // A null pageList leaves itemList untouched; otherwise the display list is rebuilt
            // from scratch on every call.
            itemList.clear();
            for (int i = 0; i < pageList.size(); i++) {
                ListContObject contObject = pageList.get(i);
                if (contObject.getChildList() != null && !contObject.getChildList().isEmpty()) {
                    // The parent is cloned and its child list copied, so removing hidden children
                    // below changes only the displayed copy and not the objects in contList. The
                    // children themselves are shared, and their parent pointer now refers to the
                    // clone.
                    ListContObject parentContObject = contObject.clone();
                    ArrayList<ListContObject> childList = new ArrayList<>(contObject.getChildList());
                    for (ListContObject child : childList) {
                        child.setParentContObject(parentContObject);
                    }
                    parentContObject.setChildList(childList);
                    itemList.add(parentContObject);
                    // orgPosition records the index in pageList, which insertRecommend uses to
                    // splice into contList.
                    parentContObject.setOrgPosition(i);
                    parentContObject.setParentContObject(null);
                } else {
                    itemList.add(contObject);
                    contObject.setOrgPosition(i);
                    contObject.setParentContObject(null);
                }
            }

            // Second pass: i counts the rows that survive, so showPosition stays dense even as
            // cards are dropped.
            int i = 0;
            Iterator<ListContObject> iterator = itemList.iterator();
            while (iterator.hasNext()) {
                ListContObject contObject = iterator.next();
                if (isEmptyAdCard(contObject)) {
                    iterator.remove();
                } else {
                    // 有效数据，记录显示位置
                    contObject.setShowPosition(i++);
                    ArrayList<ListContObject> list = contObject.getChildList();
                    if (list != null && !list.isEmpty()) {
                        Iterator<ListContObject> childIterator = list.iterator();
                        while (childIterator.hasNext()) {
                            ListContObject child = childIterator.next();
                            if (isEmptyAdCard(child)) {
                                childIterator.remove();
                            }
                        }

                        // A group whose children were all empty ads is dropped too, and i steps
                        // back so the next card reuses its showPosition. Example: A is an empty
                        // ad, B is normal, C has only empty-ad children, D is normal; the result
                        // is B at 0 and D at 1, with orgPosition 1 and 3.
                        if (list.isEmpty()) {
                            iterator.remove();
                            i--;
                        }
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The six listed view types get dislike-enabled holders, each inflated from its own
        // layout; any other type is created by the base adapter.
        switch (viewType) {
            case 2:
                return new DislikeCommonViewHolder(inflater.inflate(R.layout.item_home_common_mixture_card_view, parent, false));
            case 17:
                return new DislikePaikeCommonViewHolder(inflater.inflate(R.layout.item_paike_common_mixture_card_view, parent, false));
            case 27:
                return new DislikeHomeNormTopicCardViewHolder(inflater.inflate(R.layout.item_topic_common_mixture_card_view, parent, false));
            case 14:
                return new DislikeSubjectViewHolder(inflater.inflate(R.layout.item_home_common_zhuan_ti_card_view, parent, false));
            case 29:
                return new DislikeTopicAskAnswerViewHolder(inflater.inflate(R.layout.item_topic_ask_answer_view, parent, false));
            case 30:
                return new DislikeTopicDiscussCardViewHolder(inflater.inflate(R.layout.item_topic_discuss_card_view, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ListContObject item = itemList.get(position);
        // Switches on the item's type, and each cast expects the holder that onCreateViewHolder
        // made for that same number.
        switch (item.getItemType()) {
            case 2:
                ((DislikeCommonViewHolder) viewHolder).bind(context, nodeObject, itemList, item, isFirstInGroup(position), isLastInGroup(position));
                break;
            case 17:
                ((DislikePaikeCommonViewHolder) viewHolder).bindCard(itemList, item, true, false, false, "1", isFirstInGroup(position), isLastInGroup(position));
                break;
            case 27:
                ((DislikeHomeNormTopicCardViewHolder) viewHolder).bindTopicCard(context, nodeObject, itemList, item, isFirstInGroup(position), isLastInGroup(position));
                break;
            case 14:
                ((DislikeSubjectViewHolder) viewHolder).bindData(nodeObject, itemList, item, isFirstInGroup(position), isLastInGroup(position));
                break;
            case 29:
                ((DislikeTopicAskAnswerViewHolder) viewHolder).bind(item, isFirstInGroup(position), isLastInGroup(position));
                break;
            case 30:
                ((DislikeTopicDiscussCardViewHolder) viewHolder).bind(item, isFirstInGroup(position), isLastInGroup(position));
                break;
            default:
                // Other types are bound by the base class's onBindViewHolder.
                super.onBindViewHolder(viewHolder, position);
                break;
        }
    }
}
