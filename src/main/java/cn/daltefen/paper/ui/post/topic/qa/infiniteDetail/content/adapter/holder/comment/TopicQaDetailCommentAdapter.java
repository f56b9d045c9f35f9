/*
 * RecyclerView adapter that renders the cells of a CommentCellManager, using each cell's type as
 * the view type and subtracting the manager's offset to turn a position into a cell index.
 * Alongside the cells it keeps commentList, a QaCommentList that mirrors each change: setData
 * replaces it, addData appends a page's comments and insertComment puts a comment first. Every
 * change ends in notifyDataSetChanged. Only the 103 title and the 105 content cells are bound with
 * data. The class is abstract.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.QaCommentList;
import cn.daltefen.paper.bean.parse.CommentCell;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentTitleFakeViewHolder;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentUnknownViewHolder;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.holder.QaCommentContentViewHolder;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.holder.QaCommentEndViewHolder;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.holder.QaCommentMoreViewHolder;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.holder.QaCommentNoneViewHolder;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.holder.QaCommentTitleViewHolder;

/**
 * 评论
 */

public abstract class TopicQaDetailCommentAdapter extends RecyclerAdapter<QaCommentList> {

    /**
     * Shown as the count in the 103 cell; null, empty or "0" displays as blank.
     */
    protected String title;

    public CommentCellManager cellManager;

    /**
     * The comments shown, with appended pages and inserted comments, which the page redraws from.
     */
    private QaCommentList commentList;

    /**
     * Holds the constructor's offset, which setData reuses as the offset when reloading.
     */
    protected int pageSize;

    public TopicQaDetailCommentAdapter(Context context, String title,QaCommentList data, int offset) {
        super(context);

        pageSize = offset;

        this.title = title;

        // Both the manager and commentList get the same data object, so later additions through
        // commentsOf change the caller's QaCommentList.
        cellManager = new CommentCellManager(data, offset);
        commentList = data;

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type not listed falls back to the unknown holder rather than failing.
        switch (viewType) {
            // 占位标题
            case 100:
                return new CommentTitleFakeViewHolder(inflater.inflate(R.layout.item_comment_fake_title_qa, parent, false));

            // 标题
            case 103:
                return new QaCommentTitleViewHolder(inflater.inflate(R.layout.item_comment_title_new_qa, parent, false));

            // 无评论
            case 106:
                return new QaCommentNoneViewHolder(inflater.inflate(R.layout.item_comment_empty_qa, parent, false));


            // 评论内容
            case 105:
                // The content holder receives this adapter.
                return new QaCommentContentViewHolder(inflater.inflate(R.layout.item_comment_content_new_qa, parent, false), this);

            // 更多
            case 109:
                return new QaCommentMoreViewHolder(inflater.inflate(R.layout.item_comment_more_qa, parent, false));

            // 结尾
            case 110:
                return new QaCommentEndViewHolder(inflater.inflate(R.layout.item_comment_end_qa, parent, false));

            default:
                return new CommentUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Example: offset 2 and position 3 read cell index 1.
        int realPos = position - cellManager.getOffset();

        CommentCell cell = cellManager.getCells().get(realPos);

        switch (cell.getType()) {
            case 103:
                String count;
                if (TextUtils.isEmpty(title) || TextUtils.equals("0",title)) {
                    count = "";
                }else {
                    count = title;
                }
                ((QaCommentTitleViewHolder) viewHolder).setTitle(count);

                break;

            case 105:
                ((QaCommentContentViewHolder) viewHolder).bindCell(cell);

                break;


            // Cells 100, 106, 109 and 110 need no binding here.
            default:
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {

        int index = position - cellManager.getOffset();

        return cellManager.getCells().get(index).getType();
    }

    @Override
    public int getItemCount() {
        return cellManager.getCells().size();
    }

    @Override
    public void setData(QaCommentList data) {
        // pageSize stands in for the offset, so a reload always uses the constructor's offset.
        cellManager.reload(data, pageSize);
        commentList = data;

        notifyDataSetChanged();
    }

    @Override
    public void addData(QaCommentList data) {
        cellManager.append(data);
        // Cells are appended even when the page has no list; only a non-null list is mirrored into
        // commentList.
        if (data.getData() != null && data.getData().getList() != null) {
            commentsOf(commentList).addAll(data.getData().getList());
        }

        notifyDataSetChanged();
    }

    public void insertComment(CommentObject comment) {
        cellManager.insertComment(comment);
        // Index 0 matches the cell placement right after the title.
        commentsOf(commentList).add(0, comment);

        // Inserting may add cells, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public QaCommentList getCommentList() {
        return commentList;
    }

    /**
     * Creates missing data and list objects on the passed object, so the additions above never
     * meet null.
     */
    private static java.util.ArrayList<CommentObject> commentsOf(QaCommentList list) {
        if (list.getData() == null) {
            list.setData(new cn.daltefen.paper.bean.QaCommentListData());
        }
        if (list.getData().getList() == null) {
            list.getData().setList(new java.util.ArrayList<>());
        }
        return list.getData().getList();
    }
}
