/*
 * Shows the see-more card at the end of a subject's list and opens the subject's full listing when
 * its container is tapped. The constructor looks up the views and attaches the click listener,
 * bind records the node and hides the divider on the last item, and a tap runs onContainerClick,
 * then onSeeMoreClick, which drops repeated calls for the same view id before logging an event and
 * routing by the node id.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

public class SubjectSeeMoreViewHolder extends RecyclerView.ViewHolder {

    public TextView seeMoreText;
    public View oneLineView;
    protected View seeMoreContainer;

    /**
     * Set by bind and read on click to choose the subject to open, so bind must run before any
     * tap.
     */
    NodeObject node;

    public SubjectSeeMoreViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    public void bind(NodeObject node, boolean isLast) {
        this.node = node;
        oneLineView.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    public void onSeeMoreClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        AnalyticsHelper.trackEvent("");
        PageRouter.openSubjectMore(node.getNodeId());
    }

    public void findViews(View view) {
        seeMoreText = view.findViewById(R.id.see_more);
        oneLineView = view.findViewById(R.id.one_line);
        seeMoreContainer = view.findViewById(R.id.see_more_container);

        seeMoreContainer.setOnClickListener(this::onContainerClick);
    }

    void onContainerClick(View view) {
        onSeeMoreClick(view);
    }

}
