/*
 * Adapts the shared home content adapter to the attention feed. flattenItems inserts a header item
 * with card mode "10002" that shows the attention count, and getItemViewType maps that card mode
 * to view type 10002. onCreateViewHolder keeps the header's holder, so updateAttendCount can
 * change the number without rebinding. bindItemViewHolder sends several item types to the
 * friend-circle holders and leaves the rest to the base adapter. assignTrackingInfo overrides each
 * item's page info and reports the request.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanArticleViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanCommentViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanWenbaDiscussViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanWenbaTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanYuanzhuoTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyqVote.PengyouquanVoteViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder.PengyouquanAttentionNumItemViewHolder;
import cn.daltefen.paper.util.log.LogEvents;

import java.util.ArrayList;

public class PengYouQuanAttentionAdapter extends HomeBaseContAdapter {
    /**
     * Null until a header holder is created; a later creation replaces it. updateAttendCount
     * writes through this reference.
     */
    PengyouquanAttentionNumItemViewHolder attendViewHolder;

    public PengYouQuanAttentionAdapter(Context context, ChannelContList channelContList,
                                       NodeObject info) {
        super(context, channelContList, info);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 10002) {
            attendViewHolder = new PengyouquanAttentionNumItemViewHolder(
                    inflater.inflate(R.layout.my_attention_channel_header_item_view, parent, false));
            return attendViewHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item type here was set either by getItemViewType, for the header, or by the base
        // adapter. Each cast relies on the holder that was created for that type.
        switch (itemList.get(position).getItemType()) {
            case 65:
                if (itemList.get(position).getCommentList() != null
                        && !itemList.get(position).getCommentList().isEmpty()) {
                    // topicMultiUserAnimation is registered in the base class's animationViews
                    // only for items that have comments.
                    animationViews.add(
                            ((PengyouquanYuanzhuoTopicViewHolder) holder).topicMultiUserAnimation);
                }
                ListContObject whentopicItem = itemList.get(position);
                whentopicItem.setOpenFrom("");
                ((PengyouquanYuanzhuoTopicViewHolder) holder)
                        .bindPraiseCard(whentopicItem);
                break;
            case 60:
                ((PengyouquanCommentViewHolder) holder).bindTopic(itemList.get(position));
                break;
            case 10002:
                // Binds through the stored header holder, not the holder passed in, using the
                // count on channelContList.
                attendViewHolder.setNum(channelContList.getAttendCount());
                break;
            case 72:
                ((PengyouquanVoteViewHolder) holder).bindVoteCard(itemList.get(position));
                break;
            case 61:
                ListContObject wenbaItem = itemList.get(position);
                wenbaItem.setOpenFrom("");
                ((PengyouquanWenbaDiscussViewHolder) holder).bindTopic(wenbaItem);
                break;
            case 66:
                ListContObject wenbaTopicItem = itemList.get(position);
                wenbaTopicItem.setOpenFrom("");
                ((PengyouquanWenbaTopicViewHolder) holder).bindWithoutTopicWord(wenbaTopicItem);
                break;
            case 62:
                ((PengyouquanArticleViewHolder) holder).bindCommentCard(itemList.get(position));
                break;
            default:
                super.bindItemViewHolder(holder, position);
        }
    }

    public void removeItem(int position) {
        // The item is removed from contList by reading itemList before index position is removed
        // from it. Doing it in the reverse order would remove the wrong object from contList.
        contList.remove(itemList.get(position));
        itemList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        ListContObject contObject = itemList.get(position);
        if (TextUtils.equals(contObject.getCardMode(), "10002")) {
            // Setting the item type here lets the switch in bindItemViewHolder route the header to
            // case 10002.
            contObject.setItemType(10002);
            return 10002;
        }
        return super.getItemViewType(position);
    }

    /**
     * The header is added only after the base class has flattened the items, and only into a
     * non-empty list that doesn't already contain one, so flattening again doesn't duplicate it.
     * For example, [mode 47, A, B] becomes [47, header, A, B], and [A, B] becomes [header, A, B].
     * A mode-47 card anywhere in the list puts the header at index 1.
     */
    @Override
    protected void flattenItems(ArrayList<ListContObject> contList) {
        super.flattenItems(contList);
        boolean hasAttennumber = false;
        boolean hasPraiseListCard = false;
        if (itemList != null && !itemList.isEmpty()) {
            for (ListContObject listContObject : itemList) {
                if (TextUtils.equals(listContObject.getCardMode(), "10002")) {
                    hasAttennumber = true;
                }
                if (TextUtils.equals(listContObject.getCardMode(), "47")) {
                    hasPraiseListCard = true;
                }
            }
            // The attention count header goes first, or right after a card of mode 47
            if (!hasAttennumber) {
                ListContObject attenNumObject = new ListContObject();
                attenNumObject.setCardMode("10002");
                if (hasPraiseListCard) {
                    itemList.add(1, attenNumObject);
                } else {
                    itemList.add(0, attenNumObject);
                }
            }
        }
    }

    public void updateAttendCount(String attendCount) {
        if (attendViewHolder != null) {
            attendViewHolder.setNum(attendCount);
        }
    }

    @Override
    protected void assignTrackingInfo(ArrayList<ListContObject> newItems, String requestId) {
        super.assignTrackingInfo(newItems, requestId);
        // Runs after the base assignment, so these page fields override whatever it set.
        for (ListContObject listContObject : newItems) {
            listContObject.getPageInfo().setPage_type("channel");
            listContObject.getPageInfo().setPage_sub_type("");
            listContObject.getPageInfo().setPage_id("");
        }
        // The report gets a fresh id from System.nanoTime, not the requestId passed in.
        requestId = System.nanoTime() + "";
        LogEvents.reportWebRequest(channelContList, requestId, "", "channel", "");
    }
}
