/*
 * Binds a topic discussion card via TopicDiscussCardViewHolder.bind and returns that binding
 * unchanged. The parent bind gets no last-item flag; afterwards the top and bottom margin views
 * are hidden and the divider line shows on every card except the last, the same adjustments the
 * ask-and-answer holder makes.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder;

import android.view.View;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topic.TopicCardBinding;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topic.TopicDiscussCardViewHolder;

public class SubjectTopicDiscussCardViewHolder extends TopicDiscussCardViewHolder {

    public SubjectTopicDiscussCardViewHolder(View itemView) {
        super(itemView);
    }

    public TopicCardBinding bindItem(ListContObject data, boolean isFirst, boolean isAdv, boolean isLast) {
        TopicCardBinding cardBinder = super.bind(data, isFirst, isAdv);

        cardTopMargin.setVisibility(View.GONE);
        cardBottomMargin.setVisibility(View.GONE);
        oneLine.setVisibility(isLast ? View.GONE : View.VISIBLE);

        return cardBinder;
    }

}
