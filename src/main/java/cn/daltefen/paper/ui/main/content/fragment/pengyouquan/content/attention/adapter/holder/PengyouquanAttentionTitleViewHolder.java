/*
 * Wraps a row view without binding data or handling clicks, so the inflated layout's content stays
 * fixed.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PengyouquanAttentionTitleViewHolder extends RecyclerView.ViewHolder {
    public PengyouquanAttentionTitleViewHolder(View itemView) {
        super(itemView);
    }
}
