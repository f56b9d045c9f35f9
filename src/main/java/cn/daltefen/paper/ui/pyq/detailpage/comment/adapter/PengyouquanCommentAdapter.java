/*
 * Shows a CommentList's comments in a RecyclerView, one content row per comment, reading the size
 * and items directly from the held list. appendComments grows that list in place and announces
 * only the new rows, while setCommentList swaps in another list and redraws everything.
 */
package cn.daltefen.paper.ui.pyq.detailpage.comment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.pyq.detailpage.adapter.holder.PengyouquanDetailPageCommentContentViewHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class PengyouquanCommentAdapter extends RecyclerAdapter<CommentList> {
    private CommentList commentList;

    public PengyouquanCommentAdapter(Context context, CommentList commentList) {
        super(context);
        this.commentList = commentList;
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only this holder type, whatever the
        // viewType.
        PengyouquanDetailPageCommentContentViewHolder contentViewHolder = (PengyouquanDetailPageCommentContentViewHolder) holder;
        CommentObject commonObject = commentList.getCommentList().get(position);
        contentViewHolder.bind(commonObject);
    }

    @Override
    public int getItemCount() {
        return commentList.getCommentList().size();
    }

    @Override
    public void appendComments(CommentList commentList) {
        // Read before addAll so it is the old size: with 10 shown and 5 appended, rows 10 to 14
        // are announced as inserted.
        int start = getItemCount();
        ArrayList<CommentObject> commentObjectList = commentList.getCommentList();
        this.commentList.getCommentList().addAll(commentObjectList);
        notifyItemRangeInserted(start, commentObjectList.size());
    }

    @Override
    public void setCommentList(CommentList commentList) {
        this.commentList = commentList;
        // A full refresh, since the new list may share no rows with the old one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PengyouquanDetailPageCommentContentViewHolder(layoutInflater.inflate(R.layout.item_pengyouquan_detail_page_comment_content, parent, false));
    }
}
