/*
 * A bare holder with no views or logic, wrapping whatever item view it is given.
 */
package cn.daltefen.paper.ui.main.base.comment.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommentUnknownViewHolder extends RecyclerView.ViewHolder {
    public CommentUnknownViewHolder(View itemView) {
        super(itemView);
    }
}
