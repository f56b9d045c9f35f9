/*
 * Binds a node heading: the holder looks up its title view once on creation, and each bind writes
 * the node's name into it, keeping no other state.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;

public class MEColumnNodeViewHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public MEColumnNodeViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bind(NodeObject nodeObject) {
        title.setText(nodeObject.getName());
    }

    public void initViews(View view) {
        title = view.findViewById(R.id.node_title);
    }
}
