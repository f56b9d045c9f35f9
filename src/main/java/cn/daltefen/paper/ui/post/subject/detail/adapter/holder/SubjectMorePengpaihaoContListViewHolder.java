/*
 * Binds a pengpaihao card for the subject detail's more-content list. It runs the common
 * pengpaihao binding, then hides the header, comment view and mount layout while showing the more
 * view and bottom row.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.PengPaiHaoCommonViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.item.PengPaiHaoCardItem;

import java.util.ArrayList;

/**
 * 专题详情-更多澎湃号内容列表
 */
public class SubjectMorePengpaihaoContListViewHolder extends PengPaiHaoCommonViewHolder {

    public SubjectMorePengpaihaoContListViewHolder(View contentView) {
        super(contentView);
        ButterKnife.bind(this, contentView);
    }

    public PengPaiHaoCardItem bindPengPaiHaoCard(
            Context context,
            NodeObject node,
            ArrayList<ListContObject> dataList,
            ListContObject data,
            boolean showPos,
            boolean showTag) {
        // The base bind fills the card first, and the visibility calls after it take effect over
        // whatever it left, so they must stay after it. The same card item is returned so the
        // caller can adjust it further.
        PengPaiHaoCardItem cardItem = super.bind(context, node, dataList, data, showPos, showTag);
        cardItem.headerLayout.setVisibility(View.GONE);
        cardItem.commentView.setVisibility(View.GONE);
        cardItem.moreView.setVisibility(View.VISIBLE);
        cardItem.bottomLayout.setVisibility(View.VISIBLE);
        mMountLayout.setVisibility(View.GONE);
        return cardItem;
    }
}
