/*
 * Holds a list row whose only bound view is a title TextView, found once in the constructor by
 * ButterKnife and stored in mNodeTitle.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;

public class PaikeFloorContTitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.node_title) TextView mNodeTitle;

    public PaikeFloorContTitleViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills mNodeTitle here, and until it runs the field is null.
        ButterKnife.bind(this, itemView);
    }

    public void reset() {

    }
}
