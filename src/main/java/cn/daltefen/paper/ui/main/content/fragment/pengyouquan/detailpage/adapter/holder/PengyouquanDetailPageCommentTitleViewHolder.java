/*
 * Holds the section title row of the detail list and only looks up its title container, while
 * clear does nothing. No data is bound, so the layout alone decides what this row shows.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;

public class PengyouquanDetailPageCommentTitleViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup titleContainer;

    public PengyouquanDetailPageCommentTitleViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bindViews(View view) {
        titleContainer = view.findViewById(R.id.title_container);
    }

    public void clear() {
    }
}
