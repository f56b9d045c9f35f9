/*
 * Feeds a RecyclerView with the content cards of one subject node, choosing among six holder types
 * by each card's type code. The constructor and setData take the node's own content list as
 * contList, which drives item count, positions and types, while cardList is handed to most holders
 * alongside each card. Both paths first append a see-more card when the node reports more content,
 * then stamp analytics page and object info onto every shown card. getItemViewType must run for a
 * position before it is bound, since it caches the resolved type on the card that
 * bindItemViewHolder then switches on.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.SubjectContListViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.SubjectHomeNormTopicCardViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.SubjectPengpaihaoContListViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.SubjectSeeMoreViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.SubjectTopicAskAnswerViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.SubjectTopicDiscussCardViewHolder;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class SubjectDetailChildContAdapter extends RecyclerAdapter<NodeObject> {

    // 当前展示的节点内容列表
    protected ArrayList<ListContObject> contList;
    // 所有节点的内容列表
    protected ArrayList<ListContObject> cardList;

    /**
     * Node whose cards are shown; its id becomes each card's page id and is the see-more card's
     * routing target.
     */
    protected NodeObject node;

    public SubjectDetailChildContAdapter(Context context, ArrayList<NodeObject> nodeList, NodeObject node, String requestId, String sourceTag) {
        super(context);
        // requestId and sourceTag must be assigned before fillPageInfo below, which copies them
        // into every card, and node must be set for the same reason.
        this.requestId = requestId;
        this.sourceTag = sourceTag;
        this.node = node;

        // The see-more card is appended to the node's own list, so it is already in contList when
        // that list is read from the node on the next line.
        addMoreCard(this.node);

        contList = node.getContList();
        // cardList spans the contents of all nodes in nodeList; a null nodeList or a node with a
        // null list adds nothing.
        cardList = flattenContList(nodeList);
        fillPageInfo(contList);
    }

    @Override
    public void setData(NodeObject nodeData) {
        node = nodeData;

        // Empties the previous node's list in place before switching to the new node's list.
        contList.clear();
        contList = node.getContList();
        // Here cardList becomes the very same list object as contList, not a flattening of several
        // nodes.
        cardList = node.getContList();

        // The duplicate check inside addMoreCard keeps a node that already carries a see-more card
        // from getting a second one.
        addMoreCard(this.node);
        fillPageInfo(contList);
        notifyDataSetChanged();
    }

    @Override
    public void addData(NodeObject nodeData) {
        // New cards go after any existing see-more card, and fillPageInfo then re-stamps every
        // card in contList, not only the new ones.
        contList.addAll(nodeData.getContList());
        cardList.addAll(nodeData.getContList());
        fillPageInfo(contList);
        notifyDataSetChanged();
    }

    // 有更多内容时，在列表末尾追加一张"查看更多"卡片（cardMode 为 "10000"）
    private void addMoreCard(NodeObject node) {
        if (PaperCheckUtils.isTrue(node.getHasMore())) {
            ArrayList<ListContObject> contList = node.getContList();
            // Nothing is added for a null or empty list, even when the node reports more content.
            if (contList == null || contList.isEmpty()) {
                return;
            }
            for (ListContObject content : contList) {
                if (TextUtils.equals(content.getCardMode(), "10000")) {
                    return;
                }
            }

            // The new card carries only its card mode, which getItemViewType maps to type 10000.
            ListContObject contObject = new ListContObject();
            contObject.setCardMode("10000");
            node.getContList().add(contObject);
        }
    }

    // 类型：27 话题卡片，29 问答，30 讨论，40 澎湃号，10000 查看更多，其余为普通卡片
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so any type not listed, such as the 2 given to
        // unlisted card modes, falls to the common card holder.
        switch (viewType) {
            case 40:
                return new SubjectPengpaihaoContListViewHolder(
                        inflater.inflate(R.layout.item_pengpaihao_common_mixture_card_view, parent, false));
            case 30:
                return new SubjectTopicDiscussCardViewHolder(
                        inflater.inflate(R.layout.item_topic_discuss_card_view, parent, false));
            case 27:
                return new SubjectHomeNormTopicCardViewHolder(
                        inflater.inflate(R.layout.item_topic_common_mixture_card_view, parent, false));
            case 29:
                return new SubjectTopicAskAnswerViewHolder(
                        inflater.inflate(R.layout.item_topic_ask_answer_view, parent, false));
            case 10000:
                return new SubjectSeeMoreViewHolder(
                        inflater.inflate(R.layout.item_subject_see_more, parent, false));
            default:
                return new SubjectContListViewHolder(
                        inflater.inflate(R.layout.item_home_common_mixture_card_view, parent, false));
        }

    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the type cached by getItemViewType instead of recomputing it, so this switch and
        // the one in onCreateViewHolder must stay in step; the topic, Pengpaihao and common
        // holders also receive node and cardList, the others only the card.
        switch (contList.get(position).getItemType()) {
            case 40:
                ((SubjectPengpaihaoContListViewHolder) holder).bindItem(context, node, cardList, contList.get(position), false, false, isLastPosition(position));
                break;
            case 30:
                ((SubjectTopicDiscussCardViewHolder) holder).bindItem(contList.get(position), false, false, isLastPosition(position));
                break;
            case 27:
                ((SubjectHomeNormTopicCardViewHolder) holder).bindItem(context, node, cardList, contList.get(position), false, false, isLastPosition(position));
                break;
            case 29:
                ((SubjectTopicAskAnswerViewHolder) holder).bindItem(contList.get(position), false, false, isLastPosition(position));
                break;
            case 10000:
                ((SubjectSeeMoreViewHolder) holder).bind(node, isLastPosition(position));
                break;
            default:
                ((SubjectContListViewHolder) holder).bind(context, node, cardList, contList.get(position), false, false, isLastPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {

        ListContObject listContent = contList.get(position);
        String cardMode = listContent.getCardMode();
        int itemType = listContent.getItemType();
        int type;
        // A nonzero cached type returns at once, so the card mode mapping runs only once per card.
        if (itemType != 0) {
            return itemType;
        }
        // Example: mode "28" maps to 27, "17" or "21" to 40, "10000" to 10000, and an unlisted
        // mode such as "5" to 2.
        switch (cardMode) {
            case "27":
            case "28":
                type = 27;
                break;
            case "29":
                type = 29;
                break;
            case "30":
                type = 30;
                break;
            case "17":
            case "21":
            case "40":
                type = 40;
                break;
            case "10000":
                type = 10000;
                break;
            default: {
                type = 2;
                break;
            }
        }
        // Caching the result on the card is what lets bindItemViewHolder switch on getItemType
        // directly.
        listContent.setItemType(type);
        return type;
    }

    @Override
    public int getItemCount() {
        return contList.size();
    }

    private boolean isLastPosition(int position) {
        // With five cards only position 4 matches; when a see-more card is present it is that
        // card, so every content card keeps its divider.
        return position == contList.size() - 1;
    }

    private ArrayList<ListContObject> flattenContList(ArrayList<NodeObject> nodeList) {
        ArrayList<ListContObject> list = new ArrayList<>();
        if (nodeList != null) {
            for (NodeObject node : nodeList) {
                ArrayList<ListContObject> contListItem = node.getContList();
                if (contListItem != null) {
                    list.addAll(contListItem);
                }
            }
        }
        return list;
    }

    private void fillPageInfo(ArrayList<ListContObject> contList) {
        if (contList != null) {
            for (ListContObject cont : contList) {
                // Every shown card, the see-more card included, is tagged as page type special
                // with subtype normal, keyed by the node id, with requestId as the page view id.
                cont.getPageInfo().setPage_type("special");
                cont.getPageInfo().setPage_sub_type("normal");
                cont.getPageInfo().setPage_id(node.getNodeId());
                cont.getPageInfo().setPv_id(requestId);
                // The content id fills object_id only when object_id is empty and the content id
                // is not, so an existing object id is kept.
                if (TextUtils.isEmpty(cont.getObjectInfo().getObject_id())) {
                    if (!TextUtils.isEmpty(cont.getContId())) {
                        cont.getObjectInfo().setObject_id(cont.getContId());
                    }
                }
                cont.getObjectInfo().setArea_id("flows");
                // sourceTag goes into the card's req_id, while requestId went into pv_id above.
                cont.setReq_id(sourceTag);
            }
        }
    }
}
