/*
 * Extends the base home content adapter for a recommend feed. It adds a hot-topic-word row, and it
 * binds several item types to specific view holders. getItemViewType turns card mode "10001" into
 * view type 10001, onCreateViewHolder inflates the row for that type, and bindItemViewHolder casts
 * the holder according to the item type. flattenItems inserts a synthetic row at the top when the
 * channel list carries topic words and no item already has that card mode. assignTrackingInfo
 * rewrites page info and then reports a web request.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recommend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanArticleViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanCommentViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanReyiViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanWenbaDiscussViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanWenbaTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanYuanzhuoTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyqVote.PengyouquanVoteViewHolder;
import cn.daltefen.paper.util.log.LogEvents;

import java.util.ArrayList;

public class PengYouQuanRecommendAdapter extends HomeBaseContAdapter {

    public PengYouQuanRecommendAdapter(Context context, ChannelContList channelContList, NodeObject nodeObject) {
        super(context, channelContList, nodeObject);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 10001 is built here, and it is returned by getItemViewType below. Every
        // other type is created by the base adapter, which must create the holder class that the
        // matching bind branch casts to.
        switch (viewType) {
            case 10001:
                View recycleItemReyiView = inflater.inflate(R.layout.item_pengyouquan_reyi_view, parent, false);
                return new PengyouquanReyiViewHolder(recycleItemReyiView);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The switch uses the item type stored on the item, not the view type. For 10001 that
        // stored value is written by getItemViewType, which RecyclerView calls for a position
        // before it binds it.
        switch (itemList.get(position).getItemType()) {
            case 65:
                // The topic card's multi-user animation view is added to the shared animationViews
                // list only when the item has at least one comment. A null or empty comment list
                // skips it.
                if (itemList.get(position).getCommentList() != null && !itemList.get(position).getCommentList().isEmpty()) {
                    animationViews.add(((PengyouquanYuanzhuoTopicViewHolder) holder).topicMultiUserAnimation);
                }
                ListContObject pyYuanzhuoTopic = itemList.get(position);
                // For item types 65, 61 and 66 the open-from value is overwritten on the shared
                // item before binding, so the same object keeps that value afterwards.
                pyYuanzhuoTopic.setOpenFrom("");
                ((PengyouquanYuanzhuoTopicViewHolder) holder).bindTopicCard(pyYuanzhuoTopic);
                break;
            case 61:
                ListContObject pyWenbaDiscuss = itemList.get(position);
                pyWenbaDiscuss.setOpenFrom("");
                ((PengyouquanWenbaDiscussViewHolder) holder).bindFull(pyWenbaDiscuss);
                break;
            case 66:
                ListContObject pyWenbaTopic = itemList.get(position);
                pyWenbaTopic.setOpenFrom("");
                ((PengyouquanWenbaTopicViewHolder) holder).bindWithUser(pyWenbaTopic);
                break;
            case 60:
                ((PengyouquanCommentViewHolder) holder).bindWithTime(itemList.get(position));
                break;
            case 72:
                ((PengyouquanVoteViewHolder) holder).bindWithTopic(itemList.get(position));
                break;
            case 62:
                ((PengyouquanArticleViewHolder) holder).bindDetailCard(itemList.get(position));
                break;
            case 10001:
                ((PengyouquanReyiViewHolder) holder).bindData(itemList.get(position), isLastInGroup(position), isFirstInGroup(position));
                break;

            default:
                super.bindItemViewHolder(holder, position);
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        ListContObject temp = itemList.get(position);
        // 朋友圈推荐热议标签的处理
        if (TextUtils.equals(temp.getCardMode(), "10001")) {
            temp.setItemType(10001);
            return 10001;
        }
        return super.getItemViewType(position);
    }

    public void removeItem(int position) {
        // The item is looked up by position before itemList shrinks, so this line must run first.
        // It is removed from contList by object equality.
        this.contList.remove(itemList.get(position));
        this.itemList.remove(position);
        notifyItemRemoved(position);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    protected void flattenItems(ArrayList<ListContObject> contListNodes) {
        // The base adapter fills itemList first, and the hot-topic row is then placed in front of
        // it.
        super.flattenItems(contListNodes);
        ArrayList<PyqTopicWord> topicWordList = channelContList.getTopicWordList();
        //推荐数据中有可能带有热议标签的item;
        for (ListContObject temp : itemList) {
            if (TextUtils.equals(temp.getCardMode(), "10001")) {
                return;
            }
        }
        if (topicWordList != null && !topicWordList.isEmpty()) {
            // The synthetic item carries only its card mode and the topic words. Inserting it at
            // index 0 shifts every other item down by one, so 5 flattened items become positions 1
            // to 5.
            ListContObject topicWordListFake = new ListContObject();
            topicWordListFake.setCardMode("10001");
            topicWordListFake.setTopicWordList(topicWordList);
            itemList.add(0, topicWordListFake);
        }
    }

    @Override
    protected void assignTrackingInfo(ArrayList<ListContObject> itemList, String pageType) {
        // The parameter itemList hides the field of the same name. After the base has assigned
        // tracking info, page type, sub-type and id are overwritten on every item, but only when
        // nodeObject is non-null. Each item's page info must be non-null here.
        super.assignTrackingInfo(itemList, pageType);
        for (ListContObject temp : itemList) {
            if (nodeObject != null) {

                temp.getPageInfo().setPage_type("channel");
                temp.getPageInfo().setPage_sub_type("");
                temp.getPageInfo().setPage_id("");

            }
        }
        // The request id is the current nanoTime written as decimal text, so each call reports
        // with a fresh id.
        String requestId = System.nanoTime() + "";

        LogEvents
                .reportWebRequest(channelContList, requestId, "", "channel", "");
    }
}
