/*
 * Reuses the topic discussion card holder in the subject detail list. bindDiscussCard binds
 * through the parent and keeps the binding it returns. It then hides the top and bottom margin
 * views, shows the divider line unless the row is at the see-more position, and hands the parent's
 * binding back to the caller.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topic.TopicCardBinding;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.TopicDiscussCardViewHolder;

public class SubjectTopicDiscussCardViewHolder extends TopicDiscussCardViewHolder {

    public SubjectTopicDiscussCardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TopicCardBinding bindDiscussCard(ListContObject listContObject, boolean noPopTopicBar, boolean noPopTopicBall, boolean isSeeMorePosition) {
        TopicCardBinding page = super.bind(listContObject, noPopTopicBar, noPopTopicBall);
        mCardTopMargin.setVisibility(View.GONE);
        mCardBottomMargin.setVisibility(View.GONE);
        mOneLine.setVisibility(isSeeMorePosition ? View.GONE : View.VISIBLE);
        return page;
    }
}
