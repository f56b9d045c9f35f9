/*
 * Turns one CommentList into display rows: the post card, a comments title row, then either one
 * row per comment or a single empty-state row. Every data change rebuilds all rows through
 * updateItems and redraws the whole list. getItemViewType maps each row's card mode to a view type
 * and stores it on the row, and bindItemViewHolder switches on that stored type. Binding a post
 * card also records that holder's share handler, which dispatchClick forwards clicks to. The
 * empty-state row's input box posts a comment-input request through EventBus.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanArticleViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanCommentViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanWenbaDiscussViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanWenbaTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanYuanzhuoTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyqVote.PengyouquanVoteViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage.adapter.holder.PengyouquanDetailPageCommentContentViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage.adapter.holder.PengyouquanDetailPageCommentTitleViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PengyouquanDetailPageAdapter extends RecyclerAdapter<CommentList> {

    /**
     * The CommentList being shown. addData appends new comments into this object's comment list in
     * place.
     */
    private CommentList commentData;
    /**
     * This field, hasComments and pyqArticle are all recomputed by updateItems from commentData.
     */
    private ArrayList<CommentObject> comments;
    private boolean hasComments;
    private ListContObject pyqArticle;

    public PengyouquanDetailPageAdapter(Context context, CommentList data) {
        super(context);
        commentData = data;
        // Rows are built here without a change notification.
        updateItems(commentData);
    }

    @Override
    public void setData(CommentList data) {
        commentData = data;
        updateItems(commentData);
        notifyDataSetChanged();
    }

    @Override
    public void addData(CommentList data) {
        // New comments are appended to the existing list object, so commentData's comment list
        // must be non-null here. The rebuild then recreates every row, including the article and
        // title rows.
        commentData.getCommentList().addAll(data.getCommentList());
        updateItems(commentData);
        notifyDataSetChanged();
    }

    /**
     * Rows in display order: index 0 is always the post and index 1 is always the title row.
     */
    private final ArrayList<ListContObject> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The view types come from getItemViewType. Type 0, and any value not listed, gets the
        // DefaultUnknownViewHolder.
        switch (viewType) {
            case 60:
                holder = new PengyouquanCommentViewHolder(inflater.inflate(R.layout.item_pengyouquan_comment_card_view, parent, false));
                break;
            case 66:
                holder = new PengyouquanWenbaTopicViewHolder(inflater.inflate(R.layout.item_pengyouquan_wenba_topic_card_view, parent, false));
                break;
            case 61:
                holder = new PengyouquanWenbaDiscussViewHolder(inflater.inflate(R.layout.item_pengyouquan_wenba_discuss_card_view, parent, false));
                break;
            case 65:
                holder = new PengyouquanYuanzhuoTopicViewHolder(inflater.inflate(R.layout.item_pengyouquan_yuanzhuo_topic_card_view,
                        parent, false));
                break;
            case 62:
                holder = new PengyouquanArticleViewHolder(inflater.inflate(R.layout.item_pengyouquan_article_card_view,
                        parent, false));
                break;
            case 72:
                holder = new PengyouquanVoteViewHolder(inflater.inflate(R.layout.item_pengyouquan_vote_card_view,
                        parent, false));
                break;
            case 1001:
                holder = new PengyouquanDetailPageCommentTitleViewHolder(inflater.inflate(R.layout.item_pengyouquan_detail_page_comment_title,
                        parent, false));
                break;
            case 1002:
                holder = new PengyouquanDetailPageCommentContentViewHolder(inflater.inflate(R.layout.item_pengyouquan_detail_page_comment_content,
                        parent, false));
                break;
            case 1003:
                holder = new PengyouquanDetailPageEmptyViewHolder(inflater.inflate(R.layout.item_pengyouquan_detail_page_comment_empty,
                        parent, false));
                break;
            default:
                holder = new DefaultUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the type that getItemViewType stored on the row. RecyclerView calls
        // getItemViewType for a position before binding it.
        switch (items.get(position).getItemType()) {
            case 60:
                PengyouquanCommentViewHolder commentViewHolder = ((PengyouquanCommentViewHolder) holder);
                commentViewHolder.bindSimple(items.get(position));
                // Only the most recently bound card holder is kept. Since the single card row is
                // at position 0, dispatchClick (the page's share buttons) reaches its share action.
                clickListener = commentViewHolder::share;
                break;
            case 65:
                PengyouquanYuanzhuoTopicViewHolder yuanzhuoTopicViewHolder = ((PengyouquanYuanzhuoTopicViewHolder) holder);
                yuanzhuoTopicViewHolder.bindCommentCard(items.get(position));
                clickListener = yuanzhuoTopicViewHolder::onShareClick;
                break;
            case 61:
                PengyouquanWenbaDiscussViewHolder discussViewHolder = ((PengyouquanWenbaDiscussViewHolder) holder);
                discussViewHolder.bindUser(items.get(position));
                clickListener = discussViewHolder::onShareClick;
                break;
            case 66:
                PengyouquanWenbaTopicViewHolder topicViewHolder = ((PengyouquanWenbaTopicViewHolder) holder);
                topicViewHolder.bindMultiUserItem(items.get(position));
                clickListener = topicViewHolder::onShareClick;
                break;
            case 72:
                PengyouquanVoteViewHolder voteViewHolder = ((PengyouquanVoteViewHolder) holder);
                voteViewHolder.bindVoteCard(items.get(position));
                clickListener = voteViewHolder::onShareClick;
                break;
            case 62:
                PengyouquanArticleViewHolder pengyouquanArticleViewHolder = ((PengyouquanArticleViewHolder) holder);
                pengyouquanArticleViewHolder.bindDetailCard(items.get(position));
                clickListener = pengyouquanArticleViewHolder::onShareClick;
                break;
            // The title row has no data of its own; its holder is only cleared.
            case 1001:
                PengyouquanDetailPageCommentTitleViewHolder pengyouquanCommentTitleViewHolder = ((PengyouquanDetailPageCommentTitleViewHolder) holder);
                pengyouquanCommentTitleViewHolder.clear();
                break;
            case 1002:
                PengyouquanDetailPageCommentContentViewHolder pengyouquanCommentContentViewHolder = ((PengyouquanDetailPageCommentContentViewHolder) holder);
                // The flag is true only for the final row. For example, with three comments there
                // are 5 rows, and only position 4 gets true.
                pengyouquanCommentContentViewHolder.bindData(items.get(position), items.size() - 1 == position);
                break;
            case 1003:
                PengyouquanDetailPageEmptyViewHolder pengyouquanDetailPageEmptyViewHolder = ((PengyouquanDetailPageEmptyViewHolder) holder);
                pengyouquanDetailPageEmptyViewHolder.bind();
                break;
            default:
                break;
        }
    }

    /**
     * Share handler of the card holder bound most recently; it stays null until a card row has
     * been bound.
     */
    private View.OnClickListener clickListener;

    public void dispatchClick(View v) {
        // A click that arrives before any card is bound is ignored.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ListContObject listContObject = items.get(position);
        int viewType;
        // Card modes 62 to 64 share the article view type and 66 to 67 share the topic type. Modes
        // 1001 to 1003 are the synthetic rows made in updateItems, and any other mode becomes 0.
        switch (listContObject.getCardMode()) {
            // 文章
            case "62":
            case "63":
            case "64":
                viewType = 62;
                break;
            case "66":
            case "67":
                viewType = 66;
                break;
            case "61":
                viewType = 61;
                break;
            case "65":
                viewType = 65;
                break;
            case "60": // 评论
                viewType = 60;
                break;
            case "72": // 投票
                viewType = 72;
                break;
            case "1001":
                viewType = 1001;
                break;
            case "1002":
                viewType = 1002;
                break;
            case "1003":
                viewType = 1003;
                break;
            default:
                viewType = 0;
                break;
        }
        // Stores the type on the row; bindItemViewHolder's switch reads this value back.
        listContObject.setItemType(viewType);
        return viewType;
    }

    /**
     * Example: two comments give [post, title, comment, comment], 4 rows; a null or empty comment
     * list gives [post, title, empty], 3 rows.
     */
    protected void updateItems(CommentList data) {
        // The rows are always rebuilt from scratch, which is why addData and setData notify a full
        // data change.
        items.clear();
        pyqArticle = data.getPyqArticle();
        items.add(pyqArticle);
        comments = data.getCommentList();
        // Null and empty both count as having no comments, so both produce the single empty-state
        // row.
        hasComments = comments != null && !comments.isEmpty();

        ListContObject title = new ListContObject();
        title.setCardMode("1001");
        items.add(title);

        if (hasComments) {
            for (CommentObject comment : comments) {
                // Each comment receives the list-wide levels for showing and expanding before it
                // is wrapped in a row.
                comment.setShowedLevelNum(data.getShowedLevelNum());
                comment.setExpandLevelNum(data.getExpandLevelNum());
                // Each comment gets its own row holding a one-element comment list, marked with
                // mode 1002.
                ListContObject commentList = new ListContObject();
                ArrayList<CommentObject> list = new ArrayList<>();
                list.add(comment);
                commentList.setCommentList(list);
                commentList.setCardMode("1002");
                items.add(commentList);
            }
        } else {
            ListContObject empty = new ListContObject();
            empty.setCardMode("1003");
            items.add(empty);
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter instance.
     */
    class PengyouquanDetailPageEmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView commentInput;

        public PengyouquanDetailPageEmptyViewHolder(View itemView) {
            super(itemView);
            bindInput(itemView);
        }

        public void bind() {
            // 空视图无需绑定数据
        }

        /**
         * The click listener is attached once, when the holder is created, so later binds do not
         * need to attach it again.
         */
        public void bindInput(View view) {
            commentInput = (TextView) view.findViewById(R.id.comment_input);
            commentInput.setOnClickListener(v -> onCommentInputClick(v));
        }

        private void onCommentInputClick(View view) {
            requireLogin(view);
        }

        public void requireLogin(View view) {
            // Returns without posting anything when CallGuard reports a repeated call for this
            // view's id.
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            // Hands a CommentInputRequest built with null to EventBus.
            EventBus.getDefault().post(new CommentInputRequest(null));
        }
    }
}
