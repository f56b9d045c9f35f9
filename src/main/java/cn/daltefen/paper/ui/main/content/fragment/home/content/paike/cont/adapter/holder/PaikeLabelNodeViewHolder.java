/*
 * Shows one labeled node inside the paike list: a title, an optional arrow and a nested list of
 * the node's content. bindNodeData fills these and stores the node on the container as its tag. A
 * click on the container reads that tag back and opens the node page only when the arrow is
 * showing.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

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
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label.adapter.PaikeLabelContListAdapter;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.PageJumper;

public class PaikeLabelNodeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.label_title)
    TextView mLabelTitle;
    @BindView(R.id.label_arrow)
    ImageView mLabelArrow;
    @BindView(R.id.card_container)
    ViewGroup mCardContainer;
    @BindView(R.id.cont_recycler_view)
    RecyclerView mContRecyclerView;

    public PaikeLabelNodeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The arrow is shown only when hasMore counts as true, and its visibility later decides
     * whether a click navigates anywhere.
     */
    public void bindNodeData(NodeObject nodeObject, NodeContList nodeContList) {
        mLabelTitle.setText(nodeObject.getName());
        mCardContainer.setTag(nodeObject);
        if (CommonUtils.isTrue(nodeObject.getHasMore())) {
            mLabelArrow.setVisibility(View.VISIBLE);
        } else {
            mLabelArrow.setVisibility(View.GONE);
        }
        mContRecyclerView.setFocusableInTouchMode(false);
        // Nested scrolling is disabled, so the inner list does not scroll on its own inside the
        // outer one.
        mContRecyclerView.setNestedScrollingEnabled(false);
        mContRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // A new layout manager and adapter are created on each bind, so a recycled holder shows
        // the current node's content, not the previous one's.
        mContRecyclerView.setAdapter(new PaikeLabelContListAdapter(itemView.getContext(), nodeObject, nodeContList, null));
    }

    @OnClick({R.id.card_container })
    public void onCardContainerClick(View v) {
        // Returns early when ClickGuard reports a fast repeat for this view id.
        if (ClickGuard.isFastClick(v.getId())) return;

        // The tag was set in bindNodeData; the cast assumes bind ran before any click.
        NodeObject nodeObject = (NodeObject) v.getTag();
        if (mLabelArrow.getVisibility() == View.VISIBLE) PageJumper.jumpToNode(nodeObject.getNodeId());
    }
}
