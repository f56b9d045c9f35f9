/*
 * Holds a comment-title row in a RecyclerView and keeps a reference to its title_container view
 * group, which is looked up once when the holder is built.
 */
package cn.daltefen.paper.ui.pyq.detailpage.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;

public class PengyouquanDetailPageCommentTitleViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup titleContainer;

    public PengyouquanDetailPageCommentTitleViewHolder(View view) {
        super(view);
        initView(view);
    }

    public void initView(View view) {
        // The field stays null if the inflated row has no view with this id.
        titleContainer = view.findViewById(R.id.title_container);
    }

    public void release() {
    }
}
