/*
 * A plain holder with no bound views or behaviour; the wrapped layout shows as inflated.
 */
package cn.daltefen.paper.ui.main.base.comment.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommentTitleFakeViewHolder extends RecyclerView.ViewHolder {
    public CommentTitleFakeViewHolder(View itemView) {
        super(itemView);
    }
}
