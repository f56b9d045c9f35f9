/*
 * A RecyclerView holder that only wraps the given item view and binds nothing to it.
 */
package cn.daltefen.paper.ui.main.base.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultUnknownViewHolder extends RecyclerView.ViewHolder {
    public DefaultUnknownViewHolder(View itemView) {
        super(itemView);
    }
}
