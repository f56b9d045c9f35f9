/*
 * Turns a comment list into typed cells through CommentCellList and shows each cell with a view
 * holder chosen by its numeric type. getItemViewType and getItemCount read the cell list directly,
 * onCreateViewHolder inflates a layout for the type, and bindItemViewHolder fills the title,
 * comment and wonderful-comment rows. setData rebuilds all cells with the current order type,
 * while addData and appendData only add further new-comment rows. Each of these ends with a full
 * notifyDataSetChanged.
 */
package cn.daltefen.paper.ui.main.base.comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.parse.CommentCell;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentContentViewHolder;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentNoneViewHolder;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentTitleFakeViewHolder;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentTitleHotOrNewViewHolder;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentTitleWonderfulViewHolder;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentUnknownViewHolder;
import cn.daltefen.paper.ui.main.base.comment.holder.CommentWonderfulViewHolder;

/**
 * 评论基类:评论内容
 */
public abstract class CommentAdapter extends RecyclerAdapter<CommentList> {

    /**
     * Shared cell model; its header count is the order type given at construction or at the last
     * setData.
     */
    public CommentCellList cellData;
    protected int orderType;
    /**
     * Passed to each comment row on binding; no method in this class assigns it, so it keeps its
     * default of false here.
     */
    protected boolean allowPraise;
    private final boolean highStyle;

    public CommentAdapter(Context context, CommentList data, int orderType, boolean highStyle) {
        super(context);
        this.orderType = orderType;
        this.highStyle = highStyle;
        // The high style always builds its cells with order type 0, whatever the caller passed.
        if (highStyle) {
            this.orderType = 0;
        }
        cellData = new CommentCellList(data, this.orderType);
    }

    /**
     * Only stored; the cells pick up the new order type on the next setData call, not now.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewHolder;
        // Types 101 and 102 share one title layout and holder, and their text differs only at bind
        // time. Type 106 picks the high or low empty layout from highStyle. Unknown types fall
        // back to a placeholder row, so any cell type still gets a holder.
        switch (viewType) {
            case 100:
                itemView = inflater.inflate(R.layout.item_comment_fake_title, parent, false);
                viewHolder = new CommentTitleFakeViewHolder(itemView);
                break;
            case 101:
                itemView = inflater.inflate(R.layout.item_comment_title_new, parent, false);
                viewHolder = new CommentTitleHotOrNewViewHolder(itemView);
                break;
            case 102:
                itemView = inflater.inflate(R.layout.item_comment_title_new, parent, false);
                viewHolder = new CommentTitleHotOrNewViewHolder(itemView);
                break;
            case 105:
                itemView = inflater.inflate(R.layout.item_comment_content_new, parent, false);
                viewHolder = new CommentContentViewHolder(itemView);
                break;
            case 106:
                itemView = this.inflater.inflate(highStyle ? R.layout.item_comment_empty_high : R.layout.item_comment_empty_low, parent, false);
                viewHolder = new CommentNoneViewHolder(itemView);
                break;
            case 107:
                itemView = inflater.inflate(R.layout.item_comment_title_wonderful_new, parent, false);
                viewHolder = new CommentTitleWonderfulViewHolder(itemView);
                break;
            case 108:
                itemView = inflater.inflate(R.layout.item_comment_content_wonderful_new, parent, false);
                viewHolder = new CommentWonderfulViewHolder(itemView);
                break;
            default:
                itemView = inflater.inflate(R.layout.item_default_unknown, parent, false);
                viewHolder = new CommentUnknownViewHolder(itemView);
                break;
        }

        return viewHolder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter position is shifted back by the header count before the cell is read; with a
        // header count of 0, position 3 reads cell 3.
        CommentCell cell = cellData.getCells().get(position - cellData.getHeaderCount());
        switch (cell.getType()) {
            // Type 100 binds nothing, and 106 and unknown types have no case, so their holders
            // keep the inflated layout as it is.
            case 100:
                break;
            case 101:
                ((CommentTitleHotOrNewViewHolder) holder).setTitle(context.getString(R.string.comment_hot_comment));
                break;
            case 102:
                ((CommentTitleHotOrNewViewHolder) holder).setTitle(context.getString(R.string.comment_new_comment));
                break;
            case 105:
                ((CommentContentViewHolder) holder).bind(cell, allowPraise);
                break;
            case 107:
                ((CommentTitleWonderfulViewHolder) holder).bind(cell);
                break;
            case 108:
                ((CommentWonderfulViewHolder) holder).bindData(cell, allowPraise);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return cellData.getCells().get(position).getType();
    }

    @Override
    public int getItemCount() {
        return cellData.getCells().size();
    }

    @Override
    public void setData(CommentList data) {
        // Rebuilds from scratch with the stored order type, so an earlier setOrderType takes
        // effect here.
        cellData.reset(data, orderType);
        notifyDataSetChanged();
    }

    @Override
    public void addData(CommentList data) {
        appendData(data);
    }

    public void appendData(CommentList data) {
        // Only new-comment rows are added; the hot and wonderful sections are not extended by
        // later pages.
        cellData.appendPage(data);
        notifyDataSetChanged();
    }

}
