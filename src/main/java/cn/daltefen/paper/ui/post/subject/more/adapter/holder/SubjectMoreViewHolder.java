/*
 * Empty view holder whose protected constructor hands a null item view to RecyclerView.
 */
package cn.daltefen.paper.ui.post.subject.more.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

public class SubjectMoreViewHolder extends RecyclerView.ViewHolder {

    protected SubjectMoreViewHolder() {
        super(null);
    }
}
