/*
 * Lists the comments of a CommentList, one CourseCommentCommonViewHolder row each, using the
 * item_course_comment_content layout. setData swaps in a new list and refreshes everything, while
 * addData appends a further page to the list already held.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment.content.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.course.audio.content.comment.adapter.holder.CourseCommentCommonViewHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class CourseCommentContAdapter extends RecyclerAdapter<CommentList> {

    private CommentList commentList;

    public CourseCommentContAdapter(Context context, CommentList commentList) {
        super(context);
        this.commentList = commentList;
    }

    @Override
    public int getItemCount() {
        // A missing list or a missing inner list counts as zero rows, so bindItemViewHolder is
        // only reached when the inner list exists.
        if (commentList == null || commentList.getCommentList() == null) {
            return 0;
        }
        return commentList.getCommentList().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View child = inflater.inflate(R.layout.item_course_comment_content, parent, false);
        return new CourseCommentCommonViewHolder(child);
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentObject commentObject = commentList.getCommentList().get(position);
        CourseCommentCommonViewHolder commentHolder = (CourseCommentCommonViewHolder) holder;
        commentHolder.bind(commentObject);
    }

    @Override
    public void addData(CommentList commentList) {
        // The count is taken before appending, so it marks the first new position; with 10
        // existing and 5 new comments, the notified range starts at 10 and has length 5.
        int itemCount = getItemCount();
        // Appending only works into an inner list that already exists; if none is held, the new
        // page is ignored and setData must be called first.
        if (this.commentList != null) {
            ArrayList<CommentObject> commentElems = this.commentList.getCommentList();
            if (commentElems != null) {
                commentElems.addAll(commentList.getCommentList());
                notifyItemRangeChanged(itemCount, commentList.getCommentList().size());
            }
        }
    }

    @Override
    public void setData(CommentList commentList) {
        // The new object replaces the old reference rather than being merged, so later addData
        // calls append into this one.
        this.commentList = commentList;
        notifyDataSetChanged();
    }

}
