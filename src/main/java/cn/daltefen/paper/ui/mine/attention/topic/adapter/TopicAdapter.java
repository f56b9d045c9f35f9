/*
 * Shows followed topics from a MyTopicCommon payload and picks a normal or a discussion view
 * holder for each row from the topic's forward type. setData replaces the list and addData appends
 * to it, and each keeps count equal to the loaded topic count. refreshCount then rewrites count as
 * the number of topics TopicOrderManager reports as attended. TopicPresenter reads count when
 * building the next page request, and TopicFragment calls refreshCount on every ResetEvent.
 */
package cn.daltefen.paper.ui.mine.attention.topic.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.MyTopicCommon;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.ui.base.order.topic.TopicOrderManager;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.attention.topic.adapter.holder.MyAttentionTopicDiscussListViewHolder;
import cn.daltefen.paper.ui.mine.attention.topic.adapter.holder.MyAttentionTopicNormListViewHolder;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.List;

public class TopicAdapter extends RecyclerAdapter<MyTopicCommon> {

    public List<TopicInfo> topics;
    /**
     * Public because TopicPresenter reads it. After refreshCount it can fall below getItemCount:
     * 20 loaded topics with 3 unfollowed gives 17.
     */
    public int count;

    public TopicAdapter(Context context, MyTopicCommon myTopicCommon) {
        super(context);
        this.topics = myTopicCommon.getTopicList();
        this.count = this.topics.size();
    }

    @Override
    public void setData(MyTopicCommon data) {
        this.topics = data.getTopicList();
        this.count = this.topics.size();
        notifyDataSetChanged();
    }

    @Override
    public void addData(MyTopicCommon data) {
        // Appends into the list from the constructor or the last setData, so that list must allow
        // additions.
        this.topics.addAll(data.getTopicList());
        this.count += data.getTopicList().size();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            // default shares the case 0 branch, so any unknown view type falls back to the normal
            // holder.
            default:
            case 0:
                holder =
                        new MyAttentionTopicNormListViewHolder(
                                inflater.inflate(
                                        R.layout.my_attention_topic_normal_item_view, parent, false));
                break;
            case 1:
                holder =
                        new MyAttentionTopicDiscussListViewHolder(
                                inflater.inflate(
                                        R.layout.my_attention_topic_discuss_item_view, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder's class, not the view type, so a holder of any other
        // class is left unbound.
        if (holder instanceof MyAttentionTopicNormListViewHolder) {
            MyAttentionTopicNormListViewHolder myAttentionTopicNormListViewHolder =
                    (MyAttentionTopicNormListViewHolder) holder;
            myAttentionTopicNormListViewHolder.bind(topics.get(position));
        } else if (holder instanceof MyAttentionTopicDiscussListViewHolder) {
            MyAttentionTopicDiscussListViewHolder myAttentionTopicDiscussListViewHolder =
                    (MyAttentionTopicDiscussListViewHolder) holder;
            myAttentionTopicDiscussListViewHolder.bind(topics.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        TopicInfo topicInfo = topics.get(position);
        // The isCode5Or6 check runs first and wins. Only a type that fails it and passes isCode39
        // gets view type 1, and every other type gets 0.
        if (PaperCheckUtils.isCode5Or6(topicInfo.getForwordType())) {
            return 0;
        } else {
            if (PaperCheckUtils.isCode39(topicInfo.getForwordType())) {
                return 1;
            }
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield zero rows.
        return topics != null && topics.size() > 0 ? topics.size() : 0;
    }

    public void refreshCount() {
        count = 0;
        for (TopicInfo topicInfo : topics) {
            // Counts from the manager's current state, not the list, so a topic unfollowed on this
            // screen keeps its row but drops out of count.
            if (TopicOrderManager.getInstance().isAttended(topicInfo)) {
                count++;
            }
        }
    }
}
