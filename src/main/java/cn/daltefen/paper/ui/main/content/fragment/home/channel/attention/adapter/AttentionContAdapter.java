/*
 * Adapts the followed-channel feed for a RecyclerView on top of HomeBaseContAdapter, keeping a
 * header row at position 0 of displayList and sorting every other item into one of six card view
 * types, with any other type left to the base adapter. buildDisplayList inserts a header after the
 * base build when none is at the front. getItemViewType works out each item's type once and stores
 * it on the item. onCreateViewHolder and onBindItemViewHolder switch on the same codes 1000 to
 * 1006, so each cast in binding matches the holder created for that type. The held ChannelContList
 * feeds the header's counts and log object.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.MyAttentionChannelColumnListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.MyAttentionChannelHeaderListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.MyAttentionChannelLabelListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.MyAttentionChannelPaikeListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.MyAttentionChannelSubjectListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.MyAttentionChannelTopicListViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.MyAttentionWonderfulCommentHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.HomeBaseContAdapter;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class AttentionContAdapter extends HomeBaseContAdapter {

    /**
     * Kept because the header holder binds from the whole list (follow count, guide count) and not
     * from one item; updateData replaces it.
     */
    ChannelContList contList;

    public AttentionContAdapter(Context context, ChannelContList contList, NodeObject channelNode,
            int channelPresentationStyle, boolean scrollPause, Lifecycle lifecycle) {
        super(context, contList, channelNode, channelPresentationStyle, scrollPause, lifecycle);
        this.contList = contList;
        // Java assigns this.contList only after super returns. If the base constructor already
        // built displayList, buildDisplayList ran while contList was still null and made the
        // header without a log object, so the log object is copied onto that header here.
        if (displayList != null && !displayList.isEmpty()) {
            ListContObject firstContObject = displayList.get(0);
            // 第一个header 单独处理
            if (firstContObject.getItemType() == 1000 && contList != null) {
                firstContObject.setNewLogObject(contList.getNewLogObject());
            }
        }
    }

    /**
     * 更新数据
     *
     * @param contList 新的数据
     */
    @Override
    public void updateData(ChannelContList contList) {
        // The header binds from this field, so the new list's counts appear on the next bind of
        // the header row.
        super.updateData(contList);
        this.contList = contList;
    }

    /**
     * 移除指定position数据
     *
     * @param position 数据position
     */
    public void removeItem(int position) {
        // The item is read from displayList before it is removed by index, so the same object can
        // also be dropped from sourceList. Positions count the header row.
        sourceList.remove(displayList.get(position));
        displayList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Only notifies the RecyclerView; the row is rebound from displayList as it stands.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type stored on the item by getItemViewType is the one onCreateViewHolder received,
        // so each cast below matches its holder.
        ListContObject contObject = displayList.get(position);

        switch (contObject.getItemType()) {
            case 1000:
                // 头部单独处理
                ((MyAttentionChannelHeaderListViewHolder) holder).bindData(contList, displayList.get(position));
                break;
            case 1001:
                ((MyAttentionChannelColumnListViewHolder) holder).bindCard(context, getChannelNode(), displayList, displayList.get(position), false, false);
                break;
            case 1002:
                ((MyAttentionChannelLabelListViewHolder) holder).bindCard(context, getChannelNode(), displayList, displayList.get(position), false, false);
                break;
            case 1003:
                ((MyAttentionChannelPaikeListViewHolder) holder).bindCard(context, getChannelNode(), displayList, displayList.get(position), false, false);
                break;
            case 1004:
                ((MyAttentionChannelTopicListViewHolder) holder).bindData(context, displayList.get(position));
                break;
            case 1005:
                ((MyAttentionWonderfulCommentHolder) holder).bindData(context, displayList.get(position));
                break;
            case 1006:
                ((MyAttentionChannelSubjectListViewHolder) holder).bindCard(context, getChannelNode(), displayList, displayList.get(position), false, false);
                break;
            default:
                // Any type outside 1000–1006 is bound by HomeBaseContAdapter.
                super.onBindItemViewHolder(holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The header row is counted too, so n cards plus an inserted header give n + 1.
        return displayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An itemType of 0 means not yet computed. Any other value is returned unchanged, so a
        // value set earlier, such as the synthetic header's 1000, passes straight through.
        ListContObject contObject = displayList.get(position);
        int itemType = contObject.getItemType();// 之前获取过了
        if (itemType != 0) {
            return itemType;
        } else {
            // Only an untyped item at position 0 reaches here, and it becomes a header row.
            if (position == 0) { // 第一个位置放置header
                itemType = 1000;
            } else {
                // cardMode is checked before nodeInfo. For example, cardMode "25" gives 1004
                // whatever the node's forward type, while a cardMode other than 40, 25 or 35 with
                // forward type "7" gives 1002.
                if (TextUtils.equals(contObject.getCardMode(), "40")) { // 湃客
                    itemType = 1003;
                } else if (TextUtils.equals(contObject.getCardMode(), "25")) { // 话题
                    itemType = 1004;
                } else if (TextUtils.equals(contObject.getCardMode(), "35")) { // 精彩评论
                    itemType = 1005;
                } else {
                    NodeObject nodeInfo = contObject.getNodeInfo();
                    if (nodeInfo != null) {
                        if (TextUtils.equals(nodeInfo.getForwordType(), "7")) { // 标签
                            itemType = 1002;
                        } else if (TextUtils.equals(nodeInfo.getForwordType(),
                                "10")) {
                            // Forward type "10" selects the subject card; any other value,
                            // including null, falls to the column card.
                            itemType = 1006;
                        } else { // 非标签都算栏目
                            itemType = 1001;
                        }
                    } else { // 没有nodeInfo也按栏目处理
                        itemType = 1001;
                    }
                }
            }

            // 记录itemType
            contObject.setItemType(itemType);

            return itemType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each case inflates without attaching to parent, because RecyclerView attaches item views
        // itself. The codes must stay in step with getItemViewType and onBindItemViewHolder.
        switch (viewType) {
            case 1000:
                holder = new MyAttentionChannelHeaderListViewHolder(
                        layoutInflater.inflate(R.layout.my_attention_channel_header_item_view,
                                parent, false));
                break;
            case 1001: // 栏目卡片
                holder = new MyAttentionChannelColumnListViewHolder(
                        layoutInflater.inflate(R.layout.my_attention_channel_column_item_view,
                                parent, false));
                break;
            case 1002: // 标签卡片
                holder = new MyAttentionChannelLabelListViewHolder(
                        layoutInflater.inflate(R.layout.my_attention_channel_label_item_view,
                                parent, false));
                break;
            case 1003: // 湃客卡片
                holder = new MyAttentionChannelPaikeListViewHolder(
                        layoutInflater.inflate(R.layout.my_attention_channel_paike_item_view,
                                parent, false));
                break;
            case 1004:
                holder = new MyAttentionChannelTopicListViewHolder(
                        layoutInflater.inflate(R.layout.my_attention_channel_topic_item_view,
                                parent, false));
                break;
            case 1005:
                holder = new MyAttentionWonderfulCommentHolder(
                        layoutInflater.inflate(R.layout.my_attention_wonderful_comment_item_view,
                                parent, false));
                break;
            case 1006:
                holder = new MyAttentionChannelSubjectListViewHolder(
                        layoutInflater.inflate(R.layout.my_attention_channel_subject_item_view,
                                parent, false));
                break;
            default:
                // Types outside this adapter's codes are created by the base adapter.
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }

        return holder;
    }

    @Override
    protected void buildDisplayList(ArrayList<ListContObject> data) {
        // A header is added only when the base build left at least one item; an empty result stays
        // empty, with no header row.
        super.buildDisplayList(data);

        if (displayList != null && !displayList.isEmpty()) {
            ListContObject contObject = displayList.get(0);
            // A list that already starts with a type-1000 item keeps it, so a second header is not
            // put at the front.
            if (contObject.getItemType() != 1000) { // 第一个没有header的情况 就加个header
                ListContObject headerContObject = new ListContObject();
                headerContObject.setItemType(1000);
                if (contList != null) {
                    // contList is still null while the base constructor runs, so a header built
                    // then gets its log object from this class's constructor instead.
                    headerContObject.setNewLogObject(contList.getNewLogObject());
                }
                displayList.add(0, headerContObject);
            }
        }

    }
}
