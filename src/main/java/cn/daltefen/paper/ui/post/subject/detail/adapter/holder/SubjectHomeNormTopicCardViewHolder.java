/*
 * Reuses the home topic card binding for the subject page, then removes that card's top and bottom
 * margins and shows the separator line only when the card is not the only one.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicNorm.TopicNormCardBinder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.HomeNormTopicCardViewHolder;

import java.util.ArrayList;

/**
 * 首页-专题 的主题模板VH
 */
public class SubjectHomeNormTopicCardViewHolder extends HomeNormTopicCardViewHolder {

    public SubjectHomeNormTopicCardViewHolder(View contentView) {
        super(contentView);
        ButterKnife.bind(this, contentView);
    }

    /***
     * 绑定主题模板
     * @param context 上下文
     * @param node 栏目
     * @param dataList 数据源
     * @param data 当前绑定数据
     * @param isOnlyOne 为 true 时隐藏 mOneLine
     */
    public TopicNormCardBinder bindSubjectCard(
            Context context,
            NodeObject node,
            ArrayList<ListContObject> dataList,
            ListContObject data,
            boolean showPos,
            boolean showTag, boolean isOnlyOne) {
        // The parent binds first; the visibility calls after it have the last word on the margin
        // and line views, whatever the parent left there, so they must stay after the super call.
        TopicNormCardBinder cardViews =
                super.bindTopicCard(context, node, dataList, data, showPos, showTag);
        mCardTopMargin.setVisibility(View.GONE);
        mCardBottomMargin.setVisibility(View.GONE);
        mOneLine.setVisibility(isOnlyOne ? View.GONE : View.VISIBLE);
        return cardViews;
    }
}
