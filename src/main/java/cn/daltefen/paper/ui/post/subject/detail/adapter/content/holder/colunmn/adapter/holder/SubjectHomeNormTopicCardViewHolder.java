/*
 * Binds a topic card in the subject detail list by delegating to TopicNormCardViewHolder.bindData,
 * which does not receive the last-item flag. Afterwards it hides the card's top and bottom margin
 * views and shows the divider line on every card except the last, so the space between cards comes
 * only from that line.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder;

import android.content.Context;
import android.view.View;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicNorm.TopicNormCardBinder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicNorm.TopicNormCardViewHolder;

import java.util.ArrayList;

/**
 * description:item_topic_common_mixture_card_view
 */
public class SubjectHomeNormTopicCardViewHolder extends TopicNormCardViewHolder {

    public SubjectHomeNormTopicCardViewHolder(View itemView) {
        super(itemView);
    }

    public TopicNormCardBinder bindItem(Context context, NodeObject contNode, ArrayList<ListContObject> baseCardList, ListContObject card, boolean isTop, boolean
            isBottom, boolean islast) {
        TopicNormCardBinder cardBinder=super.bindData(context, contNode, baseCardList, card, isTop, isBottom);
        cardTopMargin.setVisibility(View.GONE);
        cardBottomMargin.setVisibility(View.GONE);
        oneLine.setVisibility(islast ? View.GONE : View.VISIBLE);

        return cardBinder;
    }

}
