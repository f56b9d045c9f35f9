/*
 * Binds one label node row: the node name as the title, an arrow shown only when the node has more
 * content, and a nested vertical list of the node's items. The card container's tag stores the
 * bound node so the click handler can read it back. A click opens the label page only when the
 * arrow is visible and the click is not a fast repeat.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label.adapter.PaikeLabelContListAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ContentJumper;

public class PaikeLabelNodeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.label_title)
    TextView mLabelTitle;
    @BindView(R.id.label_arrow)
    ImageView mLabelArrow;
    @BindView(R.id.cont_recycler_view)
    RecyclerView mContRecyclerView;
    @BindView(R.id.card_container)
    ViewGroup mCardContainer;

    public PaikeLabelNodeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindNode(NodeObject node, NodeContList contList, String pvId) {
        mLabelTitle.setText(node.getName());
        // The click handler reads the node back from this tag, so the tag must be set on every
        // bind.
        mCardContainer.setTag(node);
        // The arrow's visibility is also what decides, in the click handler, whether tapping the
        // card navigates.
        if (PaperCheckUtils.isTrue(node.getHasMore())) {
            mLabelArrow.setVisibility(View.VISIBLE);
        } else {
            mLabelArrow.setVisibility(View.GONE);
        }
        mContRecyclerView.setFocusableInTouchMode(false);
        // Nested scrolling is off so the inner list moves with the outer list rather than
        // scrolling by itself.
        mContRecyclerView.setNestedScrollingEnabled(false);
        mContRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // A new content adapter is made on every bind, so a recycled row never shows the previous
        // node's items.
        mContRecyclerView.setAdapter(new PaikeLabelContListAdapter(itemView.getContext(), node, contList, pvId));
    }

    @OnClick(R.id.card_container)
    public void onCardContainerClick(View v) {
        // Fast repeated clicks on this view id are ignored.
        if (!ClickFilter.isFastClick(v.getId())) {
            NodeObject data = (NodeObject) v.getTag();
            // If the node has no more content, the arrow is gone and the click does nothing.
            if (mLabelArrow.getVisibility() == View.VISIBLE) {
                ContentJumper.jumpToPaikeLabel(data.getNodeId());
            }
        }
    }

}
