/*
 * Fits the shared pengpaihao card into the subject detail list. bindSubjectCard lets the parent
 * bind and build the card item, then changes views on top of that: the top and bottom margin views
 * and the mount layout are hidden, the item's extra view is shown, and the divider line follows
 * the see-more flag.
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

public class SubjectPengpaihaoContListViewHolder extends PengPaiHaoCommonViewHolder {
    public SubjectPengpaihaoContListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public PengPaiHaoCardItem bindSubjectCard(
            Context context,
            NodeObject nodeObject,
            ArrayList<ListContObject> data,
            ListContObject cont,
            boolean forceOperateFlow,
            boolean notFirstChild,
            boolean isSeeMorePosition) {
        // The parent bind runs first, so the visibility calls after it come last and set the final
        // state of those views.
        PengPaiHaoCardItem page = super.bind(context, nodeObject, data, cont, forceOperateFlow, notFirstChild);
        mCardTopMargin.setVisibility(View.GONE);
        mCardBottomMargin.setVisibility(View.GONE);
        // isSeeMorePosition true gives GONE and false gives VISIBLE.
        mOneLine.setVisibility(isSeeMorePosition ? View.GONE : View.VISIBLE);
        page.extraView.setVisibility(View.VISIBLE);
        mMountLayout.setVisibility(View.GONE);
        return page;
    }
}
