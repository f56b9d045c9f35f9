/*
 * Renders the footer row after the subject columns and routes its click:
 * PageRouter.openPaikeSubject when showMore is true, otherwise main child tab "-5". CallGuard
 * drops repeated clicks, keyed on the clicked view's id.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

public class SubjectMoreSubjectViewHolder extends RecyclerView.ViewHolder {
    public TextView moreSubjectView;

    /**
     * Set by the adapter on each bind; false until then, so an unbound row opens the child tab.
     */
    private boolean showMore;

    public SubjectMoreSubjectViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void onMoreClick(View clickView) {
        if (CallGuard.isRepeatedCall(clickView.getId())) {
            return;
        }
        if (showMore) {
            PageRouter.openPaikeSubject();
        } else {
            PageRouter.openMainChildTab("-5");
        }
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void bindViews(View view) {
        this.moreSubjectView = view.findViewById(R.id.more_subject);
        moreSubjectView.setOnClickListener(this::onViewClick);
    }

    void onViewClick(View v) {
        onMoreClick(v);
    }
}
