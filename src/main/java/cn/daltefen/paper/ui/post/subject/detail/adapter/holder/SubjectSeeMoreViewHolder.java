/*
 * Row holder for a subject's see-more entry. bind stores the node and sets the divider line. A
 * click on the container that passes the fast-click check logs a tracking event and opens the
 * see-more page for the stored node's id.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import cn.daltefen.paper.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.util.PageJumper;

public class SubjectSeeMoreViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.see_more)
    TextView mSeeMore;

    @BindView(R.id.one_line)
    View mOneLine;

    /**
     * Assigned only in bind, and the click handler reads it, so bind has to run before any click
     * is handled.
     */
    NodeObject node;

    public SubjectSeeMoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(NodeObject node,boolean isSeeMorePosition){
        this.node = node;
        mOneLine.setVisibility(isSeeMorePosition ? View.GONE : View.VISIBLE);
    }

    @OnClick
    public void seeMoreContainer(View v) {
        // When ClickGuard reports a fast click for this view id, the tap ends here with no
        // tracking and no navigation.
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        EventTracker.track("");
        PageJumper.openSeeMorePage(node.getNodeId());
    }

}
