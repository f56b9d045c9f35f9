/*
 * Drives the followed-content RecyclerView, choosing a view type per flattened item, inflating a
 * matching layout and binding the item to it. getItemViewType derives a type only once per item
 * and stores it with setItemType; later calls, including the switch in bindItemViewHolder, read
 * that stored value. flattenItems puts a synthetic header row at index 0 of any non-empty list,
 * and that header binds the whole ChannelContList held in channelCont. Types this class does not
 * handle fall through to HomeBaseContAdapter for both creation and binding.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.MyAttentionChannelColumnListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.MyAttentionChannelHeaderListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.MyAttentionChannelLabelListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.MyAttentionChannelPaikeListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.MyAttentionChannelSubjectListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.MyAttentionChannelTopicListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.MyAttentionWonderfulCommentHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;

import java.util.ArrayList;

public class AttentionContAdapter extends HomeBaseContAdapter {

    /**
     * The full list behind the header row, set by both the constructor and bindChannelData; only
     * the type-1000 branch reads it.
     */
    ChannelContList channelCont;

    public AttentionContAdapter(
        Context context, ChannelContList channelCont, NodeObject attentionNode) {
        super(context, channelCont, attentionNode);
        this.channelCont = channelCont;
    }

    @Override
    public void bindChannelData(ChannelContList channelContList) {
        super.bindChannelData(channelContList);
        this.channelCont = channelContList;
    }

    public void removeItem(int position) {
        // The item is looked up and removed from contList before it is removed from itemList;
        // reversing the order would make itemList.get(position) return the following item.
        contList.remove(itemList.get(position));
        itemList.remove(position);
        notifyItemRemoved(position);
    }

    public void refreshItem(int position) {
        // Rebinds one row without changing its position or count.
        notifyItemChanged(position);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the type stored on the item, which relies on getItemViewType, or
        // flattenItems for the header, having already set it for this position.
        switch (itemList.get(position).getItemType()) {
            case 1001:
                MyAttentionChannelColumnListViewHolder columnViewHolder =
                    (MyAttentionChannelColumnListViewHolder) holder;
                columnViewHolder.bind(context, nodeObject, itemList, itemList.get(position),isLastInGroup(position),false);
                break;
            case 1002:
                MyAttentionChannelLabelListViewHolder labelViewHolder =
                    (MyAttentionChannelLabelListViewHolder) holder;
                labelViewHolder.bind(context, nodeObject, itemList, itemList.get(position),isLastInGroup(position),false);
                break;
            case 1003:
                MyAttentionChannelPaikeListViewHolder paikeViewHolder =
                    (MyAttentionChannelPaikeListViewHolder) holder;
                paikeViewHolder.bind(context, nodeObject, itemList, itemList.get(position),isLastInGroup(position),false);
                break;
            case 1004:
                MyAttentionChannelTopicListViewHolder topicViewHolder =
                    (MyAttentionChannelTopicListViewHolder) holder;
                // Topic and comment holders bind from the single item only, without the node, the
                // list or group-end information.
                topicViewHolder.bindData(context, itemList.get(position));
                break;
            case 1005:
                MyAttentionWonderfulCommentHolder wonderfulCommentHolder =
                    (MyAttentionWonderfulCommentHolder) holder;
                wonderfulCommentHolder.bind(context, itemList.get(position));
                break;
            case 1006:
                MyAttentionChannelSubjectListViewHolder subjectViewHolder =
                    (MyAttentionChannelSubjectListViewHolder) holder;
                subjectViewHolder.bind(context, nodeObject, itemList, itemList.get(position),isLastInGroup(position),false);
                break;
            case 1000:
                MyAttentionChannelHeaderListViewHolder headerViewHolder =
                    (MyAttentionChannelHeaderListViewHolder) holder;
                // The header binds the whole list stored in channelCont rather than its own
                // placeholder item, which has no content.
                headerViewHolder.bindData(channelCont);
                break;
            default:
                // Any type outside 1000–1006 is bound by the base adapter, which also created its
                // holder in onCreateViewHolder.
                super.bindItemViewHolder(holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1001:
                View columnView =
                    inflater.inflate(
                        R.layout.my_attention_channel_column_item_view, parent, false);
                holder = new MyAttentionChannelColumnListViewHolder(columnView);
                break;
            case 1002:
                View labelView =
                    inflater.inflate(
                        R.layout.my_attention_channel_label_item_view, parent, false);
                holder = new MyAttentionChannelLabelListViewHolder(labelView);
                break;
            case 1003:
                View paikeView =
                    inflater.inflate(
                        R.layout.my_attention_channel_paike_item_view, parent, false);
                holder = new MyAttentionChannelPaikeListViewHolder(paikeView);
                break;
            case 1004:
                View topicView =
                    inflater.inflate(
                        R.layout.my_attention_channel_topic_item_view, parent, false);
                holder = new MyAttentionChannelTopicListViewHolder(topicView);
                break;
            case 1005:
                View wonderfulCommentView =
                    inflater.inflate(
                        R.layout.my_attention_wonderful_comment_item_view, parent, false);
                holder = new MyAttentionWonderfulCommentHolder(wonderfulCommentView);
                break;
            case 1006:
                View subjectView =
                    inflater.inflate(
                        R.layout.my_attention_channel_subject_item_view, parent, false);
                holder = new MyAttentionChannelSubjectListViewHolder(subjectView);
                break;
            case 1000:
                View headerView =
                    inflater.inflate(R.layout.my_attention_channel_header_item_view, parent, false);
                holder = new MyAttentionChannelHeaderListViewHolder(headerView);
                break;
            default:
                // Keeps creation in step with bindItemViewHolder, which sends the same unknown
                // types to the base class.
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // An item whose stored type is non-zero returns at once, so a type is computed at most
        // once per item.
        ListContObject object = itemList.get(position);
        int type = object.getItemType();
        if (type != 0) {
            return type;
        }
        // Position 0 is checked before card mode, so an untyped item there becomes the header
        // whatever its content is.
        if (position == 0) {
            type = 1000;
        } else if (TextUtils.equals(object.getCardMode(), "17")
            || TextUtils.equals(object.getCardMode(), "21")
            || TextUtils.equals(object.getCardMode(), "40")) {
            type = 1003;
        } else if (TextUtils.equals(object.getCardMode(), "25")) {
            type = 1004;
        } else if (TextUtils.equals(object.getCardMode(), "35")) {
            type = 1005;
        } else {
            // Without a matching card mode, the node's forward type decides: "7" gives 1002, "10"
            // gives 1006, and anything else or a missing node gives 1001. For example, an item at
            // position 3 with card mode "1" and forward type "10" becomes 1006.
            NodeObject node = object.getNodeInfo();
            if (node != null) {
                if (TextUtils.equals(
                    node.getForwordType(), "7")) {
                    type = 1002;
                } else if (TextUtils.equals(
                    node.getForwordType(), "10")) {
                    type = 1006;
                } else {
                    type = 1001;
                }
            } else {
                type = 1001;
            }
        }
        // Storing the type means a later change to card mode or node has no effect unless the
        // item's type is set back to 0.
        object.setItemType(type);
        return type;
    }

    @Override
    public int getItemCount() {
        // The count includes the synthetic header row, so it is one more than the content items
        // whenever the list is non-empty.
        return itemList.size();
    }

    @Override
    protected void flattenItems(ArrayList<ListContObject> result) {
        super.flattenItems(result);
        if (itemList != null
            && !itemList.isEmpty()
            && itemList.get(0).getItemType() != 1000) {
            ListContObject object = new ListContObject();
            object.setItemType(1000);
            itemList.add(0, object);
        }
    }
}
