/*
 * Reuses the ask-and-answer holder in the subject detail list. bindAskAnswer binds through the
 * parent, then hides the card's top and bottom margin views and shows the divider line unless the
 * row is at the see-more position.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.TopicAskAnswerViewHolder;

public class SubjectTopicAskAnswerViewHolder extends TopicAskAnswerViewHolder {

    public SubjectTopicAskAnswerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindAskAnswer(ListContObject cont, boolean forceOperateFlow, boolean notFirstChild, boolean isSeeMorePosition) {
        // Runs before the visibility calls below, so those calls decide the final state.
        super.bind(cont, forceOperateFlow,notFirstChild);
        mCardTopMargin.setVisibility(View.GONE);
        mCardBottomMargin.setVisibility(View.GONE);
        mOneLine.setVisibility(isSeeMorePosition ? View.GONE : View.VISIBLE);
    }
}
