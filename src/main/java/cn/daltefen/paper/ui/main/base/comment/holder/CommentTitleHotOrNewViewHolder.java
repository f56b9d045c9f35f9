/*
 * Wraps a single title TextView, found once in the constructor. The holder stores nothing else, so
 * the shown title is whatever text setTitle last wrote.
 */
package cn.daltefen.paper.ui.main.base.comment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;

public class CommentTitleHotOrNewViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public CommentTitleHotOrNewViewHolder(View itemView) {
        super(itemView);

        bindViews(itemView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void bindViews(View itemView) {
        titleView = itemView.findViewById(R.id.comment_title);
    }
}
