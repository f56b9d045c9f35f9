/*
 * Binds a content card in the subject detail's more-content list through the common card holder,
 * then strips it down. The header, tag, time, comment count and more button are hidden, the bottom
 * row and separator line are shown, and the mount layout is hidden.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CardItemBinder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CommonViewHolder;

import java.util.ArrayList;

/**
 * 专题详情-更多内容列表
 */
public class SubjectMoreContListViewHolder extends CommonViewHolder {
    public SubjectMoreContListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public CardItemBinder bind(
            Context context,
            NodeObject node,
            ArrayList<ListContObject> list,
            ListContObject data,
            boolean showPos,
            boolean showTag) {
        // The base bind runs first with its final argument fixed to false. Every visibility change
        // below follows it, so they override whatever the base bind left on these views.
        CardItemBinder cardItemBinder =
                super.bind(context, node, list, data, showPos, showTag, false);
        cardItemBinder.headerLayout.setVisibility(View.GONE);
        cardItemBinder.tagView.setVisibility(View.GONE);
        cardItemBinder.timeView.setVisibility(View.GONE);
        cardItemBinder.commentView.setVisibility(View.GONE);
        cardItemBinder.moreView.setVisibility(View.GONE);
        cardItemBinder.bottomLayout.setVisibility(View.VISIBLE);
        mOneLine.setVisibility(View.VISIBLE);
        mMountLayout.setVisibility(View.GONE);
        return cardItemBinder;
    }
}
