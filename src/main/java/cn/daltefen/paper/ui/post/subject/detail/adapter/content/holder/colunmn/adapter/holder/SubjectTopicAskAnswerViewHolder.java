/*
 * Binds an ask-and-answer topic card via TopicAskAnswerViewHolder.bind, which gets no last-item
 * flag, then hides the top and bottom margin views and shows the divider line on every card but
 * the last.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder;

import android.view.View;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topic.TopicAskAnswerViewHolder;

public class SubjectTopicAskAnswerViewHolder extends TopicAskAnswerViewHolder {

    public SubjectTopicAskAnswerViewHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(ListContObject content, boolean isFirst, boolean isAdv, boolean isLast) {
        super.bind(content, isFirst, isAdv);

        cardTopMargin.setVisibility(View.GONE);
        cardBottomMargin.setVisibility(View.GONE);
        oneLine.setVisibility(isLast ? View.GONE : View.VISIBLE);

    }

}
