/*
 * Declares an empty RecyclerView.ViewHolder subclass whose protected constructor only subclasses
 * or the same package can call.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.vote;

import androidx.recyclerview.widget.RecyclerView;

public class PengyouquanVoteViewHolder extends RecyclerView.ViewHolder {

    protected PengyouquanVoteViewHolder() {
        super(null);
    }
}
