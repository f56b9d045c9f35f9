/*
 * Hosts a horizontal recommendation strip inside an outer list row. The constructor binds the
 * inner RecyclerView, stores the item view's context and turns off focusable-in-touch-mode on the
 * inner list. Each call to bindNodes installs a new horizontal LinearLayoutManager and a new
 * RecGovUnityAdapter over the given nodes.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.common.holder;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.politics.common.adapter.RecGovUnityAdapter;

import java.util.ArrayList;

public class RecommendGovUnityViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.grid_view)
    RecyclerView mGridView;
    protected Context context;

    public RecommendGovUnityViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        mGridView.setFocusableInTouchMode(false);

    }

    public void bindNodes(ArrayList<NodeObject> nodes) {
        // A new manager and adapter are built on every bind, so a recycled holder shows the new
        // list but starts from its first item.
        mGridView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        RecGovUnityAdapter mRecAdapter = new RecGovUnityAdapter(context, nodes);
        mGridView.setAdapter(mRecAdapter);
    }
}
