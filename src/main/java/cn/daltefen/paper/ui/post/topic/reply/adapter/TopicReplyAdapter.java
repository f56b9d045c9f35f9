/*
 * Feeds a RecyclerView with one topic's question-and-answer list: a reply-count header at position
 * 0, one row per CommentObject from TopicQaList.getQaList() at positions 1 to n, and, when
 * showRelate is set, one related-topics row after them. The constructor decides whether every
 * reply row uses the no-reply or the already-replied holder. getItemViewType maps positions to
 * those types, and bindItemViewHolder binds each holder with an index shifted by the header.
 * setData rebuilds the header text from the new counts, while addData, removeComment and
 * setShowRelate change the list or layout and then refresh the whole adapter.
 */
package cn.daltefen.paper.ui.post.topic.reply.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicQaList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.topic.norm.TopicNormFragment;
import cn.daltefen.paper.ui.post.topic.reply.adapter.holder.RelateTopicViewHolder;
import cn.daltefen.paper.ui.post.topic.reply.adapter.holder.ReplyNumViewHolder;
import cn.daltefen.paper.ui.post.topic.reply.adapter.holder.TopicAlreadyReplyViewHolder;
import cn.daltefen.paper.ui.post.topic.reply.adapter.holder.TopicNoReplyViewHolder;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicReplyAdapter extends RecyclerAdapter<TopicQaList> {
    /**
     * Header text shown by the ReplyNumViewHolder. It is set from the constructor and recomputed
     * on each setData, but not on addData or removeComment.
     */
    public String replyNumText;
    private String topicId;
    private TopicQaList topicQa;
    /**
     * View type shared by every reply row: 0 selects TopicNoReplyViewHolder and 1 selects
     * TopicAlreadyReplyViewHolder.
     */
    private int replyViewType;
    private ArrayList<TopicInfo> relateTopics;
    private boolean showRelate;
    private String topicSource;

    public TopicReplyAdapter(Context context, TopicQaList topicQa, String topicSource, ArrayList<TopicInfo> relateTopics, String replyNumText, String topicId, String topicSource1) {
        super(context);
        this.topicQa = topicQa;
        this.relateTopics = relateTopics;
        this.replyNumText = replyNumText;
        this.topicId = topicId;
        // Only the exact string "0" picks type 0; null or any other value, such as "1", picks type
        // 1.
        boolean areEqual = TextUtils.equals(topicSource, "0");
        if (areEqual) {
            replyViewType = 0;
        } else {
            replyViewType = 1;
        }
        // The stored topicSource comes from the last parameter, not from the one tested above.
        this.topicSource = topicSource1;
    }

    public void setShowRelate(boolean showRelate) {
        this.showRelate = showRelate;
        this.notifyDataSetChanged();
    }

    /**
     * Removes at most the first comment whose id matches. Breaking right after the remove keeps
     * the for-each loop from going on over the changed list. With no match the list stays as it
     * was and the adapter still refreshes.
     */
    public void removeComment(String cId) {
        for (CommentObject c : topicQa.getQaList()) {
            if (TextUtils.equals(c.getCommentId(), cId)) {
                topicQa.getQaList().remove(c);
                break;
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void setData(TopicQaList data) {
        topicQa = data;
        // Four header strings are possible. The open pair is used when
        // TopicNormFragment.isAsked(topicId) is true, otherwise the close pair. Within each pair,
        // a replied count of exactly "0" picks the no_answer string, which takes only the waiting
        // count; any other value formats both the waiting and the replied counts.
        if (TopicNormFragment.isAsked(topicId)) {
            if (StringUtils.equals(topicQa.getReplyedNum(), "0")) {
                replyNumText = context.getString(R.string.topic_statistics_reply_open_no_answer, topicQa.getWaitReplyNum());
            } else {
                replyNumText = context.getString(R.string.topic_statistics_reply_open, topicQa.getWaitReplyNum(), topicQa.getReplyedNum());
            }
        } else {
            if (StringUtils.equals(topicQa.getReplyedNum(), "0")) {
                replyNumText = context.getString(R.string.topic_statistics_reply_close_no_answer, topicQa.getWaitReplyNum());
            } else {
                replyNumText = context.getString(R.string.topic_statistics_reply_close, topicQa.getWaitReplyNum(), topicQa.getReplyedNum());
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void addData(TopicQaList data) {
        // Appends in place to the current list; the header text stays as the last setData computed
        // it.
        topicQa.getQaList().addAll(data.getQaList());
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new TopicNoReplyViewHolder(inflater.inflate(R.layout.item_topic_no_reply, parent, false));
            case 1:
                return new TopicAlreadyReplyViewHolder(inflater.inflate(R.layout.item_topic_already_reply, parent, false));
            case 2:
                return new RelateTopicViewHolder(inflater.inflate(R.layout.item_topic_qa_relate_topic, parent, false));
            case 4:
                return new ReplyNumViewHolder(inflater.inflate(R.layout.item_topic_num, parent, false));
            // Any type other than 0, 1, 2 or 4 falls back to the no-reply holder.
            default:
                return new TopicNoReplyViewHolder(inflater.inflate(R.layout.item_topic_no_reply, parent, false));

        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The list index is position - 1 because position 0 is the header; with three comments,
        // positions 1 to 3 bind list items 0 to 2. isLast is measured against getItemCount, so it
        // counts the header and any related row.
        if (holder instanceof TopicNoReplyViewHolder) {
            bindNoReply(((TopicNoReplyViewHolder) holder), topicQa.getQaList().get(position - 1), (position == getItemCount() - 1));
        } else if (holder instanceof TopicAlreadyReplyViewHolder) {
            bindAlreadyReply(((TopicAlreadyReplyViewHolder) holder), topicQa.getQaList().get(position - 1));
        } else if (holder instanceof ReplyNumViewHolder) {
            bindReplyNum((ReplyNumViewHolder) holder);
        } else {
            // Any holder not matched above is treated as the related-topics holder.
            bindRelateTopic(((RelateTopicViewHolder) holder), relateTopics);
        }
    }

    private void bindReplyNum(ReplyNumViewHolder holder) {
        holder.setReplyNum(replyNumText);
    }

    private void bindRelateTopic(RelateTopicViewHolder holder, ArrayList<TopicInfo> relateTopics) {
        holder.bindTopics(relateTopics, showRelate);
    }

    public void bindNoReply(TopicNoReplyViewHolder holder, CommentObject ask, boolean isLast) {
        holder.bind(ask, isLast);
    }

    public void bindAlreadyReply(TopicAlreadyReplyViewHolder holder, CommentObject comment) {
        // Copies the topic's objInfo onto the comment object itself before binding, so the list
        // item keeps it afterwards.
        comment.setObjInfo(topicQa.getObjInfo());
        holder.bind(comment, topicId);
    }

    @Override
    public int getItemViewType(int position) {
        // position 0 is the reply count header; related topics follow the list when shown
        int relateIndex = topicQa.getQaList().size() + 1;
        // Example with three comments: relateIndex is 4. With showRelate, position 0 gives 4,
        // position 4 gives 2 and positions 1 to 3 give replyViewType. Without it, position 0 gives
        // 4 and every other position gives replyViewType.
        if (showRelate) {
            if (position == relateIndex) {
                return 2;
            } else if (position == 0) {
                return 4;
            }
        } else {
            if (position == 0) {
                return 4;
            }
        }
        return replyViewType;
    }

    @Override
    public int getItemCount() {
        List<CommentObject> qaList = topicQa.getQaList();
        int listSize = 0;
        // A null or empty list yields zero rows, so the header and the related row disappear too.
        // Otherwise one row is added for the header and one more for the related row when
        // showRelate is set; three comments give 5 or 4.
        if (qaList != null && !topicQa.getQaList().isEmpty()) {
            listSize = topicQa.getQaList().size();
            if (showRelate) {
                listSize = listSize + 2;
            } else {
                listSize = listSize + 1;
            }
        }
        return listSize;
    }
}
