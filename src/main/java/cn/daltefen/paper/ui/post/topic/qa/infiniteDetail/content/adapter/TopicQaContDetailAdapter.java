/*
 * Recycler adapter that places a QA card at position 0, the comment rows from
 * TopicQaDetailCommentAdapter after it, and a next-page hint as the last row when the gather has a
 * third item. Before comments reach the superclass, fillLogObjects gives every comment and
 * first-level reply its own LogObject. Each one is cloned from the cached log of the fourth item's
 * question and stamped with reqId and the second item's experiment IDs. reqId is updated before
 * fillLogObjects wherever both change, because the log objects read it.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.QaCommentList;
import cn.daltefen.paper.bean.QaCommentListData;
import cn.daltefen.paper.bean.RecommendQaCont;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.common.QaContGather;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.CommentCellHelper;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.TopicQaDetailCommentAdapter;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.nextHint.NextPageHintViewHolder;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.qaCont.QaContViewHolder;
import cn.daltefen.paper.util.log.PageLogCache;

import java.util.ArrayList;

public class TopicQaContDetailAdapter extends TopicQaDetailCommentAdapter {

    private QaContGather gather;
    /**
     * Mirrors whether the gather's third item is non-null; it drives both getItemCount and the
     * view type of the last row.
     */
    private boolean hasQaCont;
    private String reqId;
    /**
     * Set only when the holder is bound, so setNextPageHintVisible does nothing before the hint
     * row has been bound.
     */
    private NextPageHintViewHolder nextPageHintHolder;
    /**
     * Null until the card is bound; getQaContHeight returns 0 until then.
     */
    private QaContViewHolder qaContHolder;

    public TopicQaContDetailAdapter(Context context, QaCommentList data,
                                    QaContGather gather) {
        // The comment total passed to the superclass comes from the gather's second item, so
        // gather must be non-null here.
        super(context, CommentCellHelper.getTotalCount(gather.getSecondCont()),
                data, 1);
        this.gather = gather;
        this.hasQaCont = gather.getThirdCont() != null;
        // reqId is assigned before fillLogObjects because each log object copies it.
        this.reqId = data.getReq_id();
        fillLogObjects(data);
    }

    /**
     * Recomputes hasQaCont, so the item count and the last-row type follow the new gather's third
     * item.
     */
    public void setGather(QaContGather gather) {
        this.gather = gather;
        this.hasQaCont = gather.getThirdCont() != null;
    }

    public void setNextPageHintVisible(boolean visible) {
        if (nextPageHintHolder != null) {
            nextPageHintHolder.setCheckState(visible);
        }
    }

    public int getQaContHeight() {
        if (qaContHolder != null) {
            return qaContHolder.getTopicCardHeight();
        }
        return 0;
    }

    @Override
    public void setData(QaCommentList data) {
        QaCommentListData commentList = data.getData();
        if (commentList != null) {
            RecommendQaCont newCont = commentList.getQaCont();

            if (newCont != null) {
                // The new item takes over the old second item's experiment ID list before it
                // replaces it, so the log objects built below still receive the same IDs.
                newCont.setExpIDList(gather.getSecondCont().getExpIDList());
                gather.setSecondCont(newCont);
            }
        }
        // Updated before fillLogObjects so the new comments carry the request id of this response.
        this.reqId = data.getReq_id();

        fillLogObjects(data);
        super.setData(data);
    }

    @Override
    public void addData(QaCommentList data) {
        // reqId is not updated here, so appended comments are logged with the request id from the
        // last setData or from the constructor.
        fillLogObjects(data);
        super.addData(data);
    }

    /**
     * Fills log objects and then calls the superclass setData directly, so neither the second item
     * nor reqId changes, unlike setData.
     */
    public void appendData(QaCommentList data) {
        fillLogObjects(data);
        super.setData(data);
    }

    private void fillLogObjects(QaCommentList data) {
        if (gather != null) {
            QaCommentListData commentData = data.getData();

            if (commentData != null) {
                RecommendQaCont cont = gather.getFourthCont();
                RecommendQaCont secondCont = gather.getSecondCont();
                // The fourth item's question must be non-null, and a log must be cached under its
                // comment id, because the clones below are taken from this log.
                LogObject baseLog = PageLogCache.getCachedLog(cont.getQuestion().getCommentId());
                ArrayList<CommentObject> comments = commentData.getList();

                if (comments != null && !comments.isEmpty()) {
                    for (CommentObject comment : comments) {

                        // Each comment gets its own clone, and its object info, reqId and the
                        // second item's experiment IDs are then set on that clone.
                        LogObject logObject = baseLog.clone();
                        logObject.setObjectInfo(comment.getObjectInfo());
                        logObject.getRequestInfo().setReq_id(reqId);
                        logObject.getExtraInfo().setG_exp_ids(secondCont.getExpIDList());
                        comment.setLogObject(logObject);

                        ArrayList<CommentObject> replies = comment.getChildList();

                        if (replies != null && !replies.isEmpty()) {
                            // Replies receive the same treatment, one level deep; replies nested
                            // inside replies are not visited.
                            for (CommentObject reply : replies) {
                                LogObject replyLog = baseLog.clone();
                                replyLog.setObjectInfo(reply.getObjectInfo());
                                replyLog.getRequestInfo().setReq_id(reqId);
                                replyLog.getExtraInfo().setG_exp_ids(secondCont.getExpIDList());

                                reply.setLogObject(replyLog);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps references to the card holder and the hint holder when they bind, so that
        // getQaContHeight and setNextPageHintVisible can reach them later.
        if (holder instanceof QaContViewHolder) {
            qaContHolder = (QaContViewHolder) holder;
            qaContHolder.bind(gather);
        } else if (holder instanceof NextPageHintViewHolder) {
            nextPageHintHolder = (NextPageHintViewHolder) holder;
            nextPageHintHolder.bind(gather);
        } else {
            super.bindItemViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View types 0 and 99 belong to this class, and every other type is created by the
        // superclass.
        if (viewType == 0) {
            return new QaContViewHolder(inflater.inflate(R.layout.item_topic_qa_cont, parent, false));
        } else if (viewType == 99) {
            return new NextPageHintViewHolder(inflater.inflate(R.layout.topic_qa_detail_next_page_hint, parent, false));
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 always shows the QA card, whatever the comment data contains.
        if (position == 0) {
            return 0;
        }

        // With a third item present and 5 rows from the superclass, getItemCount is 7, so position
        // 6 becomes the hint row (99).
        if (hasQaCont && position == getItemCount() - 1) {
            return 99;
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // One row is added for the QA card, plus one for the hint row when hasQaCont is true.
        return super.getItemCount() + 1 + (hasQaCont
                ? 1
                : 0);
    }

}
